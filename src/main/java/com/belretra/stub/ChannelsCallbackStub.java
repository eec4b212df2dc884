/*
 * Forwards channel data to a remote RChannelsCallback as a one-way message: the pooled call is
 * initialized with flags 0x80, the list is written through channelListCodec, and asyncCall sends
 * it without any status or result being read back.
 */
package com.belretra.stub;

import com.belretra.af.channelmanager.RChannelCodec;
import com.belretra.af.channelmanager.RChannelsCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

import java.util.List;

public class ChannelsCallbackStub extends Stub implements RChannelsCallback {

	@Override
	public String __getType() {
		return "af.channelmanager.RChannelsCallback";
	}

	@Override
	public long __getTag() {
		return 1532499663166990414L;
	}

	/**
	 * Each list element is encoded with RChannelCodec, and the list codec itself is wrapped in
	 * NullableCodec.
	 */
	private static final Codec channelListCodec = new NullableCodec(new ListCodec(RChannelCodec.instance));

	@Override
	public void onChannelDataReceived(List value)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0x80, 0xa17ef641);
			channelListCodec.write(value, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			// As in the synchronous stubs, the pooled call is released only when isDone is already
			// true.
			if (call.isDone) {
				New.release(call);
			}
		}
	}

}
