/*
 * Client-side proxy for RCabChannelManager that turns each interface method into a RemoteCall sent
 * through the inherited remote registry. Each method takes a RemoteCall from New and writes a
 * header plus its arguments into the call's buffer. Methods that return a value register return
 * codecs, use syncCall, then read a status byte and the result back from that same buffer. Void
 * methods use asyncCall and read nothing back. Each method hands its call back to New.release in
 * finally, but only once the call reports done.
 */
package com.belretra.stub;

import com.belretra.af.cab.channelmanager.RCabChannelCodec;
import com.belretra.af.cab.channelmanager.RCabChannelManager;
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
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

import java.util.List;

public class CabChannelManagerStub extends Stub implements RCabChannelManager {

	@Override
	public String __getType() {
		return "af.cab.channelmanager.RCabChannelManager";
	}

	@Override
	public long __getTag() {
		return 1960451670196634738L;
	}

	/**
	 * Codecs shared by every method. The Nullable wrappers are used only for return values.
	 * Arguments are written with the plain string, list and interface codecs.
	 */
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec nullableChannelListCodec = new NullableCodec(new ListCodec(RChannelCodec.instance));
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec channelListCodec = new ListCodec(RChannelCodec.instance);
	private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
	private static final Codec nullableCabChannelListCodec = new NullableCodec(new ListCodec(RCabChannelCodec.instance));
	private static final Codec longCodec = I64Codec.instance;
	private static final Codec nullableByteArrayCodec = new NullableCodec(I8ArrayCodec.instance);

	/**
	 * Passed to setReturnCodecs before syncCall. The reply value itself is then read with
	 * buffer.readI32 directly, not through intCodec.
	 */
	public static final Codec[] getChannelCountReturnCodecs = {intCodec};
	@Override
	public int getChannelCount(String channelListId)  {
		int ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The buffer returned by init carries both the outgoing arguments and, after syncCall,
			// the reply. So every argument write must happen before syncCall and every read after
			// it. The second init argument is 0 on each syncCall method here and 0x80 on each
			// asyncCall one.
			Buffer buffer = call.init(this, 0, 0x60be05e4);
			stringCodec.write(channelListId, buffer);
			call.setReturnCodecs(getChannelCountReturnCodecs);
			remote.registry.syncCall(call);
			// Only the low six bits of the leading status byte are tested. For example, 0x40 &
			// 0x3f is 0 and reads the result, while 0x41 gives 1 and throws RemoteException with
			// ret never assigned.
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = buffer.readI32();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			// A call that has not reached done is not handed back to New here, including when the
			// switch above throws.
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	public static final Codec[] getChannelListReturnCodecs = {nullableChannelListCodec};
	@Override
	public List getChannelList(String channelListId)  {
		List ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0xa812a2be);
			stringCodec.write(channelListId, buffer);
			call.setReturnCodecs(getChannelListReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					// Read through the nullable wrapper, so callers must handle a null list.
					ret = (List) nullableChannelListCodec.read(buffer);
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	@Override
	public void getChannelListAsync(String channelListId, RChannelsCallback listener)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// Asynchronous counterpart of getChannelList. No return codecs are set and nothing is
			// read back. The listener is serialized with interfaceCodec after channelListId.
			Buffer buffer = call.init(this, 0x80, 0xb337e260);
			stringCodec.write(channelListId, buffer);
			interfaceCodec.write(listener, buffer);
			// asyncCall may return before the call is done, in which case finally skips the
			// release.
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	@Override
	public void setChannelList(String channelListId, List channelList)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0x80, 0x371ba7de);
			stringCodec.write(channelListId, buffer);
			// Unlike the list returned by getChannelList, the argument list goes through the
			// non-nullable list codec.
			channelListCodec.write(channelList, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	@Override
	public void addChannelListUpdateListener(RChannelListUpdateListener listener)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The listener is written with the same interfaceCodec that
			// removeChannelListUpdateListener uses.
			Buffer buffer = call.init(this, 0x80, 0xfca2fd24);
			interfaceCodec.write(listener, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	@Override
	public void removeChannelListUpdateListener(RChannelListUpdateListener listener)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0x80, 0x284a6984);
			interfaceCodec.write(listener, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	/**
	 * @return Extended Channel Data
	 */
	public static final Codec[] getExtendedChannelDataReturnCodecs = {nullableStringCodec};
	@Override
	public String getExtendedChannelData(String channelId, String key)  {
		String ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0x77c3f658);
			stringCodec.write(channelId, buffer);
			stringCodec.write(key, buffer);
			call.setReturnCodecs(getExtendedChannelDataReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					// The returned string comes through nullableStringCodec, so a null result is
					// possible even though both arguments went through the plain stringCodec.
					ret = (String) nullableStringCodec.read(buffer);
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	@Override
	public void getExtendedChannelDataAsync(String channelId, String key, RExtendedChannelDataCallback listener)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// Same argument layout as getExtendedChannelData, with the listener appended last. It
			// takes the async path, so no result is read here.
			Buffer buffer = call.init(this, 0x80, 0x077d44d2);
			stringCodec.write(channelId, buffer);
			stringCodec.write(key, buffer);
			interfaceCodec.write(listener, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	public static final Codec[] getCabChannelListReturnCodecs = {nullableCabChannelListCodec};
	@Override
	public List getCabChannelList(String channelListId)  {
		List ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0xb3a88f12);
			stringCodec.write(channelListId, buffer);
			call.setReturnCodecs(getCabChannelListReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					// Elements are decoded with RCabChannelCodec, whereas getChannelList uses
					// RChannelCodec for its elements. The list may be null.
					ret = (List) nullableCabChannelListCodec.read(buffer);
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	@Override
	public void setSdvChannelTuningParams(int channelId, long broadcastId, int bitrate)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0x80, 0xecc850ff);
			// Arguments are written with raw buffer calls rather than intCodec or longCodec, in
			// the order channelId, broadcastId, bitrate: 4 + 8 + 4 bytes after the header.
			buffer.writeI32(channelId);
			buffer.writeI64(broadcastId);
			buffer.writeI32(bitrate);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	/**
	 * @return SVCT Common Descriptor
	 */
	public static final Codec[] getSvctCommonDescriptorReturnCodecs = {nullableByteArrayCodec};
	@Override
	public byte[] getSvctCommonDescriptor()  {
		byte[] ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// No arguments follow the header, so return codecs are set and syncCall runs
			// immediately.
			Buffer buffer = call.init(this, 0, 0xebdb03c5);
			call.setReturnCodecs(getSvctCommonDescriptorReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					// The byte array is read through the nullable wrapper and may be null.
					ret = (byte[]) nullableByteArrayCodec.read(buffer);
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

}
