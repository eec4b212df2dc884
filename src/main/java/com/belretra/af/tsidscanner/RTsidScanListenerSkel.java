/*
 * Dispatches incoming calls to an RTsidScanListener. processRequest reads an i32 method id and
 * calls the matching handler, which decodes the arguments and invokes the listener. scan reads the
 * same id but only skips the arguments. None of the three callbacks returns a value, so no handler
 * fills in the call's result fields.
 */
package com.belretra.af.tsidscanner;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RTsidScanListenerSkel extends Skeleton {

    public String getType() {
        return "af.tsidscanner.RTsidScanListener";
    }

    public long getTag() {
        return 2335500786829707128L;
    }

    private static final Codec i32Codec = I32Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;

	public RTsidScanListenerSkel() {
		super();
	}

	public RTsidScanListenerSkel( RTsidScanListener theObj ) {
		this();
		object = theObj;
	}
	
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 1440738002: // onScanStarted
        case 1935175005: // onScanFinished
            break;
        // onError carries a 4-byte error code followed by a string. scan drops 4 bytes and then
        // lets the string codec skip the string, in the same order the handler reads them.
        case -1559551825: // onError
            buffer.drop( 4 );
			stringCodec.scan( buffer );
            break;
        default:
            throw new RemoteException("Method not found");        
        }
    }

    public void processRequest(LocalCall call) {
		switch( call.buffer.readI32() ) {
		case 1440738002:
			__call_onScanStarted( call );
			return;
		case 1935175005:
			__call_onScanFinished( call );
			return;
		case -1559551825:
			__call_onError( call );
			return;
		}
		throw new RemoteException( "Method not found" );
    }

    private void __call_onScanStarted(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RTsidScanListener)object).onScanStarted();
    }

    private void __call_onScanFinished(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RTsidScanListener)object).onScanFinished();
    }

    /**
     * The code must be read before the message; reading them in the other order would misread the
     * buffer.
     */
    private void __call_onError(LocalCall call) {
        Buffer buffer = call.buffer;
        int code = buffer.readI32();
        String msg = (String) stringCodec.read(buffer);

        ((RTsidScanListener)object).onError( code, msg );
    }

}
