/*
 * Forwards the programs for one channel to the remote side in a single asyncCall created with flag
 * 0x80. The channel id is written first with the plain string codec, then the whole per-date map
 * with a composite codec; no reply is read. The RemoteCall is released through New.release only
 * when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.af.programmanager.RProgramsCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.MapCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

import java.util.Map;

/**
 * Callback Stub class for  ProgramsCallback
 *
 */
public class ProgramsCallbackStub extends Stub implements RProgramsCallback {
	public String __getType() { return "af.programmanager.RProgramsCallback"; }
	public long __getTag() { return -6663270888640968731L; }
	
	private static final Codec stringCodec = StringCodec.instance;
	/**
	 * Composite codec: a map from String keys to lists of RProgram values, wrapped in
	 * NullableCodec. The map argument therefore passes through a wrapper that the plain
	 * stringCodec used for channelId lacks.
	 */
	private static final Codec programsCodec = new NullableCodec(new MapCodec(StringCodec.instance, new ListCodec(RProgramCodec.instance)));
 	/* (non-Javadoc)
	 * @see af.programmanager.RProgramsCallback#onProgramReceived(java.lang.String, java.util.Map)
	 */
	public void onProgramReceived(String channelId, Map programMapPerDate) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0x80, 2080106196);
			// channelId precedes the map in the buffer, and this order must match the receiving
			// side's decode order.
			stringCodec.write(channelId, _b);
			programsCodec.write(programMapPerDate, _b);
			remote.registry.asyncCall(_call, false);
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
}
