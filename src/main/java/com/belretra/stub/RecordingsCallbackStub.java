/*
 * Forwards a list of recordings to the remote side through one asyncCall created with flag 0x80,
 * and nothing is read back. The whole list is encoded by a NullableCodec around a ListCodec of
 * RRecordingCodec. The RemoteCall is returned to New.release only when isDone is set after
 * asyncCall.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RRecordingCodec;
import com.belretra.af.dvr.RRecordingsCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

import java.util.List;

public class RecordingsCallbackStub extends Stub implements RRecordingsCallback  {
	public String __getType() { return "af.dvr.RRecordingsCallback"; }
	public long __getTag() { return -6840181226317542227L; }
	
	/**
	 * Built once at class initialization and shared by every instance of this stub; the list is
	 * the only argument written for the call.
	 */
	private static final Codec recordingsCodec = new NullableCodec(new ListCodec(RRecordingCodec.instance));
	/* (non-Javadoc)
	 * @see af.dvr.RRecordingsCallback#onRecordingReceived(java.util.List)
	 */
	@Override
	public void onRecordingReceived(List recordings) {
		RemoteCall _call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer _b = _call.init(this, 0x80, 1132789447);
			recordingsCodec.write(recordings, _b);
			remote.registry.asyncCall(_call, false);
		} finally {
			if (_call.isDone) New.release(_call);
		}
	}
}
