package af.mpeg.util;

import java.io.UnsupportedEncodingException;

/**
 * SectionUtil 
 */
public class SectionUtil {

	/**
	 * to int for 1 byte
	 * @return value int
	 */
	public static int toInt(byte src){
		// The mask stops sign extension, so byte 0xF0 gives 240 rather than -16.
		int mask = 0xff;
		return src & mask;
	}
	
	/**
	 * to int for 1 byte
	 * @return value int
	 */
	public static int toInt(byte[] src, int offset){
		int mask = 0xff;
		return (0 +
				(int)(mask & src[offset] )
				);
	}
	
	/**
	 * to hex string for 8 bit value
	 * @return String
	 */
	public static String toHexString(int value){
		// Pads only to two digits. Values above 0xff give more digits, and negative ints give
		// eight.
		String hexStr = Integer.toHexString(value);
		if(hexStr.length() == 1){
			hexStr = "0"+hexStr;
		}
		return "0x"+hexStr;
	}
	
	/**
	 * to int for 4 byte
	 * @param src : byte array
	 * @param offset : offset
	 * @return value int
	 */
	public static int toInt4Byte(byte[] src, int offset){
		int mask = 0xff;
		int val = 0;
		// The first byte lands in bit 31, so a first byte of 0x80 or more gives a negative result;
		// FF FF FF FF returns -1.
		val = val + (((int)(mask & src[offset] )) << 24);
		val = val + (((int)(mask & src[offset+1] )) << 16);
		val = val + (((int)(mask & src[offset+2] )) << 8);
		val = val + (int)(mask & src[offset+3]) ;
		return val;
	}
	
	/**
	 * to int for 2 byte
	 * @param src : byte array
	 * @param offset : offset
	 * @return value int
	 */
	public static int toInt2Byte(byte[] src, int offset){
		int mask = 0xff;
		return ( 0 +
				((int)(mask & src[offset] ) << 8) +
				(int)(mask & src[offset+1])
				) ;
	}
	
	/**
	 * to int for 1 byte
	 * @param src : byte array
	 * @param offset : offset
	 * @param lOffset : left offset
	 * @param rOffset : right offset
	 * @return value int
	 */
	public static int toInt1Byte(byte[] src, int offset, int lOffset, int rOffset){
		// lOffset clears that many high bits and rOffset then drops that many low bits. For 0xB5
		// with lOffset 2 and rOffset 3: 0xD4, then 0x35, then 0x06.
		int oneVal = (0 + (int)(0xff & src[offset]));
		if(lOffset > 0){
			oneVal = ( 
					(oneVal << lOffset) & 0xff) >> lOffset;
		}
		if(rOffset > 0){
			oneVal = oneVal >> rOffset;
		}
		return 0xff & oneVal;
	}
	
	/**
	 * to int for 2 byte
	 * @param src : byte array
	 * @param offset : offset
	 * @param lOffset : left offset
	 * @param rOffset : right offset
	 * @return value int
	 */
	public static int toInt2Byte(byte[] src, int offset, int lOffset, int rOffset){
		int twoVal = toInt2Byte(src, offset);
		if(lOffset > 0){
			twoVal = ((twoVal << lOffset) & 0xffff) >> lOffset;
		}
		if(rOffset > 0){
			twoVal = twoVal >> rOffset;
		}
		return 0xffff & twoVal;
	}
	
	/**
	 * to int for 4 byte
	 * @param src : byte array
	 * @param offset : offset
	 * @param lOffset : left offset
	 * @param rOffset : right offset
	 * @return value int
	 */
	public static int toInt4Byte(byte[] src, int offset, int lOffset, int rOffset){
		int fourVal = toInt4Byte(src, offset);
		if(lOffset > 0){
			// The unsigned shift is what clears the top bits here; an int AND with 0xffffffff
			// leaves the value unchanged.
			fourVal = ((fourVal << lOffset) & 0xffffffff) >>> lOffset;
		}
		if(rOffset > 0){
			// This is a signed shift, so with lOffset 0 a negative value keeps its sign bits.
			fourVal = fourVal >> rOffset;
		}
		return 0xffffffff & fourVal;
	}
	
	/**
	 * Keeps 15 bits by dropping the top bit of the first byte; FF 10 gives 0x7F10.
	 */
	public static int toInt2Byte15(byte[] src, int offset){
		int mask = 0x7f;
		return ( 0 +
				((int)(mask & src[offset] ) << 8) +
				(int)(0xff & src[offset+1])
				) ;
	}
	
	
	/**
	 * Keeps 12 bits from the low nibble of the first byte; F1 23 gives 0x123.
	 */
	public static int toInt2Byte12(byte[] src, int offset){
		int mask = 0x0f;
		return ( 0 +
				((int)(mask & src[offset] ) << 8) +
				(int)(0xff & src[offset+1])
				) ;
	}
	/**
	 * toStringForEN300
	 * @param src : byte array
	 * @param offset : offset
	 * @param length : string length
	 * @return String
	 */
	public static String toStringForEN300(byte[] src, int offset, int length){
		String retStr = null;
		// A leading 0x11, 0x12 or 0x15 selects the charset and is not part of the text. Any other
		// first byte is decoded with the rest in the platform default charset.
		switch(src[offset]){
		case 0x11 : 
			retStr = toStringByte(src, offset+1, length-1, "UTF-16");
			break;
		case 0x12 : 
			retStr = toStringByte(src, offset+1, length-1, "EUC-KR");
			break;
		case 0x15 : 
			retStr = toStringByte(src, offset+1, length-1, "UTF-8");
			break;
		default : 
			retStr = toStringByte(src, offset, length);
			break;
			
		}
		
		
		return retStr;
		
	}
	
	/**
	 * toString
	 * @param src : byte array
	 * @param offset : offset
	 * @param length : string length
	 * @return String
	 */
	public static String toStringByte(byte[] src, int offset, int length){
		byte[] dest = extractByte(src, offset, length);
		// Uses the platform default charset.
		return new String(dest);
		
	}
	
	/**
	 * toString
	 * @param src : byte array
	 * @param offset : offset
	 * @param length : string length
	 * @param charSet : charSet name
	 * @return String
	 */
	public static String toStringByte(byte[] src, int offset, int length, String charSet){
		byte[] dest = extractByte(src, offset, length);
		String s = null;
		try {
			s = new String(dest, charSet);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return s;
		
	}
	
	/**
	 * extract a part of a byte array
	 * @param src : byte array
	 * @param offset : offset
	 * @param length : number of bytes
	 * @return copied bytes
	 */
	public static byte[] extractByte(byte[] src, int offset, int length){
		// A negative length, or a range past the end of src, throws before anything is returned.
		byte[] dest = new byte[length];
		int j = 0;
		for(int i=offset;i<offset+length;i++){
			dest[j] = src[i];
			j++;
		}
		
		return dest;
	}
	
	/**
	 * Prints the data decoded in each listed charset to standard output. A failure for one charset
	 * is printed and the loop continues.
	 */
	public static void checkCharSet(byte[] pData){
		String[] encodingArray = {"utf-8","euc-kr","ksc5601","iso-8859-1", "x-windows-949","utf-16", "utf-16be"};
		
		for (int i = 0 ; i < encodingArray.length ; i++){
			 
			try {
				System.out.println("[" + encodingArray[i]+ "] " + new String(pData,encodingArray[i]));
			} catch (Exception e) {
				e.printStackTrace();
			}
		  
		  }

	}

}
