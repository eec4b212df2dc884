/*
 * Server-side dispatcher for a settings service. It reads a 32-bit method code, decodes the
 * arguments, calls the wrapped RSetting and stores the outcome in call.value, call.codec and
 * call.index. getString is the only method here that declares an exception. When that method
 * raises RInvalidKeyException, the exception is stored as the result under index 1 and is not
 * thrown. scan must skip exactly the bytes each handler reads.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RSettingSkel extends Skeleton {
	public String getType() { return "af.system.RSetting"; }
	public long getTag() { return 7893224786174228390L; }
	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	/**
	 * Encodes the RInvalidKeyException that getString reports as its alternate result.
	 */
	private static final Codec invalidKeyExceptionCodec = RInvalidKeyExceptionCodec.instance;
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec floatCodec = F32Codec.instance;

	public RSettingSkel() {
	}

	public RSettingSkel(RSetting object) {
		this.object = object;
	}

	@Override
	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		case 293562258:{//getString(String)
			stringCodec.scan(buffer);
			break;}
		case 711415929:{//factoryReset()
			break;}
		case 833875121:{//setBluetoothAudioDeviceVolume(float)
			// A float argument has a fixed size of 4 bytes, so it is dropped directly rather than
			// scanned with a codec.
			buffer.drop(4);
			break;}
		case 366091351:{//setAudioOutputDevice(int)
			// The int argument is likewise a fixed 4 bytes, which matches the readI32 in its
			// handler.
			buffer.drop(4);
			break;}
		case 1698889190:{//setString(String,String)
			// setString carries two strings, key then value, and both are skipped in that order.
			stringCodec.scan(buffer);
			stringCodec.scan(buffer);
			break;}
		default: throw new RemoteException("Method not found");}
	}

	@Override
	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case 293562258: // getString(String)
			__call_getString(call);
			return;
		case 711415929: // factoryReset()
			__call_factoryReset(call);
			return;
		case 833875121: // setBluetoothAudioDeviceVolume(float)
			__call_setBluetoothAudioDeviceVolume(call);
			return;
		case 366091351: // setAudioOutputDevice(int)
			__call_setAudioOutputDevice(call);
			return;
		case 1698889190: // setString(String,String)
			__call_setString(call);
			return;
		default: throw new RemoteException("Method not found");}
	}

	private void __call_setString(LocalCall call) {
		Buffer buffer = call.buffer;
		String arg0 = (String) stringCodec.read(buffer);
		String arg1 = (String) stringCodec.read(buffer);
		RSetting object = ((RSetting) this.object);
		object.setString(arg0, arg1);
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_getString(LocalCall call) {
		Buffer buffer = call.buffer;
		// The try covers both decoding and the call, so only RInvalidKeyException turns into a
		// result; any other exception leaves this method uncaught.
		try {
			String arg0 = (String) stringCodec.read(buffer);
			RSetting object = ((RSetting) this.object);
			call.value = object.getString(arg0);
			call.codec = stringCodec;
			call.index = 0;
		} catch (RInvalidKeyException e) {
			call.value = e;
			call.codec = invalidKeyExceptionCodec;
			call.index = 1;
		}
	}

	private void __call_factoryReset(LocalCall call) {
		Buffer buffer = call.buffer;
		RSetting object = ((RSetting) this.object);
		object.factoryReset();
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_setAudioOutputDevice(LocalCall call) {
		Buffer buffer = call.buffer;
		// The int is read with readI32, which matches the 4 bytes that scan drops for this code.
		int arg0 = buffer.readI32();
		RSetting object = ((RSetting) this.object);
		object.setAudioOutputDevice(arg0);
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_setBluetoothAudioDeviceVolume(LocalCall call) {
		Buffer buffer = call.buffer;
		// The float is read with readF32, which matches the 4 bytes that scan drops for this code.
		float arg0 = buffer.readF32();
		RSetting object = ((RSetting) this.object);
		object.setBluetoothAudioDeviceVolume(arg0);
	}
}
