/*
 * Proxy for registering and removing setting-change listeners on a remote side. add0 registers a
 * listener, add1 registers it together with a list of string patterns, and remove unregisters it.
 * All three wait in syncCall and return only after the status byte is read, unlike the listener
 * calls in ChannelManagerStub, which go through asyncCall. A zero in the low six bits means
 * success; anything else becomes RemoteException.
 */
package com.belretra.stub;

import com.belretra.af.system.RSettingChangeListener;
import com.belretra.af.system.RSettingChangeListenerManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

import java.util.List;

public class SettingChangeListenerManagerStub extends Stub implements RSettingChangeListenerManager {
    @Override
    public String __getType() {
        return "af.system.RSettingChangeListenerManager";
    }
    @Override
    public long __getTag() {
        return 7822576425358200458L;
    }
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec listenerCodec = InterfaceCodec.instance;
    private static final Codec stringListCodec = new ListCodec(StringCodec.instance);
    /**
     * The single null entry marks that no value follows a successful status; only the status byte
     * is read.
     */
    public static final Codec[] add0Returns = {null}; 

    @Override
    public void add0(RSettingChangeListener callback) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
    {
        Buffer buffer = remoteCall.init(this, (byte)0, 297674724);
        // The listener is sent as an interface reference through InterfaceCodec.
        listenerCodec.write(callback, buffer);
        remoteCall.setReturnCodecs(add0Returns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
    switch (status & 0x3f) {
    case 0x00:

        break;
    default:
        throw new RemoteException("Remote Call Failed.");
        }

    }
        finally

{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    public static final Codec[] add1Returns = {null}; 

    @Override
    public void add1(RSettingChangeListener callback, List patterns) {

        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
    {
        // add1 uses its own constant, so the remote side can tell it apart from add0 even though
        // both start with a listener.
        Buffer buffer = remoteCall.init(this, (byte)0, -1426717314);
        listenerCodec.write(callback, buffer);
        // The patterns follow the listener, and each element is written through StringCodec.
        stringListCodec.write(patterns, buffer);
        remoteCall.setReturnCodecs(add1Returns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
    // Nothing is decoded on success; the switch only turns a nonzero status into an exception.
    switch (status & 0x3f) {
    case 0x00:

        break;
    default:
        throw new RemoteException("Remote Call Failed.");
        }

    }
        finally

{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }
    public static final Codec[] removeReturns = {null}; 

    @Override
    public void remove(RSettingChangeListener callback) {

        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
    {
        Buffer buffer = remoteCall.init(this, (byte)0, -374478754);
        // The same InterfaceCodec encoding is used for removal as for registration.
        listenerCodec.write(callback, buffer);
        remoteCall.setReturnCodecs(removeReturns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
    switch (status & 0x3f) {
    case 0x00:

        break;
    default:
        throw new RemoteException("Remote Call Failed.");
        }

    }
        finally

{
            // Released only when done, so the pooled object is not reused while a call is
            // unfinished.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
