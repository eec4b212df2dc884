/*
 * Dispatches remote calls to a local RFirmwareUpgradeManager. A 32-bit selector at the head of
 * each request picks one of five methods. processRequest routes it to a __call helper, while scan
 * only skips the request's argument bytes. Only the listener setter carries an argument, an
 * interface reference decoded with InterfaceCodec. The two getters return an int through the call
 * object.
 */
package com.belretra.af.cab.firmwareupgrademanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RFirmwareUpgradeManagerSkel
	extends Skeleton
{
	//-------------------------------------------------------------------- 
	// Type 
	//-------------------------------------------------------------------- 
	public String getType() {
		return "af.cab.firmwareupgrademanager.RFirmwareUpgradeManager";
	}

	//-------------------------------------------------------------------- 
	// Tag 
	//-------------------------------------------------------------------- 
	public long getTag() {
		return 2275581182768354885L;
	}

	//-------------------------------------------------------------------- 
	// Codec
	//-------------------------------------------------------------------- 
	private static final Codec codec0 = InterfaceCodec.instance;
	private static final Codec codec1 = I32Codec.instance;

	//-------------------------------------------------------------------- 
	// Constructor
	//-------------------------------------------------------------------- 
	public RFirmwareUpgradeManagerSkel() {
	}

	public RFirmwareUpgradeManagerSkel(RFirmwareUpgradeManager object) {
		this.object = object;
	}

	//-------------------------------------------------------------------- 
	// scan
	//-------------------------------------------------------------------- 
	public void scan(Buffer buffer) {
		// Only the setter's selector has bytes to skip; the four no-argument selectors fall
		// through to a bare break, and any other value raises RemoteException.
		switch (buffer.readI32()) {
			case -2121969046:
			{
				codec0.scan(buffer);
				break;
			}
			case -2079032194: // startUpgrade()
			case -1245981122: // requestReboot()
			case 10332715: // getCurrentDownloadCommand()
			case 2091102640: // getCurrentDownloadStatus()
			{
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
			case -2121969046:
			{
				__call_setFirmwareUpgradeListener(call);
				break;
			}
			case -2079032194:
			{
				__call_startUpgrade(call);
				break;
			}
			case -1245981122:
			{
				__call_requestReboot(call);
				break;
			}
			case 10332715:
			{
				__call_getCurrentDownloadCommand(call);
				break;
			}
			case 2091102640:
			{
				__call_getCurrentDownloadStatus(call);
				break;
			}
			default:
			{
				throw new RemoteException("Method not found");
			}
		}
	}

	private void __call_setFirmwareUpgradeListener(LocalCall call) {
		Buffer buffer = call.buffer;
		// The decoded value is cast straight to RFirmwareUpgradeListener, so a decoded object of
		// another type makes the cast throw ClassCastException.
		RFirmwareUpgradeListener listener = null;
		listener = (RFirmwareUpgradeListener)codec0.read(buffer);
		((RFirmwareUpgradeManager)object).setFirmwareUpgradeListener(listener);
	}

	/**
	 * startUpgrade and requestReboot read nothing and leave the result fields of call untouched.
	 */
	private void __call_startUpgrade(LocalCall call) {
		Buffer buffer = call.buffer;
		((RFirmwareUpgradeManager)object).startUpgrade();
	}

	private void __call_requestReboot(LocalCall call) {
		Buffer buffer = call.buffer;
		((RFirmwareUpgradeManager)object).requestReboot();
	}

	private void __call_getCurrentDownloadCommand(LocalCall call) {
		Buffer buffer = call.buffer;
		// The int result is boxed with New.i32, paired with codec1 (the I32Codec) and index 0;
		// getCurrentDownloadStatus below fills call the same way.
		call.value = New.i32(((RFirmwareUpgradeManager)object).getCurrentDownloadCommand());
		call.codec = codec1;
		call.index = 0;
	}

	private void __call_getCurrentDownloadStatus(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = New.i32(((RFirmwareUpgradeManager)object).getCurrentDownloadStatus());
		call.codec = codec1;
		call.index = 0;
	}
}
