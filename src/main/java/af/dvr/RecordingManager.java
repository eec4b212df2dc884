package af.dvr;

import af.main.RopMain;
import af.resource.ResourceClient;
import af.resource.impl.ResourceClientImpl;

import android.util.Log;

import com.belretra.af.dvr.RRecording;
import com.belretra.af.dvr.RRecordingManager;
import com.belretra.af.dvr.RRecordingManagerStateListener;
import com.belretra.af.dvr.RRecordingManagerStateListenerSkel;
import com.belretra.af.dvr.RRecordingSession;
import com.belretra.af.dvr.RRecordingSessionCallback;
import com.belretra.af.dvr.RRecordingSessionCallbackSkel;
import com.belretra.af.dvr.RRecordingsCallback;
import com.belretra.af.dvr.RRecordingsCallbackSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.List;
import java.util.Map;

/**
 * The Recording Manager is responsible for maintaining and recording information for all
 * recordings. It also manages the storage used for recordings and is the main entry
 * point and control for all recording operations.
 */
public class RecordingManager {

	/**
	 * ROP DVR object
	 */
	private RRecordingManager ropRecordingManager;
	private RecordingManagerStateListenerImpl ropStateListener;
	private StateListener appStateListener;
	private RecordingScheduleManager recordingScheduleManager;
	
	/**
	 * Static reference to the global instance of the RecordingManager
	 */
	protected static RecordingManager instance;

	/**
	 * Returns the handle to ROP RecordingManager
	 * 
	 * @return Reference to ROP's RecordingManager
	 */
	RRecordingManager getRopRecordingManager() {
		return ropRecordingManager;
	}

	/**
	 * Get reference to recording manager instance, creating it on first use.
	 * 
	 * @return <P>
	 *         Reference to a recording manager instance
	 */
	public static synchronized RecordingManager getInstance() {
		// Created lazily under the class lock. If the protected field was already set elsewhere,
		// that object is returned instead.
		if (instance == null) {
			instance = new RecordingManager();
		}

		return instance;
	}

	/**
	 * Private constructor to prevent instantiation
	 */
	private RecordingManager() {
		Log.i("RecordingManager", "get rop object : RRecordingManager");
		ropRecordingManager = (RRecordingManager) RopMain.getObject("RRecordingManager");
		// The schedule manager is built on the same ROP object as this manager.
		recordingScheduleManager = new RecordingScheduleManager(ropRecordingManager);
	}

	/**
	 * Unlike the private constructor, this one fetches the ROP object by the given name and leaves
	 * recordingScheduleManager null. As a result, getRecordingScheduleManager returns null on such
	 * instances.
	 */
	protected RecordingManager(String callLetter) {
		Log.i("RecordingManager", "get rop object : " + callLetter);
		ropRecordingManager = (RRecordingManager) RopMain.getObject(callLetter);
	}
	
	/**
	 * Get reference to a SchduleManager
	 * @return Reference to a reference schedulemanager. 
	 */
	public RecordingScheduleManager getRecordingScheduleManager()
	{
		return recordingScheduleManager;
	}
	
	/**
	 * Create a recording session with the specified callback and resource client
	 *
	 * @param callback Callback for notification
	 * @param client ResourceClient to make reservations for tuner, etc.
	 * @return a new RecordingSession object.
	 */
	public RecordingSession createRecordingSession(RecordingSessionCallback callback, ResourceClient client) {
		// The session callback must be non-null, because RecordingSessionCallbackImpl forwards
		// each ROP call to it without a check.
		RecordingSessionCallbackImpl recordingSessionCallback= new RecordingSessionCallbackImpl(callback);
		ResourceClientImpl resourceRequesterImpl = new ResourceClientImpl();
		resourceRequesterImpl.setResourceClient(client);
		
		// The same ResourceClientImpl goes to ROP and to the RecordingSession, so both refer to
		// one resource client object.
		RRecordingSession ropRecordingSession = ropRecordingManager.createRecordingSession(recordingSessionCallback, resourceRequesterImpl);
		
		return new RecordingSession(ropRecordingSession, resourceRequesterImpl);
	}

	/**
	 * Start an instant recording of the specified ChannelInfo for the specified
	 * duration.
	 * 
	 * @return Recording An object representing the recording.
	 */
	public Recording startInstantRecording(String channelInfo, long duration) {
		RRecording rRecording = ropRecordingManager.startInstantRecording(channelInfo, duration);
		Recording recording = null;
		// A null from ROP means no recording was started and is returned to the caller as null.
		if (rRecording != null) {
			recording = new Recording(rRecording);
			Log.i("RecordingManager", "recordingURI : " + recording.getUri());
		}
		return recording;
	}

	/**
	 * Stop the recording with the specified recordingUri
	 * 
	 * @param
	 * <P>recordingUri The URI of the recording to stop.
	 * @return True if stopped, false if an error occurred, such as the
	 *         recordingUri was invalid or the recording has already stopped.
	 */
	public boolean stopRecording(String recordingUri) {
		Log.i("RecordingManager", "stop recordingURI : " + recordingUri);
		return ropRecordingManager.stopRecording(recordingUri);
	}

	/**
	 * Get an array containing all recordings known to the RecordingManager
	 * 
	 * @return An array of Recording, or null if there are none
	 */
	public Recording[] getRecordings() {
		Recording[] recordings = RRecordingToRecordingArray(ropRecordingManager.getRecordings());
		// Null means there are no recordings, not an error, so the logging loop must be skipped.
		if (recordings != null) {
			for (Recording r : recordings) {
				Log.i("RecordingManager", "recording start time : " + r.getStartTime());
				Log.i("RecordingManager", "recording end time : " + r.getEndTime());
				Log.i("RecordingManager", "recording duration : " + r.getDuration());
			}
		}
		return recordings;
	}
	
	/**
	 * Gets a Recording object by recording Id.
	 * 
	 * @param recordingId Target recording id
	 * @return Recording object found by recording Id
	 */
	public Recording getRecording(long recordingId)
	{
		Recording recording = null;
		// A null from ROP is returned as null, so callers must check the result before use.
		RRecording rRecording = ropRecordingManager.getRecording(recordingId);
		
		if(rRecording != null)
		{
			recording = new Recording(rRecording);
			Log.i("RecordingManager", "recording start time : " + recording.getStartTime());
			Log.i("RecordingManager", "recording end time : " + recording.getEndTime());
			Log.i("RecordingManager", "recording duration : " + recording.getDuration());
		}
		
		return recording;
	}

	/**
	 * Get an array containing all recordings known to the RecordingManager
	 * asynchronously.
	 * 
	 * @param
	 * <P>callback The callback listener that will received the set of recordings.
	 */
	public void getRecordingsAsync(final RecordingsCallback callback) {		
		ropRecordingManager.getRecordingsAsync(new RecordingsCallbackSkel() {				
			@Override
			public void onRecordingReceived(List recordings) {
				Recording[] result = RRecordingToRecordingArray(recordings);
				// The callback receives null, not an empty array, when ROP reports no recordings.
				// The list elements must be RRecording, or the conversion throws
				// ClassCastException.
				callback.onRecordingReceived(result);
			}
		});
	}

	/**
	 * Delete the recording specified by recordingUri The URI.
	 * 
	 * @param
	 * <P>recordingUri URI of the recording to delete.
	 */
	public void deleteRecording(String recordingUri) {
		ropRecordingManager.deleteRecording(recordingUri);
	}

	/**
	 * Start the recording manager on the specified storage device.
	 * 
	 * @param
	 * <P>path The root path of the mounted storage device
	 */
	public void start(String path) {
		// The directory is set before storage is marked ready, so once isHDDReady is true,
		// getStoragePath returns the path from this call.
		ropRecordingManager.setDefaultRecordDirectory(path);
		ropRecordingManager.setHDDReady(true);
	}
	
	/**
	 * Stop the recording manager.
	 */
	public void stop() {
		// The directory is left as it is; getStoragePath hides it by returning null while storage
		// is not ready.
		ropRecordingManager.setHDDReady(false);
	}
	
	/**
	 * Return recording availability
	 * 
	 * @return true if the storage is ready, otherwise false
	 */
	public boolean isRunning()
	{
		return ropRecordingManager.isHDDReady();
	}
	
	/**
	 * Gets the path of the location on the mounted storage device where the recordings managed by
	 * the RecordingManager are stored.
	 * This will be null if the recording manager is NOT running
	 * @return The path of the storage device or null
	 */
	public String getStoragePath() {
		// Returns null whenever storage is not ready, even if a default directory is still set,
		// for example after stop.
		if( ropRecordingManager.isHDDReady() ) {
			return ropRecordingManager.getDefaultRecordDirectory();
		} else {
			return null;
		}
	}
	 

	protected long getCurrentRecordingDuration(long recordingId) {
		return ropRecordingManager.getCurrentRecordingDuration(recordingId);
	}
	
	protected void addUserData(long recordingId, String key, String data) {
		 ropRecordingManager.addUserData(recordingId, key, data);
	 }
	
	protected String getUserData(long recordingId, String key) {
		return ropRecordingManager.getUserData(recordingId, key);
	}
	
	protected Map<String, String> getAllUserData(long recordingId) {
		return ropRecordingManager.getAllUserData(recordingId);
	}
	
	protected boolean removeUserData(long recordingId, String key) {
		return ropRecordingManager.removeUserData(recordingId, key);
	}
	
	protected boolean removeAllUserData(long recordingId) {
		return ropRecordingManager.removeAllUserData(recordingId);
	}
	
	protected boolean updateProgram(long recordingId, String program) {
		return ropRecordingManager.updateProgram(recordingId, program);
	}
	
	public void setStateListener(StateListener l) {
	    appStateListener = l;

	    // ROP gets one state listener for the life of this manager. Later calls only replace the
	    // application listener, and passing null silences events without unregistering from ROP.
	    if (ropStateListener == null) {
	          ropStateListener = new RecordingManagerStateListenerImpl();
	          ropRecordingManager.addRecordingManagerStateListener(ropStateListener);
	    }
	}
	
	/**
	 * A interface represents listening of state of HDD.<br>
	 */
	public interface StateListener {
		/**
		 * A method that inform that storage is started.<br>
		 */
		void onStarted(String path);
		
		/**
		 * A method inform that storage is stopped.<br>
		 */
		void onStopped();
		
		void onRecordingStarted(Recording recording, int inputId, int result);
		
		void onRecordingStopped(Recording recording, int inputId, int result);
		
		void onRecordingRemoved(Recording recording, int result);
		
		void onHddRemainingChanged(int result);
	}
	
	/**
	 * Exports the recording session callback to ROP.
	 *
	 */
	protected class RecordingSessionCallbackImpl implements Exportable, RRecordingSessionCallback {

		private RecordingSessionCallback appCallbackListener;

		public RecordingSessionCallbackImpl(RecordingSessionCallback listener) {
			appCallbackListener = listener;
		}


		public Skeleton createSkeleton() {
			return new RRecordingSessionCallbackSkel(this);
		}

		public void onError(short error) {
			appCallbackListener.onError(error);
		}

		/**
		 * Called when recording has stopped on a recording session.
		 */
		public void onRecordingStopped() {
			appCallbackListener.onRecordingStopped();;
		}

		/**
		 * Called when a recording session starts.
		 *
		 * @param uri uri of the source ref associated with this recording session
		 */
		public void onRecordingStarted(String uri) {
			appCallbackListener.onRecordingStarted(uri);
		}

		/**
		 * Called when ROP has reserved the tuner for the recording session.
		 */
		public void onTuned() {
			appCallbackListener.onTuned();
		}
	}
	
	/**
	 * Exports a recordings callback to ROP.
	 *
	 */
	private abstract class RecordingsCallbackSkel  implements Exportable, RRecordingsCallback {
		/**
		 * Abstract so that each request supplies its own onRecordingReceived. The skeleton created
		 * here is what ROP uses to call back.
		 */
		public Skeleton createSkeleton() {
			return new RRecordingsCallbackSkel(this);
		}
	}

	/**
	 * Registered with ROP at most once per manager by setStateListener. It wraps RRecording values
	 * into Recording before forwarding them.
	 */
	private class RecordingManagerStateListenerImpl implements Exportable, RRecordingManagerStateListener {
		
		public Skeleton createSkeleton() {
			return new RRecordingManagerStateListenerSkel(this);
		}
		
		@Override
		public void onStarted(String path) {
			// The application listener may be null or replaced through setStateListener, so every
			// callback checks it before forwarding.
			if(appStateListener != null) {
	    		appStateListener.onStarted(path);
			}
		}

		@Override
		public void onStopped() {
			if(appStateListener != null) {
	    		appStateListener.onStopped();
			}
		}

		@Override
		public void onRecordingStarted(RRecording ropRecording, int inputId, int resultReason) {
			Recording recording = null;
			// A null RRecording from ROP reaches the application as a null Recording rather than
			// being dropped.
			if(ropRecording != null) {
				recording = new Recording(ropRecording);
			}
			
			if(appStateListener != null) {
	    		appStateListener.onRecordingStarted(recording, inputId, resultReason);
			}
		}

		@Override
		public void onRecordingStopped(RRecording ropRecording, int inputId, int resultReason) {
			Recording recording = null;
			if(ropRecording != null) {
				recording = new Recording(ropRecording);
			}
			
			if(appStateListener != null) {
	    		appStateListener.onRecordingStopped(recording, inputId, resultReason);
			}
		}

		@Override
		public void onRecordingRemoved(RRecording ropRecording, int reason) {
			Recording recording = null;
			if(ropRecording != null) {
				recording = new Recording(ropRecording);
			}
			
			if(appStateListener != null) {
	    		appStateListener.onRecordingRemoved(recording, reason);
			}
		}

		@Override
		public void onHddRemainingChanged(int remaining) {
			if(appStateListener != null) {
	    		appStateListener.onHddRemainingChanged(remaining);
			}
		}
	}
	
	/**
	 * Convert RRecording array to Recording array.
	 *
	 * @param recordings <P>      A List of RRecording objects
	 * @return a Recording object array, or null if the list is empty
	 */
	private Recording[] RRecordingToRecordingArray(List<RRecording> recordings) {
		// A non-empty list maps one-to-one in order; for example, three RRecording entries give a
		// three-element array. An empty list gives null rather than a zero-length array, and a
		// null list throws NullPointerException.
		if (recordings.size() > 0) {
			Recording[] result = new Recording[recordings.size()];
			for (int i = 0; i < recordings.size(); i++) {
				result[i] = new Recording(recordings.get(i));
			}
			return result;
		} else
			return null;
	}
	
}
