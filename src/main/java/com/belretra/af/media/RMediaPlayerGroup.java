/*
 * Remote-callable group of media players that exposes a handle, a player list and disposal.
 */
package com.belretra.af.media;

import java.util.List;

public interface RMediaPlayerGroup {

    int getHandle();

    List getPlayers();

    void dispose();

}
