/*
 * Media player for VOD that uses its own remote event listener, which intercepts messages
 * addressed to the receiver "IP Vod Event", parses the event number from their JSON and reports it
 * to an optional VodEventListener. Every other message is handled by the base MediaPlayer
 * listener.
 */
package af.media;

import af.resource.impl.ResourceClientImpl;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.belretra.af.media.RMediaPlayer;

import org.json.JSONObject;

public class VodPlayer extends MediaPlayer {
	private static final String TAG = "VodPlayer";
	protected VodEventListener mAppVodEventListener;
	
	VodPlayer(Context context, 
			ViewGroup videoHolder, 
			RMediaPlayer rMediaPlayer, 
			ResourceClientImpl resourceClientImpl, 
			boolean hasAudioPlayerInServer) {
		super(context, videoHolder, rMediaPlayer, resourceClientImpl, hasAudioPlayerInServer);
	}
	
	@Override
	protected void createRopMediaEventListener() {
		Log.v(TAG, "createRopMediaEventListener()");
		// Builds the VOD-aware listener in place of the base listener.
		mwEventListenerImpl = new RVodMediaEventListenerImpl();
	}
	
	public void setEventListener(MediaEventListener listener) {
		this.appEventListener = listener;

		if( mwEventListenerImpl == null ) {
			mwEventListenerImpl = new RVodMediaEventListenerImpl();
		}
		
		// A null listener detaches the remote listener entirely, so no media events, VOD ones
		// included, reach this player.
		if( listener == null) {
			rMediaPlayer.setMediaEventListener(null);
		} else {
			rMediaPlayer.setMediaEventListener(mwEventListenerImpl);
		}
	}
	
	/**
	 * Set a VodEventListener to listen to VOD events.
	 */
	public void setVodEventListener(VodEventListener listener) {
		mAppVodEventListener = listener;
	}
	
	protected class RVodMediaEventListenerImpl extends RMediaEventListenerImpl {
		@Override
		public void onMessage(String receiver, String message) {
			if(receiver.equals("IP Vod Event")) {
				Log.v("VOD Player", "onMessage() ="+ message);
				JSONObject jObj = null;
				int vodEventType = VOD_EVENT_UNKNOWN;
					try {
						jObj = new JSONObject(message);
						// The message must hold an "event" string such as {"event":" 3 "}, which
						// is trimmed and parsed to 3; any JSON or number failure is printed and
						// leaves the unknown event type, which is still delivered.
						vodEventType = Integer.parseInt( jObj.getString("event").trim() );
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					if (mAppVodEventListener != null) {
						mAppVodEventListener.onVodEvent(vodEventType);
					}
			} else {			
				super.onMessage(receiver, message);
			}
		}
		
	}
	
	
}
