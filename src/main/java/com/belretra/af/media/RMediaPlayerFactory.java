package com.belretra.af.media;

import com.belretra.af.resource.RResourceClient;

public interface RMediaPlayerFactory {

	/**
	 * Player type codes, kept distinct from each other, suited to the playerType argument of
	 * createPlayer below.
	 */
	int PLAYER_CHANNEL = 1;
	int PLAYER_DVR = 2;
	int PLAYER_VOD = 3;

	RMediaPlayer createPlayer(int id, RResourceClient client, int playerType);

    /**
     * Creates a player.
     * For acquiring tuner, tv://localhost?freq=570000&q=64&sym=6950&pid=6000,6001
     */
	RMediaPlayer createVodPlayer(int player, RResourceClient client);

    /**
     * Creates a player.
     * For acquiring tuner, tv://localhost?freq=570000&q=64&sym=6950&pid=6000,6001
     */
	RMediaPlayer createMediaPlayer(int player, RResourceClient client);

	RMediaPlayerGroup createMediaPlayerGroup(int type, int count);
}
