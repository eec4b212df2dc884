package af.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.main.RopMain;

import com.belretra.af.channelmanager.RChannel;
import com.belretra.af.dvr.RRecChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChannelManagerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Every field derives from uid, so channels in one list differ and a misplaced field shows up;
     * even uids set the first boolean.
     */
    static Channel channel(int uid, String name) {
        RRecChannel r = new RRecChannel("TYPE_DVB_C", uid % 2 == 0, "SERVICE_TYPE_AUDIO_VIDEO", Arrays.asList("News", "Sport"),
                "tv://" + uid, uid, 1, 100 + uid, 200 + uid, uid, 0, name, "Provider", uid, uid + 1, 7L << 33,
                "pkg", "desc " + uid, "VIDEO_FORMAT_1080I", true, "icon", "poster", "text", 0xff00ff, "app://" + uid,
                new byte[] { 0x48, 2, 1, (byte) uid });
        return new Channel(r);
    }

    @Test
    public void storesListsAndCountsANamedList() {
        ChannelManager manager = ChannelManager.getInstance();
        Channel[] sent = { channel(1, "One"), channel(2, "Two"), channel(3, "Three") };
        manager.setChannelList("CH1", sent);

        Channel[] got = manager.getChannelList("CH1");
        assertEquals(3, manager.getChannelCount("CH1"));
        assertEquals(3, got.length);
        for (int i = 0; i < sent.length; i++) {
            RChannel a = sent[i].getRChannel(), b = got[i].getRChannel();
            // Compares every public RChannel field, byte arrays by content, since assertEquals on
            // arrays would compare identity.
            for (java.lang.reflect.Field f : RChannel.class.getFields()) {
                try {
                    Object x = f.get(a), y = f.get(b);
                    if (x instanceof byte[]) {
                        assertArrayEquals(f.getName(), (byte[]) x, (byte[]) y);
                    } else {
                        assertEquals(f.getName(), x, y);
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertEquals("Two", got[1].getName());
        assertArrayEquals(new String[] { "News", "Sport" }, got[0].getGenres());
        // A list never stored comes back as an empty array, not null.
        assertEquals(0, manager.getChannelList("NOT STORED").length);
    }

    @Test
    public void listenersHearOfUpdatesUntilRemoved() throws Exception {
        ChannelManager manager = ChannelManager.getInstance();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        // The listener is called with the name of the updated list.
        ChannelListUpdateListener listener = heard::add;
        manager.addChanelListUpdateListener(listener);
        manager.setChannelList("CH2", new Channel[] { channel(4, "Four") });
        assertEquals("CH2", heard.poll(10, TimeUnit.SECONDS));

        manager.removeChannelListUpdateListener(listener);
        // With the listener removed, emptying the list gives count 0 and no notice within half a
        // second.
        manager.setChannelList("CH2", new Channel[0]);
        assertEquals(0, manager.getChannelCount("CH2"));
        assertNull(heard.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void nullableFieldsNonAsciiAndNullStringsCrossTheWire() {
        ChannelManager manager = ChannelManager.getInstance();
        Channel bare = channel(5, "Первый канал – ①");
        // Nulls in a list, a byte array and a string field must come back as null, not empty.
        bare.getRChannel().genres = null;
        bare.getRChannel().descriptor = null;
        bare.getRChannel().providerName = null;
        // The list name is non-ASCII too, so list names cross the wire the same way as field text.
        manager.setChannelList("Списки ✓", new Channel[] { bare });

        Channel got = manager.getChannelList("Списки ✓")[0];
        assertNull(got.getGenres());
        assertNull(got.getDescriptor(0x48));
        assertNull(got.getProviderName());
        assertEquals("Первый канал – ①", got.getName());
    }

    @Test
    public void anObjectTheCoreDoesNotServeIsNull() {
        assertNull(RopMain.getObject("NoSuchObject"));
        // A served name yields a stub implementing the core's interface.
        assertTrue(RopMain.getObject("RChannelManager") instanceof com.belretra.af.channelmanager.RChannelManager);
    }
}
