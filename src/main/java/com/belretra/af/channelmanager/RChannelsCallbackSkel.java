/*
 * Dispatches remote calls on an RChannelsCallback. The only accepted method id carries one list of
 * channels encoded with a nullable list codec, so onChannelDataReceived can be handed null. scan
 * skips that argument without invoking anything, processRequest decodes and forwards it, and any
 * other id throws RemoteException.
 */
package com.belretra.af.channelmanager;

import java.util.List;

public class RChannelsCallbackSkel extends com.belretra.rop.Skeleton
{
	public RChannelsCallbackSkel() {}
	public RChannelsCallbackSkel(RChannelsCallback object) { this.object = object; }
	
	public String getType() { return "af.channelmanager.RChannelsCallback"; }
	public long getTag() { return 1532499663166990414L; }
	
	private static final com.belretra.rop.Codec nullableChannelListCodec = new com.belretra.rop.NullableCodec(new com.belretra.rop.ListCodec(RChannelCodec.instance));
	
	public void scan(com.belretra.io.Buffer buffer)
	{
		int methodId = buffer.readI32();
		switch (methodId)
		{
			case -1585514943:
				nullableChannelListCodec.scan(buffer);
				break;
		
			default:
				throw new com.belretra.rop.RemoteException("Method not found");
		}
	}

	public void processRequest(com.belretra.rop.LocalCall localCall) {
		int methodId = localCall.buffer.readI32();
		switch (methodId)
		{
			case -1585514943:
				__call_onChannelDataReceived(localCall);
				break;
		
			default:
				throw new com.belretra.rop.RemoteException("Method not found");
		}
	}

	private void __call_onChannelDataReceived(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		// Nothing is stored on localCall, because the callback method returns void.
		List channelList = (List)nullableChannelListCodec.read(buffer);
		((RChannelsCallback)object).onChannelDataReceived(channelList);
	}
	
}
