/*
 * Skeleton for RFont with no dispatchable methods: scan and processRequest both read the 32-bit
 * method id and throw RemoteException for every value. It still supplies a type name and tag.
 * RFont values reach the other skeletons' setFont, createFont and createFontContext through
 * InterfaceCodec.
 */
package com.belretra.af.ccdecoder;

import com.belretra.io.Buffer;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

// skeleton class
public class RFontSkel extends Skeleton
{
	@Override
	public String getType() {
		return "af.ccdecoder.RFont";
	}

	public long getTag() {
		return 8283089115338065362L;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// constructors
	///////////////////////////////////////////////////////////////////////////////////

	public RFontSkel() {
	}

	/**
	 * Stores the target in the inherited object field; nothing in this class ever calls it.
	 */
	public RFontSkel(RFont object) {
		this.object = object;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// scan
	///////////////////////////////////////////////////////////////////////////////////

	@Override
	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
		default:
			throw new RemoteException("Method not found");
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	// process request
	///////////////////////////////////////////////////////////////////////////////////

	@Override
	public void processRequest(LocalCall call) {
		switch(call.buffer.readI32()) {
		default:
			throw new RemoteException("Method not found");
		}
	}

}
