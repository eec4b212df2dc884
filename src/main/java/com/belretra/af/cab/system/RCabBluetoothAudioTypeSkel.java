/*
 * Dispatches remote calls to a local RCabBluetoothAudioType, which exposes a single method. For
 * the one known selector, processRequest reads an int and calls setBTAudioOutputType, while scan
 * skips the same 4 argument bytes instead. The reply is described by VoidCodec because nothing is
 * returned.
 */
package com.belretra.af.cab.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.VoidCodec;

public class RCabBluetoothAudioTypeSkel
	extends Skeleton
{
	//-------------------------------------------------------------------- 
	// Type 
	//-------------------------------------------------------------------- 
	public String getType() {
		return "af.cab.system.RCabBluetoothAudioType";
	}

	//-------------------------------------------------------------------- 
	// Tag 
	//-------------------------------------------------------------------- 
	public long getTag() {
		return 4343116343803759616L;
	}

	//-------------------------------------------------------------------- 
	// Codec
	//-------------------------------------------------------------------- 
	private static final Codec codec0 = VoidCodec.instance;
	private static final Codec codec1 = I32Codec.instance;

	//-------------------------------------------------------------------- 
	// Constructor
	//-------------------------------------------------------------------- 
	public RCabBluetoothAudioTypeSkel() {
	}

	public RCabBluetoothAudioTypeSkel(RCabBluetoothAudioType object) {
		this.object = object;
	}

	//-------------------------------------------------------------------- 
	// scan
	//-------------------------------------------------------------------- 
	public void scan(Buffer buffer) {
		// The one selector skips 4 bytes, the size of the int read by __call_setBTAudioOutputType;
		// any other selector raises RemoteException.
		switch (buffer.readI32()) {
			case 953485819:
			{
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
			case 953485819:
			{
				__call_setBTAudioOutputType(call);
				break;
			}
			default:
			{
				throw new RemoteException("Method not found");
			}
		}
	}

	private void __call_setBTAudioOutputType(LocalCall call) {
		Buffer buffer = call.buffer;
		// audioType is passed on as read; nothing here ties it to the 1 to 3 range of the
		// constants in RCabBluetoothAudioType.
		int audioType = buffer.readI32();
		((RCabBluetoothAudioType)object).setBTAudioOutputType(audioType);
		// Setting codec0 and index 0 after the call records a void result on call.
		call.codec = codec0;
		call.index = 0;
	}
}
