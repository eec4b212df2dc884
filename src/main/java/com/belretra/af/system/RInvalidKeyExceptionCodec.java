/*
 * Encodes an RInvalidKeyException as a single string, its message field. scan, read and write each
 * delegate to the string codec.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RInvalidKeyExceptionCodec implements Codec {
    private static final Codec codec0 = StringCodec.instance;
    public static final RInvalidKeyExceptionCodec instance = new RInvalidKeyExceptionCodec();
    
    public void scan(Buffer buffer) {
        codec0.scan(buffer);
    }
    
    public Object read(Buffer buffer) {
        String message;
        // The exception is built with the no-arg constructor, and the decoded text is then
        // assigned to its public field.
        RInvalidKeyException exception = new RInvalidKeyException();
        message = (String)codec0.read(buffer);
        exception.message = message;
        return exception;
    }
    
    public void write(Object raw, Buffer buffer) {
        // Any value that is not an RInvalidKeyException fails this cast with ClassCastException.
        RInvalidKeyException exception = (RInvalidKeyException)raw;
        codec0.write(exception.message, buffer);
    }
}
