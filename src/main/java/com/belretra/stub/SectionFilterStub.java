/*
 * Drives a remote section filter through two kinds of call: blocking ones that wait for a reply,
 * and ones that read nothing back. The blocking methods pass 0 to init, write their arguments,
 * install a reply table and run syncCall. The status byte read back, masked to six bits, then
 * selects success, a declared exception, or RemoteException. The startFiltering variants differ
 * only in how many ints and byte arrays they send and in their exception order. The other three
 * pass 128 to init and hand the call to asyncCall with false. Each method releases its pooled
 * RemoteCall in finally only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.section.RConnectionLostException;
import com.belretra.af.section.RConnectionLostExceptionCodec;
import com.belretra.af.section.RFilterResourceException;
import com.belretra.af.section.RFilterResourceExceptionCodec;
import com.belretra.af.section.RIllegalFilterDefinitionException;
import com.belretra.af.section.RIllegalFilterDefinitionExceptionCodec;
import com.belretra.af.section.RSectionFilter;
import com.belretra.af.section.RSectionFilterListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class SectionFilterStub extends Stub implements RSectionFilter {
    public String __getType() {
        return "af.section.RSectionFilter";
    }
    public long __getTag() {
        return -6424055698851216250L;
    }

    /**
     * Each codec instance is shared by all methods of this stub; the three exception codecs decode
     * the error object carried in a failed reply.
     */
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec filterResourceExceptionCodec = RFilterResourceExceptionCodec.instance;
    private static final Codec connectionLostExceptionCodec = RConnectionLostExceptionCodec.instance;
    private static final Codec illegalFilterDefinitionExceptionCodec = RIllegalFilterDefinitionExceptionCodec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec longCodec = I64Codec.instance;
    private static final Codec listenerCodec = InterfaceCodec.instance;

    /**
     * Reply table for getSize: index 0 decodes the int result and there are no exception slots, so
     * any nonzero masked status becomes RemoteException.
     */
    public static final Codec[] getSizeReturnCodecs = {intCodec};
    /**
     * Blocks until the reply arrives and returns the int read right after a zero status.
     */
    public int getSize() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 305817937);
            call.setReturnCodecs(getSizeReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0: 
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Indices line up with the status values the switch below handles: 1 is resource, 2 is
     * connection lost, 3 is illegal definition. Slot 0 is null since the method returns void.
     */
    public static final Codec[] startFiltering1ReturnCodecs = {null, filterResourceExceptionCodec, connectionLostExceptionCodec, illegalFilterDefinitionExceptionCodec };
    /**
     * An exception thrown from the switch still passes through finally, so release works the same
     * after a decoded error as after success.
     */
    public void startFiltering1(int pid, int tableId, int mask) throws RFilterResourceException, RConnectionLostException, RIllegalFilterDefinitionException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -2029765381);
            buf.writeI32(pid);
            buf.writeI32(tableId);
            buf.writeI32(mask);
            call.setReturnCodecs(startFiltering1ReturnCodecs);
            remote.registry.syncCall(call);
            // Example: a status byte of 66 masks to 2 and throws the RConnectionLostException
            // decoded from the rest of the buffer; in startFiltering2 through 5 the same status
            // means an illegal definition instead.
            switch(buf.readI8() & 63) {
            case 0:
                break;
            case 1:
                // The cast relies on the codec at the matching table slot producing that exception
                // type; any other object makes the cast throw ClassCastException.
                throw (RFilterResourceException) filterResourceExceptionCodec.read(buf);
            case 2:
                throw (RConnectionLostException) connectionLostExceptionCodec.read(buf);
            case 3:
                throw (RIllegalFilterDefinitionException) illegalFilterDefinitionExceptionCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Unlike startFiltering1, slot 2 here is illegal definition and slot 3 is connection lost, and
     * the cases below follow the same order, so table and switch must be changed together.
     */
    public static final Codec[] startFiltering2ReturnCodecs = {null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec };
    public void startFiltering2(int pid, int tableId, int mask, byte[] filterValue, byte[] filterMask) throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -685149268);
            // The three ints come first, in parameter order, then the two arrays; reordering these
            // writes changes the request bytes the remote side receives.
            buf.writeI32(pid);
            buf.writeI32(tableId);
            buf.writeI32(mask);
            byteArrayCodec.write(filterValue, buf);
            byteArrayCodec.write(filterMask, buf);
            call.setReturnCodecs(startFiltering2ReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0:
                break;
            case 1:
                throw (RFilterResourceException) filterResourceExceptionCodec.read(buf);
            case 2:
                throw (RIllegalFilterDefinitionException) illegalFilterDefinitionExceptionCodec.read(buf);
            case 3:
                throw (RConnectionLostException) connectionLostExceptionCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] startFiltering3ReturnCodecs = {null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec };
    public void startFiltering3(int pid, int tableId, int mask, int timeout, byte[] filterValue, byte[] filterMask) throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1630743453);
            buf.writeI32(pid);
            buf.writeI32(tableId);
            buf.writeI32(mask);
            // timeout is the only addition over startFiltering2, and it sits after mask and before
            // the arrays.
            buf.writeI32(timeout);
            byteArrayCodec.write(filterValue, buf);
            byteArrayCodec.write(filterMask, buf);
            call.setReturnCodecs(startFiltering3ReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0:
                break;
            case 1:
                throw (RFilterResourceException) filterResourceExceptionCodec.read(buf);
            case 2:
                throw (RIllegalFilterDefinitionException) illegalFilterDefinitionExceptionCodec.read(buf);
            case 3:
                throw (RConnectionLostException) connectionLostExceptionCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] startFiltering4ReturnCodecs = {null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec };
    public void startFiltering4(int pid, int tableId, int mask, byte[] filterValue, byte[] filterMask, byte[] filterExclusion, byte[] filterMode) throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1504757059);
            buf.writeI32(pid);
            buf.writeI32(tableId);
            buf.writeI32(mask);
            byteArrayCodec.write(filterValue, buf);
            byteArrayCodec.write(filterMask, buf);
            // Two more arrays follow filterMask, so this request carries three ints and four
            // arrays.
            byteArrayCodec.write(filterExclusion, buf);
            byteArrayCodec.write(filterMode, buf);
            call.setReturnCodecs(startFiltering4ReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0:
                break;
            case 1:
                throw (RFilterResourceException) filterResourceExceptionCodec.read(buf);
            case 2:
                throw (RIllegalFilterDefinitionException) illegalFilterDefinitionExceptionCodec.read(buf);
            case 3:
                throw (RConnectionLostException) connectionLostExceptionCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] startFiltering5ReturnCodecs = {null, filterResourceExceptionCodec, illegalFilterDefinitionExceptionCodec, connectionLostExceptionCodec };
    public void startFiltering5(int pid, int tableId, int mask, int timeout, byte[] filterValue, byte[] filterMask, byte[] filterExclusion, byte[] filterMode) throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1400005133);
            buf.writeI32(pid);
            buf.writeI32(tableId);
            buf.writeI32(mask);
            // This variant combines the timeout of startFiltering3 with the four arrays of
            // startFiltering4: four ints, then four arrays.
            buf.writeI32(timeout);
            byteArrayCodec.write(filterValue, buf);
            byteArrayCodec.write(filterMask, buf);
            byteArrayCodec.write(filterExclusion, buf);
            byteArrayCodec.write(filterMode, buf);
            call.setReturnCodecs(startFiltering5ReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0:
                break;
            case 1:
                throw (RFilterResourceException) filterResourceExceptionCodec.read(buf);
            case 2:
                throw (RIllegalFilterDefinitionException) illegalFilterDefinitionExceptionCodec.read(buf);
            case 3:
                throw (RConnectionLostException) connectionLostExceptionCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public void stopFiltering() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Passing 128 instead of 0 goes together with asyncCall and no setReturnCodecs; no
            // status byte is read, so no remote exception is decoded in this method.
            call.init(this, 128, -465301922);
            // If asyncCall leaves isDone false, finally skips New.release for this call.
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public void setTimeOut(long ms) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1249852420);
            // The timeout is written as a 64-bit value, unlike the 32-bit timeout int sent by
            // startFiltering3 and startFiltering5.
            buf.writeI64(ms);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public void setSectionFilterListener(RSectionFilterListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1373284270);
            // The listener object is encoded by InterfaceCodec; it is the only argument in this
            // stub that is an interface type rather than a number or a byte array.
            listenerCodec.write(listener, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
