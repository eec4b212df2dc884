package com.belretra.af.media;

import com.belretra.af.resource.RResourceContentionException;

import java.util.List;

public interface RMediaPlayer {

	/**
     * Undefined audio type
     */
	public static final int AUDIO_UNDEFINED_TYPE = 0x00;

	/**
     * clean effects
     */
	public static final int AUDIO_TYPE_CLEAN_EFFECTS = 0x01;

	/**
     * hearing impaired
     */
	public static final int AUDIO_HEARING_IMPAIRED_TYPE = 0x02;

	/**
     * visual impaired commentary
     */
	public static final int AUDIO_VISUAL_IMPAIRED_COMMENTARY_TYPE = 0x03;

	/**
     * Invalid audio type. For example, the audio type cannot be selected by setComponent.
     */
	public static final int AUDIO_INVALID_TYPE = 0x04;


	/**
     * Aspect ratio of video is 4:3. The aspect ratio is not changed. All video data are displayed in 4:3 display.
     */
	public static final int VIDEO_ASPECT_RATIO_4_3 = 0x00;

	/**
     * Aspect ratio of video is 4:3.
	 * The range of video data displayed on 16:9 display is limited to the 12:9 area in the center and 8:9 area on each side is blank.
	 * Video data in 0:9 area on each side are discarded.
     */
	public static final int VIDEO_ASPECT_RATIO_4_3_LETTERBOX = 0x01;

	/**
	 * Aspect ratio of video is 16:9.
	 * The range of video data displayed on 16:9 display is limited to the area from top to bottom in the center and 1:9 area on each side is blank.
	 * Video data in 2:9 area on each side is discarded.
	 */
	public static final int VIDEO_ASPECT_RATIO_4_3_SQUEEZED = 0x02;

	/**
	 * Aspect ratio of video is 16:9. All video data are displayed in 16:9 display.
	 */
	public static final int VIDEO_ASPECT_RATIO_16_9 = 0x03;

	/**
	 * Aspect ratio of video is not 16:9.
	 * The aspect ratio of the video data is 4:3.
	 * The range of video data displayed on 16:9 display is limited to the area from top to bottom in the center and 1:9 area on each side is blank.
	 * Video data in 2:9 area on each side are discarded.
	 * The video data are always displayed from top to bottom without changing the video image.
	 * The size of video data (width and height) is changed to the display mode.
	 * Video frame rect: (18:144 - 144*1.333*16/9:144) --> (0:0 - 240:144).
	 */
	public static final int VIDEO_ASPECT_RATIO_16_9_WIDE = 0x04;

	/**
     * Aspect ratio of video is not 16:9.
	 * The aspect ratio of the video data is 4:3.
	 * In order to display video data to 16:9 display, the maximum size of video data should be enlarged 12 / 16 times from the center without changing the video image
	 * and smaller data than the maximum size should be enlarged with the aspect ratio maintained. All video data are displayed on 16:9 display.
	 * In order to display video data to 16:9 display, video data are resized based on the height.
     */
	public static final int VIDEO_ASPECT_RATIO_16_9_ZOOM = 0x05;


	/* === Subtitle Type === */
	/**
     * This is used for <code>getSubtitleTrack</code> and <code>getSubtitleTrackList</code> method as return value.
     * It means that the retrieved subtitle track is for event broadcast and with <code>subtitling_type</code> is
     *  a bitmap subtitle.
     */
	public static final int SUBTITLE_TYPE_EBU = 0;

	/**
     * This is used for <code>getSubtitleTrack</code> and <code>getSubtitleTrackList</code> method as return value.
     * It means that the retrieved subtitle track is for event broadcast and with <code>subtitling_type</code> is a
     * bitmap subtitle.
     */
	public static final int SUBTITLE_TYPE_DVB = 1;


	/* === Audio Codec === */
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is MPEG.
     */
	public static final int AUDIO_CODEC_MPEG = 1;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is MP3.
     */
	public static final int AUDIO_CODEC_MP3 = 2;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is Dolby AC3.
     */
	public static final int AUDIO_CODEC_DOLBY_AC3 = 3;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is Dolby AC3P.
     */
	public static final int AUDIO_CODEC_DOLBY_AC3P = 4;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is PCM.
     */
	public static final int AUDIO_CODEC_PCM = 5;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is AAC.
     */
	public static final int AUDIO_CODEC_AAC = 6;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is AAC-LOAS.
     */
	public static final int AUDIO_CODEC_AAC_LOAS = 7;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is AAC-MP4.
     */
	public static final int AUDIO_CODEC_AAC_PLUS = 8;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is AAC-ADS.
     */
	public static final int AUDIO_CODEC_AAC_PLUS_ADTS = 9;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is DTS.
     */
	public static final int AUDIO_CODEC_DTS = 10;
	/**
     * This is used for <code>getAudioCodec</code> and <code>getCurrentAudioTrack</code> method as return value.
     * It means that an audio format of current audio track is DTS-HD.
     */
	public static final int AUDIO_CODEC_DTS_HD = 11;

	/* === Service Type === */
	/**
     * It means that the retrieved service is a digital TV type.
     */
	public static final int SERVICE_TYPE_DIGITAL_TV = 0x01;

	/**
     * It means that the retrieved service is a digital radio type.
     */
	public static final int SERVICE_TYPE_DIGITAL_RADIO = 0x02;

	/**
     * It means that the retrieved service is a teletext type.
     */
	public static final int SERVICE_TYPE_TELETEXT = 0x03;

	/**
     * It means that the retrieved service is a reference of NVOD type.
     * Reference service is a free service and provide information for other services such as the start times of all the NVOD services carried on the transport stream.
     */
	public static final int SERVICE_TYPE_NVOD_REFERENCE = 0x04;

	/**
     * It means that the retrieved service is a timeshift of NVOD type.
     * This service provides information for other services such as the start times of all the NVOD services carried on the transport stream.
     */
	public static final int SERVICE_TYPE_NVOD_TIMESHIFT = 0x05;

	/**
     * It means that the retrieved service is for mosaic service.
     */
	public static final int SERVICE_TYPE_MOSAIC = 0x06;

	/**
     * It means that the retrieved service is a single PAL-encoded integrated receiver decoder television service.
     */
	public static final int SERVICE_TYPE_PAL = 0x07;

	/**
     * It means that the retrieved service is a single SECAM-encoded integrated receiver decoder television service.
     */
	public static final int SERVICE_TYPE_SECAM = 0x08;

	/**
     * It means that the retrieved service is a single D2-MAC-encoded integrated receiver decoder television service
     * transmitted as a bouquet. This full screen service provides additional information to enhance a co-channel full
     * screen D2-MAC service.
     */
	public static final int SERVICE_TYPE_DD2_MAC = 0x09;

	/**
     * It means that the retrieved service is a digital FM radio service.
     */
	public static final int SERVICE_TYPE_FM_RADIO = 0x0A;

	/**
     * It means that the retrieved service is a single NTSC-encoded integrated receiver decoder television service.
     */
	public static final int SERVICE_TYPE_NTSC = 0x0B;

	/**
     * It means that the retrieved service is a data broadcast service.
     */
	public static final int SERVICE_TYPE_DATA_BROADCAST = 0x0C;

	/**
     * It means that the retrieved service is a specific service only used by DVB Multimedia Home Platform(MHP).
     */
	public static final int SERVICE_TYPE_DVB_MHP = 0x10;

	/**
     * It means that the retrieved service is a single MPEG-2 HD digital television service.
     */
	public static final int SERVICE_TYPE_MPEG2_HD = 0x11;

	/**
     * It means that the retrieved service is a timeshifted NVOD service that uses RF 8-VSB modulation and carries the
     * same programme across several HD virtual channels with different start times.
     */
	public static final int SERVICE_TYPE_MPEG2_HD_NVOD_TIMESHIFT = 0x12;

	/**
     * It means that the retrieved service is a reference NVOD service that uses RF 8-VSB modulation and carries the
     * same programme across several HD virtual channels with different start times.
     */
	public static final int SERVICE_TYPE_MPEG2_HD_NVOD_REFERENCE = 0x13;

	/**
     * It means that the retrieved service is a service that carries audio that uses MPEG-2 AAC audio encoding.
     */
	public static final int SERVICE_TYPE_AAC_AUDIO = 0x14;

	/**
     * It means that the retrieved service is a service that carries audio that uses MPEG-4 AAC audio encoding.
     */
	public static final int SERVICE_TYPE_AAC_V2_AUDIO = 0x15;

	/**
     * It means that the retrieved service is a single AVC-encoded standard definition digital television service.
     * Uses the same ATSC video stream structure as MPEG-2 digital video.
     */
	public static final int SERVICE_TYPE_AVC_SD_DIGITAL_TV = 0x16;

	/**
     * It means that the retrieved service is a timeshifted NVOD service that is encoded in standard definition AVC and
     * carries the same programme across several SD virtual channels with different start times.
     */
	public static final int SERVICE_TYPE_AVC_SD_NVOD_TIMESHIFT = 0x17;

	/**
     * It means that the retrieved service is a reference NVOD service that is encoded in standard definition AVC and
     * carries the same programme across several SD virtual channels with different start times.
     */
	public static final int SERVICE_TYPE_AVC_SD_NVOD_REFERENCE = 0x18;

	/**
     * It means that the retrieved service is a single AVC-encoded high definition digital television service.
     * Uses the same ATSC video stream structure as MPEG-2 digital video.
     */
	public static final int SERVICE_TYPE_AVC_HD_DIGITAL_TV = 0x19;

	/**
     * It means that the retrieved service is a time shifted NVOD service that uses RF 8-VSB modulation, carries the
     * same programme across HD virtual channels that start at varying times and uses AVC video.
     */
	public static final int SERVICE_TYPE_AVC_HD_NVOD_TIMESHIFT = 0x1A;

	/**
     * It means that the retrieved service is a reference NVOD service that uses RF 8-VSB modulation, carries the same
     * programme across HD virtual channels that start at varying times and uses AVC video.
     */
	public static final int SERVICE_TYPE_AVC_HD_NVOD_REFERENCE = 0x1B;

	/**
     * It means that the retrieved service is a single AVC-encoded high definition 3D digital television service.
     */
	public static final int SERVICE_TYPE_AVC_3D_HD_DIGITAL_TV = 0x1C;

	/**
     * It means that the retrieved service is a time shifted NVOD service uses RF 8-VSB modulation, carries the same
     * programme across HD virtual channels that start at varying times and uses AVC video.
     */
	public static final int SERVICE_TYPE_AVC_3D_HD_NVOD_TIMESHIFT = 0x1D;

	/**
     * It means that the retrieved service is a reference NVOD service that uses RF 8-VSB modulation, carries the same
     * programme across HD virtual channels that start at varying times and uses AVC video.
     */
	public static final int SERVICE_TYPE_AVC_3D_HD_NVOD_REFERENCE = 0x1E;

	/**
     * It means that the retrieved service is a single HEVC-encoded high definition digital television service.
     */
	public static final int SERVICE_TYPE_HEVC_DIGITAL_TV = 0x1F;

	/* === Timeshift Mode === */
	/**
     * It means that you cannot use Timeshift Play.
     */
	public static final int TIMESHIFT_MODE_NO = 0x00;

	/**
     * It means that you can use Timeshift Play using local disk.
     */
	public static final int TIMESHIFT_MODE_USING_LOCAL = 0x01;

	/**
     * It means that you can use Timeshift Play using network storage.
     */
	public static final int TIMESHIFT_MODE_USING_NETWORK = 0x02;

	/**
     * It means that you can use Timeshift Play using local disk or network storage.
     */
	public static final int TIMESHIFT_MODE_USING_BOTH_LOCAL_NETWORK = 0x03;

	int getHandle();

	/**
     * Set the media event listener to the RMediaPlayer.
     */
	public void setMediaEventListener(RMediaEventListener listener);

	/**
     * Release the media player.
     */
	void release();

	/**
     * Start playing an URI argument.
	 * If the listener of this media player has been released by previous release operation,
	 * it's assigned to the RMediaEventListener argument of media player service.
	 *
     * @param uri
     *            more information on the argument. tv://, dvr:// and vod: are allowed.
     * @throws RResourceContentionException
     */
	public void start0(String uri) throws RResourceContentionException;

    /**
     * Creates a player with the given uri.
     * An exception is not occured,
     * even if the given uri is not appropriate or has failed to acquire the resource.
     * So don't forget to check the uri validation by your self.
	 * For the source uri, please refer the RMediaPlayerFactory's createMediaPlayer methods.
     * If failed the error listener of this player is called soon.
     *
     */
	void setDataSource(String uri);


	/**
     * Start playing the uri set with the setDataSource(String) method.
     * @throws RResourceContentionException
     */
	public void start() throws RResourceContentionException;


	/**
     * Start playing the specified mode of playing.
     * @param uri
     *            the uri of playing media.
     * @param mode
     *            a mode of playing.
     * @return reserved actually.
     * @throws RResourceContentionException
     */
	public boolean startMode(String uri, int mode) throws RResourceContentionException;

	/**
     * Stop playing
     */
	public void stop();

	/**
     * current play position. unit[msec]
     */
	public long getCurrentPosition();

	/**
     * media duration. unit[msec] -1 if no duration.
     */
	long getDuration();

	/**
     * media hasn't already been played. unit[msec]
     */
	long getPlayableDuration();

	/**
     * seeks to the position based on the given phase.
     * eg) for 8 division, if 0 given, seeks to the near beginning of content.
     * if 7 given, seeks to the near end of content.
     *
     * @param diff offset value from current position
     */
	void seekTo(long diff);

	/**
     * play rate setting.\n
     * 0 : pause\n
     * 1 : normal play\n
     * >1 : fast-forward\n
     * <0 : rewind \n
     */
	void setRate(float rate);

    /**
     * getter method of playing-rate.
     */
	float getRate();

    /**
     * available rate array is help to set playing rate
     * @return double array of available play-rate
     */
	public double[] getAvailableRates();

    /**
     * jump and toggle forward/backward around given phase of contents
     * @param ratePos the rational number which denotes the position between 0.0 and 1.0
     */
	public void seekToRatio(double ratePos);

    /**
     * seek the play-position with given offest value
	 * used by SkipForward or SkipBackward method.
     * @param offset offset from current position
     */
	void seekToOffset(long offset);

	/**
     * The calculated value based on number of SkipForward or SkipBackward action.
     * the value will be used by seekToOffset()
     */
	long getToSeekOffset();

	/**
		 * This method returns true if the ads is being played after calling insertAds method.
		 */
	boolean checkAdvert() ;

	/**
     * the current size of file that is recording or playing back.
     */
	long getCurrentFileSize();


    /**
     * unlock locked content.
     */
	boolean unlockParentalRatingBlock();

	/**
     * For get audioTrack list of current stream if current audio-track has exist.
     * otherwise, empty list is returned.
     *
     * @return list includes audio track.
     */
	public List getAudioTracks();

	public RAudioTrack getCurrentAudioTrack();

	/**
     * For select one of audioTracks.
     *
     * @param index
     */
	public void selectAudioTrack(int index);

	public void disableAudio();

	/**
     * Retrieves the list of the languages of subtitle tracks which are in a current program.
     * @return list of language code as string list
     */
	public List getSubtitleLanguages();

	public String getCurrentSubtitleLanguage();
	/**
     * For select specific language subtitle.
     *
     * @param code language code
     */
	public void selectSubtitleLanguage(String code);


	/**
     * For get videotrack list.
     * videoTrackList must be null if no videoTrack exist.
     *
     * @return list's element is RVideoTrack
     */
	public List getVideoTracks();

	public RVideoTrack getCurrentVideoTrack();

	/**
     * For select one of VideoTracks.
     */
	public void selectVideoTrack(int index);

	/**
     * This method is used to get the list of the subtitle track which is in a program.
     * There is a designated public field in each <code>Service</code> object
	 * based on the <code>subtitling_type</code>.
     * The list of <code>Service</code> objects would have their <code>type</code> fields set to
     * <code>SUBTITLE_TYPE_DVB</code> or <code>SUBTITLE_TYPE_EBU</code>.
     *
     * @return List of Service object.
     * @see SUBTITLE_TYPE_DVB
     * @see SUBTITLE_TYPE_EBU
     */
	public List getSubtitleList();

	public List getTeletextList();

	public RSubtitleInfo getCurrentSubtitleTrack();

	public RTeletextInfo getCurrentTeletextTrack();


	/* ==== Mosaic Service ==== */

	void setMosaicWindow(List windows);
	void clearMosaicWindow();

	/* ==== Advert ==== */
	void insertAds(int type, List adList);
	void clearAds();

	/**
     * mute on/off for av-output
     */
	void setMute(boolean mute);

	/**
     * true if mute on, otherwise false.
     */
	boolean isMute();


    /**
     * set the render region for the av-output
     *
     * @param x x
     * @param y y
     * @param width x_width
     * @param height x_height
     */
	public void setVideoSize(int x, int y, int width, int height); //present videostream with the specified size

    /**
     * enabling easy-audiho service.
     */
	public void enableAudioDescription();

    /**
     * disable easy-audio service.
     */
	public void disableAudioDescription();

	/* === Subtitle === */
	public void enableSubtitle(int pageNo);
	public void disableSubtitle();

	public RTeletextController getTeletextController();

	/* === Time-Shift === */
	public void 	startTimeShiftRecord();
	public void 	stopTimeShiftRecord();
	public boolean	startTimeShift(long timeOffset);
	public boolean	stopTimeShift();
	public boolean 	startCurrentChannelAfterTimeShift();
	public long 	getTimeShiftRecordingPosition();
	public int 		getSupportedTimeShiftMode();
	public int 		getCurrentTimeShiftBufferingMode();

	/**
     * Selects the closed caption service.
     */
	public void setClosedCaptionService(int service_no);

	public boolean setParentalControlStatus(boolean islock);

	public boolean getParentalControlStatus();

	public int			getTunerId();
	public int			getCurrentServiceUid();



	public void setStreamVolume(float volume);
	public float getStreamVolume();

	public void enableNotRfSignalMode(boolean enable);

	/**
     * Keeps the current tuning status.
     */
	public void keepTuning();
	
	byte[] getVideoDecoderInfo();
}
