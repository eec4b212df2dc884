/*
 * Checks routing between MessagingSystem instances. A message sent by category reaches whichever
 * instance registered that category, and that instance's handler return value becomes the reply.
 * Removing a category makes sends to it return null, while the instance's other categories keep
 * working.
 */
package af.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingSystemTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void aMessageReachesTheHandlerOfItsCategoryAndTheReplyComesBack() {
        // One instance can claim several categories at once; the handler receives the category, so
        // it can tell them apart.
        MessagingSystem weather = new MessagingSystem();
        weather.setHandler((category, content) -> category + ": sunny in " + content);
        weather.addCategory(new String[] { "ut3.weather", "ut3.forecast" });
        MessagingSystem news = new MessagingSystem();
        news.setHandler((category, content) -> "headline " + content);
        news.addCategory("ut3.news");

        // The sender has no handler or categories of its own, so what another instance registers
        // must be visible to it.
        MessagingSystem sender = new MessagingSystem();
        assertEquals("ut3.forecast: sunny in Minsk", sender.sendMessage("ut3.forecast", "Minsk"));
        assertEquals("headline 1", sender.sendMessage("ut3.news", "1"));
        weather.removeCategories(new String[] { "ut3.forecast" });
        assertNull(sender.sendMessage("ut3.forecast", "Minsk"));
        assertEquals("ut3.weather: sunny in Brest", sender.sendMessage("ut3.weather", "Brest"));
    }
}
