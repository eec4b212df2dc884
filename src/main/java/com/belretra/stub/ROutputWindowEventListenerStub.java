/*
 * Proxy that passes a video-size change to a remote ROutputWindowEventListener as a one-way call:
 * the rectangle is encoded into the call's buffer with RRectangleCodec and handed to asyncCall,
 * and no reply is read.
 */
package com.belretra.stub;

import com.belretra.af.media.ROutputWindowEventListener;
import com.belretra.af.media.RRectangle;
import com.belretra.af.media.RRectangleCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class ROutputWindowEventListenerStub extends Stub implements ROutputWindowEventListener {
	@Override
	public String __getType() {
		return "af.media.ROutputWindowEventListener";
	}
	@Override
	public long __getTag() {
		return -2042139643390931512L;
	}
	private static final Codec rectangleCodec = RRectangleCodec.instance;
	@Override
	public void onVideoSizeChanged(RRectangle rectangle) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 128, 740904583);
			rectangleCodec.write(rectangle, __buf);
			// Nothing is read back, so no return codecs are set before asyncCall.
			remote.registry.asyncCall(__call, false);
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
}
