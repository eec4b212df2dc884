package af.channel;

import af.epg.Program;
import af.epg.ProgramManager;
import af.epg.ProgramsCallback;
import af.si.Descriptor;
import af.util.Utils;

import android.util.Log;

import com.belretra.af.channelmanager.RChannel;
import com.belretra.af.dvr.RRecChannel;

import java.util.ArrayList;

/**
 * A representation of a channel
 *
 */
public class Channel {

	public static final String SERVICE_TYPE_AUDIO_VIDEO = "SERVICE_TYPE_AUDIO_VIDEO";
	
	public static final String SERVICE_TYPE_AUDIO = "SERVICE_TYPE_AUDIO";
	
	public static final String SERVICE_TYPE_MOSAIC = "MOSAIC";
	
	public static final String SERVICE_TYPE_DATA_SERVICE = "DATA_SERVICE";
	
	public static final String SERVICE_TYPE_PPV = "PPV";
	
	public static final String SERVICE_TYPE_NVOD = "NVOD";
	
	public static final String SERVICE_TYPE_PROMOTION = "PROMOTION";
	
	public static final String SERVICE_TYPE_OTHER = "SERVICE_TYPE_OTHER";

	public static final String TYPE_OTHER = "TYPE_OTHER";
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

	protected RChannel rChannel;

	protected Channel(RChannel rChannel) {
		this.rChannel = rChannel;
	}
	
	protected RChannel getRChannel() {
		return rChannel;
	}

	public Channel(RRecChannel rr) {
		if (rr == null) return;
		
		rChannel = new RChannel();
		rChannel.type = rr.type;
		rChannel.hidden = rr.hidden;
		rChannel.serviceType = rr.serviceType;
		rChannel.genres = rr.genres;
		rChannel.uri = rr.uri;
		rChannel.uniqueId = rr.uniqueId;
		rChannel.onid = rr.onid;
		rChannel.tsid = rr.tsid;
		rChannel.serviceId = rr.serviceId;
		rChannel.majorNumber  = rr.majorNumber;
		rChannel.minorNumber = rr.minorNumber;
		rChannel.name = rr.name;
		rChannel.providerName = rr.providerName;
		rChannel.generalOrder = rr.generalOrder;
		rChannel.orderByType = rr.orderByType;
		rChannel.tvInputId = rr.tvInputId;
		rChannel.packageName = rr.packageName;
		rChannel.description = rr.description;
		rChannel.description = rr.description;
		rChannel.videoFormat = rr.videoFormat;
		rChannel.searchable = rr.searchable;
		rChannel.appLinkIconUri = rr.appLinkIconUri;
		rChannel.appLinkPosterArtUri = rr.appLinkPosterArtUri;
		rChannel.appLinkText = rr.appLinkText;
		rChannel.appLinkColor = rr.appLinkColor;
		rChannel.appLinkUri = rr.appLinkUri;
		rChannel.descriptor = rr.descriptor;
	}

	/**
	 * gets the unique ID of the channel
	 *
	 * @return unique channel id
	 */
	public int getUniqueId() {
		return rChannel.uniqueId;
	}

	/**
	 * gets the channel type
	 *
	 * @return type of channel
	 */
	public String getType() {
		return rChannel.type;
	}

	/**
	 * gets the hidden status of the channel
	 *
	 * @return status of channel
	 */
	public boolean isHidden() {
		return rChannel.hidden;
	}

	/**
	 * gets the service type
	 *
	 * @return type of service
	 */
	public String getServiceType() {
		return rChannel.serviceType;
	}

	/**
	 * gets list of genres
	 *
	 * @return genres list
	 */
	public String[] getGenres() {
		return Utils.listToStringArray(rChannel.genres);
	}

	/**
	 * gets channel URI
	 *
	 * @return uri
	 */
	public String getUri() {
		return rChannel.uri;
	}

	/**
	 * gets the ONID
	 *
	 * @return onid
	 */
	public int getOnid() {
		return rChannel.onid;
	}

	/**
	 * gets the TSID
	 *
	 * @return tsid
	 */
	public int getTsid() {
		return rChannel.tsid;
	}

	/**
	 * gets the service ID
	 *
	 * @return id of the service
	 */
	public int getServiceId() {
		return rChannel.serviceId;
	}

	/**
	 * gets major channel number
	 *
	 * @return major channel number
	 */
	public int getNumber() {
		return rChannel.majorNumber;
	}

	/**
	 * gets minor channel number
	 *
	 * @return minor channel number
	 */
	public int getMinorNumber() {
		return rChannel.minorNumber;
	}

	/**
	 * gets the channel's name
	 *
	 * @return channel name
	 */
	public String getName() {
		return rChannel.name;
	}

	public long getTvInputId() {
		return rChannel.tvInputId;
	}

	/**
	 * gets the channel's description
	 *
	 * @return channel's description
	 */
	public String getDescription() {
		return rChannel.description;
	}

	/**
	 * gets the provider name
	 *
	 * @return provider name
	 */
	public String getProviderName() {
		return rChannel.providerName;
	}

	/**
	 * gets the descriptor
	 *
	 * @return descriptor
	 */

	public Descriptor getDescriptor(int requestedTAG) {
		Log.v("Channel.java", "getDescriptor tag " + requestedTAG + " channel number " + rChannel.majorNumber + " channel uri "
				+ rChannel.uri);
		byte[] desc = rChannel.descriptor;
		byte[] ret;
		int tag = 0;
		int length = 0;
		int count = 0;

		if (desc == null) {
			Log.v("Channel.java", "desc is null ");
			return null;
		}
		while (count < desc.length) {
			tag = desc[count] & 0xFF;
			length = desc[count + 1] & 0xFF;
			Log.v("Channel.java", "count : " + count + " length:" + desc.length + " getDescriptor TAG:" + tag + " requestedTAG:"
					+ requestedTAG);
			if (tag == requestedTAG) {
				ret = new byte[length + 2];
				for (int i = 0; i < (length + 2); i++) {
					ret[i] = desc[count + i];
					Log.v("Channel.java", "ret [" + i + "] = " + (ret[i] & 0xFF));
				}
				Log.v("Channel.java", "getDescriptor length " + ret.length);
				return new Descriptor(ret);

			}
			count += 2 + length;
		}

		Log.v("Channel.java", "426, desc is null ");
		return null;
	}

	/**
	 * gets the programs of this channel
	 */
	public Program[] getPrograms(long start, long duration) {
		return ProgramManager.getInstance().getPrograms(rChannel.uri, start, duration);
	}

	/**
	 * gets the programs of this channel asynchronously
	 */
	public void getPrograms(long start, long duration, ProgramsCallback callback) {
		ProgramManager.getInstance().getProgramsAsync(rChannel.uri, new ArrayList<String>(), start, duration, callback);
	}

	public Program[] getPresentPrograms() {
		return ProgramManager.getInstance().getPresentPrograms(rChannel.uri);
	}
}
