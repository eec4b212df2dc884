package af.util;

import af.channel.ChannelManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Conversions shared by the af managers.
 */
public class Utils {

    /**
     * @return the items in order; an empty list for null, as the list codecs take no null
     */
    public static <T> ArrayList<T> arrayToList(T[] array) {
        return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
    }

    /**
     * @return the strings of the list, or null for a null list
     */
    public static String[] listToStringArray(List list) {
        if (list == null) return null;
        String[] ret = new String[list.size()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = String.valueOf(list.get(i));
        }
        return ret;
    }

    /**
     * @return the channel id of a channel URI built as {@link ChannelManager#CHANNEL_URI_PREFIX} + uid, or -1
     */
    public static int extractChannelId(String uri) {
        String prefix = ChannelManager.CHANNEL_URI_PREFIX;
        if (uri == null || !uri.startsWith(prefix)) return -1;
        try {
            return Integer.parseInt(uri.substring(prefix.length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
