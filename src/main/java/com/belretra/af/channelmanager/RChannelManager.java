/*
 * Declares the contract for a channel list reached over a remote call layer: counting and listing
 * channels by a filter string, replacing a list, registering listeners for list changes, and
 * fetching extra per-channel data either directly or through a callback. It also holds groups of
 * String constants with the TYPE_, SERVICE_TYPE_, VIDEO_FORMAT_ and COLUMN_ prefixes.
 * RChannelManagerSkel decodes incoming calls and forwards each one to an implementation of this
 * interface, and the two callback interfaces carry the asynchronous results.
 */
package com.belretra.af.channelmanager;

import java.util.List;

public interface RChannelManager
{
	/**
	 * Fields in an interface are implicitly public, static and final, so the constants declared
	 * here without public are just as visible to other packages as those that spell it out.
	 */
	static final String CONTENT_URI = "content://content.linear/channel";
	/**
	 * ALL through BLOCKED each hold a value equal to the constant's own name. None of the methods
	 * below restricts its filter parameter to these values, since it is typed as a plain String.
	 */
	static final String ALL = "ALL";
	static final String ACCESSABLE = "ACCESSABLE";
	static final String ACCESSABLE_AV = "ACCESSABLE_AV";
	static final String ACCESSABLE_AUDIO = "ACCESSABLE_AUDIO";
	static final String SURFABLE = "SURFABLE";
	static final String SURFABLE_AV = "SURFABLE_AV";
	static final String SURFABLE_AUDIO = "SURFABLE_AUDIO";
	static final String SKIPPED = "SKIPPED";
	static final String BLOCKED = "BLOCKED";

	// Channel Types
	public static final String TYPE_OTHER = "TYPE_OTHER";
	/**
	 * Each TYPE_ value is identical to its constant name, so a type read back as a string can be
	 * compared with these constants by equals.
	 */
	public static final String TYPE_NTSC = "TYPE_NTSC";
	public static final String TYPE_PAL = "TYPE_PAL";
	public static final String TYPE_SECAM = "TYPE_SECAM";
	public static final String TYPE_DVB_T = "TYPE_DVB_T";
	public static final String TYPE_DVB_T2 = "TYPE_DVB_T2";
	public static final String TYPE_DVB_S = "TYPE_DVB_S";
	public static final String TYPE_DVB_S2 = "TYPE_DVB_S2";
	public static final String TYPE_DVB_C = "TYPE_DVB_C";
	public static final String TYPE_DVB_C2 = "TYPE_DVB_C2";
	public static final String TYPE_DVB_H = "TYPE_DVB_H";
	public static final String TYPE_DVB_SH = "TYPE_DVB_SH";
	public static final String TYPE_ATSC_T = "TYPE_ATSC_T";
	public static final String TYPE_ATSC_C = "TYPE_ATSC_C";
	public static final String TYPE_ATSC_M_H = "TYPE_ATSC_M_H";
	public static final String TYPE_ISDB_T = "TYPE_ISDB_T";
	public static final String TYPE_ISDB_TB = "TYPE_ISDB_TB";
	public static final String TYPE_ISDB_S = "TYPE_ISDB_S";
	public static final String TYPE_ISDB_C = "TYPE_ISDB_C";
	public static final String TYPE_1SEG = "TYPE_1SEG";
	public static final String TYPE_DTMB = "TYPE_DTMB";
	public static final String TYPE_CMMB = "TYPE_CMMB";
	public static final String TYPE_T_DMB = "TYPE_T_DMB";
	public static final String TYPE_S_DMB = "TYPE_S_DMB";

	public static final String SERVICE_TYPE_AUDIO_VIDEO = "SERVICE_TYPE_AUDIO_VIDEO";
	public static final String SERVICE_TYPE_AUDIO = "SERVICE_TYPE_AUDIO";

	/**
	 * Unlike the SERVICE_TYPE_ constants around them, these five values drop the SERVICE_TYPE_
	 * prefix. For example, SERVICE_TYPE_PPV holds just PPV, so comparisons must use the constant
	 * and not a string built from its name.
	 */
	static final String SERVICE_TYPE_MOSAIC = "MOSAIC";
	static final String SERVICE_TYPE_DATA_SERVICE = "DATA_SERVICE";
	static final String SERVICE_TYPE_PPV = "PPV";
	static final String SERVICE_TYPE_NVOD = "NVOD";
	static final String SERVICE_TYPE_PROMOTION = "PROMOTION";

	public static final String SERVICE_TYPE_OTHER = "SERVICE_TYPE_OTHER";

	/**
	 * VIDEO_FORMAT_ values again repeat the constant name exactly.
	 */
	static final String VIDEO_FORMAT_240P = "VIDEO_FORMAT_240P";
	static final String VIDEO_FORMAT_360P = "VIDEO_FORMAT_360P";
	public static final String VIDEO_FORMAT_480I = "VIDEO_FORMAT_480I";
	static final String VIDEO_FORMAT_480P = "VIDEO_FORMAT_480P";
	public static final String VIDEO_FORMAT_576I = "VIDEO_FORMAT_576I";
	static final String VIDEO_FORMAT_576P = "VIDEO_FORMAT_576P";
	public static final String VIDEO_FORMAT_720P = "VIDEO_FORMAT_720P";
	public static final String VIDEO_FORMAT_1080I = "VIDEO_FORMAT_1080I";
	public static final String VIDEO_FORMAT_1080P = "VIDEO_FORMAT_1080P";
	static final String VIDEO_FORMAT_2160P = "VIDEO_FORMAT_2160P";
	static final String VIDEO_FORMAT_4320P = "VIDEO_FORMAT_4320P";

	/**
	 * COLUMN_ values are lowercase snake_case strings that differ from their constant names; for
	 * example, COLUMN_DISPLAY_NAME holds display_name.
	 */
	public static final String COLUMN_HIDDEN = "hidden";
	public static final String COLUMN_SERVICE_TYPE = "service_type";
	public static final String COLUMN_GENRE = "genre";

	public static final String COLUMN_URI = "uri";
	public static final String COLUMN_ORIGINAL_NETWORK_ID = "original_network_id";
	public static final String COLUMN_TRANSPORT_STREAM_ID = "transport_stream_id";
	public static final String COLUMN_SERVICE_ID = "service_id";
	public static final String COLUMN_DISPLAY_NUMBER = "display_number";
	public static final String COLUMN_DISPLAY_MINOR_NUMBER = "display_monor_number";
	public static final String COLUMN_DISPLAY_NAME = "display_name";
	public static final String COLUMN_INPUT_ID = "input_id";
	public static final String COLUMN_PACKAGE_NAME = "package_name";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_DESCRIPTION = "description";
	public static final String COLUMN_VIDEO_FORMAT = "video_format";
	public static final String COLUMN_BROWSABLE = "browsable";
	public static final String COLUMN_SEARCHABLE = "searchable";

	public static final String COLUMN_APP_LINK_ICON_URI = "app_link_icon_uri";
	public static final String COLUMN_APP_LINK_POSTER_ART_URI = "app_link_poster_art_uri";
	public static final String COLUMN_APP_LINK_TEXT = "app_link_text";
	public static final String COLUMN_APP_LINK_COLOR = "app_link_color";
	public static final String COLUMN_APP_LINK_INTENT_URI = "app_link_intent_uri";

	/**
	 * The raw List types carry no element type here. Across the remote boundary,
	 * RChannelManagerSkel encodes and decodes the elements with RChannelCodec.
	 */
	abstract public int getChannelCount(String filter);
	/**
	 * The result may be null, because the skeleton sends it with a nullable list codec.
	 */
	abstract public List getChannelList(String filter);
	/**
	 * Returns nothing itself, so a result can reach the caller only through the supplied
	 * RChannelsCallback, whose single method takes the channel list.
	 */
	abstract public void getChannelListAsync(String filter, RChannelsCallback callback);

	/**
	 * When called through the skeleton, channelList is decoded with the non-nullable list codec,
	 * unlike the list that getChannelList returns.
	 */
	abstract public void setChannelList(String filter, List channelList);

	/**
	 * When called through the skeleton, listeners arrive as remote interface references read by
	 * InterfaceCodec.
	 */
	abstract public void addChannelListUpdateListener(RChannelListUpdateListener listener);
	abstract public void removeChannelListUpdateListener(RChannelListUpdateListener listener);

	/**
	 * Takes two String keys and may return null, since the skeleton sends the result with a
	 * nullable string codec. The async form hands its result to RExtendedChannelDataCallback,
	 * whose method takes one String.
	 */
	abstract public String getExtendedChannelData(String channelId, String id);
	abstract public void getExtendedChannelDataAsync(String channelId, String id, RExtendedChannelDataCallback callback);
}
