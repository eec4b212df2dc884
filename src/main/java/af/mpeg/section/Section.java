/*
 * Holds one filtered section's bytes plus an effective length that caps how many of them count,
 * and hands out copies and header fields while holding the object's lock. The constructors and the
 * package-private setData fill it and mark it valid, and setEmpty clears it again. getData,
 * getByteAt and the header-field methods first check that it is valid, and the header methods also
 * check that effectiveLen reaches the bytes they read, throwing NoDataAvailableException
 * otherwise. getByteAt uses 1-based positions as well.
 */
package af.mpeg.section;

public class Section implements Cloneable {
    /**
     * False until data is set; setEmpty resets it, and isEmpty reads it without locking.
     */
    private boolean valid;
    private byte data[] = null;
    /**
     * Number of leading bytes of data that count; the constructors and setData never let it exceed
     * data.length.
     */
    private int effectiveLen;

    Section() {
        effectiveLen = 0;
        valid = false;
    }

    Section(byte data[]) {
        this(data, data.length);
    }

    Section(byte data[], int effectiveLen) {
        this.data = data;
        // Clamps the length to the array, e.g. a 10-byte array with effectiveLen 20 keeps 10; the
        // array itself is stored, not copied.
        if (effectiveLen >= data.length) {
            this.effectiveLen = data.length;
        } else {
            this.effectiveLen = effectiveLen;
        }
        this.valid = true;
    }

    public byte[] getData() throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null)
                throw new af.mpeg.section.NoDataAvailableException();
            // Returns a copy of only the counted bytes, so callers can't alter the stored array or
            // see bytes past the cap.
            byte retData[] = new byte[effectiveLen];
            System.arraycopy(data, 0, retData, 0, effectiveLen);
            return (retData);
        }
    }

    // positions are 1-based
    public byte[] getData(int pos, int len)
            throws af.mpeg.section.NoDataAvailableException,
            IndexOutOfBoundsException {
        synchronized (this) {
            if (!valid || data == null)
                throw new af.mpeg.section.NoDataAvailableException();
            // For len 0 any pos up to effectiveLen + 1 passes; otherwise pos 1 with len equal to
            // effectiveLen is the widest span allowed.
            if (pos <= 0 || len < 0 || pos + len - 1 > effectiveLen)
                throw new IndexOutOfBoundsException();
            byte ret[] = new byte[len];
            if (len != 0) {
                // pos - 1 converts to the array index; len 0 skips the copy and returns an empty
                // array.
                System.arraycopy(data, pos - 1, ret, 0, len);
            }
            return (ret);
        }
    }

    public byte getByteAt(int aPos)
            throws af.mpeg.section.NoDataAvailableException,
            IndexOutOfBoundsException {
        synchronized (this) {
            if (!valid || data == null)
                throw new af.mpeg.section.NoDataAvailableException();
            if (aPos <= 0 || aPos > effectiveLen)
                throw new IndexOutOfBoundsException();
            // aPos 1 reads array index 0, the table_id byte.
            return (data[aPos - 1]);
        }
    }

    public int table_id() throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 1)
                throw new af.mpeg.section.NoDataAvailableException();
            // The mask keeps the result in 0..255, so a stored byte 0x80 yields 128, not -128.
            return (data[0] & 0x00FF);
        }
    }

    public boolean section_syntax_indicator()
            throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 2)
                throw new af.mpeg.section.NoDataAvailableException();
            return ((data[1] & 0x80) == 0x80);
        }
    }

    public boolean private_indicator()
            throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 2)
                throw new af.mpeg.section.NoDataAvailableException();
            return ((data[1] & 0x40) == 0x40);
        }
    }

    public int section_length() throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 3)
                throw new af.mpeg.section.NoDataAvailableException();
            // Twelve bits from the low nibble of byte 1 and all of byte 2; e.g. bytes 0xB1, 0x2C
            // give 0x12C = 300.
            return ((data[1] & 0x000F) << 8 | (data[2] & 0x00FF));
        }
    }

    public int table_id_extension()
            throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 5)
                throw new af.mpeg.section.NoDataAvailableException();
            return ((data[3] & 0x00FF) << 8 | (data[4] & 0x00FF));
        }
    }

    public short version_number() throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 6)
                throw new af.mpeg.section.NoDataAvailableException();
            // Bits 1 to 5 of byte 5; e.g. 0xC3 & 0x3E = 0x02, shifted right once gives 1.
            return ((short) ((data[5] & 0x003E) >> 1));
        }
    }

    public boolean current_next_indicator()
            throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 6)
                throw new af.mpeg.section.NoDataAvailableException();
            return ((data[5] & 0x0001) == 0x0001);
        }
    }

    public int section_number() throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 7)
                throw new af.mpeg.section.NoDataAvailableException();
            return (data[6] & 0x00FF);
        }
    }

    public int last_section_number()
            throws af.mpeg.section.NoDataAvailableException {
        synchronized (this) {
            if (!valid || data == null || effectiveLen < 8)
                throw new af.mpeg.section.NoDataAvailableException();
            return (data[7] & 0x00FF);
        }
    }

    /**
     * Reports only the valid flag, so a valid section with zero counted bytes is not empty.
     */
    public boolean isEmpty() {
        return (!valid);
    }

    public void setEmpty() {
        synchronized (this) {
            effectiveLen = 0;
            data = null;
            valid = false;
        }
    }

    /**
     * Copies the counted bytes into a new valid Section; a Section with no array clones to an
     * empty one.
     */
    public Object clone() {
        synchronized (this) {
            if (data != null) {
                byte newData[] = new byte[effectiveLen];
                System.arraycopy(data, 0, newData, 0, effectiveLen);
                return new Section(newData);
            } else {
                return new Section();
            }
        }
    }

    /**
     * Package-private refill; like the constructor it keeps the given array as is and clamps the
     * length to its size.
     */
    synchronized void setData(byte aData[], int effectiveSectionLen) {
        data = aData;

        if (effectiveSectionLen > aData.length) {
            effectiveLen = aData.length;
        } else {
            effectiveLen = effectiveSectionLen;
        }

        valid = true;
    }
}
