package af.channel;

import af.main.RopMain;
import af.util.Utils;

import android.util.Log;

import com.belretra.af.channelmanager.RChannel;
import com.belretra.af.channelmanager.RChannelListUpdateListener;
import com.belretra.af.channelmanager.RChannelListUpdateListenerSkel;
import com.belretra.af.channelmanager.RChannelManager;
import com.belretra.af.channelmanager.RChannelsCallback;
import com.belretra.af.channelmanager.RChannelsCallbackSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A manager for a channel, providing all the API's necessary for accessing channel-related data
 * 
 *
 */
public class ChannelManager {
	private static final String TAG = "ChannelManager";
	
	private static class ChannelListUpdateListenerImpl implements Exportable,
			RChannelListUpdateListener {
		public Skeleton createSkeleton() {
			return new RChannelListUpdateListenerSkel(this);
		}

		public void onChannelListUpdated(String event) {
			ArrayList<ChannelListUpdateListener> copy;
			// Locks the same object as the synchronized add and remove methods. The copy lets
			// listeners add or remove themselves during dispatch, and callbacks run without
			// holding the lock.
			synchronized (instance) {
				copy = new ArrayList<ChannelListUpdateListener>(listenerList);
			}
			for (Iterator<ChannelListUpdateListener> iter = copy.iterator(); iter.hasNext();) {
				ChannelListUpdateListener l = iter.next();
				l.onChannelListUpdated(event);
			}
		}
	}
	/**
	 * One exported listener per manager instance, reused for every registration and removal so
	 * they match.
	 */
	private ChannelListUpdateListenerImpl mRopChannelListUpdateListener;

	private static class ChannelsCallbackImpl implements Exportable, RChannelsCallback {
		private final ChannelsCallback callback;

		ChannelsCallbackImpl(ChannelsCallback callback) {
			this.callback = callback;
		}

		public Skeleton createSkeleton() {
			return new RChannelsCallbackSkel(this);
		}

		public void onChannelDataReceived(List list) {
			// Converts the untyped list from ROP into Channel wrappers before handing it to the
			// caller's callback.
			callback.onChannelDataReceived(convertRChannelToChannel((RChannel[]) list.toArray(new RChannel[list.size()])));
		}
	}
	
	public static String CHANNEL_URI_PREFIX = "tv://";

	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_ALL = "ALL";
	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_ACCESSABLE = "ACCESSABLE";
	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_ACCESSABLE_AV = "ACCESSABLE_AV";
	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_ACCESSABLE_AUDIO = "ACCESSABLE_AUDIO";
	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_SURFABLE = "SURFABLE";
	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_SURFABLE_AV = "SURFABLE_AV";
	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_SURFABLE_AUDIO = "SURFABLE_AUDIO";

	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_SKIPPED = "SKIPPED";
	
	/**
	 * <p>used in {@link #getChannelList(String, ChannelsCallback)}</p>
	 */
	public static final String CHANNEL_LIST_BLOCKED = "BLOCKED";
	
	protected static ChannelManager instance = null;

	// Callers
	private static List<ChannelListUpdateListener> listenerList = new ArrayList<ChannelListUpdateListener>();
	
	/**
	 * the ROP channel manager
	 */
	protected RChannelManager ropChannelManager;

	private ChannelManager() {
		this("RChannelManager", "tv://");
	}

	protected ChannelManager(String managerName, String uriPrefix) {
		this.ropChannelManager = (RChannelManager) RopMain.getObject(managerName);
		this.mRopChannelListUpdateListener = new ChannelListUpdateListenerImpl();
		// Overwrites the shared static prefix, so the most recently constructed manager sets it
		// for all callers.
		CHANNEL_URI_PREFIX = uriPrefix;
	}

	/**
	 * gets the channel manager instance
	 * 
	 * @return the channel manager instance
	 */
	public static synchronized ChannelManager getInstance() {
		if (instance == null) {
			instance = new ChannelManager();
		}
		return instance;
	}


	/**
	 * gets the count of the channels in the specified list
	 * 
	 * @param channelList  channel list
	 * @return number of channels in the list
	 */
	public int getChannelCount(String channelList) {
		return ropChannelManager.getChannelCount(channelList);
	}

	/**
	 * gets the channel list
	 * 
	 * @return a list of channels
	 */
	public Channel[] getChannelList() {
		return getChannelList(CHANNEL_LIST_ALL);
	}

	/**
	 * gets the channel list with the specified list
	 * 
	 * @param channelList  channel list
	 * @return corresponding channel list
	 */
	public Channel[] getChannelList(String channelList) {
		List list = ropChannelManager.getChannelList(channelList);
		
		RChannel[] channels = new RChannel[list.size()];
		list.toArray(channels);
		return convertRChannelToChannel(channels);
	}

	/**
	 * gets a asynchronous channel list
	 * 
	 * @param channelList   channel list
	 * @param callback  callback
	 */
	public void getChannelList(String channelList, ChannelsCallback callback) {
		ropChannelManager.getChannelListAsync(channelList, new ChannelsCallbackImpl(callback));
	}

	/**
	 * gets the channel list within the specified range
	 * 
	 * @param channelList  channel list
	 * @param startOffset  channel that starts from the offset
	 * @param count  channel count
	 * @return a channel list range
	 */
	public Channel[] getChannelList(String channelList, int startOffset, int count) {
		return range(getChannelList(channelList), startOffset, count);
	}
	
	/**
	 * gets a asynchronous channel list with the specified range
	 * 
	 * @param channelList  channel list
	 * @param startOffset  channel that starts from the offset
	 * @param count  channel count
	 * @param callback  callback
	 */
	public void getChannelList(String channelList, int startOffset, int count, ChannelsCallback callback) {
		// Fetches the whole list asynchronously and cuts the requested range out only when the
		// data arrives.
		getChannelList(channelList, new ChannelsCallback() {
			public void onChannelDataReceived(Channel[] list) {
				callback.onChannelDataReceived(range(list, startOffset, count));
			}
		});
	}

	/**
	 * Clamps the window to the array. For example, 10 channels with startOffset 8 and count 5 give
	 * from 8 and end 10, so 2 channels are returned. An offset past the end gives an empty array;
	 * a negative offset or count makes copyOfRange throw.
	 */
	private static Channel[] range(Channel[] list, int startOffset, int count) {
		int from = Math.min(startOffset, list.length);
		return Arrays.copyOfRange(list, from, from + Math.min(count, list.length - from));
	}

	/**
	 * sets the list of channels
	 * 
	 * @param channelList  channel list
	 * @param channels  channel
	 */
	public void setChannelList(String channelList, Channel[] channels) {
		ArrayList list = Utils.arrayToList(convertChannelToRChannel(channels));
		ropChannelManager.setChannelList(channelList, list);
	}
	
	/**
	 * adds a channel update listener
	 * 
	 * @param listener  listener
	 */
	public synchronized void addChanelListUpdateListener(ChannelListUpdateListener listener) {
		// Only one ROP listener is registered with the channel manager, on the first local
		// listener. It fans events out to every entry in listenerList.
		if (listenerList.size() < 1) {
			Log.d(TAG, "Add ROP channel list update listener to mw");
			ropChannelManager.addChannelListUpdateListener(mRopChannelListUpdateListener);
		}
		listenerList.add(listener);
	}

	/**
	 * removes a channel update listener
	 * 
	 * @param listener  channel list
	 */
	public synchronized void removeChannelListUpdateListener(ChannelListUpdateListener listener) {
		listenerList.remove(listener);
		// Unregisters the ROP listener once the last local listener is gone. A listener added
		// twice must be removed twice.
		if (listenerList.size() < 1) {
			Log.d(TAG, "Remove ROP channel list update listener to mw");
			ropChannelManager.removeChannelListUpdateListener(mRopChannelListUpdateListener);
		}
	}

	protected static Channel[] convertRChannelToChannel(RChannel[] list) {
		// A null input gives a null result, not an empty array.
		if (list == null) return null;
		
		int n = list.length;
		Channel[] ret = new Channel[n];
		for (int i = 0; i < n; i++) {
			ret[i] = new Channel(list[i]);
		}
		return ret;
	}
	
	protected static RChannel[] convertChannelToRChannel(Channel[] list) {
		if (list == null) return null;
		
		int n = list.length;
		RChannel[] ret = new RChannel[n];
		for (int i = 0; i < n; i++) {
			// Every element must be non-null, since each one's ROP channel is read.
			ret[i] = list[i].getRChannel();
		}
		return ret;
	}
}
