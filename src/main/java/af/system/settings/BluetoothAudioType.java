/*
 * Switches audio output between the standard output, Bluetooth or both. A singleton from
 * getInstance fetches a remote object from RopMain when it is first built. Each
 * setBTAudioOutputType call forwards the device code to that object, then starts or stops native
 * audio capture from the JNI library loaded when the class initialises.
 */
package af.system.settings;

import af.main.RopMain;

import android.util.Log;

import com.belretra.af.cab.system.RCabBluetoothAudioType;

public class BluetoothAudioType {
	private final static String TAG = "CL::CabBluetoothAudioType";
	
	public static final int DEVICE_STANDARD = 1;
	public static final int DEVICE_BLUETOOTH = 2;
	public static final int DEVICE_BOTH =3;
	
	private RCabBluetoothAudioType ropBluetoothAudioType;	

	protected static BluetoothAudioType instance;

	static {
		Log.v(TAG,"BluetoothAudioType.java| loadLibrary is called ");
		// Loaded during class initialisation, so the native capture methods are bound before any
		// instance exists; if the library is missing, the class fails to initialise.
		System.loadLibrary("bcmaudiocapture-jni");     
		Log.v(TAG,"BluetoothAudioType.java| loadLibrary is ended ");
	}
	
	private native void audiocaptureStart();
	private native void audiocaptureStop();
	
	/**
	 * get BluetoothAudioType instance. singleton.
	 * @return
	 */
	public static synchronized BluetoothAudioType getInstance() {
		if (instance == null) {
			instance = new BluetoothAudioType();
		}
		return instance;
	}
	
	protected BluetoothAudioType() {
		Log.v(TAG,"BluetoothAudioType.java| is Initializing ");
		ropBluetoothAudioType = (RCabBluetoothAudioType) RopMain.getObject("RCabBluetoothAudioType");
		Log.v(TAG,"Settings.java| Settings is Initialized ");
	}
	
	/**
	 * The code is forwarded first, then capture follows it: 1 stops capture, 2 or 3 starts it, and
	 * any other value such as 0 is forwarded with capture left as it is.
	 */
	public void setBTAudioOutputType(int device) {
		Log.v(TAG,"CL... setBTAudioOutputType() : " + device);
		ropBluetoothAudioType.setBTAudioOutputType(device);
		if (device == DEVICE_STANDARD) {
			audiocaptureStop();			
		} else if (device == DEVICE_BLUETOOTH || device == DEVICE_BOTH) {
			audiocaptureStart();
		}
	}
	
	
}
