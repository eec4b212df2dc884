/*
 * Bridges the ROP FCC manager object to application-side channel primers. A lazily created
 * singleton looks up the remote manager once; createChannelPrimer wraps the caller's
 * ResourceClient, asks the remote manager for a remote primer, and keeps the returned
 * FccPrimerImpl in a list so that setEnableFcc(false) can stop every primer in it. Each primer
 * forwards its calls to its remote primer and turns resource contention into
 * NoAvailableResourceException. Events come back through an exported RFccEventListenerImpl, which
 * turns remote codes into FccPrimingEvent or FccStoppedEvent for the application listener. While
 * the shared mEnabled flag is false, primeChannel returns without doing anything.
 */
package af.channel.fcc;

import af.main.RopMain;
import af.resource.NoAvailableResourceException;
import af.resource.ResourceClient;
import af.resource.impl.ResourceClientImpl;
import af.resource.impl.ResourceClientUtil;

import android.util.Log;

import com.belretra.af.channel.fcc.RChannelPrimer;
import com.belretra.af.channel.fcc.RFccEventListener;
import com.belretra.af.channel.fcc.RFccEventListenerSkel;
import com.belretra.af.channel.fcc.RFccManager;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;

/**
 * {@link FccManager} provides a method for the FCC(Fast Channel Change) function.<br>
 * This class creates a channel priming instances connected to the ROP FCC module. The channel priming
 * instance can request priming for channels.<br>
 */
public class FccManager {
	private static final int SUCCESS = 0;
	private static final int ERROR = 1;
	
	private static FccManager instance;
	/**
	 * Holds the wrappers from createChannelPrimer until destroyChannelPrimer removes one or
	 * destroyAllChannelPrimer clears them all.
	 */
	private ArrayList<FccPrimerImpl> primers;
	private RFccManager ropFccManager;
	/**
	 * Starts true; primeChannel is the only primer method that checks it, so changePriority,
	 * stopPrime and the getters still reach ROP while it is false.
	 */
	private boolean mEnabled = true;
	
	private static final String LOG_TAG = "{CL}{FccManager} ";
	
	private FccManager() {
		// The remote manager is fetched by name only here, so the whole process shares one handle
		// through the singleton.
		ropFccManager = (RFccManager) RopMain.getObject("RFccManager");
		primers = new ArrayList<FccPrimerImpl>();
	}
	
	/**
	 * Get instance of FccManager
	 * @return FccManager instance
	 */
	public static synchronized FccManager getInstance() {
		if (instance == null) {
			instance = new FccManager();
			Log.v(LOG_TAG, "Create new instance : " + instance);
		}
		Log.v(LOG_TAG, "instance : " + instance);
		return instance;
	}
	
	/**
	 * Enable or disable FccManager.
	 * @param enable false to disable FCC and stop all priming
	 */
	public void setEnableFcc(boolean enable) {
		Log.v(LOG_TAG, "setEnableFcc() enable=" + enable);
		mEnabled = enable;
		if(!mEnabled) {
			// Works on an array copy from getChannelPrimers, so each primer in the list at this
			// moment is sent stopPrime.
			ChannelPrimer[] chPrimers = getChannelPrimers();
			for (int i=0; i<chPrimers.length; ++i) {
				chPrimers[i].stopPrime();
			}
		}
	}
	
	/**
	 * A method to create {@link ChannelPrimer} instance.
	 * If you want to use priming feature on application layer, you need to get channel priming instance using this method.
	 * You can set the listening FCC event by {@link af.channel.fcc.ChannelPrimer#setFccEventListener(FccEventListener)}.
	 * @param client resource client of the primer
	 * @return ChannelPrimer instance
	 */
	public synchronized ChannelPrimer createChannelPrimer(ResourceClient client) {
		// The same ResourceClientImpl is handed to ROP and kept by the new primer, tying the
		// remote primer's resource requests to the caller's client.
		ResourceClientImpl clientImpl = new ResourceClientImpl();
		clientImpl.setResourceClient(client);
		
		RChannelPrimer ropChannelPrimer = ropFccManager.createChannelPrimer(clientImpl);
		FccPrimerImpl retVal = new FccPrimerImpl(ropChannelPrimer, clientImpl);
		primers.add(retVal);
		
		return retVal;
	}
	
	/**
	 * Release ChannelPrimer instance.
	 * @param channelPrimer channel priming instance will be released
	 */
	public synchronized void destroyChannelPrimer(ChannelPrimer channelPrimer) {
		// The cast needs a primer from createChannelPrimer; any other ChannelPrimer type throws
		// ClassCastException before the list or ROP is touched.
		FccPrimerImpl primerImpl = (FccPrimerImpl) channelPrimer;
		primers.remove(channelPrimer);
		ropFccManager.destroyChannelPrimer(primerImpl.getRopChannelPrimer());
	}
	
	public ChannelPrimer[] getChannelPrimers() {
		FccPrimerImpl[] impls = new FccPrimerImpl[primers.size()];
		primers.toArray(impls);
		return impls;
	}
	
	public synchronized void destroyAllChannelPrimer() {
		// The remote side is torn down first, then the local list is emptied, so wrappers still
		// held by callers point at destroyed remote primers.
		ropFccManager.destroyAllChannelPrimers();
		primers.clear();
	}
	
	/**
	 * Shared by all primers and used only to tag log lines; it is bumped in the constructor, which
	 * runs inside the synchronized createChannelPrimer.
	 */
	private static int indexCounter = 0;
	
	private class FccPrimerImpl implements ChannelPrimer {
		private RChannelPrimer ropChannelPrimer;
		private ResourceClientImpl resourceClient;
		private RFccEventListenerImpl ropListener;
		private int indexOfPrimer;
		
		public FccPrimerImpl(RChannelPrimer ropChannelPrimer, ResourceClientImpl resourceClient) {
			this.ropChannelPrimer = ropChannelPrimer;
			this.resourceClient = resourceClient;
			// Wraps before the post-increment, so after index MAX_VALUE-1 the next primer gets 0
			// and MAX_VALUE is never used as an index.
			if(indexCounter == Integer.MAX_VALUE) {
				indexCounter = 0;
			}
			
			indexOfPrimer = indexCounter++;
			Log.d(LOG_TAG, "[" + indexOfPrimer + "] FccPrimerImpl()");
		}

		public RChannelPrimer getRopChannelPrimer() {
			return ropChannelPrimer;
		}
		
		@Override
		public void primeChannel(String channelUri, int primingPriority) throws NoAvailableResourceException {
			// A disabled manager drops the request without an exception and without calling ROP.
			if (!mEnabled) {
				Log.v(LOG_TAG, "primeChannel() skip this request because mEnabled false.");
				return;
			}
			Log.d(LOG_TAG, "[" + indexOfPrimer + "] primeChannel() uri=" + channelUri);
			try {
				ropChannelPrimer.startPrimer(channelUri, primingPriority);
			} catch (RResourceContentionException e) {
				// Converts ROP's contention exception into the declared
				// NoAvailableResourceException so callers see only this package's type.
				throw ResourceClientUtil.makeException(e);
			}
		}
		
		@Override
		public void changePriority(int newPriority) {
			Log.d(LOG_TAG, "[" + indexOfPrimer + "] changePriority() priority=" + newPriority);
			ropChannelPrimer.changePriority(newPriority);
		}
		
		@Override
		public int getPriority() {
			return ropChannelPrimer.getPriority();
		}
		
		@Override
		public void stopPrime() {
			Log.d(LOG_TAG, "[" + indexOfPrimer + "] stopPrime()");
			ropChannelPrimer.stopPrimer();
		}
		
		@Override
		public String getPrimedChannelUri() {
			return ropChannelPrimer.getChannelUri();
		}
		
		@Override
		public void setFccEventListener(FccEventListener fccEventListener) {
			Log.d(LOG_TAG, "[" + indexOfPrimer + "] setFccEventListener() l=" + fccEventListener + ", ropListener=" + ropListener);
			// The first call creates and registers the exported listener; later calls only swap
			// its target, so ROP keeps the same exported object.
			if (ropListener == null) {
				ropListener = new RFccEventListenerImpl(fccEventListener, indexOfPrimer);
				ropChannelPrimer.setFccEventListener(ropListener);
			} else {
				ropListener.setFccEventListener(fccEventListener);
			}
		}
	}

	private class RFccEventListenerImpl implements Exportable, RFccEventListener{
		private FccEventListener listener;
		private int indexOfPrimer;
		
		public RFccEventListenerImpl(FccEventListener fccEventListener, int indexOfPrimer) {
			Log.d(LOG_TAG, "[" + this.indexOfPrimer + "][ROPEvent] RFccEventListenerImpl() listener=" + fccEventListener + ", index=" + indexOfPrimer);
			this.listener = fccEventListener;
			this.indexOfPrimer = indexOfPrimer;
		}
		
		public void setFccEventListener(FccEventListener fccEventListener){
			Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] setFccEventListener() listener=" + fccEventListener);
			this.listener = fccEventListener;
		}
		
		@Override
		public Skeleton createSkeleton() {
			// ROP calls this to get the skeleton that receives remote callbacks for this listener.
			return new RFccEventListenerSkel(this);
		}

		@Override
		public void onFccSuccessEvent(int code, String channelUri, RChannelPrimer primerRef) {
			Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onFccSuccessEvent() event=" + code);
			// Success and error callbacks both go to onEvent, which chooses the event from the
			// code alone, not from which callback arrived.
			onEvent(code, channelUri, primerRef);
		}

		@Override
		public void onFccErrorEvent(int code, String channelUri, RChannelPrimer primerRef) {
			Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onFccErrorEvent() event=" + code);
			onEvent(code, channelUri, primerRef);
		}
		
		/**
		 * Maps ROP event codes (1 succeeded, 2 user stop, negative errors) to application events.
		 */
		private void onEvent(int code, String channelUri, RChannelPrimer primerRef) {
			// Each known code builds one event and passes it straight to the current application
			// listener inside this callback.
			FccEvent eventObj = null;
			switch (code) {
			case EVENT_SUCCESS_START: {
				Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onEvent(SUCCEEDED) ch_uri=" + channelUri);
				eventObj = new FccPrimingEvent(channelUri, FccPrimingEvent.SUCCEEDED);
				listener.onFccEvent(eventObj);
				break;
			}
			case EVENT_SUCCESS_STOP: {
				Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onEvent(USER_STOP) ch_uri=" + channelUri);
				// The stop code is the only one mapped to FccStoppedEvent; every other known code
				// becomes an FccPrimingEvent with its matching result constant.
				eventObj = new FccStoppedEvent(channelUri, FccStoppedEvent.USER_STOP);
				listener.onFccEvent(eventObj);
				break;
			}
			case EVENT_ERROR_NO_RESOURCE: {
				Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onEvent(ERROR_NO_RESOURCE) ch_uri=" + channelUri);
				eventObj = new FccPrimingEvent(channelUri, FccPrimingEvent.ERROR_NO_RESOURCE);
				listener.onFccEvent(eventObj);
				break;
			}
			case EVENT_ERROR_TUNE_FAIL: {
				Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onEvent(ERROR_TUNE_FAIL) ch_uri=" + channelUri);
				eventObj = new FccPrimingEvent(channelUri, FccPrimingEvent.ERROR_TUNE_FAIL);
				listener.onFccEvent(eventObj);
				break;
			}
			case EVENT_ERROR_CONTENT_NOT_FOUND: {
				Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onEvent(ERROR_CONTENT_NOT_FOUND) ch_uri=" + channelUri);
				eventObj = new FccPrimingEvent(channelUri, FccPrimingEvent.ERROR_CONTENT_NOT_FOUND);
				listener.onFccEvent(eventObj);
				break;
			}
			case EVENT_ERROR_UNKNOWN: {
				Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] onEvent(ERROR_UNKNOWN) ch_uri=" + channelUri);
				eventObj = new FccPrimingEvent(channelUri, FccPrimingEvent.ERROR_UNKNOWN);
				listener.onFccEvent(eventObj);
				break;
			}
			// Unknown codes are only logged; the application listener is not called.
			default:
				Log.d(LOG_TAG, "[" + indexOfPrimer + "][ROPEvent] ERROR! Unknown event is occurs!");
				break;
			}
		}
	}
}
