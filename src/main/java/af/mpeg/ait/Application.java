/*
 * Parses one application entry from a raw byte array, starting at a given offset. It reads the
 * fixed header fields first, then a loop of descriptors bounded by the declared loop length. Each
 * descriptor is built by a tag-specific subclass or by the generic Descriptor. All parsing happens
 * in the constructor, so the getters are valid right after it. getConsumedLength tells the caller
 * how far to advance to reach the next entry.
 */
package af.mpeg.ait;

import af.mpeg.ait.descriptor.ApplicationDescriptor;
import af.mpeg.ait.descriptor.ApplicationNameDescriptor;
import af.mpeg.ait.descriptor.ApplicationStorageDescriptor;
import af.mpeg.ait.descriptor.Descriptor;
import af.mpeg.ait.descriptor.SimpleApplicationLocationDescriptor;
import af.mpeg.ait.descriptor.TransportProtocolDescriptor;
import af.mpeg.util.SectionUtil;

import java.util.HashMap;
import java.util.Iterator;

public class Application {
	private int mOrganisationId;
	private int mApplicationId;
	private int mApplicationControlCode;
	private int mApplicationDescriptorsLoopLength;
	private byte[] mRowData;
	private int mOffset;
	/**
	 * Header bytes plus the declared descriptor loop length; it follows the declared length, not
	 * what the loop actually parsed.
	 */
	private int mConsumedLength;
	/**
	 * Keyed by descriptor tag, so a later descriptor with the same tag replaces the earlier one.
	 */
	private HashMap<Integer,Descriptor> mDescriptors;
	
	
	public Application(byte[] rowData, int offset) {
		this.mRowData = rowData;
		this.mOffset = offset;
		start();
	}
	
	public Descriptor getDescriptor(int type){
		return mDescriptors.get(new Integer(type));
	}
	public int getOrganisationId() {
		return mOrganisationId;
	}
	public int getApplicationId(){
		return mApplicationId;
	}
	public int getApplicationControlCode(){
		return mApplicationControlCode;
	}
	/**
	 * Fields are read in wire order, with mOffset advanced after each, so reordering these steps
	 * shifts every later field.
	 */
	private void start() {
		mOrganisationId = SectionUtil.toInt4Byte(mRowData, mOffset);
		mOffset+=4;
		mConsumedLength+=4;
		
		mApplicationId = SectionUtil.toInt2Byte(mRowData, mOffset);
		mOffset+=2;
		mConsumedLength+=2;
		
		mApplicationControlCode = SectionUtil.toInt(mRowData[mOffset]);
		mOffset+=1;
		mConsumedLength+=1;
		
		mApplicationDescriptorsLoopLength = SectionUtil.toInt2Byte12(mRowData, mOffset);
		mOffset+=2;
		mConsumedLength+=2;
		
		// Added before parsing: a loop length of 20 gives 4+2+1+2+20 = 29, even if the loop below
		// stops early.
		mConsumedLength+=mApplicationDescriptorsLoopLength;
		
		mDescriptors = new HashMap<Integer, Descriptor>();
		Descriptor d;
		int consumedDescriptorLength = 0;
		// Stops once the loop length is used up, or when fewer than two bytes (tag and length)
		// remain in the array.
		while (consumedDescriptorLength < mApplicationDescriptorsLoopLength && mOffset + 2 <= mRowData.length) {
			int descriptorTag = SectionUtil.toInt(mRowData[mOffset]);
			// Leaves the loop rather than build a descriptor whose declared body would run past
			// the end of the array.
			if (mOffset + 2 + SectionUtil.toInt(mRowData[mOffset + 1]) > mRowData.length) {
				break;
			}
			switch (descriptorTag) {
			case ApplicationDescriptor.DESCRIPTOR_TAG:
				d = new ApplicationDescriptor(mRowData, mOffset);
				break;
			case ApplicationNameDescriptor.DESCRIPTOR_TAG:
				d = new ApplicationNameDescriptor(mRowData, mOffset);
				break;
			case TransportProtocolDescriptor.DESCRIPTOR_TAG:
				d = new TransportProtocolDescriptor(mRowData, mOffset);
				break;
			case ApplicationStorageDescriptor.DESCRIPTOR_TAG:
				d = new ApplicationStorageDescriptor(mRowData, mOffset);
				break;
			case SimpleApplicationLocationDescriptor.DESCRIPTOR_TAG:
				d = new SimpleApplicationLocationDescriptor(mRowData, mOffset);
				break;
			default:
				d = new Descriptor(mRowData, mOffset);
			}
			// Advancing by the descriptor's own consumed length makes the next read land on the
			// following tag.
			int len = d.getConsumedDescriptorLength();
			consumedDescriptorLength += len;
			mOffset += len;
			mDescriptors.put(new Integer(descriptorTag), d);
		}
	}
	public int getConsumedLength(){
		return mConsumedLength;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\t >>>>>>> APPLICATION <<<<<<<<");
		sb.append("\n");
		sb.append("\t OrganisationId=" + mOrganisationId+", HEX=["+ SectionUtil.toHexString(mOrganisationId) +"]");
		sb.append("\n");
		sb.append("\t ApplicationId=" + mApplicationId+", HEX=["+ SectionUtil.toHexString(mApplicationId) +"]");
		sb.append("\n");
		sb.append("\t ApplicationControlCode=" + mApplicationControlCode+", HEX=["+ SectionUtil.toHexString(mApplicationControlCode) +"]");
		sb.append("\n");
		sb.append("\t ApplicationDescriptorsLoopLength=" + mApplicationDescriptorsLoopLength+", HEX=["+ SectionUtil.toHexString(mApplicationDescriptorsLoopLength) +"]");
		sb.append("\n");
		sb.append("\t Descriptor Size = "+mDescriptors.size());
		sb.append("\n");
		// Walks the map in HashMap order, so descriptors print in no fixed order rather than
		// stream order.
		Iterator<Integer> it = mDescriptors.keySet().iterator();
		Integer key;
		while(it.hasNext()){
			key = it.next();
			sb.append(mDescriptors.get(key).toString());
		}
		
		return sb.toString();
	}
	
}
