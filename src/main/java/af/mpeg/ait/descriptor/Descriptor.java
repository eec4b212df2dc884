/*
 * Reads the two-byte header shared by descriptors: a tag at the given offset and a length at the
 * next byte. Subclasses call this constructor first, then read their payload from mOffset, which
 * is left pointing just past the header.
 */
package af.mpeg.ait.descriptor;

import af.mpeg.util.SectionUtil;

public class Descriptor {
	protected byte[] mRowData;
	protected int mOffset;
	
	public int getDesctiptorTag() {
		return mDesctiptorTag;
	}
	
	public int getDescriptorLength() {
		return mDescriptorLength;
	}
	
	public int getConsumedDescriptorLength(){
		return mConsumedDescriptorLength;
	}
	
	protected int mDesctiptorTag;
	protected int mDescriptorLength;
	protected int mConsumedDescriptorLength;
	
	
	
	public Descriptor(byte[] rowData, int offset) {
		this.mRowData = rowData;
		this.mOffset = offset;
		
		this.mDesctiptorTag = SectionUtil.toInt(mRowData[mOffset]);
		this.mDescriptorLength = SectionUtil.toInt(mRowData[mOffset+1]);
		mOffset += 2;
		
		// Total bytes the descriptor spans, header included; a length byte of 7 gives 9.
		mConsumedDescriptorLength += 2;
		mConsumedDescriptorLength += mDescriptorLength;
	}

	
	/**
	 * Labels the tag as unsupported; subclasses override this with their own field dump.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("");
		sb.append("\t\t >>>>>> DESCRIPTOR ["+ SectionUtil.toHexString(mDesctiptorTag) +"] :: Unsupported Tag <<<<<<");
		sb.append("\n");
		sb.append("\t\t\t Descriptor Length = [" + mDescriptorLength+"]");
		sb.append("\n");
		return sb.toString();
	}
}
