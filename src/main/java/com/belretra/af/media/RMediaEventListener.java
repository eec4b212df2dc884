package com.belretra.af.media;

import com.belretra.af.programmanager.RRating;

import java.util.List;

public interface RMediaEventListener {

	/* ================== Error Definition ================= */

    /**
     * Indicates that [Name] does not support the file or network protocol specified
     *     in <code>setDataSource</code>.
     */
	int ERROR_UNSUPPORTED_URI = 0x01;

    /**
     * Indicates that [Name] has encountered an unknown error with the video device
     * <!--
     * such as the audio track is lost and so on.
     * -->
     */
	int ERROR_VIDEO_DEVICE_LOST = 0x0a;


    /**
     * Indicates that the TSR play is interrupted.
     */
	int ERROR_TSR_PLAY_INTERRUPTED = 0x46;

	int ERROR_DVR_PLAYBACK_DISK_ERROR = 0x50;

	/* ================== MSG Definition ================= */
    /**
     * This message ID indicates that the message is a channel event.
     */
	String MSG_ID_CHANNEL = "Channel Event";

	/**
     * This message ID indicates that the message is an IP VOD event.
     */
	String MSG_ID_IPVOD = "IP Vod Event";

	/**
     * This message ID indicates that the message is a VOD event.
     */
	String MSG_ID_VOD = "Vod Event";

	/**
     * This message ID indicates that the message is a DVR event.
     */
	String MSG_ID_DVR = "Dvr Event";


	/* ================== VOD Event Definition ================= */

	/**
     * Unknown VOD event.
     */
	int VOD_EVENT_UNKNOWN = 0;

	/**
	 * If play stream is locked by Parental control.
     * param msg String parentalRating
     */
	int VOD_EVENT_LOCKED = 1;

    /**
     * no signal for IPVOD event
     */
	int VOD_EVENT_NOSIGNAL = 2;

	/**
     * Notify to reach the start side of playing
     */
	int VOD_EVENT_BOF = 3;

	/**
     * Notify to reach the end side of playing
     */
	int VOD_EVENT_EOF = 4;

	/**
     * Pause Timeout for VOD
     */
	int VOD_EVENT_PAUSETIMEOUT = 5;

	/**
	 * If service session is occurred error or initialize failed
     * must be stopPlay by the message.
     */
	int VOD_EVENT_SESSIONERROR = 6;

	/**
     * If service session is closed by Server
     * must be stopPlay by the message.
     */
	int VOD_EVENT_SESSIONCLOSED = 7;

	/**
     * Download complete
     */
	int VOD_EVENT_DOWNLOADCOMPLETE = 8;

	/**
     * Free Space not enough
     */
	int VOD_EVENT_NOT_ENOUGH_FREESPACE = 9;

	/**
     * Free Space none
     */
	int VOD_EVENT_NO_FREESPACE = 10;

	/**
	 * Start advert
	 */
	int VOD_EVENT_ADVERT_START = 11;

	/**
	 * End advert
	 */
	int VOD_EVENT_ADVERT_END = 12;

	/**
	 * Start buffer empty.
	 */
	int VOD_EVENT_UNDERFLOW = 13;

	/**
	 * Stop buffer empty.
	 */
	int VOD_EVENT_NONUNDERFLOW = 14;

	/**
	 * Progress has reached end of File.
	 */
	int VOD_EVENT_PROGRESS_EOF = 15;

	/**
	 * When change advert source.
	 */
	int VOD_EVENT_ADVERT_CHANGE = 16;

	/**
     * This is called whenever an error has occurred in the service.
     * It is also called when an unknown error has occurred while parsing audio stream.
     *
     * @param error
     *            an error code.
     * @param msg
     *			  an error message
     */
	void onError(int error, String msg);

    /**
	 * This is called when media is prepared.
	 */
	public void onPrepared();

    /**
	 * This is called when media is stopped.
	 */
	void onStopped();

    /**
	 * This is called when the play position arranges around beginning of file
	 */
	void onBeginning();

    /**
	 * This is called whenever media playback is complete.
	 */
	void onCompletion();

    /**
	 * This is called when the play rate of current playback is changed.
	 */
	void onRateChanged(float rate);

    /**
     * This is called to update status in buffering a remote video stream.
     * @param percent
     *            the percentage (0-100) of the content that has been buffered or played thus far
     */
    void	onBufferingUpdate(int percent);

    /* ========= Media Event ====== */


    /**
     * This is called event message for media contents such as VOD service
     * @param eventID
     *            ID for the MESSAGE priority is VOD_EVENT, DVR_EVENT, IPVOD_EVENT
     * @param msg
     *        additional data
     */
	void onMessage(String eventID, String msg);


    /**
     * Stream seeking complete.
     */
	void onSeekComplete();

    /**
     * Subtitle display.
     */
	void onSubtitleDisplay(int displayWidth, int displayHeight);

    /**
     * Subtitle clear.
     */
	void onSubtitleClear();

    /**
     * Subtitle image.
     */
	void onSubtitleImage(int x, int y, int width, int height, int numColors, byte[] clutColors);

    /**
     * Subtitle Event.
     */
	void onSubtitleUpdate();

	/**
     * Subtitle information changed.
     */
	void onSubtitle(boolean updateFlag, List subtitleList);

	/**
     * Teletext information changed.
     */
	void onTeletext(boolean updateFlag, List teletextList);

	/**
     * Audio track information changed.
     */
	void onAudioTrack(List audioTrackList);

	/**
     * Video track information changed.
     */
	void onVideoTrack(List videoTrackList);

	/**
	 * Called when the media service has successfully changed the tuning parameter from one to another.
     * <!--
	 * This will be called only when changing tuning parameter in front-end is reported with the Normal status.
     * -->
	 */
	void onTuningSuccess();

	/**
	 * Called when tuning parameter change has failed (non-recoverable error).
	 */
	void onTuningFailure();

	/**
	 * Called when tuning parameter has changed (recoverable error).
     * <!--
     *<pre>
     * eventId
     * - LOCKED : Error by parental control lock
     * - NOSIGNAL : Error by weak signal or non-existent signal
     * </pre>
     * -->
	 */
	void onTuningEvent(int errorCode, String eventId, String description);

	/**
	 * Called when a video stream is locked parental control. (Channel Only)
	 */
	void onLockedParentalControl(String locatedRatingPayload);

	/**
	 * Called when the invalid locked stream is updated. (Channel Only)
	 */
	void onInvalidLockedParentalControl(String invalidParentalRatingPayload);

	/**
	 * Called when there is an EIT update. (Channel Only)
	 */
    void onEventUpdated();

    /**
	 * Called when Content ratings are received. (Channel Only)
	 */
	void onParentalRatingChange(RRating rating);

    /**
	 * Called when an error occurs during the receiving Content ratings. (Channel Only)
	 */
	void onParentalRatingError(RRating rating);

}
