/*
 * Encodes a Float as a four-byte F32 value; scan skips those bytes without decoding, and write
 * requires a Float.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class F32Codec implements Codec
{
   public static final F32Codec instance = new F32Codec();

   @Override
   public void scan(Buffer buf)
   {
      buf.drop(4);
   }

   @Override
   public Object read(Buffer buf)
   {
      return New.f32(buf.readF32());
   }

   @Override
   public void write(Object obj, Buffer buf)
   {
      buf.writeF32(((Float) obj).floatValue());
   }
}
