/*
 * Reports storage events to a remote RStorageFormatListener: mount, unmount, start, completion,
 * and an error with an integer code. Each method borrows a RemoteCall from New, initialises it
 * with this stub and its own constant, and queues it through asyncCall. It releases the call back
 * to New only if the call is already done. Only onError writes a payload.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RStorageFormatListener;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class StorageFormatListenerStub extends Stub implements RStorageFormatListener {
    @Override
    public String __getType() {
        return "af.dvr.RStorageFormatListener";
    }

    @Override
    public long __getTag() {
        return -5252015346227890381L;
    }

    private static final Codec intCodec = I32Codec.instance;

    @Override
    public void onMounted() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, -1450078078);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void onUnMounted() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, 988800640);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void onStarted() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, 1009087442);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void onCompleted() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, -1236170928);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void onError(int code) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            // writeI32 is chained onto the Buffer that init returns, so the error code is the
            // call's only argument, written as a 32-bit integer before the call is queued.
            rc.init(this, 128, -549361419)
                .writeI32(code);
            remote.registry.asyncCall(rc, false);
        } finally {
            // If asyncCall throws, this finally block still runs, and the call is released only
            // when isDone is set.
            if (rc.isDone) New.release(rc);
        }
    }
}
