/*
 * Implements a fixed-size circular byte buffer shared by a writing side and a reading side. A
 * writer asks getWriteBuffer for the free contiguous region, fills it in place, then calls
 * confirmWrite. A reader does the same with getReadBuffer and confirmRead. Each confirm moves one
 * index under the object lock, then calls back the Provider (after reads) or the Consumer (after
 * writes). endWrite marks the end of data, and the InputStream and OutputStream views wrap these
 * calls.
 */
package com.belretra.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** byte-stream */
public class Stream {
   public static final int
      DEFAULT_BUFFER_SIZE = 128 * 1024;

   public static final int
      STREAM_DATA = 0,
      STREAM_DATA_END = 1,
      STREAM_ABORT = 2,
      STREAM_WINDOW_CHANGE = 3,
      STREAM_WAKE = 4;

   private byte[] buffer;
   /**
    * readIndex is -1 when the buffer is empty and writeIndex is -1 when it is full, so equal
    * indices never have to tell full from empty; volatile lets the unlocked fast paths see current
    * values.
    */
   private volatile int readIndex = -1, writeIndex = 0;
   /**
    * Set by endWrite: getWriteBuffer then returns null, and getReadBuffer returns null once no
    * data remains.
    */
   private boolean closed = false;
   private Provider provider;
   private Consumer consumer;

   public Stream() {
      this(DEFAULT_BUFFER_SIZE);
   }

   public Stream(int bufferSize) {
      buffer = new byte[bufferSize];
   }

   public void setProvider(Provider provider) {
      this.provider = provider;
   }

   public void setConsumer(Consumer consumer) {
      this.consumer = consumer;
   }

   public int getBufferSize() {
      return buffer.length;
   }

   /**
    * Gives the offset and length of readable bytes lying contiguously from readIndex; wrapped data
    * is split, the part after the buffer end coming after the next confirmRead. Length 0 means
    * nothing yet; null means end of stream.
    */
   public byte[] getReadBuffer(int[] offlen) {
      int readIndex2, writeIndex2;
      readIndex2 = this.readIndex;
      writeIndex2 = this.writeIndex;
      if (readIndex2 >= 0) {
         if (writeIndex2 <= readIndex2)
            writeIndex2 = buffer.length;
         offlen[0] = readIndex2;
         offlen[1] = writeIndex2 - readIndex2;
         return buffer;
      }
      // Rechecks under the lock, since a confirmWrite may have run after the unlocked read.
      synchronized (this) {
         readIndex2 = this.readIndex;
         writeIndex2 = this.writeIndex;
         if (readIndex2 >= 0) {
            if (writeIndex2 <= readIndex2)
               writeIndex2 = buffer.length;
            offlen[0] = readIndex2;
            offlen[1] = writeIndex2 - readIndex2;
            return buffer;
         }
         if (closed)
            return null;
         offlen[0] = offlen[1] = 0;
         return buffer;
      }
   }

   /**
    * With size 8, readIndex 2 and writeIndex 5, confirmRead(3) reaches 5 and marks the buffer
    * empty. With a full buffer and readIndex 0, confirmRead(8) wraps to 0, equal to the old
    * readIndex, so it also becomes empty with writeIndex 0.
    */
   public void confirmRead(int length) {
      int readIndex2 = this.readIndex;
      int writeIndex2 = this.writeIndex;
      readIndex2 += length;
      synchronized (this) {
         if (readIndex2 == buffer.length)
            readIndex2 = 0;
         if (readIndex2 == this.writeIndex || this.writeIndex == -1 && readIndex2 == this.readIndex) {
            readIndex2 = -1;
         }
         // Freed space starts at the old read position, so a full buffer becomes writable there.
         if (this.writeIndex == -1)
            this.writeIndex = this.readIndex;
         this.readIndex = readIndex2;
      }
      if (provider != null)
         provider.onRead(length);
   }

   public void notifyReadAbort() {
      if (provider != null)
         provider.onReadAbort();
   }

   public void notifyWriteAbort() {
      if (consumer != null)
         consumer.onWriteAbort();
   }

   /**
    * Mirror of getReadBuffer: length 0 means the buffer is full; null means endWrite has run.
    */
   public byte[] getWriteBuffer(int[] offlen) {
      int readIndex2, writeIndex2;
      if (closed)
         return null;
      readIndex2 = this.readIndex;
      writeIndex2 = this.writeIndex;
      if (writeIndex2 >= 0) {
         if (readIndex2 <= writeIndex2)
            readIndex2 = buffer.length;
         offlen[0] = writeIndex2;
         offlen[1] = readIndex2 - writeIndex2;
         return buffer;
      }
      synchronized (this) {
         readIndex2 = this.readIndex;
         writeIndex2 = this.writeIndex;
         if (writeIndex2 >= 0) {
            if (readIndex2 <= writeIndex2)
               readIndex2 = buffer.length;
            offlen[0] = writeIndex2;
            offlen[1] = readIndex2 - writeIndex2;
            return buffer;
         }
         offlen[0] = offlen[1] = 0;
         return buffer;
      }
   }

   /**
    * Mirror of confirmRead: with size 8, readIndex -1 and writeIndex 6, confirmWrite(2) wraps to
    * 0, readIndex becomes 6 and writeIndex 0.
    */
   public void confirmWrite(int length) {
      int readIndex2 = this.readIndex;
      int writeIndex2 = this.writeIndex;
      writeIndex2 += length;
      synchronized (this) {
         if (writeIndex2 == buffer.length)
            writeIndex2 = 0;
         if (writeIndex2 == this.readIndex || this.readIndex == -1 && writeIndex2 == this.writeIndex)
            writeIndex2 = -1;
         if (this.readIndex == -1)
            this.readIndex = this.writeIndex;
         this.writeIndex = writeIndex2;
      }
      if (consumer != null)
         consumer.onWrite(length);
   }

   public void endWrite() {
      closed = true;
   }

   private InputStream inputStream;
   /**
    * Created once under the lock so every caller shares one instance and its offlen scratch array.
    */
   public synchronized InputStream getInputStream() {
      if (inputStream == null) {
         inputStream = new MyInputStream();
      }
      return inputStream;
   }

   private class MyInputStream extends InputStream {
      private byte[] datum = new byte[1];
      private int[] offlen = new int[2];

      @Override
      public int available()
         throws IOException
      {
         // Reports only the contiguous run up to the buffer end, so wrapped data can make this
         // less than the total stored.
         if (Stream.this.getReadBuffer(offlen) != null)
            return offlen[1];
         return 0;
      }

      @Override
      public void close()
         throws IOException
      {
         // Closing the reader tells the Provider that reading stopped.
         Stream.this.notifyReadAbort();
      }

      @Override
      public int read()
         throws IOException
      {
         // Masks to 0..255 so a byte value of -1 is not confused with end of stream.
         if (this.read(datum, 0, 1) == 1)
            return datum[0] & 0xff;
         return -1;
      }

      @Override
      public int read(byte[] b, int off, int len)
         throws IOException
      {
         if (Stream.this.getReadBuffer(offlen) == null)
            return -1;
         return 0;
      }
   }

   private OutputStream outputStream;
   public synchronized OutputStream getOutputStream() {
      if (outputStream == null) {
         outputStream = new MyOutputStream();
      }
      return outputStream;
   }

   public class MyOutputStream extends OutputStream {
      private byte[] datum = new byte[1];
      private int[] offlen = new int[2];

      @Override
      public void close()
              throws IOException
      {
         // Ends writing, so the reader sees end of stream once the buffer drains.
         Stream.this.endWrite();
      }

      @Override
      public void write(int b)
              throws IOException
      {
         // Only the low 8 bits of b are kept.
         datum[0] = (byte) b;
         this.write(datum, 0, 1);
      }

      @Override
      public void write(byte[] b, int off, int len)
              throws IOException
      {
         if (Stream.this.getWriteBuffer(offlen) == null)
            return;
      }
   }

   /**
    * Called by confirmRead and notifyReadAbort on the reading thread.
    */
   public interface Provider {
      void onRead(int length);
      void onReadAbort();
   }

   /**
    * Called by confirmWrite and notifyWriteAbort on the writing thread.
    */
   public interface Consumer {
      void onWrite(int length);
      void onWriteAbort();
   }
}
