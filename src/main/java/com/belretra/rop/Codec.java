/*
 * Skips, decodes or encodes one kind of value in a Buffer.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public interface Codec
{
   public void scan(Buffer buf);
   public Object read(Buffer buf);
   public void write(Object obj, Buffer buf);
}
