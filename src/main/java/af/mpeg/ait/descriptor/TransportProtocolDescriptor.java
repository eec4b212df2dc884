/*
 * Parses a transport protocol descriptor from raw section bytes into a protocol id, a label and
 * one protocol-specific record. The constructor reads the fields in order while advancing mOffset.
 * Each read is guarded by hasBytes, so truncated data stops parsing and the remaining fields keep
 * their defaults. Id 0x01 fills an object carousel record and a component tag, id 0x03 fills a URL
 * base and a list of URL extensions, and any other id fills neither. Getters expose the parsed
 * values, and toString renders them as indented text.
 */
package af.mpeg.ait.descriptor;

import af.mpeg.util.SectionUtil;

import java.util.ArrayList;

public class TransportProtocolDescriptor extends Descriptor {
	public static final int DESCRIPTOR_TAG = 0x02;

	private int mProtocolId = 0;
	private int mTransportProtocolLabel = 0;

	/**
	 * At most one of these two records is non-null, chosen by mProtocolId; both stay null for any
	 * other id or when fewer than three bytes remain.
	 */
	private ProtocolObjectCarousel mProtocolObjectCarousel = null;
	private ProtocolInteractionChannelTransport mProtocolInteractionChannelTransport = null;

	/**
	 * Set only on the object carousel path, from the byte after the optional remote ids; it stays
	 * 0 otherwise or when that byte is missing.
	 */
	private int mComponentTag = 0;

	/**
	 * The three ids are filled only when remoteConnection is not CURRENT_SERVICE; otherwise they
	 * keep their 0 defaults.
	 */
	public static class ProtocolObjectCarousel {

		public static final int PROTOCOL_ID_OC_TRANSPORT = 0x01;

		public static final int CURRENT_SERVICE = 0;
		public static final int REMOTE_SERVICE = 1;

		public int remoteConnection = 0;
		public int originalNetworkId = 0;
		public int transportStreamId = 0;
		public int serviceId = 0;
	}

	/**
	 * Once the constructor creates this record, urlExtensionByte is always assigned, possibly as
	 * an empty array; urlBaseByte stays null if the base could not be read, and the constructor
	 * does not set url.
	 */
	public static class ProtocolInteractionChannelTransport {

		public static final int PROTOCOL_ID_INTERACTION_CHANNEL_TRANSPORT = 0x03;

		public String urlBaseByte = null;
		public String[] urlExtensionByte = null;

		public String url = null;
	}

	public TransportProtocolDescriptor(final byte[] aRawData, final int aOffset) {
		super(aRawData, aOffset);

		// The 2-byte protocol id and the 1-byte label must both fit; otherwise everything keeps
		// its default and getProtocolId returns 0.
		if (!hasBytes(3)) {
			return;
		}

		mProtocolId = SectionUtil.toInt2Byte(mRowData, mOffset);
		mOffset += 2;

		mTransportProtocolLabel = SectionUtil.toInt(mRowData[mOffset]);
		mOffset++;

		if (mProtocolId == ProtocolObjectCarousel.PROTOCOL_ID_OC_TRANSPORT) {
			// The record is created before the length check, so it exists for every 0x01
			// descriptor even when the rest is truncated.
			mProtocolObjectCarousel = new ProtocolObjectCarousel();

			if (!hasBytes(1)) {
				return;
			}

			mProtocolObjectCarousel.remoteConnection = SectionUtil.toInt1Byte(mRowData, mOffset, 0, 7);
			mOffset++;

			// Only a remote service carries the network/stream/service ids
			if (mProtocolObjectCarousel.remoteConnection != ProtocolObjectCarousel.CURRENT_SERVICE) {
				// Any non-zero remoteConnection is treated as remote and needs six bytes for three
				// 2-byte ids; with only 4 bytes left, parsing stops and the component tag stays 0.
				if (!hasBytes(6)) {
					return;
				}

				mProtocolObjectCarousel.originalNetworkId = SectionUtil.toInt2Byte(mRowData, mOffset);
				mOffset += 2;

				mProtocolObjectCarousel.transportStreamId = SectionUtil.toInt2Byte(mRowData, mOffset);
				mOffset += 2;

				mProtocolObjectCarousel.serviceId = SectionUtil.toInt2Byte(mRowData, mOffset);
				mOffset += 2;
			}

			if (hasBytes(1)) {
				// The component tag is the last field read, so mOffset is not advanced.
				mComponentTag = SectionUtil.toInt(mRowData[mOffset]);
			}
		} else if (mProtocolId == ProtocolInteractionChannelTransport.PROTOCOL_ID_INTERACTION_CHANNEL_TRANSPORT) {
			mProtocolInteractionChannelTransport = new ProtocolInteractionChannelTransport();

			// Collects an unknown number of extensions; they are copied into a fixed array at the
			// end even if nothing was read.
			ArrayList<String> arrayExtensionList = new ArrayList<String>();

			if (hasBytes(1)) {
				// The URL base is prefixed by a one-byte length; a length of 0 still passes
				// hasBytes(0) while the offset is in range.
				int urlBaseLength = SectionUtil.toInt(mRowData[mOffset]);
				mOffset++;

				if (hasBytes(urlBaseLength)) {
					mProtocolInteractionChannelTransport.urlBaseByte = SectionUtil.toStringByte(mRowData, mOffset,
							urlBaseLength);
					System.out.println("urlBaseByte="+mProtocolInteractionChannelTransport.urlBaseByte);
					mOffset += urlBaseLength;

					if (hasBytes(1)) {
						int urlExtensionCount = SectionUtil.toInt(mRowData[mOffset]);
						System.out.println("urlExtensionCount="+urlExtensionCount);
						mOffset++;

						// Each extension is a one-byte length followed by that many bytes;
						// truncation breaks out and keeps those already read, so a count of 2 with
						// only the first extension complete yields one element.
						for (int i = 0; i < urlExtensionCount; i++) {
							if (!hasBytes(1)) {
								break;
							}
							int urLExtensionLength = SectionUtil.toInt(mRowData[mOffset]);
							mOffset++;

							if (!hasBytes(urLExtensionLength)) {
								break;
							}
							String urlExtension = SectionUtil.toStringByte(mRowData, mOffset, urLExtensionLength);
							mOffset += urLExtensionLength;

							arrayExtensionList.add(urlExtension);
						}
					}
				}
			}

			int arrayExtensionListSize = arrayExtensionList.size();

			// This runs for every 0x03 descriptor, so urlExtensionByte is never left null here; an
			// empty list yields a zero-length array.
			mProtocolInteractionChannelTransport.urlExtensionByte = new String[arrayExtensionListSize];
			arrayExtensionList.toArray(mProtocolInteractionChannelTransport.urlExtensionByte);
		}

	}

	/**
	 * True only when data exists, the count and offset are non-negative and aCount bytes fit from
	 * mOffset; with length 10 and offset 8, hasBytes(2) is true and hasBytes(3) is false.
	 */
	private boolean hasBytes(int aCount) {
		return mRowData != null && aCount >= 0 && mOffset >= 0 && mOffset + aCount <= mRowData.length;
	}

	public int getProtocolId() {
		return mProtocolId;
	}

	public int getComponentTag() {
		return mComponentTag;
	}

	public ProtocolInteractionChannelTransport getProtocolInteractionChannelTransport() {
		return mProtocolInteractionChannelTransport;
	}

	public ProtocolObjectCarousel getProtocolObjectCarousel() {
		return mProtocolObjectCarousel;
	}

	@Override
	public String toString() {
		StringBuffer aStringBuffer = new StringBuffer("");

		aStringBuffer.append("\t\t >>>>>> DESCRIPTOR [" + SectionUtil.toHexString(mDesctiptorTag) + "] :: Transport Protocol Descriptor <<<<<<");
		aStringBuffer.append("\n");

		aStringBuffer.append("\t\t\t Descriptor Length = [" + mDescriptorLength + "]");
		aStringBuffer.append("\n");

		aStringBuffer.append("\t\t\t Protocol ID = " + mProtocolId);
		aStringBuffer.append("\n");

		aStringBuffer.append("\t\t\t TransportProtocolLabel = " + mTransportProtocolLabel);
		aStringBuffer.append("\n");

		// Branches on the id rather than on a null check; the carousel record exists because the
		// constructor creates it whenever the id is 0x01.
		if (mProtocolId == ProtocolObjectCarousel.PROTOCOL_ID_OC_TRANSPORT) {
			aStringBuffer.append("\t\t\t\t ProtocolObjectCarousel.PROTOCOL_ID_OC_TRANSPORT");
			aStringBuffer.append("\n");

			// Any non-zero value takes the remote branch and prints the three ids.
			if (mProtocolObjectCarousel.remoteConnection == ProtocolObjectCarousel.CURRENT_SERVICE) {
				aStringBuffer.append("\t\t\t\t remoteConnection=[0] :: ProtocolObjectCarousel.CURRENT_SERVICE");
				aStringBuffer.append("\n");
			} else {
				aStringBuffer.append("\t\t\t\t remoteConnection=[1] ::ProtocolObjectCarousel.REMOTE_SERVICE");
				aStringBuffer.append("\n");

				aStringBuffer.append("\t\t\t\t originalNetworkId=" + mProtocolObjectCarousel.originalNetworkId);
				aStringBuffer.append("\n");

				aStringBuffer.append("\t\t\t\t transportStreamId=" + mProtocolObjectCarousel.transportStreamId);
				aStringBuffer.append("\n");

				aStringBuffer.append("\t\t\t\t serviceId=" + mProtocolObjectCarousel.serviceId);
				aStringBuffer.append("\n");
			}

			aStringBuffer.append("\t\t\t\t component_tag = " + mComponentTag + ", HEX=" + SectionUtil.toHexString(mComponentTag));
			aStringBuffer.append("\n");
		}

		else if (mProtocolInteractionChannelTransport != null)

		{
			// Reached only for id 0x03, the one case where this record is created.
			aStringBuffer.append("\t\t\t\t ProtocolInteractionChannelTransport.PROTOCOL_ID_INTERACTION_CHANNEL_TRANSPORT");
			aStringBuffer.append("\n");

			aStringBuffer.append("\t\t\t\t urlBaseByte (URL) = [" + mProtocolInteractionChannelTransport.urlBaseByte +"]");
			aStringBuffer.append("\n");

			// The length counts the extensions actually parsed, which can be fewer than the count
			// byte declared.
			aStringBuffer.append("\t\t\t\t URL extension Count = [" + mProtocolInteractionChannelTransport.urlExtensionByte.length + "]");
			aStringBuffer.append("\n");
			
			for (int i = 0; i < mProtocolInteractionChannelTransport.urlExtensionByte.length; i++) {
				aStringBuffer.append("\t\t\t\t urlBaseByte [" + i + " = [" + mProtocolInteractionChannelTransport.urlExtensionByte[i] + "]");
				aStringBuffer.append("\n");
			}
		}

		return aStringBuffer.toString();
	}

}
