/*
 * Proxy that notifies a remote RProgramScheduleUpdateListener with a one-way call carrying no
 * arguments, so the Buffer returned by init is not kept.
 */
package com.belretra.stub;

import com.belretra.af.programmanager.RProgramScheduleUpdateListener;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class RProgramScheduleUpdateListenerStub extends Stub implements RProgramScheduleUpdateListener {
	@Override
	public String __getType() {
		return "af.programmanager.RProgramScheduleUpdateListener";
	}

	@Override
	public long __getTag() {
		return -1635833845421929016L;
	}


	@Override
	public void onProgramScheduleUpdated() {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			__call.init(this, 128, -1369698983);
			// Sent without waiting for a reply.
			remote.registry.asyncCall(__call, false);
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
}
