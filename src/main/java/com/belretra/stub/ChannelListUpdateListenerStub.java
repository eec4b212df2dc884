/*
 * Forwards onChannelListUpdated to the remote side through remote.registry.asyncCall and reads no
 * reply. The group id is encoded with the shared StringCodec into the buffer returned by
 * RemoteCall.init. init is given the flag 0x80 here, where the synchronous getters in
 * DataCenterStub pass 0. The RemoteCall is handed to New.release only once its isDone flag is set.
 */
package com.belretra.stub;

import com.belretra.af.channelmanager.RChannelListUpdateListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class ChannelListUpdateListenerStub extends Stub implements RChannelListUpdateListener {
	public String __getType() { return "af.channelmanager.RChannelListUpdateListener"; }
	public long __getTag() { return -6731174726102634825L; }
	
	private static final Codec stringCodec = StringCodec.instance;


	/* (non-Javadoc)
	 * @see af.channelmanager.RChannelListUpdateListener#onChannelListUpdated(java.lang.String)
	 */
	@Override
	public void onChannelListUpdated(String groupId) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0x80, 1429312287);
			// The group id is the only argument, so the request carries just this string after
			// whatever init put in the buffer.
			stringCodec.write(groupId, _b);
			remote.registry.asyncCall(_call, false);
		} finally {
			// If asyncCall has not set isDone by the time it returns, the call object is not
			// released here.
			if (_call.isDone) New.release(_call);
		}
	}

}
