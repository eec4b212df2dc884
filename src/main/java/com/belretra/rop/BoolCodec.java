/*
 * Encodes a Boolean in the buffer's bool form; scan skips it by dropping one byte, and write
 * throws ClassCastException for a non-Boolean.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class BoolCodec implements Codec
{
   public static final BoolCodec instance = new BoolCodec();

   public void scan(Buffer buf)
   {
      buf.drop(1);
   }

   public Object read(Buffer buf)
   {
      return New.bool(buf.readBool());
   }

   public void write(Object obj, Buffer buf)
   {
      buf.writeBool(((Boolean) obj).booleanValue());
   }
}
