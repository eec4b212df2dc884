/*
 * Server side of remote calls to an RCabChannelManager. Each request starts with a 32-bit method
 * identifier, which picks a handler; the handler reads the arguments from the call buffer in
 * order, invokes the wrapped object and, for methods with a result, stores the value and its codec
 * on the call. scan walks the same identifiers but only skips argument bytes, so each case in scan
 * must consume exactly what the matching handler reads. Unknown identifiers raise RemoteException
 * in both paths, and the handlers cover the inherited channel manager methods as well as the cable
 * ones.
 */
package com.belretra.af.cab.channelmanager;

import com.belretra.af.channelmanager.RChannelCodec;
import com.belretra.af.channelmanager.RChannelListUpdateListener;
import com.belretra.af.channelmanager.RChannelsCallback;
import com.belretra.af.channelmanager.RExtendedChannelDataCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RCabChannelManagerSkel extends Skeleton {
	public String getType() {
		return "af.cab.channelmanager.RCabChannelManager";
	}
	
	public long getTag() {
		return 1960451670196634738L;
	}

	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	/**
	 * Getter results are encoded through NullableCodec wrappers so that a null list, string or
	 * byte array from the object can be encoded; channelListCodec, used for the setChannelList
	 * argument, is not nullable.
	 */
	private static final Codec nullableChannelListCodec = new NullableCodec(new ListCodec(RChannelCodec.instance));
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec channelListCodec = new ListCodec(RChannelCodec.instance);
	private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
	private static final Codec nullableCabChannelListCodec = new NullableCodec(new ListCodec(RCabChannelCodec.instance));
	private static final Codec i64Codec = I64Codec.instance;
	private static final Codec nullableI8ArrayCodec = new NullableCodec(I8ArrayCodec.instance);

	/**
	 * Does not set the target object; it must be assigned before processRequest, which casts it to
	 * RCabChannelManager.
	 */
	public RCabChannelManagerSkel() {
	}

	public RCabChannelManagerSkel(RCabChannelManager object) {
		this.object = object;
	}
	
	/**
	 * Consumes one request's method identifier and arguments without calling anything, leaving the
	 * buffer just past them.
	 */
	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		case -1475173698: // af.cab.channelmanager.RCabChannelManager.getChannelList(String serviceType)
			stringCodec.scan(buffer);
			break;
		case -1288183200: // af.cab.channelmanager.RCabChannelManager.getChannelListAsync(String serviceType, RChannelsCallback cb)
			stringCodec.scan(buffer);
			interfaceCodec.scan(buffer);
			break;
		case -1280798958: // af.cab.channelmanager.RCabChannelManager.getCabChannelList(String serviceType)
			stringCodec.scan(buffer);
			break;
		// No arguments, so there is nothing to skip.
		case -337968187: // af.cab.channelmanager.RCabChannelManager.getSvctCommonDescriptor()
			break;
		// Fixed-size arguments: 4 bytes for the int channel id, 8 for the long broadcast id and 4
		// for the int bitrate, 16 in all, matching readI32, readI64, readI32 in the handler.
		case -322416385: // af.cab.channelmanager.RCabChannelManager.setSdvChannelTuningParams(int channelId, long broadcastId, int bitrate)
			buffer.drop(4);
			buffer.drop(8);
			buffer.drop(4);
			break;
		case -56427228: // af.cab.channelmanager.RCabChannelManager.addChannelListUpdateListener(RChannelListUpdateListener listener)
			interfaceCodec.scan(buffer);
			break;
		case 125650130: // af.cab.channelmanager.RCabChannelManager.getExtendedChannelDataAsync(String serviceType, String key, RExtendedChannelDataCallback cb)
			stringCodec.scan(buffer);
			stringCodec.scan(buffer);
			interfaceCodec.scan(buffer);
			break;
		case 675965316: // af.cab.channelmanager.RCabChannelManager.removeChannelListUpdateListener(RChannelListUpdateListener listener)
			interfaceCodec.scan(buffer);
			break;
		case 924559326: // af.cab.channelmanager.RCabChannelManager.setChannelList(String serviceType, List channelList)
			stringCodec.scan(buffer);
			channelListCodec.scan(buffer);
			break;
		case 1623066084: // af.cab.channelmanager.RCabChannelManager.getChannelCount(String serviceType)
			stringCodec.scan(buffer);
			break;
		case 2009331288: // af.cab.channelmanager.RCabChannelManager.getExtendedChannelData(String serviceType, String key)
			stringCodec.scan(buffer);
			stringCodec.scan(buffer);
			break;
		// An unknown identifier stops here before any argument bytes are touched.
		default:
			throw new RemoteException("Method not found");
		}
	}

	/**
	 * Reads the method identifier first, because each handler then reads its own arguments from
	 * the same buffer position.
	 */
	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case -1475173698: // getChannelList
			__call_getChannelList(call);
			break;
		case -1288183200: // getChannelListAsync
			__call_getChannelListAsync(call);
			break;
		case -1280798958: // getCabChannelList
			__call_getCabChannelList(call);
			break;
		case -337968187: // getSvctCommonDescriptor
			__call_getSvctCommonDescriptor(call);
			break;
		case -322416385: // setSdvChannelTuningParams
			__call_setSdvChannelTuningParams(call);
			break;
		case -56427228: // addChannelListUpdateListener
			__call_addChannelListUpdateListener(call);
			break;
		case 125650130: // getExtendedChannelDataAsync
			__call_getExtendedChannelDataAsync(call);
			break;
		case 675965316: // removeChannelListUpdateListener
			__call_removeChannelListUpdateListener(call);
			break;
		case 924559326: // setChannelList
			__call_setChannelList(call);
			break;
		case 1623066084: // getChannelCount
			__call_getChannelCount(call);
			break;
		case 2009331288: // getExtendedChannelData
			__call_getExtendedChannelData(call);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	/**
	 * Boxes the int count with New.i32 so it can be stored as the call value, paired with
	 * i32Codec.
	 */
	private void __call_getChannelCount(LocalCall __call) {
		Buffer buffer = __call.buffer;
		String serviceType = (String)stringCodec.read(buffer);

		__call.value = New.i32(((RCabChannelManager)object).getChannelCount(serviceType));
		__call.codec = i32Codec;
		__call.index = 0;
	}

	private void __call_getChannelList(LocalCall __call) {
		Buffer buffer = __call.buffer;
		String serviceType = (String)stringCodec.read(buffer);

		__call.value = ((RCabChannelManager)object).getChannelList(serviceType);
		__call.codec = nullableChannelListCodec;
		__call.index = 0;
	}

	/**
	 * The async form sets no call value; the decoded callback cb is handed to the target instead.
	 */
	private void __call_getChannelListAsync(LocalCall __call) {
		Buffer buffer = __call.buffer;
		String serviceType = (String)stringCodec.read(buffer);
		RChannelsCallback cb = (RChannelsCallback)interfaceCodec.read(buffer);

		((RCabChannelManager)object).getChannelListAsync(serviceType, cb);
	}

	private void __call_setChannelList(LocalCall __call) {
		Buffer buffer = __call.buffer;
		String serviceType = (String)stringCodec.read(buffer);
		// The argument list is decoded with the non-nullable list codec, unlike the getter
		// results.
		List channelList = (List)channelListCodec.read(buffer);

		((RCabChannelManager)object).setChannelList(serviceType, channelList);
	}

	/**
	 * The listener arrives as an interface reference decoded by interfaceCodec; add and remove set
	 * no call value.
	 */
	private void __call_addChannelListUpdateListener(LocalCall __call) {
		Buffer buffer = __call.buffer;
		RChannelListUpdateListener listener = (RChannelListUpdateListener)interfaceCodec.read(buffer);

		((RCabChannelManager)object).addChannelListUpdateListener(listener);
	}

	private void __call_removeChannelListUpdateListener(LocalCall __call) {
		Buffer buffer = __call.buffer;
		RChannelListUpdateListener listener = (RChannelListUpdateListener)interfaceCodec.read(buffer);

		((RCabChannelManager)object).removeChannelListUpdateListener(listener);
	}

	private void __call_getExtendedChannelData(LocalCall __call) {
		Buffer buffer = __call.buffer;
		String serviceType = (String)stringCodec.read(buffer);
		// Arguments are read in declared order, serviceType then key; swapping these reads would
		// mismatch the stream.
		String key = (String)stringCodec.read(buffer);

		// A null string returned by the target is allowed through nullableStringCodec.
		__call.value = ((RCabChannelManager)object).getExtendedChannelData(serviceType, key);
		__call.codec = nullableStringCodec;
		__call.index = 0;
	}

	private void __call_getExtendedChannelDataAsync(LocalCall __call) {
		Buffer buffer = __call.buffer;
		String serviceType = (String)stringCodec.read(buffer);
		String key = (String)stringCodec.read(buffer);
		RExtendedChannelDataCallback cb = (RExtendedChannelDataCallback)interfaceCodec.read(buffer);

		((RCabChannelManager)object).getExtendedChannelDataAsync(serviceType, key, cb);
	}

	/**
	 * Cable variant of the list getter: each item is encoded with RCabChannelCodec, carrying its
	 * nested RChannel followed by the cable fields.
	 */
	private void __call_getCabChannelList(LocalCall __call) {
		Buffer buffer = __call.buffer;
		String serviceType = (String)stringCodec.read(buffer);

		__call.value = ((RCabChannelManager)object).getCabChannelList(serviceType);
		__call.codec = nullableCabChannelListCodec;
		__call.index = 0;
	}

	private void __call_setSdvChannelTuningParams(LocalCall __call) {
		Buffer buffer = __call.buffer;
		// The read order int, long, int must match the 4, 8, 4 byte drops in scan.
		int channelId = buffer.readI32();
		long broadcastId = buffer.readI64();
		int bitrate = buffer.readI32();

		((RCabChannelManager)object).setSdvChannelTuningParams(channelId, broadcastId, bitrate);
	}

	private void __call_getSvctCommonDescriptor(LocalCall __call) {
		Buffer buffer = __call.buffer;

		// The byte array result may be null; nullableI8ArrayCodec encodes it either way.
		__call.value = ((RCabChannelManager)object).getSvctCommonDescriptor();
		__call.codec = nullableI8ArrayCodec;
		__call.index = 0;
	}
}

// vim: tabstop=4 shiftwidth=4 expandtab
