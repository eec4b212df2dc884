/*
 * A LivePlayer subclass with no added behaviour; its package-private constructor passes every
 * argument unchanged to LivePlayer.
 */
package af.media;

import af.resource.impl.ResourceClientImpl;

import android.content.Context;
import android.view.ViewGroup;

import com.belretra.af.media.RMediaPlayer;

public class DvrPlayer extends LivePlayer {
    DvrPlayer(Context context, ViewGroup viewGroup, RMediaPlayer rMediaPlayer,
              ResourceClientImpl resClient, boolean isAppLaunch) {
        super(context, viewGroup, rMediaPlayer, resClient, isAppLaunch);
    }
}
