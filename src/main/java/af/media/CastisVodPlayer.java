/*
 * VOD player variant that adds seeking by ratio or offset, advert checks and file size queries,
 * each passed straight to the RMediaPlayer held by VodPlayer.
 */
package af.media;

import af.resource.impl.ResourceClientImpl;

import android.content.Context;
import android.view.ViewGroup;

import com.belretra.af.media.RMediaPlayer;

public class CastisVodPlayer extends VodPlayer {

	CastisVodPlayer(Context ctx, ViewGroup surface, RMediaPlayer rmp, ResourceClientImpl mediaResource, boolean playMuted) {
		super(ctx, surface, rmp, mediaResource, playMuted);
	}
	
    /**
     * Narrows the accepted listener type to CastisVodEventListener before handing it to the base
     * class.
     */
    public void setVodEventListener(CastisVodEventListener listener) {
    	super.setVodEventListener(listener);
    }
    
	public void seekToRatio(double ratio) {
		rMediaPlayer.seekToRatio(ratio);
	}

	public void seekToOffset(long offset) {
		rMediaPlayer.seekToOffset(offset);
	}

	public long getToSeekOffset() {
		return rMediaPlayer.getToSeekOffset();
	}

	public boolean checkAdvert() {
		return rMediaPlayer.checkAdvert();
	}

	public long getCurrentFileSize() {
		return rMediaPlayer.getCurrentFileSize();
	}

}
