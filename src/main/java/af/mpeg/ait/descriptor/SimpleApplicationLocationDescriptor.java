/*
 * Descriptor subclass that reads the body as text after the base constructor has read the header.
 * The body is mDescriptorLength bytes read from mOffset, exposed through getInitialPathBytes.
 */
package af.mpeg.ait.descriptor;

import af.mpeg.util.SectionUtil;

public class SimpleApplicationLocationDescriptor extends Descriptor {

	public static final int DESCRIPTOR_TAG = 0x15;
	
	private String mInitialPathBytes;


	public String getInitialPathBytes(){
		return mInitialPathBytes;
	}
	
	public SimpleApplicationLocationDescriptor(byte[] rowData, int offset) {
		super(rowData, offset);
		// An empty body, or one that would run past the end of the array, yields an empty string
		// instead of an out-of-bounds read.
		if (mDescriptorLength >= 1 && mOffset + mDescriptorLength <= mRowData.length) {
			mInitialPathBytes = SectionUtil.toStringByte(mRowData, mOffset, mDescriptorLength);
		} else {
			mInitialPathBytes = "";
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("");
		sb.append("\t\t >>>>>> DESCRIPTOR ["+ SectionUtil.toHexString(mDesctiptorTag) +"] :: Simple Application Location Descriptor <<<<<<");
		sb.append("\n");
		sb.append("\t\t\t Descriptor Length = [" + mDescriptorLength+"]");
		sb.append("\n");
		sb.append("\t\t\t mInitialPathBytes = [" + mInitialPathBytes+"]");
		sb.append("\n");
		return sb.toString();
	}
}
