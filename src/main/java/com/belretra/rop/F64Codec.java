/*
 * Encodes a Double as an eight-byte F64 value; scan skips those bytes without decoding, and write
 * requires a Double.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class F64Codec implements Codec
{
   public static final F64Codec instance = new F64Codec();

   @Override
   public void scan(Buffer buf)
   {
      buf.drop(8);
   }

   @Override
   public Object read(Buffer buf)
   {
      return New.f64(buf.readF64());
   }

   @Override
   public void write(Object obj, Buffer buf)
   {
      buf.writeF64(((Double) obj).doubleValue());
   }
}
