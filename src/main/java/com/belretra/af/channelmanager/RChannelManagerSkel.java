/*
 * Receives remote calls for RChannelManager and forwards them to the wrapped object. Each request
 * starts with a 32-bit method id. processRequest switches on that id, and a private __call_ helper
 * reads the arguments from the same buffer in parameter order and invokes the matching interface
 * method. For methods with a result, the helper stores the value, its codec and an index of 0 on
 * the LocalCall. scan walks the same ids and argument layouts but only skips the encoded arguments
 * without calling anything, so its cases must stay in step with processRequest. Unknown ids in
 * either method throw RemoteException.
 */
package com.belretra.af.channelmanager;

import java.util.List;

public class RChannelManagerSkel extends com.belretra.rop.Skeleton
{
	public RChannelManagerSkel() {}
	/**
	 * object is inherited from Skeleton; every __call_ helper casts it to RChannelManager and
	 * calls through it.
	 */
	public RChannelManagerSkel(RChannelManager object) { this.object = object; }
	
	/**
	 * getType and getTag return fixed values identifying the remote interface type this skeleton
	 * serves.
	 */
	public String getType() { return "af.channelmanager.RChannelManager"; }
	public long getTag() { return 7341235489897147514L; }
	
	/**
	 * The codecs are shared static instances. The two list codecs differ only in whether null can
	 * be encoded: the nullable one is used for results and the plain one for setChannelList's
	 * argument.
	 */
	private static final com.belretra.rop.Codec intCodec = com.belretra.rop.I32Codec.instance;
	private static final com.belretra.rop.Codec stringCodec = com.belretra.rop.StringCodec.instance;
	private static final com.belretra.rop.Codec nullableChannelListCodec = new com.belretra.rop.NullableCodec(new com.belretra.rop.ListCodec(RChannelCodec.instance));
	private static final com.belretra.rop.Codec interfaceCodec = com.belretra.rop.InterfaceCodec.instance;
	private static final com.belretra.rop.Codec channelListCodec = new com.belretra.rop.ListCodec(RChannelCodec.instance);
	private static final com.belretra.rop.Codec nullableStringCodec = new com.belretra.rop.NullableCodec(com.belretra.rop.StringCodec.instance);
	
	/**
	 * Consumes one encoded request without executing it. After the method id, each case calls scan
	 * on that method's parameter codecs in the order the __call_ helper reads them; for example,
	 * id 125650130 skips two strings and an interface, matching getExtendedChannelDataAsync.
	 */
	public void scan(com.belretra.io.Buffer buffer)
	{
		int methodId = buffer.readI32();
		switch (methodId)
		{
			case -1475173698:
				stringCodec.scan(buffer);
				break;
		
			case -1288183200:
				stringCodec.scan(buffer);
				interfaceCodec.scan(buffer);
				break;
		
			case -56427228:
				interfaceCodec.scan(buffer);
				break;
		
			case 125650130:
				stringCodec.scan(buffer);
				stringCodec.scan(buffer);
				interfaceCodec.scan(buffer);
				break;
		
			case 675965316:
				interfaceCodec.scan(buffer);
				break;
		
			case 924559326:
				stringCodec.scan(buffer);
				channelListCodec.scan(buffer);
				break;
		
			case 1623066084:
				stringCodec.scan(buffer);
				break;
		
			case 2009331288:
				stringCodec.scan(buffer);
				stringCodec.scan(buffer);
				break;
		
			default:
				throw new com.belretra.rop.RemoteException("Method not found");
		}
	}

	/**
	 * The method id must be read first, because the chosen helper continues reading arguments from
	 * the same buffer position.
	 */
	public void processRequest(com.belretra.rop.LocalCall localCall) {
		int methodId = localCall.buffer.readI32();
		switch (methodId)
		{
			case -1475173698:
				__call_getChannelList(localCall);
				break;
		
			case -1288183200:
				__call_getChannelListAsync(localCall);
				break;
		
			case -56427228:
				__call_addChannelListUpdateListener(localCall);
				break;
		
			case 125650130:
				__call_getExtendedChannelDataAsync(localCall);
				break;
		
			case 675965316:
				__call_removeChannelListUpdateListener(localCall);
				break;
		
			case 924559326:
				__call_setChannelList(localCall);
				break;
		
			case 1623066084:
				__call_getChannelCount(localCall);
				break;
		
			case 2009331288:
				__call_getExtendedChannelData(localCall);
				break;
		
			default:
				throw new com.belretra.rop.RemoteException("Method not found");
		}
	}

	/**
	 * Reads filter, calls getChannelCount, and wraps the int through New.i32 so it can be stored
	 * as localCall.value alongside intCodec.
	 */
	private void __call_getChannelCount(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		String filter = (String)stringCodec.read(buffer);
		int _returnedValue = ((RChannelManager)object).getChannelCount(filter);
		localCall.value = com.belretra.rop.New.i32(_returnedValue);
		localCall.codec = intCodec;
		localCall.index = 0;
	}
	
	/**
	 * A null list from the implementation is passed through unchanged; nullableChannelListCodec is
	 * chosen so that a null can still be encoded in the reply.
	 */
	private void __call_getChannelList(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		String filter = (String)stringCodec.read(buffer);
		List _returnedValue = ((RChannelManager)object).getChannelList(filter);
		localCall.value = _returnedValue;
		localCall.codec = nullableChannelListCodec;
		localCall.index = 0;
	}
	
	/**
	 * Void call: only the arguments are decoded, and no value, codec or index is set on localCall.
	 * The callback is a remote reference from InterfaceCodec, cast to RChannelsCallback.
	 */
	private void __call_getChannelListAsync(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		String filter = (String)stringCodec.read(buffer);
		RChannelsCallback callback = (RChannelsCallback)interfaceCodec.read(buffer);
		((RChannelManager)object).getChannelListAsync(filter,callback);
	}
	
	/**
	 * The list is read with channelListCodec, the variant without null support, matching the codec
	 * that scan uses for the same id.
	 */
	private void __call_setChannelList(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		String filter = (String)stringCodec.read(buffer);
		List channelList = (List)channelListCodec.read(buffer);
		((RChannelManager)object).setChannelList(filter,channelList);
	}
	
	private void __call_addChannelListUpdateListener(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		RChannelListUpdateListener listener = (RChannelListUpdateListener)interfaceCodec.read(buffer);
		((RChannelManager)object).addChannelListUpdateListener(listener);
	}
	
	private void __call_removeChannelListUpdateListener(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		RChannelListUpdateListener listener = (RChannelListUpdateListener)interfaceCodec.read(buffer);
		((RChannelManager)object).removeChannelListUpdateListener(listener);
	}
	
	/**
	 * Reads channelId and then id, matching the two stringCodec.scan calls for this id. The result
	 * may be null and is encoded with nullableStringCodec.
	 */
	private void __call_getExtendedChannelData(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		String channelId = (String)stringCodec.read(buffer);
		String id = (String)stringCodec.read(buffer);
		String _returnedValue = ((RChannelManager)object).getExtendedChannelData(channelId,id);
		localCall.value = _returnedValue;
		localCall.codec = nullableStringCodec;
		localCall.index = 0;
	}
	
	/**
	 * Decoding order is channelId, id, then callback; changing it would fall out of step with
	 * scan's case for this id.
	 */
	private void __call_getExtendedChannelDataAsync(com.belretra.rop.LocalCall localCall)
	{
		com.belretra.io.Buffer buffer = localCall.buffer;
		String channelId = (String)stringCodec.read(buffer);
		String id = (String)stringCodec.read(buffer);
		RExtendedChannelDataCallback callback = (RExtendedChannelDataCallback)interfaceCodec.read(buffer);
		((RChannelManager)object).getExtendedChannelDataAsync(channelId,id,callback);
	}
	
}
