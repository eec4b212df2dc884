/*
 * Dispatches remote calls for an RSectionFilter. Each request begins with a 32-bit method
 * identifier; scan skips the matching arguments without running anything, while processRequest
 * hands the buffer to a handler that decodes the arguments in declared order, calls the wrapped
 * filter and stores the outcome in the LocalCall. Successful startFiltering and getSize calls
 * leave index 0. Each declared exception is caught and returned as the value with its own codec
 * and an index from 1 to 3, matching its position in that method's throws clause.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.VoidCodec;

public class RSectionFilterSkel extends Skeleton {
    public String getType() {
        return "af.section.RSectionFilter";
    }

    public long getTag() {
        return -6424055698851216250L;
    }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    /**
     * One codec per declared exception type, used to encode the caught exception as the call
     * value.
     */
    private static final Codec filterResourceExceptionCodec = RFilterResourceExceptionCodec.instance;
    private static final Codec connectionLostExceptionCodec = RConnectionLostExceptionCodec.instance;
    private static final Codec illegalFilterDefinitionExceptionCodec = RIllegalFilterDefinitionExceptionCodec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec longCodec = I64Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    public RSectionFilterSkel() {
    }

    public RSectionFilterSkel(RSectionFilter object) {
        this.object = object;
    }

    /**
     * Must advance the buffer exactly as far as the handler for the same identifier would read, so
     * any change to a handler's argument list needs the same change here; an unknown identifier
     * raises RemoteException.
     */
    public void scan(Buffer b) {
        switch (b.readI32()) {
            case -1504757059:    //jmethod:startFiltering4
                // Three 4-byte ints for pid, tableId and version, then the filter, mask, pFilter
                // and nFilter arrays, skipped through the byte array codec because their encoded
                // length is not fixed.
                b.drop(4);
                b.drop(4);
                b.drop(4);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                break;

            case -2029765381:    //jmethod:startFiltering1
                // Only pid, tableId and version, each dropped as 4 bytes.
                b.drop(4);
                b.drop(4);
                b.drop(4);
                break;

            case -685149268:    //jmethod:startFiltering2
                // The same three ints as startFiltering1, followed by the filter and mask arrays.
                b.drop(4);
                b.drop(4);
                b.drop(4);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                break;

            case 1630743453:    //jmethod:startFiltering3
                // Four ints here because sectionNum follows version, then filter and mask.
                b.drop(4);
                b.drop(4);
                b.drop(4);
                b.drop(4);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                break;

            case 1400005133:    //jmethod:startFiltering5
                // The widest request: four ints including sectionNum, which make 16 fixed bytes,
                // followed by all four variable-length byte arrays.
                b.drop(4);
                b.drop(4);
                b.drop(4);
                b.drop(4);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                byteArrayCodec.scan(b);
                break;

            case 305817937:    //jmethod:getSize
            case -465301922:    //jmethod:stopFiltering
                break;

            case 1249852420:    //jmethod:setTimeOut
                // The timeout is a 64-bit long, hence 8 bytes rather than 4.
                b.drop(8);
                break;

            case 1373284270:    //jmethod:setSectionFilterListener
                // The listener arrives as an argument encoded with interfaceCodec, so it is
                // skipped through that codec.
                interfaceCodec.scan(b);
                break;

            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * Reads the identifier itself, leaving the buffer positioned at the first argument for the
     * chosen handler.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case -1504757059:    //jmethod:startFiltering4
                __call_startFiltering4(call);
                return;

            case -2029765381:    //jmethod:startFiltering1
                __call_startFiltering1(call);
                return;

            case -685149268:    //jmethod:startFiltering2
                __call_startFiltering2(call);
                return;

            case 1630743453:    //jmethod:startFiltering3
                __call_startFiltering3(call);
                return;

            case 1400005133:    //jmethod:startFiltering5
                __call_startFiltering5(call);
                return;

            case 305817937:    //jmethod:getSize
                __call_getSize(call);
                return;

            case -465301922:    //jmethod:stopFiltering
                __call_stopFiltering(call);
                return;

            case 1249852420:    //jmethod:setTimeOut
                __call_setTimeOut(call);
                return;

            case 1373284270:    //jmethod:setSectionFilterListener
                __call_setSectionFilterListener(call);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }

    private void __call_getSize(LocalCall call) {
        Buffer b = call.buffer;
        // The int from getSize is boxed by New.i32 so intCodec can encode it as the call value.
        call.value = New.i32(((RSectionFilter)object).getSize());
        call.codec = intCodec;
        call.index = 0;
    }

    /**
     * Reads the three int arguments and starts the filter; on success the result is void with
     * index 0.
     */
    private void __call_startFiltering1(LocalCall call) {
        Buffer b = call.buffer;
        try {
            int pid = b.readI32();
            int tableId = b.readI32();
            int version = b.readI32();
            ((RSectionFilter)object).startFiltering1(pid, tableId, version);
            call.codec = voidCodec;
            call.index = 0;
        }
        catch (RFilterResourceException ex) {
            // Exception indices here follow the throws clause of startFiltering1, so
            // RConnectionLostException is 2 and RIllegalFilterDefinitionException is 3, the
            // reverse of the other start variants.
            call.value = ex;
            call.codec = filterResourceExceptionCodec;
            call.index = 1;
        }
        catch (RConnectionLostException ex) {
            call.value = ex;
            call.codec = connectionLostExceptionCodec;
            call.index = 2;
        }
        catch (RIllegalFilterDefinitionException ex) {
            call.value = ex;
            call.codec = illegalFilterDefinitionExceptionCodec;
            call.index = 3;
        }
        catch (Throwable ex) {
            // Throwables other than the three declared exceptions are rethrown unchanged instead
            // of being encoded into the call.
            throw ex;
        }
    }

    private void __call_startFiltering2(LocalCall call) {
        Buffer b = call.buffer;
        try {
            int pid = b.readI32();
            int tableId = b.readI32();
            int version = b.readI32();
            // filter and mask are decoded as byte arrays after the three ints, the same order in
            // which scan skips them.
            byte[] filter = (byte[])byteArrayCodec.read(b);
            byte[] mask = (byte[])byteArrayCodec.read(b);
            ((RSectionFilter)object).startFiltering2(pid, tableId, version, filter, mask);
            call.codec = voidCodec;
            call.index = 0;
        }
        catch (RFilterResourceException ex) {
            call.value = ex;
            call.codec = filterResourceExceptionCodec;
            call.index = 1;
        }
        catch (RIllegalFilterDefinitionException ex) {
            // In this and the remaining start variants, RIllegalFilterDefinitionException takes
            // index 2 and RConnectionLostException takes index 3, matching their throws clauses.
            call.value = ex;
            call.codec = illegalFilterDefinitionExceptionCodec;
            call.index = 2;
        }
        catch (RConnectionLostException ex) {
            call.value = ex;
            call.codec = connectionLostExceptionCodec;
            call.index = 3;
        }
        catch (Throwable ex) {
            throw ex;
        }
    }

    private void __call_startFiltering3(LocalCall call) {
        Buffer b = call.buffer;
        try {
            int pid = b.readI32();
            int tableId = b.readI32();
            int version = b.readI32();
            // sectionNum is the fourth int, read after version and before the arrays, so moving it
            // would also require changing scan.
            int sectionNum = b.readI32();
            byte[] filter = (byte[])byteArrayCodec.read(b);
            byte[] mask = (byte[])byteArrayCodec.read(b);
            ((RSectionFilter)object).startFiltering3(pid, tableId, version, sectionNum, filter, mask);
            call.codec = voidCodec;
            call.index = 0;
        }
        catch (RFilterResourceException ex) {
            call.value = ex;
            call.codec = filterResourceExceptionCodec;
            call.index = 1;
        }
        catch (RIllegalFilterDefinitionException ex) {
            call.value = ex;
            call.codec = illegalFilterDefinitionExceptionCodec;
            call.index = 2;
        }
        catch (RConnectionLostException ex) {
            call.value = ex;
            call.codec = connectionLostExceptionCodec;
            call.index = 3;
        }
        catch (Throwable ex) {
            throw ex;
        }
    }

    private void __call_startFiltering4(LocalCall call) {
        Buffer b = call.buffer;
        try {
            int pid = b.readI32();
            int tableId = b.readI32();
            int version = b.readI32();
            // After 12 fixed bytes for the three ints, the four arrays are read in the order
            // filter, mask, pFilter, nFilter, each through the byte array codec.
            byte[] filter = (byte[])byteArrayCodec.read(b);
            byte[] mask = (byte[])byteArrayCodec.read(b);
            byte[] pFilter = (byte[])byteArrayCodec.read(b);
            byte[] nFilter = (byte[])byteArrayCodec.read(b);
            ((RSectionFilter)object).startFiltering4(pid, tableId, version, filter, mask, pFilter, nFilter);
            call.codec = voidCodec;
            call.index = 0;
        }
        catch (RFilterResourceException ex) {
            call.value = ex;
            call.codec = filterResourceExceptionCodec;
            call.index = 1;
        }
        catch (RIllegalFilterDefinitionException ex) {
            call.value = ex;
            call.codec = illegalFilterDefinitionExceptionCodec;
            call.index = 2;
        }
        catch (RConnectionLostException ex) {
            call.value = ex;
            call.codec = connectionLostExceptionCodec;
            call.index = 3;
        }
        catch (Throwable ex) {
            throw ex;
        }
    }

    private void __call_startFiltering5(LocalCall call) {
        Buffer b = call.buffer;
        try {
            int pid = b.readI32();
            int tableId = b.readI32();
            int version = b.readI32();
            // sectionNum again sits between version and the arrays, giving 16 fixed bytes before
            // filter, mask, pFilter and nFilter.
            int sectionNum = b.readI32();
            byte[] filter = (byte[])byteArrayCodec.read(b);
            byte[] mask = (byte[])byteArrayCodec.read(b);
            byte[] pFilter = (byte[])byteArrayCodec.read(b);
            byte[] nFilter = (byte[])byteArrayCodec.read(b);
            ((RSectionFilter)object).startFiltering5(pid, tableId, version, sectionNum, filter, mask, pFilter, nFilter);
            call.codec = voidCodec;
            call.index = 0;
        }
        catch (RFilterResourceException ex) {
            // Error mapping is the same as in startFiltering2 through startFiltering4: resource 1,
            // illegal definition 2, connection lost 3.
            call.value = ex;
            call.codec = filterResourceExceptionCodec;
            call.index = 1;
        }
        catch (RIllegalFilterDefinitionException ex) {
            call.value = ex;
            call.codec = illegalFilterDefinitionExceptionCodec;
            call.index = 2;
        }
        catch (RConnectionLostException ex) {
            call.value = ex;
            call.codec = connectionLostExceptionCodec;
            call.index = 3;
        }
        catch (Throwable ex) {
            throw ex;
        }
    }

    private void __call_stopFiltering(LocalCall call) {
        // Takes no arguments, so nothing is read after the identifier.
        Buffer b = call.buffer;
        ((RSectionFilter)object).stopFiltering();
    }

    private void __call_setTimeOut(LocalCall call) {
        // Reads the timeout as a 64-bit value, the 8 bytes that scan drops for this method.
        long msec = call.buffer.readI64();
        ((RSectionFilter)object).setTimeOut(msec);
    }

    private void __call_setSectionFilterListener(LocalCall call) {
        Buffer b = call.buffer;
        // The listener is decoded with the same interfaceCodec that scan uses to skip it.
        RSectionFilterListener listener = (RSectionFilterListener)interfaceCodec.read(b);
        ((RSectionFilter)object).setSectionFilterListener(listener);
    }

}
