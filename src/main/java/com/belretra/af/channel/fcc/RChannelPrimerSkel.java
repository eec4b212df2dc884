/*
 * Adapts remote calls onto a local RChannelPrimer. Each request begins with a 32-bit selector that
 * picks the method. scan uses that selector only to step over the method's arguments.
 * processRequest reads the same selector, decodes the arguments in wire order, invokes the wrapped
 * object and records the reply in the LocalCall. The reply is described by three fields:
 * call.value, call.codec to encode it, and call.index, where 0 marks a normal return and 1 marks
 * the declared contention exception.
 */
package com.belretra.af.channel.fcc;

import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RChannelPrimerSkel extends Skeleton {
    public String getType() { return "af.channel.fcc.RChannelPrimer"; }

    public long getTag() { return -1031717467462061624L; }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    /**
     * Used only on the startPrimer failure path, to encode a caught RResourceContentionException
     * as the reply.
     */
    private static final Codec contentionExceptionCodec =
            RResourceContentionExceptionCodec.instance;
    private static final Codec interfaceCodec =
            InterfaceCodec.instance;

    public RChannelPrimerSkel() {
    }

    public RChannelPrimerSkel(RChannelPrimer object) {
        this.object = object;
    }

    /**
     * Advances the buffer past one request's arguments without calling the wrapped object, so the
     * byte counts here must match what the matching handler reads.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        // startPrimer skips its string URI and its 4-byte priority, then falls through to the
        // shared break. Putting a new case between here and break would make startPrimer requests
        // run that case's skipping too.
        case -1809926373:
            // _call_startPrimer
            stringCodec.scan(buffer);
            buffer.drop(4);
        // These three methods take no arguments, so nothing beyond the selector is skipped.
        case -1606255011:
            // _call_getChannelUri
        case 595685507:
            // _call_getPriority
        case 887509552:
            // _call_stopPrimer
            break;
        // The single argument is a 4-byte int priority.
        case 1291545317:
            // _call_changePriority
            buffer.drop(4);
            break;
        case 832479112:
            // _call_setFccEventListener
            interfaceCodec.scan(buffer);
            break;
        // An unknown selector throws RemoteException here and in processRequest alike.
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Each handler must leave call.codec and call.index set, because they describe how the reply
     * is encoded.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -1809926373:
            __call_startPrimer(call);
            return;
        case -1606255011:
            __call_getChannelUri(call);
            return;
        case 595685507:
            __call_getPriority(call);
            return;
        case 887509552:
            __call_stopPrimer(call);
            return;
        case 1291545317:
            __call_changePriority(call);
            return;
        case 832479112:
            __call_setFccEventListener(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_getPriority(LocalCall call) {
        Buffer buffer = call.buffer;
        // The int result is passed through New.i32 so it can sit in call.value and be written by
        // i32Codec.
        call.value = New.i32(((RChannelPrimer)object).getPriority());
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_getChannelUri(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RChannelPrimer)object).getChannelUri();
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_stopPrimer(LocalCall call) {
        Buffer buffer = call.buffer;
        ((RChannelPrimer)object).stopPrimer();
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_startPrimer(LocalCall call) {
        Buffer buffer = call.buffer;
        // Arguments are read in wire order: the URI string first, then the 4-byte priority.
        // Swapping the reads would misinterpret the buffer.
        String uri = (String)stringCodec.read(buffer);
        int priority = buffer.readI32();
        try {
            ((RChannelPrimer)object).startPrimer(uri, priority);
            call.codec = voidCodec;
            call.index = 0;
        } catch (RResourceContentionException e) {
            call.value = e;
            call.codec = contentionExceptionCodec;
            call.index = 1;
        }
    }

    private void __call_changePriority(LocalCall call) {
        // Reads the priority straight from call.buffer, which is the same 4 bytes that scan drops.
        int priority = call.buffer.readI32();
        ((RChannelPrimer)object).changePriority(priority);
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_setFccEventListener(LocalCall call) {
        Buffer buffer = call.buffer;
        RFccEventListener listener = (RFccEventListener)interfaceCodec.read(buffer);
        ((RChannelPrimer)object).setFccEventListener(listener);
        call.codec = voidCodec;
        call.index = 0;
    }
}
