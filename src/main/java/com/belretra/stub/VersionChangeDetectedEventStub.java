/*
 * Client proxy for a remote object of type af.section.RVersionChangeDetectedEvent, offering four
 * read-only getters. Each getter sends an argument-free call with flag 0, registers its own
 * single-entry return-codec table and blocks in syncCall. It then reads a status byte followed by
 * the result from the same buffer. Three getters return 32-bit ints, and getSource returns an
 * interface reference decoded through InterfaceCodec.
 */
package com.belretra.stub;

import com.belretra.af.section.RSectionFilter;
import com.belretra.af.section.RVersionChangeDetectedEvent;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class VersionChangeDetectedEventStub extends Stub implements RVersionChangeDetectedEvent {

    @Override
    public String __getType() { return "af.section.RVersionChangeDetectedEvent"; }
    @Override
    public long __getTag() { return 4531202547297686452L; }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    /**
     * Each getter keeps its own table even where the contents match: appDataIdReturns,
     * newVersionReturns and originalVersionReturns each hold just intCodec.
     */
    public static final Codec[] appDataIdReturns = {
            intCodec,
    };

    @Override
    public int getAppDataId() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0x5d568969);
            call.setReturnCodecs(appDataIdReturns);
            remote.registry.syncCall(call);
            // Masked status 0 means success and the int follows; for example 0xC0 masks to 0,
            // while 0x01 throws RemoteException.
            switch (buf.readI8() & 0x3f) {
            case 0:
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] sourceReturns = {
            interfaceCodec,
    };

    @Override
    public RSectionFilter getSource() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0xf3561a97);
            call.setReturnCodecs(sourceReturns);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
            case 0:
                // InterfaceCodec yields an Object that is cast to RSectionFilter; a reply of
                // another type would fail here with ClassCastException.
                return (RSectionFilter)interfaceCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] newVersionReturns = {
            intCodec,
    };

    @Override
    public int getNewVersion() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Same shape as getAppDataId under a different method identifier; no arguments are
            // written before syncCall.
            Buffer buf = call.init(this, 0, 0x9c46e4e7);
            call.setReturnCodecs(newVersionReturns);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
            case 0:
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] originalVersionReturns = {
            intCodec,
    };

    @Override
    public int getOriginalVersion() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0x15809d93);
            call.setReturnCodecs(originalVersionReturns);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
            case 0:
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // This block runs on both the return and the RemoteException path, releasing the call
            // to the pool only if isDone is set.
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
