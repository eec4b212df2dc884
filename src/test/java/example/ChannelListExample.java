package example;

import af.StandInTvCore;
import af.channel.Channel;
import af.channel.ChannelManager;

import com.belretra.af.dvr.RRecChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What an app does with the channel list: stores a named list of a few channels, lists them back
 * and counts them. Runs in Robolectric against the stand-in TV core (README: the example).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListExample {

    @Test
    public void run() throws Exception {
        StandInTvCore.start();
        ChannelManager channels = ChannelManager.getInstance();

        String[] names = { "News 24", "Cinema", "Kids" };
        Channel[] favourites = new Channel[names.length];
        for (int i = 0; i < names.length; i++) {
            RRecChannel c = new RRecChannel();
            // Unique ids run from 101, the URI is the prefix plus that id, and channel numbers run
            // from 1 to 3.
            c.uniqueId = 101 + i;
            c.uri = ChannelManager.CHANNEL_URI_PREFIX + c.uniqueId;
            c.majorNumber = i + 1;
            c.name = names[i];
            favourites[i] = new Channel(c);
        }
        // The list name must match the one read back and counted below.
        channels.setChannelList("FAVOURITES", favourites);

        for (Channel c : channels.getChannelList("FAVOURITES")) {
            System.out.println(c.getNumber() + "  " + c.getName() + "  " + c.getUri());
        }
        System.out.println(channels.getChannelCount("FAVOURITES") + " channels in FAVOURITES");
    }
}
