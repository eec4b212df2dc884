/*
 * Dispatches incoming createTuningService calls to an RTuningServiceFactory. The request holds an
 * i32 method id followed by the client as an interface reference. The handler decodes the client,
 * calls the factory and returns the new service through the interface codec at index 0. scan only
 * skips the reference.
 */
package com.belretra.af.tuningservice;

import com.belretra.af.resource.RResourceClient;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RTuningServiceFactorySkel extends Skeleton {

    public String getType() {
        return "af.tuningservice.RTuningServiceFactory";
    }

    public long getTag() {
        return 2312073345996762870L;
    }

    /**
     * One interface codec serves both directions: it reads the RResourceClient argument and writes
     * the RTuningService result.
     */
    private static final Codec interfaceCodec = InterfaceCodec.instance;

	public RTuningServiceFactorySkel() {
		super();
	}

	public RTuningServiceFactorySkel( RTuningServiceFactory theObj ) {
		this();
		object = theObj;
	}
	
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 220004841: // createTuningService
            interfaceCodec.scan( buffer );	// client
            break;
        default:
            throw new RemoteException("Method not found");        
        }
    }

    /**
     * Any other id throws RemoteException, as it does in scan.
     */
    public void processRequest(LocalCall call) {
		switch( call.buffer.readI32() ) {
		case 220004841:
			__call_createTuningService( call );
			return;
		}
		throw new RemoteException( "Method not found" );
    }

    private void __call_createTuningService(LocalCall call) {
        Buffer buffer = call.buffer;
        RResourceClient client = (RResourceClient) interfaceCodec.read( buffer );

        call.value = ((RTuningServiceFactory)object).createTuningService( client );
        call.codec = interfaceCodec;
        call.index = 0;
    }

}
