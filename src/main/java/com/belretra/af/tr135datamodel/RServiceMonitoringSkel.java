/*
 * Turns a call buffer for an RServiceMonitoring object into a direct method call. Each request
 * starts with an i32 method id, and processRequest uses it to pick a handler. The handler reads
 * the arguments and stores the result, its codec and index 0 in the LocalCall. scan reads the same
 * id but only skips the arguments.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RServiceMonitoringSkel extends Skeleton {

    public String getType() {
        return "af.tr135datamodel.RServiceMonitoring";
    }

    public long getTag() {
        return -7588756518883576295L;
    }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

	public RServiceMonitoringSkel() {
		super();
	}

	public RServiceMonitoringSkel( RServiceMonitoring theObj ) {
		this();
		object = theObj;
	}

    /**
     * Skips one request without calling the object. The entry-count method has no arguments. The
     * stream lookup drops the 4 bytes of its int index, matching the single readI32 in its
     * handler.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -1905434373: // getServiceMonitoringMainStreamOfEntries
            break;
        case -722623322: // getServiceMonitoringMainStream
            buffer.drop( 4 );
            break;
        default:
            throw new RemoteException("Method not found");        
        }
    }

    public void processRequest(LocalCall call) {
		switch( call.buffer.readI32() ) {
		case -1905434373:
			__call_getServiceMonitoringMainStreamOfEntries( call );
			return;
		case -722623322:
			__call_getServiceMonitoringMainStream( call );
			return;
		}
		throw new RemoteException( "Method not found" );
    }

    private void __call_getServiceMonitoringMainStreamOfEntries(LocalCall call) {
        Buffer buffer = call.buffer;

        call.value = New.i32( ((RServiceMonitoring)object).getServiceMonitoringMainStreamOfEntries() );
        call.codec = i32Codec;
        call.index = 0;
    }

    /**
     * The index from the buffer is passed unchanged to the object, and the returned object goes
     * back as an interface reference through interfaceCodec.
     */
    private void __call_getServiceMonitoringMainStream(LocalCall call) {
        Buffer buffer = call.buffer;
        int idx = buffer.readI32();

        call.value = ((RServiceMonitoring)object).getServiceMonitoringMainStream( idx );
        call.codec = interfaceCodec;
        call.index = 0;
    }

}
