/*
 * Delivers teletext display events to a remote RTeletextEventListener as one-way calls. Each
 * method takes a pooled RemoteCall, initializes it with flags 0x80 and a method-specific id,
 * writes its arguments in parameter order and hands the call to asyncCall with false, reading
 * nothing back; the call is released only when it is already done.
 */
package com.belretra.stub;

import com.belretra.af.media.RTeletextEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class TeletextEventListenerStub extends Stub implements RTeletextEventListener {

	@Override
	public String __getType() {
		return "af.media.RTeletextEventListener";
	}

	@Override
	public long __getTag() {
		return 1795660301415137030L;
	}

	private static final Codec intCodec = I32Codec.instance;
	private static final Codec byteArrayCodec = I8ArrayCodec.instance;

	@Override
	public void onTeletextDisplay(int page, int subPage)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// Page and sub-page go out as two raw 32-bit integers, page first.
			Buffer buffer = call.init(this, 0x80, 0xd0c8baab);
			buffer.writeI32(page);
			buffer.writeI32(subPage);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	@Override
	public void onTeletextClear()  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// Clear carries no payload beyond the method id.
			call.init(this, 0x80, 0xfeff8ed0);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	/**
	 * Five 32-bit integers, x, y, width, height and format, are written before the image bytes, so
	 * the receiving side must read them in that same order before the byte array written by
	 * byteArrayCodec.
	 */
	@Override
	public void onTeletextImage(int x, int y, int width, int height, int format, byte[] imageData)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0x80, 0x833b456e);
			buffer.writeI32(x);
			buffer.writeI32(y);
			buffer.writeI32(width);
			buffer.writeI32(height);
			buffer.writeI32(format);
			byteArrayCodec.write(imageData, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	@Override
	public void onTeletextUpdate()  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// Update, like clear, sends only the method id.
			call.init(this, 0x80, 0x1faa4a7a);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

}
