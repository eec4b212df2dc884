/*
 * Decodes the application descriptor payload that follows the tag and length read by Descriptor: a
 * list of five-byte application profiles, then a flags byte and a priority byte. The constructor
 * moves the inherited mOffset forward through the payload and bounds every read by end, the
 * smaller of the declared descriptor end and the array length. A short or truncated payload
 * therefore yields fewer profiles and leaves later fields at 0. The getters and toString only
 * report what the constructor stored.
 */
package af.mpeg.ait.descriptor;

import af.mpeg.util.SectionUtil;

import java.util.ArrayList;

public class ApplicationDescriptor extends Descriptor {
	public static final int DESCRIPTOR_TAG = 0x00;

	public static class ApplicationProfile {
		public int applicationProfile;
		public int majorVersion;
		public int minorVersion;
		public int microVersion;
	}

	/**
	 * Values to compare with getVisibility(); no constant is defined here for 0x2.
	 */
	public static final int NOT_VISIBLE_ALL = 0x0;
	public static final int NOT_VISIBLE_USERS = 0x1;
	public static final int VISIBLE_ALL = 0x3;

	private int mApplicationProfilesLength;
	private ApplicationProfile[] mApplicationProfiles;
	private int mServiceBoundFlag;
	private int mVisibility;
	private int mApplicationPriority;
	private int[] mTransportProtocolLabel;

	public ApplicationProfile[] getApplicationProfile() {
		return mApplicationProfiles;
	}

	/**
	 * True only when the extracted service-bound value is exactly 1. Any other value, including
	 * the 0 left by a too-short payload, gives false.
	 */
	public boolean isServiceBoundFlag() {
		if (mServiceBoundFlag == 1)
			return true;
		return false;
	}

	public int getVisibility() {
		return mVisibility;
	}

	public int getPriority() {
		return mApplicationPriority;
	}

	public ApplicationDescriptor(byte[] rowData, int offset) {
		super(rowData, offset);
		// Caps reads at both the declared length and the real array. For example, mOffset 20,
		// length 12 and a 28-byte array give end 28.
		int end = Math.min(mOffset + mDescriptorLength, mRowData.length);
		if (mOffset < end) {
			mApplicationProfilesLength = SectionUtil.toInt(mRowData[mOffset]);
		}
		// Advanced even when the length byte was missing, which keeps mOffset at or past end so
		// the later guards fail.
		mOffset += 1;
		int consumedProfileLength = 0;
		ArrayList<ApplicationProfile> list = new ArrayList<ApplicationProfile>();
		// Each profile takes five bytes: a two-byte profile value, then one byte each for major,
		// minor and micro version. A profiles length of 10 gives two passes, with
		// consumedProfileLength going 0, 5, 10.
		while (consumedProfileLength < mApplicationProfilesLength && mOffset + 5 <= end) {
			ApplicationProfile aProfile = new ApplicationProfile();
			aProfile.applicationProfile = SectionUtil.toInt2Byte(mRowData,mOffset);
			mOffset += 2;
			aProfile.majorVersion = SectionUtil.toInt(mRowData[mOffset]);
			mOffset += 1;
			aProfile.minorVersion = SectionUtil.toInt(mRowData[mOffset]);
			mOffset += 1;
			aProfile.microVersion = SectionUtil.toInt(mRowData[mOffset]);
			mOffset += 1;
			consumedProfileLength += 5;
			list.add(aProfile);
		}
		mApplicationProfiles = new ApplicationProfile[list.size()];
		list.toArray(mApplicationProfiles);
		
		// The flags byte and the priority byte are read only if both fit; otherwise all three
		// fields stay 0.
		if (mOffset + 2 <= end) {
			// Service-bound flag and visibility come from the same byte, so mOffset moves only
			// once after both.
			mServiceBoundFlag = SectionUtil.toInt1Byte(mRowData,mOffset,0,7);
			mVisibility = SectionUtil.toInt1Byte(mRowData,mOffset,1,5);
			mOffset += 1;
			mApplicationPriority = SectionUtil.toInt(mRowData[mOffset]);
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("");
		sb.append("\t\t >>>>>> DESCRIPTOR ["
				+ SectionUtil.toHexString(mDesctiptorTag)
				+ "] :: Application Descriptor <<<<<<");
		sb.append("\n");
		sb.append("\t\t\t Descriptor Length = [" + mDescriptorLength + "]");
		sb.append("\n");
		sb.append("\t\t\t ApplicationProfilesLength = ["
				+ mApplicationProfilesLength + "]");
		sb.append("\n");
		for (int i = 0; i < mApplicationProfiles.length; i++) {
			sb.append("\t\t\t\t Application Profile [" + i + "] = "
					+ mApplicationProfiles[i].applicationProfile);
			sb.append("\n");
			sb.append("\t\t\t\t Version Major [" + i + "] = "
					+ mApplicationProfiles[i].majorVersion);
			sb.append("\n");
			sb.append("\t\t\t\t Version Minor [" + i + "] = "
					+ mApplicationProfiles[i].minorVersion);
			sb.append("\n");
			sb.append("\t\t\t\t Version Micro [" + i + "] = "
					+ mApplicationProfiles[i].microVersion);
			sb.append("\n");
		}
		sb.append("\t\t\t mServiceBoundFlag = [" + mServiceBoundFlag + "]");
		sb.append("\n");
		sb.append("\t\t\t Visibility = [" + mVisibility + "]");
		sb.append("\n");
		sb.append("\t\t\t ApplicationPriority = [" + mApplicationPriority
				+ "]");
		sb.append("\n");
		return sb.toString();
	}
}
