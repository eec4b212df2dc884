/*
 * Dispatches incoming calls to an RTsidScanner. processRequest reads an i32 method id and runs the
 * matching handler. The handler decodes the arguments, invokes the scanner, and records the
 * result, its codec and an index in the LocalCall, while scan only skips the arguments. Normal
 * results use index 0. An RResourceContentionException from startTsidScan is sent as the value,
 * with its own codec and index 1.
 */
package com.belretra.af.tsidscanner;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RTsidScannerSkel extends Skeleton {
    public String getType() {
        return "af.tsidscanner.RTsidScanner";
    }

    public long getTag() {
        return 2271930166982110962L;
    }

    /**
     * Used only for the getTsids result; it wraps the plain int-array codec in NullableCodec.
     */
    private static final Codec nullableIntArrayCodec = new NullableCodec( I32ArrayCodec.instance );
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec contentionExceptionCodec = RResourceContentionExceptionCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

	public RTsidScannerSkel() {
		super();
	}

	public RTsidScannerSkel( RTsidScanner theObj ) {
		this();
		object = theObj;
	}
	
    /**
     * startTsidScan's arguments are one boolean and then an interface reference. scan drops 1 byte
     * and then lets the interface codec skip the client, matching the readBool-then-read order in
     * its handler. setRTsidScanListener carries only an interface reference.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 233626155: // getTsids
        case 1549684775: // stopTsidScan
            break;
        case -336370755: // startTsidScan
            buffer.drop( 1 );
			interfaceCodec.scan( buffer );
            break;
        case -1319592449: // setRTsidScanListener
            interfaceCodec.scan( buffer );
            break;
        default:
            throw new RemoteException("Method not found");        
        }
    }

    public void processRequest(LocalCall call) {
		switch( call.buffer.readI32() ) {
		case 233626155:
			__call_getTsids( call );
			return;
		case -336370755:
			__call_startTsidScan( call );
			return;
		case 1549684775:
			__call_stopTsidScan( call );
			return;
		case -1319592449:
			__call_setRTsidScanListener( call );
			return;
		}
		throw new RemoteException( "Method not found" );
    }

    private void __call_getTsids(LocalCall call) {
        Buffer buffer = call.buffer;

        call.value = ((RTsidScanner)object).getTsids();
        call.codec = nullableIntArrayCodec;
        call.index = 0;
    }

    /**
     * Only RResourceContentionException is caught. It becomes the call value with index 1, kept
     * apart from the normal boolean result at index 0. Any other exception propagates.
     */
    private void __call_startTsidScan(LocalCall call) {
        Buffer buffer = call.buffer;
        try {
            boolean caThreadSchedEnable = buffer.readBool();
            RResourceClient client = (RResourceClient) interfaceCodec.read(buffer);

            call.value = New.bool( ((RTsidScanner)object).startTsidScan(caThreadSchedEnable, client) );
            call.codec = boolCodec;
            call.index = 0;
        } catch (RResourceContentionException e) {
            call.value = e;
            call.codec = contentionExceptionCodec;
            call.index = 1;
        }
    }

    private void __call_stopTsidScan(LocalCall call) {
        Buffer buffer = call.buffer;

        call.value = New.bool( ((RTsidScanner)object).stopTsidScan() );
        call.codec = boolCodec;
        call.index = 0;
    }

    /**
     * The listener arrives as an interface reference. Nothing is written back, because
     * setRTsidScanListener returns void.
     */
    private void __call_setRTsidScanListener(LocalCall call) {
        Buffer buffer = call.buffer;
        RTsidScanListener listener = (RTsidScanListener) interfaceCodec.read(buffer);

        ((RTsidScanner)object).setRTsidScanListener( listener );
    }

}
