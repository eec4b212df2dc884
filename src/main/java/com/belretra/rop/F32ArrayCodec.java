/*
 * Encodes a float array as an I32 length followed by each element as F32.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class F32ArrayCodec implements Codec
{
   public static final F32ArrayCodec instance = new F32ArrayCodec();

   private static final int INITIAL_CAPACITY = 1024;

   /**
    * The cap keeps length * 4 within int range: the largest accepted length, 536870911, drops
    * 2147483644 bytes.
    */
   private static int checkLength(int length)
   {
      if (length < 0 || length > Integer.MAX_VALUE / 4)
         throw new IllegalStateException("invalid array length: " + length);
      return length;
   }

   @Override
   public void scan(Buffer buf)
   {
      buf.drop(checkLength(buf.readI32()) * 4);
   }

   @Override
   public Object read(Buffer buf)
   {
      int i, length = checkLength(buf.readI32());
      // Capacity starts at no more than 1024 and doubles as elements are read, so memory grows
      // with data actually read; length 3000 goes 1024, 2048, then exactly 3000.
      float[] result = new float[Math.min(length, INITIAL_CAPACITY)];
      for (i = 0; i < length; ++i) {
         if (i == result.length) {
            float[] grown = new float[(int) Math.min((long) length, 2L * result.length)];
            System.arraycopy(result, 0, grown, 0, i);
            result = grown;
         }
         result[i] = buf.readF32();
      }
      return result;
   }

   @Override
   public void write(Object obj, Buffer buf)
   {
      float[] target = (float[]) obj;
      int length = target.length;
      buf.writeI32(length);
      for (int i = 0; i < length; ++i)
         buf.writeF32(target[i]);
   }
}
