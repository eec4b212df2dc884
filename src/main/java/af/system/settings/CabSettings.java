/*
 * Exposes set-top box settings by delegating to a remote RCabSettings object that is fetched once
 * in the constructor. It also keeps a purchase PIN in the inherited key-value store.
 * Resolution-change events flow from the remote side into an inner bridge object, which relays
 * them to one registered CabSettingsListener. Callers obtain the instance through getInstance,
 * which runs the constructor and the remote lookup on its first call.
 */
package af.system.settings;

import af.main.RopMain;

import android.util.Log;

import com.belretra.af.cab.system.RCabSettings;
import com.belretra.af.cab.system.RCabSettingsListener;
import com.belretra.af.cab.system.RCabSettingsListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class CabSettings extends Settings {
	private final static String TAG = "CL::CabSettings";
	
	private static CabSettings instance;
	
	/* audio output
	 * 0 : PCM
	 * 1 : AC3
	 */
	public static final int AUDIO_OUTPUT_PCM = 0;
	public static final int AUDIO_OUTPUT_AC3 = 1;
	
	public static final String KEY_STB_STATUS_SCREEN_SAVER_TIME_SET  = "cab.default_screen_saver_time_set";
	public static final String KEY_STB_STATUS_BOOT_COUNT = "af.boot_count";
	
	/**
	 * Static, so the reference assigned by the constructor is shared by all code in this class,
	 * including the inner bridge registration.
	 */
	private static RCabSettings rCabSettings;
	private RCabSettingsListenerImpl ropListener = new RCabSettingsListenerImpl();
	
	/**
	 * get CabSettings instance. singleton.
	 * @return
	 */
	public static CabSettings getInstance() {
		if (instance == null) {
			instance = new CabSettings();
		}
		return instance;
	}
	protected CabSettings() {
		rCabSettings = (RCabSettings) RopMain.getObject("CabSettings");
		Log.v(TAG,"CabSettings.java| CabSettings is Initialized ");
	}
	

	@Override
	public int getAudioOutput() {
		return rCabSettings.getAudioOutput();
	}
	@Override
	public boolean setAudioOutput(int audio_output_mode) {
		return rCabSettings.setAudioOutput(audio_output_mode);
	}	
		
	public void requestFactoryReset() {		
		rCabSettings.requestFactoryReset();
	}

	public void enableBTPairing(boolean weatherEnable) {		
		rCabSettings.enableBTPairing(weatherEnable);
	}

	public void setPQMode(int mode) {
		rCabSettings.setPQMode(mode);
	}
	public void setForcedDownload(String intentString) {
		rCabSettings.setForcedDownload(intentString);
	}
	public void setStbFunction(int command, int samplerate, int version) {
		rCabSettings.setStbFunction(command, samplerate, version);
	}
	public void setSleepModeTime(int min) {
		rCabSettings.setSleepModeTime(min);
	}
	public int getSleepModeTime() {
		return rCabSettings.getSleepModeTime();
	}

	public void setHDRStatus(boolean enableHdrStatus) {
		rCabSettings.setHDRStatus(enableHdrStatus);
	}
	public boolean getHDRStatus() {
		return rCabSettings.getHDRStatus();
	}

	public void factoryReset(){
		rCabSettings.factoryReset();
	}

	/**
	 * Reads the stored PIN through the inherited get and compares it exactly and case-sensitively.
	 * An unset PIN (null) always yields false, so no password matches until one has been set.
	 */
	public boolean checkPurchasePassword(String password) {

		String ret = get("af.purchase_pin_code");
		if (ret != null) {
			return ret.equals(password);
		}
		return false;
	}

	/**
	 * The new PIN is written only when the old one matches. On a mismatch, false is returned and
	 * the store is untouched.
	 */
	public boolean changePurchasePassword(String oldPassword, String newPassword) {
		if(checkPurchasePassword(oldPassword) == false){
			return false;
		}

		set("af.purchase_pin_code", newPassword);
		return true;
	}


	/**
	 * Overwrites the PIN with no verification and always reports success.
	 */
	public boolean changePurchasePassword(String newPassword) {
		set("af.purchase_pin_code", newPassword);
		return true;
	}

	/**
	 * Stores the caller's listener in the bridge first, then registers that bridge remotely, so
	 * events that arrive right after registration already find a target. Calling this again
	 * replaces the listener on the same bridge object.
	 */
	public void setResolutionChangedListener(CabSettingsListener mListner){
		System.out.println("setResolutionChangedListener | listener " + mListner);
		if(ropListener != null) {
			System.out.println("setResolutionChangedListener | 1 ");
			ropListener.setEventListener(mListner);
		}

		if(rCabSettings != null) {
			System.out.println("setResolutionChangedListener | 2 ");

			rCabSettings.setResolutionChangedListener(ropListener);
		}

	}

	/**
	 * Exported to the remote layer through the skeleton from createSkeleton; remote resolution
	 * callbacks land here.
	 */
	private class RCabSettingsListenerImpl implements Exportable, RCabSettingsListener{
		private CabSettingsListener listener;

		public void setEventListener(CabSettingsListener mListner){
			System.out.println("RCabSettingsListenerImpl | listener " + mListner);
			listener = mListner;
		}



		@Override
		public Skeleton createSkeleton() {
			return new RCabSettingsListenerSkel(this);
		}



		/**
		 * The event is dropped silently if no listener has been set yet.
		 */
		@Override
		public void onResolutionChanged(String resolution) {
			if( listener!= null){
				System.out.println("RCabSettingsListenerImpl | onResolutionChanged ");
				listener.onResolutionChanged(resolution);
			}
		}

	}
}
