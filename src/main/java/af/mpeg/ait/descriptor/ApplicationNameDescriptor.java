/*
 * Decodes a sequence of language-tagged application names from a descriptor payload. After
 * Descriptor reads the tag and length, the constructor repeatedly takes a three-byte language
 * code, a one-byte name length and that many name bytes. It collects each pair until the declared
 * length is consumed or fewer than four bytes remain before end.
 */
package af.mpeg.ait.descriptor;

import af.mpeg.util.SectionUtil;

import java.util.ArrayList;

public class ApplicationNameDescriptor extends Descriptor {

	public static final int DESCRIPTOR_TAG = 0x01;
	public static class ApplicationName{
		public String ISO_639_Language_Code;
		public String applicationName;
	}
	private ApplicationName[] mApplicationNames;
	
	public ApplicationName[] getNames() {
		return mApplicationNames;
	}
	

	public ApplicationNameDescriptor(byte[] rowData, int offset) {
		super(rowData, offset);
		int consumedDescriptorLength = 0;
		
		ArrayList<ApplicationName> list = new ArrayList<ApplicationName>();
		int end = Math.min(mOffset + mDescriptorLength, mRowData.length);
		
		// For example, a length of 9 holding a code, a length byte of 5 and five name bytes
		// finishes in one pass, with consumedDescriptorLength at 9.
		while (consumedDescriptorLength < mDescriptorLength && mOffset + 4 <= end) {
			ApplicationName name = new ApplicationName();
			name.ISO_639_Language_Code = SectionUtil.toStringByte(mRowData,mOffset, 3);
			mOffset += 3;
			consumedDescriptorLength += 3;
			
			int len = SectionUtil.toInt(mRowData[mOffset]);
			mOffset+=1;
			consumedDescriptorLength += 1;
			// The clamp stops a name length larger than the remaining bytes from reading past end;
			// the decoded name is then shorter than its length byte says.
			len = Math.min(len, end - mOffset);
			
			name.applicationName = SectionUtil.toStringForEN300(mRowData, mOffset, len);
			mOffset += len;
			consumedDescriptorLength += len;
			list.add(name);
		}
		mApplicationNames = new ApplicationName[list.size()];
		list.toArray(mApplicationNames);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("");
		sb.append("\t\t >>>>>> DESCRIPTOR ["+ SectionUtil.toHexString(mDesctiptorTag) +"] :: Application Name Descriptor <<<<<<");
		sb.append("\n");
		sb.append("\t\t\t Descriptor Length = [" + mDescriptorLength+"]");
		sb.append("\n");
		for(int i = 0; i < mApplicationNames.length; i++){
			sb.append("\t\t\t Application Language Code [" + i + "] = "+mApplicationNames[i].ISO_639_Language_Code);
			sb.append("\n");
			sb.append("\t\t\t Application Name [" + i + "] = "+mApplicationNames[i].applicationName);
			sb.append("\n");
		}
		return sb.toString();
	}
}
