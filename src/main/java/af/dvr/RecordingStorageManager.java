package af.dvr;

import android.util.Log;

import com.belretra.af.dvr.RRecordingManager;
import com.belretra.af.dvr.RStorageFormatHandler;
import com.belretra.af.dvr.RStorageFormatHandlerSkel;
import com.belretra.af.dvr.RStorageFormatListener;
import com.belretra.af.dvr.RStorageFormatListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/** 
 * RecordingStorageManager
 * <p> This class provide functions to manage the storage to store recordings.
 */
public class RecordingStorageManager{
	private static final java.lang.String TAG = "CL::RecordingStorageManager";

	private RRecordingManager ropRecordingManager;
	private FormattingEventListener listener = null;
	private FormattingHandler handler = null;
	private RStorageFormatListenerImpl ropFormatListener;
	private RStorageFormatHandlerImpl ropFormatHandler;

	protected static RecordingStorageManager instance;

	public static synchronized RecordingStorageManager getInstance() {
		if(instance==null) {
			Log.v(TAG, "create RecordingStorageManager");
			instance = new RecordingStorageManager();
		}
		return instance;
	}

	protected RecordingStorageManager(){
		ropRecordingManager = RecordingManager.getInstance().getRopRecordingManager();
		ropFormatListener = new RStorageFormatListenerImpl();
		ropFormatHandler = new RStorageFormatHandlerImpl();
	}

	/** 
	 * Creates a RecordingStorageManager on the given remote recording manager.
	 * 
	 * @param ropRecordingManager Reference to the remote object 'RecordingManager'
	 */
	protected RecordingStorageManager(RRecordingManager ropRecordingManager){
		this.ropRecordingManager = ropRecordingManager;
		ropFormatListener = new RStorageFormatListenerImpl();
		ropFormatHandler = new RStorageFormatHandlerImpl();
	}

	public void format(){
		Log.v(TAG, "format()");
		ropRecordingManager.format();
	}
		
	private class RStorageFormatListenerImpl implements RStorageFormatListener, Exportable{

		public Skeleton createSkeleton(){
			return new RStorageFormatListenerSkel(this);
		}

		public void onMounted(){
			Log.v(TAG, "RStorageFormatListenerImpl::onMounted()");
			if(listener != null){
				listener.onMounted();
			}
		}

		public void onUnMounted(){
			Log.v(TAG, "RStorageFormatListenerImpl::onUnMounted()");
			if(listener != null){
				listener.onUnMounted();
			}
		}

		public void onStarted(){
			Log.v(TAG, "RStorageFormatListenerImpl::onStarted()");
			if(listener != null){
				listener.onBeginning();
			}
		}

		public void onCompleted(){
			Log.v(TAG, "RStorageFormatListenerImpl::onCompleted()");
			if(listener != null){
				listener.onCompleted();
			}
		}
		public void onError(int errorCode){
			Log.v(TAG, "RStorageFormatListenerImpl::onError() : " + errorCode);
			if(listener != null){
				listener.onError(errorCode);
			}
		}
	}

	public synchronized void setFormattingEventListener(FormattingEventListener listener){
		Log.v(TAG, "setFormattingEventListener()");
		this.listener = listener;
		ropRecordingManager.setRStorageFormatListener(ropFormatListener);
	}

	public boolean isStorageMounted(){
		return ropRecordingManager.isStorageMounted();
	}

	public synchronized void setHandler(FormattingHandler handler){
		Log.v(TAG, "setHandler()");
		this.handler = handler;
		ropRecordingManager.setRStorageFormatHandler(ropFormatHandler);
	}

	private class RStorageFormatHandlerImpl implements RStorageFormatHandler, Exportable{
		public Skeleton createSkeleton(){
			return new RStorageFormatHandlerSkel(this);
		}

		public void onFormat(){
			Log.v(TAG, "onFormat()");
			if(handler != null){
				handler.onRequested();
			}
		}
	}

	/**
	* Notifies that the storage was mounted.
	*/
	public void notifyFormatMounted(){
		Log.v(TAG, "notifyFormatMounted");
		ropRecordingManager.notifyFormatMounted();
	}

	/**
	* Notifies that the storage was unmounted.
	*/
	public void notifyFormatUnMounted(){
		Log.v(TAG, "notifyFormatUnMounted");
		ropRecordingManager.notifyFormatUnMounted();
	}

	/**
	* Notify that Formatting was Beginning.
	*/
	public void notifyFormatBeginning(){
		Log.v(TAG, "notifyFormatBeginning()");
		ropRecordingManager.notifyFormatStarted();
	}

	/**
	* Notify that Formatting failed.
	*/
	public void notifyFormatError(int reason){
		Log.v(TAG, "notifyFormatError() reason=" + reason);
		ropRecordingManager.notifyFormatError(reason);
	}

	/**
	* Notify that Formate was finished.
	*/
	public void notifyFormatCompleted(){
		Log.v(TAG, "notifyFormatCompleted()");
		ropRecordingManager.notifyFormatCompleted();
	}

	/**
	 * This event listener can be used to receive all formatting related events.
	 */ 
	public interface FormattingEventListener{
		public static final int ERROR_UNKNOWN = -1;
		public static final int ERROR_NO_STORAGE = -2;
		public static final int ERROR_FORMAT_FAILURE = -3;

		/** 
		 * called when a new storage is mounted.
		 */
		public void onMounted();

		/** 
		 * called when a storage is unmounted.
		 */
		public void onUnMounted();

		/** 
		 * called when a format is started.
		 */
		public void onBeginning();
		
		/** 
		 * called when a format is finished.
		 */
		 public void onCompleted();

		/** 
		 * called when a format fails.
		 */
		 public void onError(int errorCode);
	}

	/**
	 * This handler is called when a format is requested.
	 */
	public interface FormattingHandler{
		/** 
		 * called when a format is requested.
		 */
		public void onRequested();
	}
}
