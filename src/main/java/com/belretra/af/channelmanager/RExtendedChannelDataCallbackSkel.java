/*
 * Dispatches remote calls on an RExtendedChannelDataCallback. Its only method id carries one
 * string encoded with a nullable string codec, so onExtendedDataReceived may receive null. scan
 * skips that string without calling anything, processRequest decodes and forwards it, and other
 * ids throw RemoteException.
 */
package com.belretra.af.channelmanager;

public class RExtendedChannelDataCallbackSkel extends com.belretra.rop.Skeleton
{
	public RExtendedChannelDataCallbackSkel() {}
	public RExtendedChannelDataCallbackSkel(RExtendedChannelDataCallback object) { this.object = object; }
	
	public String getType() { return "af.channelmanager.RExtendedChannelDataCallback"; }
	public long getTag() { return 5287427863807914789L; }
	
	private static final com.belretra.rop.Codec nullableStringCodec = new com.belretra.rop.NullableCodec(com.belretra.rop.StringCodec.instance);
	
	public void scan(com.belretra.io.Buffer buffer)
	{
		int methodId = buffer.readI32();
		switch (methodId)
		{
			case -1870351972:
				nullableStringCodec.scan(buffer);
				break;
		
			default:
				throw new com.belretra.rop.RemoteException("Method not found");
		}
	}

	public void processRequest(com.belretra.rop.LocalCall localCall) {
		int methodId = localCall.buffer.readI32();
		switch (methodId)
		{
			case -1870351972:
				__call_onExtendedDataReceived(localCall);
				break;
		
			default:
				throw new com.belretra.rop.RemoteException("Method not found");
		}
	}

	private void __call_onExtendedDataReceived(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		// No value, codec or index is set on localCall, because the callback returns void.
		String data = (String)nullableStringCodec.read(buffer);
		((RExtendedChannelDataCallback)object).onExtendedDataReceived(data);
	}
	
}
