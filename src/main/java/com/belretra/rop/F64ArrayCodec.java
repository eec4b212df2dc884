/*
 * Encodes a double array as an I32 length followed by each element as F64.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class F64ArrayCodec implements Codec
{
   public static final F64ArrayCodec instance = new F64ArrayCodec();

   private static final int INITIAL_CAPACITY = 1024;

   /**
    * The cap keeps length * 8 within int range: the largest accepted length, 268435455, drops
    * 2147483640 bytes.
    */
   private static int checkLength(int length)
   {
      if (length < 0 || length > Integer.MAX_VALUE / 8)
         throw new IllegalStateException("invalid array length: " + length);
      return length;
   }

   @Override
   public void scan(Buffer buf)
   {
      buf.drop(checkLength(buf.readI32()) * 8);
   }

   @Override
   public Object read(Buffer buf)
   {
      int i, length = checkLength(buf.readI32());
      // Capacity starts at no more than 1024 and doubles as elements are read, so memory grows
      // with data actually read; length 3000 goes 1024, 2048, then exactly 3000.
      double[] result = new double[Math.min(length, INITIAL_CAPACITY)];
      for (i = 0; i < length; ++i) {
         if (i == result.length) {
            double[] grown = new double[(int) Math.min((long) length, 2L * result.length)];
            System.arraycopy(result, 0, grown, 0, i);
            result = grown;
         }
         result[i] = buf.readF64();
      }
      return result;
   }

   @Override
   public void write(Object obj, Buffer buf)
   {
      double[] target = (double[]) obj;
      int length = target.length;
      buf.writeI32(length);
      for (int i = 0; i < length; ++i)
         buf.writeF64(target[i]);
   }
}
