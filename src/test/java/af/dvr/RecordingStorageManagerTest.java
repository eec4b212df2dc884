/*
 * Drives the singleton RecordingStorageManager's formatting flow. format() calls the handler set
 * with setHandler, and each notify method is passed on to the FormattingEventListener. The mounted
 * state follows the last mount or unmount notification. Each step is awaited through Heard before
 * the next one, so the events are checked in the order they are sent.
 */
package af.dvr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.Heard;
import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingStorageManagerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void formattingIsRequestedAndItsEventsAndMountsAreHeard() throws Exception {
        RecordingStorageManager storage = RecordingStorageManager.getInstance();
        Heard heard = new Heard();
        // format() reaches only this handler; the notify calls below play the part of the format's
        // progress.
        storage.setHandler(() -> heard.add("requested"));
        storage.setFormattingEventListener(new RecordingStorageManager.FormattingEventListener() {
            public void onMounted() { heard.add("mounted"); }
            public void onUnMounted() { heard.add("unmounted"); }
            public void onBeginning() { heard.add("beginning"); }
            public void onCompleted() { heard.add("completed"); }
            public void onError(int errorCode) { heard.add("error " + errorCode); }
        });

        storage.format();
        heard.await("requested");
        storage.notifyFormatBeginning();
        heard.await("beginning");
        // An error notification is passed on with its code, and a later completion is still
        // delivered.
        storage.notifyFormatError(FORMAT_FAILURE);
        heard.await("error " + FORMAT_FAILURE);
        storage.notifyFormatCompleted();
        heard.await("completed");

        storage.notifyFormatMounted();
        heard.await("mounted");
        // The mounted flag follows the notifications: true after onMounted, false after
        // onUnMounted.
        assertTrue(storage.isStorageMounted());
        storage.notifyFormatUnMounted();
        heard.await("unmounted");
        assertFalse(storage.isStorageMounted());
    }

    /**
     * Taken from the listener's own constant, so the expected "error" line matches whatever code
     * it defines.
     */
    static final int FORMAT_FAILURE = RecordingStorageManager.FormattingEventListener.ERROR_FORMAT_FAILURE;
}
