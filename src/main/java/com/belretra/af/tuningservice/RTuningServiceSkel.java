/*
 * Dispatches incoming calls to an RTuningService. processRequest reads an i32 method id and runs
 * the matching handler, which decodes the arguments and invokes the service. For non-void methods,
 * the handler records the result, its codec and index 0 in the LocalCall. scan reads the same id
 * but only skips the arguments. start, tuneCab and tuneSat can instead return
 * RResourceContentionException as the value, with its own codec and index 1.
 */
package com.belretra.af.tuningservice;

import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.builder.RTuneParamCabCodec;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.af.tpinfomanager.RSatTpInfo;
import com.belretra.af.tpinfomanager.RSatTpInfoCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RTuningServiceSkel extends Skeleton {

    public String getType() {
        return "af.tuningservice.RTuningService";
    }

    public long getTag() {
        return 852210092729535517L;
    }

    /**
     * Each argument or result type has one shared codec instance. The cable and satellite codecs
     * handle the structured tuning arguments.
     */
    private static final Codec boolCodec = BoolCodec.instance;
	private static final Codec contentionExceptionCodec = RResourceContentionExceptionCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec tuneParamCabCodec = RTuneParamCabCodec.instance;
	private static final Codec satTpInfoCodec = RSatTpInfoCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec i32Codec = I32Codec.instance;

	public RTuningServiceSkel() {
		super();
	}

	public RTuningServiceSkel( RTuningService theObj ) {
		this();
		object = theObj;
	}
	
    /**
     * Skipping must mirror each handler's reads. start skips its path string. tuneCab and tuneSat
     * skip their structured argument through the same codec their handler reads with. The
     * no-argument methods skip nothing.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -2013736396: // start
			stringCodec.scan( buffer );	// path
            break;
        case -491542317: // stop
            break;
        case 179448114: // tuneCab
            tuneParamCabCodec.scan( buffer );	// tuneParamCab
            break;
        case -37764190: // tuneSat
            satTpInfoCodec.scan( buffer );	// satTpInfo
			break;
		// The listener reference is skipped first. Control then falls into the no-argument cases
		// and reaches their shared break, so nothing more is consumed.
		case 827178369: // setTuningServiceEventListener
			interfaceCodec.scan( buffer );	// listener
		case -448442664: // getTunerId
		case -1717920870: // getSourceId
		case 561439672: // getDsmccServiceId
			break;
        default:
            throw new RemoteException("Method not found");        
        }
    }

    public void processRequest(LocalCall call) {
		switch( call.buffer.readI32() ) {
		case -2013736396:
			__call_start( call );
			return;
		case 179448114:
			__call_tuneCab( call );
			return;
		case -491542317:
			__call_stop( call );
			return;
		case -37764190:
			__call_tuneSat( call );
			return;
		case 827178369:
			__call_setTuningServiceEventListener( call );
			return;
		case -448442664:
			__call_getTunerId( call );
			return;
		case -1717920870:
			__call_getSourceId( call );
			return;
		case 561439672:
			__call_getDsmccServiceId( call );
			return;
		}
		throw new RemoteException( "Method not found" );
    }

    /**
     * The path is read inside the try, but only RResourceContentionException from start becomes a
     * reply. Any other exception propagates.
     */
    private void __call_start(LocalCall call) {
        Buffer buffer = call.buffer;

		try {
        	String path = (String) stringCodec.read( buffer );

        	call.value = New.bool( ((RTuningService)object).start( path ) );
        	call.codec = boolCodec;
        	call.index = 0;
		}
		catch( RResourceContentionException ex ) {
			call.value = ex;
			call.codec = contentionExceptionCodec;
			call.index = 1;
		}
	}

	/**
	 * Same reply pattern as start: a boolean at index 0 on success, or the contention exception at
	 * index 1.
	 */
	private void __call_tuneCab(LocalCall call) {
		Buffer buffer = call.buffer;
		try {
			RTuneParamCab tuneParamCab = (RTuneParamCab) tuneParamCabCodec.read( buffer );

			call.value = New.bool( ((RTuningService)object).tuneCab( tuneParamCab ) );
			call.codec = boolCodec;
			call.index = 0;
		}
		catch( RResourceContentionException ex ) {
			call.value = ex;
			call.codec = contentionExceptionCodec;
			call.index = 1;
		}
	}

    /**
     * The satellite transponder info is decoded with the codec scan uses to skip it, so both paths
     * leave the buffer at the same position.
     */
    private void __call_tuneSat(LocalCall call) {
        Buffer buffer = call.buffer;

		try {
			RSatTpInfo satTpInfo = (RSatTpInfo) satTpInfoCodec.read( buffer );
	
			call.value = New.bool( ((RTuningService)object).tuneSat( satTpInfo ) );
			call.codec = boolCodec;
			call.index = 0;
		}
		catch( RResourceContentionException ex ) {
			call.value = ex;
			call.codec = contentionExceptionCodec;
			call.index = 1;
		}
    }

    /**
     * stop takes no arguments and returns nothing, so the call's result fields are not set.
     */
    private void __call_stop(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RTuningService)object).stop();
    }

    /**
     * The listener arrives as an interface reference, and nothing is sent back.
     */
    private void __call_setTuningServiceEventListener(LocalCall call) {
    	Buffer buffer = call.buffer;
    	RTuningServiceEventListener listener = ( RTuningServiceEventListener )interfaceCodec.read( buffer );
    	( ( RTuningService )object ).setTuningServiceEventListener( listener );
	}

	/**
	 * The three id getters box their int with New.i32 and send it through the i32 codec at index
	 * 0.
	 */
	private void __call_getTunerId(LocalCall call) {
        Buffer buffer = call.buffer;

        call.value = New.i32( ((RTuningService)object).getTunerId() );
        call.codec = i32Codec;
        call.index = 0;
    }

	private void __call_getSourceId(LocalCall call) {
        Buffer buffer = call.buffer;

        call.value = New.i32( ((RTuningService)object).getSourceId() );
        call.codec = i32Codec;
        call.index = 0;
    }

	private void __call_getDsmccServiceId(LocalCall call) {
        Buffer buffer = call.buffer;

        call.value = New.i32( ((RTuningService)object).getDsmccServiceId() );
        call.codec = i32Codec;
        call.index = 0;
    }
}
