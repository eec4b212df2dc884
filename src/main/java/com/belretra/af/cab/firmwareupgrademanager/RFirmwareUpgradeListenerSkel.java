/*
 * Dispatches incoming remote calls to a local RFirmwareUpgradeListener. Each request begins with a
 * 32-bit method selector. processRequest reads it, then the matching __call helper reads the int
 * arguments in wire order and invokes the listener. scan walks the same layout without invoking
 * anything. Both switches must list the same selectors and consume the same argument bytes, or
 * scanning and processing would leave the buffer at different positions.
 */
package com.belretra.af.cab.firmwareupgrademanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RFirmwareUpgradeListenerSkel
	extends Skeleton
{
	//-------------------------------------------------------------------- 
	// Type 
	//-------------------------------------------------------------------- 
	public String getType() {
		return "af.cab.firmwareupgrademanager.RFirmwareUpgradeListener";
	}

	//-------------------------------------------------------------------- 
	// Tag 
	//-------------------------------------------------------------------- 
	public long getTag() {
		return -473801140712910766L;
	}

	//-------------------------------------------------------------------- 
	// Codec
	//-------------------------------------------------------------------- 
	private static final Codec codec0 = I32Codec.instance;

	//-------------------------------------------------------------------- 
	// Constructor
	//-------------------------------------------------------------------- 
	public RFirmwareUpgradeListenerSkel() {
	}

	/**
	 * Stores the target in the inherited object field, which the __call helpers cast back to
	 * RFirmwareUpgradeListener.
	 */
	public RFirmwareUpgradeListenerSkel(RFirmwareUpgradeListener object) {
		this.object = object;
	}

	//-------------------------------------------------------------------- 
	// scan
	//-------------------------------------------------------------------- 
	public void scan(Buffer buffer) {
		// Consumes the selector, then skips the argument bytes: 4 for the single-int call, and 8
		// (two drops of 4) for command plus status. An unknown selector raises RemoteException
		// without skipping anything.
		switch (buffer.readI32()) {
			case -1792610248:
			{
				buffer.drop(4);
				break;
			}
			case -788373972:
			{
				buffer.drop(4);
				buffer.drop(4);
				break;
			}
			default:
			{
				throw new RemoteException("Method not found");
			}
		}
	}

	//-------------------------------------------------------------------- 
	// Process
	//-------------------------------------------------------------------- 
	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
			case -1792610248:
			{
				__call_onUpgradeCommand(call);
				break;
			}
			case -788373972:
			{
				__call_onUpgradeCommandWithStatus(call);
				break;
			}
			default:
			{
				throw new RemoteException("Method not found");
			}
		}
	}

	/**
	 * Reads one int and hands it to the listener; nothing is stored on call as a result.
	 */
	private void __call_onUpgradeCommand(LocalCall call) {
		Buffer buffer = call.buffer;
		int command = buffer.readI32();
		((RFirmwareUpgradeListener)object).onUpgradeCommand(command);
	}

	private void __call_onUpgradeCommandWithStatus(LocalCall call) {
		Buffer buffer = call.buffer;
		// command is read before status, so the sender must write them in that order.
		int command = buffer.readI32();
		int status = buffer.readI32();
		((RFirmwareUpgradeListener)object).onUpgradeCommandWithStatus(command, status);
	}
}
