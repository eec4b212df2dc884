/*
 * Decodes a fixed seven-byte storage payload: one storage property byte, one byte holding three
 * launch flags, a four-byte version and a one-byte priority. The constructor reads these in that
 * order from the inherited mOffset, but only if all seven bytes fit before end. Otherwise it
 * returns early and every field stays 0. The getters return the raw stored ints.
 */
package af.mpeg.ait.descriptor;

import af.mpeg.util.SectionUtil;

public class ApplicationStorageDescriptor extends Descriptor{

	public static final int DESCRIPTOR_TAG = 0x10;
	private int mStorageProperty;
	private int mNotLaunchableFromBroadcast;
	private int mLaunchableCompletelyFromCache;
	private int mIsLaunchableWithOlderVersion;
	private int mVersion;
	private int mPriority;
	
	
	public int getNotLaunchableFromBroadcast() {
		return mNotLaunchableFromBroadcast;
	}
	public int getLaunchableCompletelyFromCache() {
		return mLaunchableCompletelyFromCache;
	}
	public int getIsLaunchableWithOlderVersion() {
		return mIsLaunchableWithOlderVersion;
	}
	public int getVersion() {
		return mVersion;
	}
	public int getPriority() {
		return mPriority;
	}
	public ApplicationStorageDescriptor(byte[] rowData, int offset) {
		super(rowData, offset);
		int end = Math.min(mOffset + mDescriptorLength, mRowData.length);
		// For example, a declared length of 6 gives end = mOffset + 6, so mOffset + 7 exceeds it
		// and nothing is read.
		if (mOffset + 7 > end) {
			return;
		}
		mStorageProperty =  SectionUtil.toInt(mRowData,mOffset);
		mOffset += 1;
		
		// All three flags are taken from one byte, so mOffset advances once after them.
		mNotLaunchableFromBroadcast = SectionUtil.toInt1Byte(mRowData, mOffset, 0, 7); 
		mLaunchableCompletelyFromCache = SectionUtil.toInt1Byte(mRowData, mOffset, 1, 6); 
		mIsLaunchableWithOlderVersion = SectionUtil.toInt1Byte(mRowData, mOffset, 2, 5);
		mOffset += 1;
		
		mVersion = SectionUtil.toInt4Byte(mRowData, mOffset, 1, 0);
		mOffset += 4;
		
		// Priority is the seventh payload byte; mOffset is not advanced after it because nothing
		// further is read.
		mPriority = SectionUtil.toInt(mRowData[mOffset]);
	}
	
	
	public String toString() {
		StringBuffer sb = new StringBuffer("");
		sb.append("\t\t >>>>>> DESCRIPTOR ["+ SectionUtil.toHexString(mDesctiptorTag) +"] :: Application Storage Descriptor <<<<<<");
		sb.append("\n");
		sb.append("\t\t\t Descriptor Length = [" + mDescriptorLength+"]");
		sb.append("\n");
		sb.append("\t\t\t StorageProperty = [" + mStorageProperty+"]");
		sb.append("\n");
		sb.append("\t\t\t NotLaunchableFromBroadcast = [" + mNotLaunchableFromBroadcast+"]");
		sb.append("\n");
		sb.append("\t\t\t LaunchableCompletelyFromCache = [" + mLaunchableCompletelyFromCache+"]");
		sb.append("\n");
		sb.append("\t\t\t IsLaunchableWithOlderVersion = [" + mIsLaunchableWithOlderVersion+"]");
		sb.append("\n");
		sb.append("\t\t\t Version = [" + mVersion+"]");
		sb.append("\n");
		sb.append("\t\t\t Priority = [" + mPriority+"]");
		sb.append("\n");
		return sb.toString();
	}
}
