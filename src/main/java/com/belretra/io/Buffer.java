/*
 * Growable byte array used as a queue: writes append at tail and reads consume from head, so the
 * unread bytes are always those in [head, tail). Multi-byte values are big-endian because each
 * write sends its high half first and each read rebuilds it in the same order. Reading past the
 * unread bytes throws RemoteException instead of returning stale data. reuse resets the positions
 * and the two app fields, so a released instance can be handed out again by New.
 */
package com.belretra.io;

import com.belretra.rop.RemoteException;
import com.belretra.rop.Reusable;

import java.util.Arrays;

public class Buffer implements Reusable {
   public Object appData;  // the Registry of the message
   public Object appData2; // the ReadContext being read

   /**
    * Starts at 256 bytes and only grows, in room; neither reuse nor compact shrinks it.
    */
   private byte[] data = new byte[256];
   private int head, tail;

   public void reuse() {
      head = tail = 0;
      appData = appData2 = null;
   }

   public int size() {
      return tail - head;
   }

   /**
    * Moves head by n, and a negative n rewinds over bytes already read, bounded by head so head
    * never drops below 0; for example, with head 10, drop(-4) leaves head at 6.
    */
   public void drop(int n) { // n < 0 steps back
      if (n > size() || -n > head)
         throw new RemoteException("buffer underflow");
      head += n;
   }

   private void need(int n) {
      if (n > size())
         throw new RemoteException("buffer underflow");
   }

   private void room(int n) {
      if (tail + n <= data.length)
         return;
      // Doubles the array, or grows to the exact need if that is larger; for example, length 256,
      // tail 250 and n 100 gives max(512, 350) = 512.
      data = Arrays.copyOf(data, Math.max(2 * data.length, tail + n));
   }

   public void writeI8(int v) {
      room(1);
      // The cast keeps only the low 8 bits, which is why the wider writes can pass unmasked
      // shifted values.
      data[tail++] = (byte) v;
   }

   public void writeI16(int v) {
      writeI8(v >> 8);
      writeI8(v);
   }

   public void writeI32(int v) {
      writeI16(v >> 16);
      writeI16(v);
   }

   public void writeI64(long v) {
      writeI32((int) (v >> 32));
      writeI32((int) v);
   }

   public void writeF32(float v) {
      writeI32(Float.floatToIntBits(v));
   }

   public void writeF64(double v) {
      writeI64(Double.doubleToLongBits(v));
   }

   public void writeBool(boolean v) {
      writeI8(v ? 1 : 0);
   }

   public void writeBytes(byte[] b, int off, int len) {
      room(len);
      System.arraycopy(b, off, data, tail, len);
      tail += len;
   }

   public byte readI8() {
      need(1);
      return data[head++];
   }

   public short readI16() {
      // readI8 sign-extends, so the low byte is masked to stop its sign bits overwriting the high
      // byte; bytes 0x01 0xFF give 511, where leaving out the mask would give -1.
      return (short) ((readI8() << 8) | (readI8() & 0xff));
   }

   public int readI32() {
      return (readI16() << 16) | (readI16() & 0xffff);
   }

   public long readI64() {
      // The low half is masked with 0xffffffffL so that a negative second int does not fill the
      // upper 32 bits.
      return ((long) readI32() << 32) | (readI32() & 0xffffffffL);
   }

   public float readF32() {
      return Float.intBitsToFloat(readI32());
   }

   public double readF64() {
      return Double.longBitsToDouble(readI64());
   }

   public boolean readBool() {
      return readI8() != 0;
   }

   public void readBytes(byte[] b, int off, int len) {
      need(len);
      System.arraycopy(data, head, b, off, len);
      head += len;
   }

   /**
    * Moves the unread bytes to the start of the array; after this a negative drop can no longer
    * reach the bytes read before.
    */
   public void compact() {
      System.arraycopy(data, head, data, 0, tail - head);
      tail -= head;
      head = 0;
   }
}
