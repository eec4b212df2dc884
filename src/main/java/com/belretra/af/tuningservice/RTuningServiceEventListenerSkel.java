/*
 * Dispatches incoming onTuningEvent calls to an RTuningServiceEventListener. processRequest and
 * scan both start by reading an i32 method id. For the only known id they decode or skip an int
 * event id and a string cookie. Any other id throws RemoteException.
 */
package com.belretra.af.tuningservice;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RTuningServiceEventListenerSkel extends Skeleton {

    public String getType() {
        return "af.tuningservice.RTuningServiceEventListener";
    }

    public long getTag() {
        return -6063045471784890336L;
    }

    private static final Codec i32Codec = I32Codec.instance;	
	private static final Codec stringCodec = StringCodec.instance;
	
	public RTuningServiceEventListenerSkel() {
		super();
	}
	
	public RTuningServiceEventListenerSkel(RTuningServiceEventListener theObj) {
		this();
		object = theObj;
	}
	
    /**
     * scan must consume exactly what the handler reads: 4 bytes for eventId, then the string
     * codec's own skip for the cookie.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 1868353655: // onTuningEvent
            buffer.drop(4); // eventId
			stringCodec.scan( buffer );	// cookie
            break;
        default:
            throw new RemoteException("Method not found");        
        }
    }

    public void processRequest(LocalCall call) {
		switch( call.buffer.readI32() ) {
		case 1868353655:
			__call_onTuningEvent( call );
			return;
		}
		throw new RemoteException( "Method not found" );
    }

    /**
     * The callback returns void, so no result is stored on the call.
     */
    private void __call_onTuningEvent(LocalCall call) {
        Buffer buffer = call.buffer;
        int eventId = buffer.readI32();
        String cookie = (String) stringCodec.read( buffer );

        ((RTuningServiceEventListener)object).onTuningEvent( eventId, cookie );
    }
}
