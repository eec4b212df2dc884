/*
 * Sends ROpAppManagerListener notifications to the remote side. Each method fills one RemoteCall
 * created with flag 0x80 and its own id, then writes its arguments in parameter order. The call is
 * passed to asyncCall without reading any reply. The order of writes is the order in the buffer,
 * so reordering them changes what the receiver decodes. Codec fields sit next to the method that
 * uses them and, being static, are all built at class initialization before any call runs.
 */
package com.belretra.stub;

import com.belretra.af.opappmanager.ROpAppCarouselInfoCodec;
import com.belretra.af.opappmanager.ROpAppManagerListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

import java.util.List;

public class OpAppManagerListenerStub extends Stub implements ROpAppManagerListener {
	public String __getType() { return "af.opappmanager.ROpAppManagerListener"; }
	public long __getTag() { return -6993793561567313798L; }
	
	private static final Codec intCodec = I32Codec.instance;

	/* (non-Javadoc)
	 * @see af.opappmanager.ROpAppManagerListener#onDiscoveryStatusChanged(int)
	 */
	@Override
	public void onDiscoveryStatusChanged(int status) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The status is written as a raw 32-bit int and is the only argument.
			Buffer _b = _call.init(this, 0x80, -1669132888);
			_b.writeI32(status);
			remote.registry.asyncCall(_call, false);
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}


	private static final Codec byteArrayCodec = I8ArrayCodec.instance;

	/* (non-Javadoc)
	 * @see af.opappmanager.ROpAppManagerListener#onAitReceived(byte[], int, int)
	 */
	@Override
	public void onAitReceived(byte[] aitData, int sequenceNumber, int length) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0x80, 2092640618);
			// The byte array goes through I8ArrayCodec, then sequenceNumber and length follow as
			// separate ints; length is sent as given and is not compared with aitData.length here.
			byteArrayCodec.write(aitData, _b);
			_b.writeI32(sequenceNumber);
			_b.writeI32(length);
			remote.registry.asyncCall(_call, false);
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}


	/**
	 * A ListCodec over ROpAppCarouselInfoCodec, built once at class initialization; the raw List
	 * parameter means element types are not checked at compile time.
	 */
	private static final Codec carouselInfoCodec = new ListCodec(ROpAppCarouselInfoCodec.instance);

	/* (non-Javadoc)
	 * @see af.opappmanager.ROpAppManagerListener#onCarouselListReceived(java.util.List, int)
	 */
	@Override
	public void onCarouselListReceived(List carouselList, int version) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0x80, -1195731824);
			carouselInfoCodec.write(carouselList, _b);
			_b.writeI32(version);
			remote.registry.asyncCall(_call, false);
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}


	private static final Codec stringCodec = StringCodec.instance;

	/* (non-Javadoc)
	 * @see af.opappmanager.ROpAppManagerListener#onDownloadStatusChanged(int, int, int, java.lang.String)
	 */
	@Override
	public void onDownloadStatusChanged(int status, int appType, int version, String appName) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// Three ints then a string: for status 1, appType 2 and version 3 the buffer receives
			// 1, 2, 3 and then stringCodec's encoding of appName.
			Buffer _b = _call.init(this, 0x80, -1246913369);
			_b.writeI32(status);
			_b.writeI32(appType);
			_b.writeI32(version);
			stringCodec.write(appName, _b);
			remote.registry.asyncCall(_call, false);
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}

}
