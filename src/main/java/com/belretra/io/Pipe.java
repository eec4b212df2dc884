/*
 * Hands byte chunks from a writer thread to a reader thread through one slot guarded by the Pipe's
 * monitor. Writes wait until the slot is empty, then copy the chunk in. Reads wait until a chunk
 * is present, and clear the slot and wake the writer once the cursor reaches the chunk's end.
 */
package com.belretra.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Pipe
{
   /**
    * Holds the unread chunk, or null when the slot is empty; cursor is the next index to read in
    * it.
    */
   private byte[] buffer;
   private int cursor;

   public final InputStream inputStream = new InputStream()
   {
      @Override
      public int read()
      {
         synchronized (Pipe.this) {
            // An interrupt is ignored and the wait repeats until a chunk arrives.
            while (buffer == null)
               try { Pipe.this.wait(); } catch (InterruptedException e) {}
            int result = buffer[cursor++];
            if (cursor == buffer.length) {
               buffer = null;
               Pipe.this.notify();
            }
            // Masking maps the signed byte into the 0 to 255 range.
            return result & 0xff;
         }
      }

      public int read(byte[] buf, int off, int len)
         throws IOException
      {
         if (len == 0)
            return 0;
         synchronized (Pipe.this) {
            while (buffer == null) {
               try { Pipe.this.wait(); } catch (InterruptedException e) {}
            }
            int rem = buffer.length - cursor;
            if (rem > len)
               rem = len;
            System.arraycopy(buffer, cursor, buf, off, rem);
            cursor += rem;
            if (cursor == buffer.length) {
               buffer = null;
               Pipe.this.notify();
            }
            return rem;
         }
      }
   };

   public final OutputStream outputStream = new OutputStream()
   {
      @Override
      public void write(int i)
      {
         byte[] buf = { (byte) i };
         try { write(buf, 0, 1); } catch (IOException e) { e.printStackTrace(); }
      }

      @Override
      public void write(byte[] b, int off, int len)
              throws IOException
      {
         if (len == 0)
            return;
         synchronized (Pipe.this) {
            while (buffer != null) {
               try { Pipe.this.wait(); } catch (InterruptedException e) {}
            }
            buffer = new byte[len];
            cursor = 0;
            System.arraycopy(b, off, buffer, 0, len);
            Pipe.this.notify();
         }
      }
   };
}
