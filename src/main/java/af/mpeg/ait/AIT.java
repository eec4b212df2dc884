/*
 * Parses one AIT section from a raw byte array at construction time and keeps the decoded header
 * fields and the list of applications. The constructor stores the bytes and calls start(). start()
 * moves a single running offset through the header, skips the common descriptor bytes, and then
 * builds Application entries one at a time until the application loop length is used up or too few
 * bytes remain. getApplications and toString only read what start() stored.
 */
package af.mpeg.ait;

import af.mpeg.util.LogUtil;
import af.mpeg.util.SectionUtil;

import java.util.ArrayList;

public class AIT {
	private static final String TAG = "[AIT]";
	private static final int AIT_APP_TYPE_DVB_J = 0x0001;
	private static final int AIT_APP_TYPE_SKYLIFE_WEB = 0x0011;

	private int mSectionLength;
	private int mApplicationType;
	private int mVersionNumber;
	private int mCurrentNextIndicator;
	private int mSectionNumber;
	private int mLastSectionNumber;
	private int mCommonDescriptorLength;
	private CommonDescriptor mCommonDescriptor;
	private int mApplicationLoopLength;

	/**
	 * Raw section bytes, with table_id at index 0; start() reads them by absolute offset.
	 */
	private byte[] mRowData;

	/**
	 * Set once by start(). It is a zero-length array, not null, when no application entry fits in
	 * the data.
	 */
	private Application[] mApplications;

	public AIT(byte[] rowData) {
		this.mRowData = rowData;
		start();
	}

	public Application[] getApplications() {
		return mApplications;
	}

	private void start() {
		int offset = 0;
		// table_id 0x74 identifies an AIT section; parsing continues regardless
		if (SectionUtil.toInt(mRowData[offset]) != 0x74) {
			LogUtil.d(TAG,"This is not AIT data! table_id=" + SectionUtil.toInt(mRowData[offset]));
		}
		offset += 1;
		mSectionLength = SectionUtil.toInt2Byte12(mRowData, offset);
		offset += 2;
		mApplicationType = SectionUtil.toInt2Byte15(mRowData, offset);
		offset += 2;
		// Version and current_next_indicator both come from the byte at offset 5, so offset
		// advances only once after both reads.
		mVersionNumber = SectionUtil.toInt1Byte(mRowData, offset, 2, 1);
		mCurrentNextIndicator = SectionUtil.toInt1Byte(mRowData, offset, 7, 0);
		offset += 1;
		mSectionNumber = SectionUtil.toInt(mRowData[offset]);
		offset += 1;
		mLastSectionNumber = SectionUtil.toInt(mRowData[offset]);
		offset += 1;
		// The common descriptor length sits at bytes 8-9. For example, a value of 6 puts the
		// application loop length at bytes 16-17 and the first application at byte 18.
		mCommonDescriptorLength = SectionUtil.toInt2Byte12(mRowData, offset);
		offset += 2;
		// Common descriptors are not parsed; their bytes are skipped so that offset lands on the
		// application loop length.
		offset += mCommonDescriptorLength;
		// If the data ends here, mApplicationLoopLength stays 0 and no applications are parsed.
		if (offset + 2 <= mRowData.length) {
			mApplicationLoopLength = SectionUtil.toInt2Byte12(mRowData, offset);
		}
		offset += 2;

		int consumedLength = 0;
		ArrayList<Application> list = new ArrayList<Application>();
		// Stops when the byte counts reported by each Application add up to the loop length, or
		// when fewer than 9 bytes remain. For example, a loop length of 20 holding two 10-byte
		// entries stops once consumedLength reaches 20.
		while (consumedLength < mApplicationLoopLength && offset + 9 <= mRowData.length) {
			Application application = new Application(mRowData, offset);
			int len = application.getConsumedLength();
			consumedLength += len;
			offset += len;
			list.add(application);
		}
		// With no entries this is a zero-length array, which toString relies on when it reads
		// mApplications.length.
		mApplications = new Application[list.size()];
		list.toArray(mApplications);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(" === AIT Data === \n");
		sb.append("## section_length=" + mSectionLength+" ##");
		sb.append("\n");
		sb.append("## mApplicationType=" + mApplicationType+", HEX="+ SectionUtil.toHexString(mApplicationType) +" ##");
		sb.append("\n");
		sb.append("## mVersionNumber=" + mVersionNumber+" ##");
		sb.append("\n");
		sb.append("## mCurrentNextIndicator=" + mCurrentNextIndicator+" ##");
		sb.append("\n");
		sb.append("## mSectionNumber=" + mSectionNumber+" ##");
		sb.append("\n");
		sb.append("## mLastSectionNumber=" + mLastSectionNumber+" ##");
		sb.append("\n");
		sb.append("## mCommonDescriptorLength=" + mCommonDescriptorLength+" ##");
		sb.append("\n");
		sb.append("## mApplicationLoopLength=" + mApplicationLoopLength+" ##");
		sb.append("\n");
		sb.append("## APP Size = " + mApplications.length);
		sb.append("\n");
		for (int i = 0; i < mApplications.length; i++) {
			sb.append(mApplications[i].toString());
		}
		sb.append("\n======================================================\n");
		return sb.toString();
	}
}
