/*
 * Client-side proxy for RStandbyManager whose three methods are all one-way. Each one starts a
 * pooled RemoteCall with a flag of 128 and a constant per method. It writes the client id string,
 * and for registration also the listener, then passes the call to asyncCall without setting return
 * codecs or reading a reply. So the caller never receives a failure status from the remote side.
 */
package com.belretra.stub;

import com.belretra.af.standby.RStandbyListener;
import com.belretra.af.standby.RStandbyManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class RStandbyManagerStub extends Stub implements RStandbyManager {

    @Override
    public String __getType() { return "af.standby.RStandbyManager"; }
    @Override
    public long __getTag() { return 235703746670149533L; }

    static private final Codec stringCodec = StringCodec.instance;
    static private final Codec interfaceCodec = InterfaceCodec.instance;


    @Override
    public void registerStandbyStatusChangedListener(String clientId, RStandbyListener listener) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 128, 510232447);
            stringCodec.write(clientId, __ropBuf);
            // The listener goes after the client id, so the receiving side reads the string first
            // and the interface reference second.
            interfaceCodec.write(listener, __ropBuf);
            remote.registry.asyncCall(__ropCall, false);
        } finally {
            // After asyncCall the call is released here only if isDone is already set when it
            // returns.
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    @Override
    public void unregisterStandbyStatusChangedListener(String clientId) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 128, -627446295);
            stringCodec.write(clientId, __ropBuf);
            remote.registry.asyncCall(__ropCall, false);
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    @Override
    public void standbyReady(String clientId) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 128, -2109306026);
            stringCodec.write(clientId, __ropBuf);
            remote.registry.asyncCall(__ropCall, false);
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

}
