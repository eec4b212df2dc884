/*
 * Client-side proxy that turns each RChannelPrimer method into a blocking remote call. Every
 * method takes a pooled RemoteCall from New and lets init bind it to this stub and a per-method
 * id, which returns a buffer. It writes any arguments into that buffer, attaches the method's
 * return codecs and waits in remote.registry.syncCall. The reply is then read from that same
 * buffer. Its status byte, masked to six bits, selects a return value, a thrown
 * RResourceContentionException or a generic RemoteException. A finally block hands the call back
 * to New only once it is marked done.
 */
package com.belretra.stub;

import com.belretra.af.channel.fcc.RChannelPrimer;
import com.belretra.af.channel.fcc.RFccEventListener;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class ChannelPrimerStub extends Stub implements RChannelPrimer {
    @Override public String __getType() { return "af.channel.fcc.RChannelPrimer"; }
    @Override public long __getTag() { return -1031717467462061624L; }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec resourceContentionExceptionCodec = RResourceContentionExceptionCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    /**
     * Static codec arrays are shared by every call of their method; slot 0 decodes the normal
     * result, and a null entry stands for a void result.
     */
    public static final Codec[] priorityReturnCodecs = {intCodec};
    @Override
    public int getPriority() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The buffer from init is read after syncCall, so the reply lands in the same buffer;
            // getters write no arguments before sending.
            Buffer in = call.init(this, 0, 595685507);
            call.setReturnCodecs(priorityReturnCodecs);
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte are compared, so 0x40 masks to 0 and still
            // counts as success; any status other than 0 becomes a RemoteException.
            switch (in.readI8()&0x3F) {
                case 0 /* V */: return in.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // While isDone is unset the RemoteCall is not released, so New cannot hand that object
            // to another call yet.
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] channelUriReturnCodecs = {stringCodec};
    @Override
    public String getChannelUri() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer in = call.init(this, 0, -1606255011);
            call.setReturnCodecs(channelUriReturnCodecs);
            remote.registry.syncCall(call);
            switch (in.readI8()&0x3F) {
                // The string is decoded with the same codec listed in channelUriReturnCodecs,
                // keeping decoding consistent with what the call was told to expect.
                case 0 /* V */: return (String) stringCodec.read(in);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] stopPrimerReturnCodecs = {null};
    @Override
    public void stopPrimer() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer in = call.init(this, 0, 887509552);
            call.setReturnCodecs(stopPrimerReturnCodecs);
            remote.registry.syncCall(call);
            switch (in.readI8()&0x3F) {
                case 0 /* V */: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Slots follow the status cases below: slot 0 for the void success, slot 1 for the declared
     * RResourceContentionException.
     */
    public static final Codec[] startPrimerReturnCodecs = {null, resourceContentionExceptionCodec};
    @Override
    public void startPrimer(String uri, int priority) throws RResourceContentionException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer out = call.init(this, 0, -1809926373);
            // Arguments are written in declaration order, uri first and then priority, and the
            // remote side must read them in that order.
            stringCodec.write(uri, out);
            out.writeI32(priority);
            call.setReturnCodecs(startPrimerReturnCodecs);
            remote.registry.syncCall(call);
            // The reply is read back from the same buffer that carried the arguments, just as the
            // getters read theirs.
            Buffer in = out;
            switch (in.readI8()&0x3F) {
                case 0 /* V */: return;
                // Status 1 decodes the remote exception and rethrows it, so contention reaches the
                // caller as the checked exception and not as RemoteException.
                case 1 /* T */: throw (RResourceContentionException) resourceContentionExceptionCodec.read(in);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] changePriorityReturnCodecs = {null};
    @Override
    public void changePriority(int priority) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer out = call.init(this, 0, 1291545317);
            out.writeI32(priority);
            call.setReturnCodecs(changePriorityReturnCodecs);
            remote.registry.syncCall(call);
            Buffer in = out;
            switch (in.readI8()&0x3F) {
                case 0 /* V */: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] setFccEventListenerReturnCodecs = {null};
    @Override
    public void setFccEventListener(RFccEventListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer out = call.init(this, 0, 832479112);
            // The listener is encoded with InterfaceCodec, the codec SectionAvailableEventStub
            // uses to decode an RSectionFilter reference.
            interfaceCodec.write(listener, out);
            call.setReturnCodecs(setFccEventListenerReturnCodecs);
            remote.registry.syncCall(call);
            Buffer in = out;
            switch (in.readI8()&0x3F) {
                case 0 /* V */: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }
}
