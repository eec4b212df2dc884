package af.si;

/**
 * Represents a descriptor. Each Descriptor uses tag to identify and differentiate itself from the other Descriptors.
 * 
 * 
 */
public class Descriptor {

	private byte[] contents;

	public Descriptor(byte[] contents) {
		this.contents = contents;
	}

	/**
	 * Gets the tag of a Descriptor.
	 * 
	 * @return The Descriptor tag
	 */
	public short getTag() {
		if (contents != null) {
			return (short) (contents[0] & 0xFF);
		} else {
			return -1;
		}
	}

	/**
	 * Gets the length of the content of a Descriptor.
	 * 
	 * @return The Descriptor content length
	 */
	public short getContentLength() {
		if (contents != null) {
			return (short) (contents[1] & 0xFF);
		} else {
			return -1;
		}
	}

	/**
	 * Gets the byte buffer of Descriptor's content.
	 * 
	 * @return The byte buffer of content
	 */
	public byte[] getContent() {
		return contents;
	}

	/**
	 * Gets the byte at the specified position in the Descriptor.
	 * 
	 * @param index
	 *            The index of the byte, counted from the first byte (the tag) of the Descriptor
	 * @return The byte at the given index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             The value of index exceeds the total Descriptor length
	 */
	public byte getByteAt(int index) throws IndexOutOfBoundsException {
		return contents[index];
	}

}
