/*
 * Reads and writes named string settings held by a remote middleware object, with typed getters
 * and setters that convert ints and booleans to and from strings for parental rating, aspect
 * ratio, resolution, audio output, auto standby and the PIN. The singleton fetches its remote
 * objects from RopMain and the main video plane when first built. Video and audio setters apply
 * the value to the plane before storing it. Listeners registered with an optional key filter are
 * wrapped in proxies, and one shared remote listener stays attached while at least one proxy
 * exists, fanning middleware change callbacks out to them.
 */
package af.system.settings;

import af.main.RopMain;
import af.media.VideoPlaneControl;
import af.media.VideoPlaneControlManager;

import android.util.Log;

import com.belretra.af.system.RInvalidKeyException;
import com.belretra.af.system.RSetting;
import com.belretra.af.system.RSettingChangeListener;
import com.belretra.af.system.RSettingChangeListenerManager;
import com.belretra.af.system.RSettingChangeListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;

public class Settings {
	private final static String TAG = "CL::Settings";

	public static final String KEY_COUNTRY_CODE = "af.country_code";
	public static final String KEY_SYSTEM_LANGUAGE_CODE = "af.system_lang_code";
	public static final String KEY_SUBTITLE_LANGUAGE_CODE ="af.subtitle_lang_code"; 
	public static final String KEY_SUBTITLE_ENABLE ="af.subtitle_enabled"; 
	public static final String KEY_AUDIO_LANGUAGE_CODE = "af.audio_lang_code";
	public static final String KEY_AUDIO_VOLUME = "af.audio_volume";
	public static final String KEY_STANDBY_LEVEL = "af.standby_level"; 
	public static final String KEY_TEXT_ENCODING = "af.text_encoding";
	public static final String KEY_TSR = "af.tsr";
	public static final String KEY_TSR_INTERVAL = "af.tsr_interval";
	public static final String KEY_AUTO_STANDBY = "af.auto_standby_mode";
	public static final String KEY_CLOSEDCAPTION_ENABLE = "af.closedcaption_enable";
	public static final String KEY_CLOSEDCAPTION_FONT_SIZE = "af.closedcaption_font_size";
	public static final String KEY_AUDIO_DESCRIPTION = "af.audio_description";
	public static final String KEY_AUDIO_DESCRIPTION_LANGUAGE_CODE = "af.audio_description_lang_code";

	private static final String KEY_VIDEO_ASPECT_RATIO = "af.aspect_ratio";
	private static final String KEY_VIDEO_RESOLUTION = "af.vidio_format";
	private static final String KEY_AUDIO_OUTPUT = "af.audio_output_mode";
	private static final String KEY_PARENTAL_RATING = "af.parental_rating";

	//video ratio
	public static final int VIDEO_RATIO_4_3_NORMAL = 0;
	public static final int VIDEO_RATIO_4_3_LETTERBOX = 1;
	public static final int VIDEO_RATIO_4_3_SQUEEZED = 2;
	public static final int VIDEO_RATIO_16_9_NORMAL = 3;
	public static final int VIDEO_RATIO_16_9_WIDE = 4;
	public static final int VIDEO_RATIO_16_9_ZOOM = 5;
	public static final int VIDEO_RATIO_AUTO_SQUEEZED = 6;
	
	//audio output type 
	public static final int AUDIO_OUTPUT_AC3 = 1;	
	public static final int AUDIO_OUTPUT_PCM = 2;
	public static final int AUDIO_OUTPUT_NONE = 3;
	
	//video format
	public static final int VIDEO_FORMAT_UNKNOWN = 0;
	public static final int VIDEO_RESOLUTION_PAL = 1;
	public static final int VIDEO_RESOLUTION_NTSC = 2;
	public static final int VIDEO_RESOLUTION_480p = 3;
	public static final int VIDEO_RESOLUTION_576p = 4;
	public static final int VIDEO_RESOLUTION_720p = 5;
	public static final int VIDEO_RESOLUTION_720p50hz = 6;
	public static final int VIDEO_RESOLUTION_1080i = 7;
	public static final int VIDEO_RESOLUTION_1080i50hz = 8;
	public static final int VIDEO_RESOLUTION_1080p = 9;
	public static final int VIDEO_RESOLUTION_1080p24hz = 10;
	public static final int VIDEO_RESOLUTION_1080p50hz = 11;
	public static final int VIDEO_RESOLUTION_2160p30hz = 12;
	public static final int VIDEO_RESOLUTION_2160p60hz = 13;

	public static final int AUDIO_OUTPUT_DEVICE_STANDARD = 1;
	public static final int AUDIO_OUTPUT_DEVICE_BLUETOOTH = 2;
	public static final int AUDIO_OUTPUT_DEVICE_BOTH = 3;

	public static final String NETFLIX_ESN_KEY = "af.netflix_esn_key";

	/**
	 * Set once by getInstance under the class lock; the protected constructor leaves room for
	 * subclasses.
	 */
	protected static Settings instance;

	private RSetting ropSettings;
	private RSettingChangeListenerManager ropSettingManager;
	private RSettingChangeListenerImpl ropListener;
	/**
	 * Guarded by this object's lock; its size moving from zero to one or from one to zero decides
	 * when ropListener is attached to or detached from the middleware.
	 */
	private ArrayList<SettingsEventListenerProxy> listeners;

	static {
		Log.v(TAG,"Settings.java| loadLibrary is called ");
		// Loaded during class initialisation, so start_audiocapture and stop_audiocapture are
		// bound before any instance exists; if the library is missing, the class fails to
		// initialise.
		System.loadLibrary("tvclbcmaudiocapture-jni");     
		Log.v(TAG,"Settings.java| loadLibrary is ended ");
	}
	
	private VideoPlaneControl videoPlaneControl;

	private native void start_audiocapture();
	private native void stop_audiocapture();

	/**
	 * get Settings instance. singleton.
	 * @return
	 */
	public static synchronized Settings getInstance() {
		if (instance == null) {
			instance = new Settings();
		}
		return instance;
	}

	protected Settings() {
		Log.v(TAG,"Settings.java| Settings is Initializing ");
		ropSettings = (RSetting) RopMain.getObject("RSetting");
		ropSettingManager = (RSettingChangeListenerManager) RopMain.getObject("RSettingChangeListenerManager");
		listeners = new ArrayList<SettingsEventListenerProxy>();
		ropListener = new RSettingChangeListenerImpl();
		// The main video plane is fetched once here and used by the ratio, resolution and audio
		// output mode methods.
		videoPlaneControl = VideoPlaneControlManager.getInstance().getVideoPlaneControl(VideoPlaneControl.VIDEO_PLANE_MAIN);
		Log.v(TAG,"Settings.java| Settings is Initialized ");
	}


	public void addSettingsEventListener(SettingsEventListener listener) {
		addSettingsEventListener(listener, null);
	}

	/**
	 * A null keys array means every key is delivered. Listeners are matched by identity, so adding
	 * the same listener again only replaces its key filter and never creates a second proxy or
	 * duplicate notifications.
	 */
	public synchronized void addSettingsEventListener(SettingsEventListener listener, 
			String[] keys) {
		for (SettingsEventListenerProxy p : listeners) {
			if (p.listener == listener) {
				p.keys = keys;
				return;
			}
		}
		SettingsEventListenerProxy proxy = new SettingsEventListenerProxy();
		proxy.listener = listener;
		proxy.keys = keys;

		// The remote listener is attached only when the first proxy is added, so this instance
		// holds at most one middleware registration.
		if(listeners.size()<1) {
			Log.d(TAG, "Add ROP listener to mw");
			ropSettingManager.add0(ropListener);
		}
		listeners.add(proxy);
	}

	public synchronized void removeSettingsEventListener(SettingsEventListener listener) {
		for (SettingsEventListenerProxy proxy : listeners) {
			if (proxy.listener == listener) {
				// Returning right after the removal keeps the loop from advancing over a modified
				// list; a listener that was never added is ignored.
				listeners.remove(proxy);
				if(listeners.size()<1) {
					Log.d(TAG, "Remove ROP listener to mw");
					ropSettingManager.remove(ropListener);
				}
				return;
			}
		}
	}

	/**
	 * The list is copied under the lock and callbacks run outside it, so a listener may add or
	 * remove listeners from onSettingChanged without disturbing this loop. For example, with keys
	 * {"af.tsr", "af.tsr"} a change to af.tsr is delivered once because of the break.
	 */
	private void notifySettingValueUpdated(String key) {
		ArrayList<SettingsEventListenerProxy> copy;
		synchronized (this) {
			copy = new ArrayList<SettingsEventListenerProxy>(listeners);
		}
		for (SettingsEventListenerProxy proxy : copy) {
			String[] keys = proxy.keys;
			if (keys == null) {
				proxy.listener.onSettingChanged(key);				
			} else {
				for (int i = 0; i < keys.length; i++) {
					if (keys[i].equals(key)) {						
						proxy.listener.onSettingChanged(key);
						break;
					}
				}
			}
		}
	}

	private class RSettingChangeListenerImpl
	implements Exportable, RSettingChangeListener {
		public void onRegisterItemSuccess(String key) {			
			notifySettingValueUpdated(key);
		}
		public void onUpdateItemSuccess(String key) {
			notifySettingValueUpdated(key);
		}
		/**
		 * A factory reset reaches no listener, since nothing is notified here.
		 */
		public void onFactoryResetSuccess() {
		}
		@Override
		public Skeleton createSkeleton() {
			return new RSettingChangeListenerSkel(this);
		}
	}

	private class SettingsEventListenerProxy {
		public SettingsEventListener listener;
		public String[] keys;
	}

	public void reset() {
		ropSettings.factoryReset();
	}

	/**
	 * Returns null for a key the middleware rejects as invalid, so the typed getters that parse
	 * the result receive null in that case.
	 */
	public String get(String key) {
		String ret = null;
		try {
			ret = ropSettings.getString(key);
			Log.v(TAG,"Settings.java| key : " + key + " ret : " + ret);					
		} catch (RInvalidKeyException e) {
			Log.v(TAG,"Settings.java| RInvalidKEyException, return null");					
		}
		return ret;
	}

	public void set(String key, String value) {
		// Rejects a null key or value before anything is sent to the middleware.
		if (key == null || value == null) {
			throw new NullPointerException();
		}
		ropSettings.setString(key, value);
	}

	public boolean checkPassword(String password) {
		try {
			// A stored PIN of null and an invalid key both give false, so no password matches when
			// no PIN exists.
			String ret = ropSettings.getString("af.pin_code");
			if (ret != null) {
				return ret.equals(password);
			} else
				return false;
		} catch (RInvalidKeyException e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean changePassword(String oldPassword, String newPassword) {
		if(checkPassword(oldPassword) == false)
			return false;

		set("af.pin_code", newPassword);
		return true;
	}

	/**
	 * Sets the PIN without checking the old one and reports success in every case.
	 */
	public boolean changePassword(String newPassword) {	
		set("af.pin_code", newPassword);
		return true;
	}

	public int getParentalRating() {
		// Surrounding whitespace is trimmed before parsing, so a stored " 12 " gives 12.
		return Integer.parseInt(get(KEY_PARENTAL_RATING).trim());
	}

	public void setParentalRating(int rating) {
		set(KEY_PARENTAL_RATING, String.valueOf(rating));
	}

	public int getVideoRatio() {
		return Integer.parseInt(get(KEY_VIDEO_ASPECT_RATIO));
	}

	public void setVideoRatio(int ratio) {
		// The plane is updated before the ratio is stored, and the value is stored whatever the
		// plane does with it.
		videoPlaneControl.setVideoAspectRatio(ratio);
		set(KEY_VIDEO_ASPECT_RATIO, String.valueOf(ratio));
	}

	public int getAudioOutput() {
		String mode = get(KEY_AUDIO_OUTPUT);
		// PCM (2) is the fallback: a null or non-numeric stored value fails parsing, the exception
		// is caught, and 2 is returned.
		int audioOutputType = AUDIO_OUTPUT_PCM;	
		try {		
			audioOutputType = Integer.parseInt(mode);
		} catch (Exception e) {			
			e.printStackTrace();
		}
		return audioOutputType;
	}

	public boolean setAudioOutput(int audio_output_mode) {
		// The mode is stored only when the plane accepts it, so a mode the plane refuses is not
		// saved here.
		boolean ret = videoPlaneControl.setAudioOutputMode(audio_output_mode);
		if(ret) {
			set(KEY_AUDIO_OUTPUT, String.valueOf(audio_output_mode));
		}
		return ret; 
	}

	public boolean isSupportVideoResolution(int resolution) {		
		return videoPlaneControl.isSupportVideoResolution(resolution);		
	}

	public int getVideoResolution() {
		// The plane's current resolution is only logged; the result comes from the stored setting,
		// falling back to 720p (5) when that value is missing or not a number.
		int format = videoPlaneControl.getVideoResolution();
		Log.v(TAG,"getVideoResolution() from pl=" + format);
		format = VIDEO_RESOLUTION_720p;
		String format_str = get(KEY_VIDEO_RESOLUTION);
		Log.v(TAG,"getVideoResolution() from settings=" + format_str);
		try {
			format = Integer.parseInt(format_str);			
		} catch (Exception e) {			
			e.printStackTrace();
		}
		return format;
	}

	public boolean setVideoResolution(int resolution) {
		boolean set = videoPlaneControl.setVideoResolution(resolution);
		// the resolution is saved only when the video plane accepted it
		if(set) {
			Log.v(TAG,"setVideoResolution() " + resolution);			
			set(KEY_VIDEO_RESOLUTION, String.valueOf(resolution));
		}
		return set;
	}

	public boolean getAutoStandbySetting() {
		String ret = get(KEY_AUTO_STANDBY);
		// Only the exact string "1" means enabled; null, "0" or any other text gives false.
		if(ret != null && ret.equals("1")) {
			return true;
		} else {
			return false;
		}
	}

	public void setAutoStandbySetting(boolean val) {
		if(val) {
			set(KEY_AUTO_STANDBY, "1");
		} else {
			set(KEY_AUTO_STANDBY, "0");
		}
	}

	public void setBluetoothAudioDeviceVolume(float volume) {
		ropSettings.setBluetoothAudioDeviceVolume(volume);
	}

	/* audio output device
	 * 1 : standard audio output
	 * 2 : bluetooth audio output
	 * 3 : both audio output
	 */                
	public void setAudioOutputDevice(int device) {
		Log.v(TAG,"CL... setAudioOutputDevice() : " + device);
		ropSettings.setAudioOutputDevice(device);
		// After the device code is forwarded, 1 stops native capture and 2 or 3 starts it; any
		// other code is forwarded with capture left unchanged.
		if (device == AUDIO_OUTPUT_DEVICE_STANDARD) {
			stop_audiocapture();
		} else if (device == AUDIO_OUTPUT_DEVICE_BLUETOOTH|| device == AUDIO_OUTPUT_DEVICE_BOTH) {
			start_audiocapture();
		}
	}
}
