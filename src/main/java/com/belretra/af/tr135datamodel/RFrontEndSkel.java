/*
 * Serves RFrontEnd requests on the receiving side by reading a 32-bit method id from the request
 * buffer and picking the matching handler. scan skips a request's arguments without decoding them.
 * processRequest decodes the arguments, calls the wrapped RFrontEnd and leaves the result and its
 * codec in the LocalCall. Both switches must list the same ids with the same argument sizes, or
 * skipping and dispatch disagree about where a request ends.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RFrontEndSkel extends Skeleton {

    public String getType() { return "af.tr135datamodel.RFrontEnd"; }
    public long getTag() { return 3957162851960561781L; }

    /**
     * Shared codec instances, one per result type; a setter still gets voidCodec, so every handler
     * sets a codec.
     */
    private final static Codec stringCodec = StringCodec.instance;
    private final static Codec i32Codec = I32Codec.instance;
    private final static Codec inboundCodec = RInboundCodec.instance;
    private final static Codec clientGroupStatsCodec = RClientGroupStatsCodec.instance;
    private final static Codec voidCodec = VoidCodec.instance;

    public RFrontEndSkel() {}
    /**
     * Each handler casts the inherited object field back to RFrontEnd; the no-arg constructor does
     * not assign that field.
     */
    public RFrontEndSkel(RFrontEnd o) { object = o; }

    /**
     * After the id, the four getters without parameters consume nothing, while getInbound,
     * getClientGroupStats and setDejitteringBufferSize each drop one 4-byte int. For example, a
     * getInbound request spans 8 bytes: 4 for the id and 4 for the index.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
            case -1836748714:
            case 744814397:
            case 1862673947:
            case 2093925731:
                break;
            case -650271303:
                buffer.drop(4);
                break;
            case -610852590:
                buffer.drop(4);
                break;
            case 1936302106:
                buffer.drop(4);
                break;
            // An unknown id throws RemoteException once the id has already been read from the
            // buffer.
            default:
                throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case -1836748714: {
                __call_getStatus(call);
                return;
            }
            case 2093925731: {
                __call_getName(call);
                return;
            }
            case 1862673947: {
                __call_getInboundNumberOfEntries(call);
                return;
            }
            case -650271303: {
                __call_getInbound(call);
                return;
            }
            case 744814397: {
                __call_getClientGroupStatsNumberOfEntries(call);
                return;
            }
            case 1936302106: {
                __call_getClientGroupStats(call);
                return;
            }
            case -610852590: {
                __call_setDejitteringBufferSize(call);
                return;
            }
            default:
                throw new RemoteException("Method not found");
        }
    }

    private void __call_getStatus(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RFrontEnd) object).getStatus();
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getName(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RFrontEnd) object).getName();
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_getInboundNumberOfEntries(LocalCall call) {
        Buffer buffer = call.buffer;
        // The count is passed through New.i32 before it is stored in call.value, and i32Codec
        // encodes it later.
        call.value = New.i32(((RFrontEnd) object).getInboundNumberOfEntries());
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_getInbound(LocalCall call) {
        Buffer buffer = call.buffer;
        // The index is passed on unchecked; any check against getInboundNumberOfEntries is left to
        // the implementation.
        int i = buffer.readI32();
        call.value = ((RFrontEnd) object).getInbound(i);
        call.codec = inboundCodec;
        call.index = 0;
    }

    private void __call_getClientGroupStatsNumberOfEntries(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = New.i32(((RFrontEnd) object).getClientGroupStatsNumberOfEntries());
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_getClientGroupStats(LocalCall call) {
        Buffer buffer = call.buffer;
        int i = buffer.readI32();
        call.value = ((RFrontEnd) object).getClientGroupStats(i);
        call.codec = clientGroupStatsCodec;
        call.index = 0;
    }

    private void __call_setDejitteringBufferSize(LocalCall call) {
        Buffer buffer = call.buffer;
        int delayInMsec = buffer.readI32();
        ((RFrontEnd) object).setDejitteringBufferSize(delayInMsec);
        // A setter returns nothing, so only voidCodec is set and call.value is not assigned.
        call.codec = voidCodec;
        call.index = 0;
    }

}
