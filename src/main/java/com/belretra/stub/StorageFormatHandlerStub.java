/*
 * Notifies a remote storage format handler with one argument-free, one-way call. onFormat sends
 * only its method identifier with flag 0x80 through asyncCall and releases the pooled call only
 * once isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RStorageFormatHandler;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class StorageFormatHandlerStub extends Stub implements RStorageFormatHandler {

    @Override
    public String __getType() { return "af.dvr.RStorageFormatHandler"; }
    @Override
    public long __getTag() { return 5333337840821113472L; }



    @Override
    public void onFormat() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, 160549906);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
