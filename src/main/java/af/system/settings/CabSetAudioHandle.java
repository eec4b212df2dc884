/*
 * Forwards audio control requests (TTS audio on or off, the volume for a stream type, and live
 * start with an id) to a remote RCabSetAudioHandle object and logs each call first. The remote
 * reference is looked up by name once, when the single shared instance is built. After that, every
 * method delegates through it.
 */
package af.system.settings;

import af.main.RopMain;

import android.util.Log;

import com.belretra.af.cab.system.RCabSetAudioHandle;

public class CabSetAudioHandle {
	private final static String TAG = "CL::CabSetAudioHandle";
	
	private RCabSetAudioHandle ropSetAudioHandle;	

	protected static CabSetAudioHandle instance;

	
	/**
	 * get CabSetAudioHandle instance. singleton.
	 * @return
	 */
	public static synchronized CabSetAudioHandle getInstance() {
		if (instance == null) {
			instance = new CabSetAudioHandle();
		}
		return instance;
	}
	
	protected CabSetAudioHandle() {
		// This is fetched only here, and the methods below call it without a null check.
		ropSetAudioHandle = (RCabSetAudioHandle) RopMain.getObject("RCabSetAudioHandle");
		Log.v(TAG,"Settings.java| Settings is Initialized ");
	}
	
	public void startTTSAudio(boolean start) {
		Log.v(TAG,"CL... ttsAudio() : " + start);
		ropSetAudioHandle.startTTSAudio(start);
	}
	
	public void setCurrentAudioVolume(int streamType, int vol){
		Log.v(TAG,"CL... setCurrentAudioVolume() streamType " + streamType + " vol " + vol);
		ropSetAudioHandle.setCurrentAudioVolume(streamType,vol);		
	}
	
	public void setLiveStart(boolean start, int id){
		Log.v(TAG,"CL... setLiveStart() isStart " + start + " status " + id);
		ropSetAudioHandle.setLiveStart(start,id);		
	}
}
