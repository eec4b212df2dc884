package af.cas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class XCasMessageManagerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void sasMessagesAreAnsweredAndUiInfoIsTheCards() throws Exception {
        XCasMessageManager cas = XCasMessageManager.getInstance();
        LinkedBlockingQueue<Object[]> answers = new LinkedBlockingQueue<Object[]>();
        // The listener's arguments go into a queue so the test can wait for the answer from
        // another thread.
        cas.setXCasListener((appId, type, data) -> answers.add(new Object[] { appId, type, data }));
        cas.sendCasMessage(5, 0x20, new byte[] { 1, 2, 3 });
        Object[] answer = answers.poll(10, TimeUnit.SECONDS);
        assertEquals(5, answer[0]);
        // The answer keeps the app id and data and comes back with message type 0x21.
        assertEquals(0x21, answer[1]);
        assertArrayEquals(new byte[] { 1, 2, 3 }, (byte[]) answer[2]);

        XCasUIInfo info = cas.getXcasUIInfo();
        assertEquals("SM-0042-7781", info.getSMId());
        assertEquals("TP-0042", info.getTPId());
        assertEquals(3, info.getSMStete());
        assertEquals(5, info.getCurrentApId());
        assertEquals(5, info.getPairingApId());
        assertEquals(1, info.getTPParingStatus());
        assertEquals("00:1D:7E:A4:21:5E", info.getXcasMac());
        assertEquals(2, info.getXcasMessageCount());
        assertEquals(3, info.getBootLoaderInfos()[0].getVersion());
        assertEquals("2023-05-02 03:13", info.getSMClientInfos()[0].getLaunchedTime());
    }

    @Test
    public void errorListenersHearTheCardsStateUntilRemoved() throws Exception {
        XCasMessageManager cas = XCasMessageManager.getInstance();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        // Each error is flattened to one line of app id, type, code and text.
        cas.setXCasErrorListener((lowMemory, unknown, appId, type, code, text) -> heard.add(appId + " " + type + " " + code + " " + text));
        String first = heard.poll(10, TimeUnit.SECONDS);
        assertTrue(first, first.startsWith("5 238 2310 내부 오류 발생(오류번호=906)"));
        assertTrue(first, first.endsWith("유효하지 않은 TP ID를 전송 받았습니다."));
        // The core repeats the same error, so a second identical line arrives.
        assertEquals(first, heard.poll(10, TimeUnit.SECONDS));

        cas.unsetXCasErrorListener();
        // Clearing after unsetting drops anything already queued; then nothing new may arrive
        // within two seconds.
        heard.clear();
        assertNull(heard.poll(2, TimeUnit.SECONDS));
    }
}
