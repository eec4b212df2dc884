/*
 * Serves remote calls on an RTableSectionFilter. processRequest reads a 32-bit method selector
 * from the call buffer and passes control to a private handler. That handler decodes the method's
 * arguments in wire order, calls the bound object and leaves the outcome in the LocalCall as
 * value, codec and index. scan walks the same argument layout without decoding it, so both
 * switches must list the same selectors and consume the same bytes for each one. The codecs are
 * static and shared by every instance; the bound target is the only per-instance state.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.VoidCodec;

public class RTableSectionFilterSkel extends Skeleton {

    /**
     * Returns a fixed remote type name, and getTag a fixed 64-bit constant; neither depends on the
     * bound object.
     */
    public String getType() {
        return "af.section.RTableSectionFilter";
    }

    public long getTag() {
        return -4442366153798434240L;
    }
    
    /**
     * Each handler assigns one of these shared codecs to __call.codec, so the result or the caught
     * exception is written with the codec that matches it.
     */
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec filterResourceExceptionCodec = RFilterResourceExceptionCodec.instance;
    private static final Codec connectionLostExceptionCodec = RConnectionLostExceptionCodec.instance;
    private static final Codec illegalFilterDefinitionExceptionCodec = RIllegalFilterDefinitionExceptionCodec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec longCodec = I64Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    /**
     * Built once around RSectionCodec so that the getSections result is encoded as a list of
     * sections.
     */
    private static final Codec sectionListCodec = new ListCodec(RSectionCodec.instance);
    private static final Codec filteringInterruptedExceptionCodec = RFilteringInterruptedExceptionCodec.instance;

    /**
     * Leaves the target unset; it must be assigned before processRequest runs, since every handler
     * casts and calls it.
     */
    public RTableSectionFilterSkel() {
    }

    public RTableSectionFilterSkel(RTableSectionFilter o) {
        object = o;
    }

    /**
     * Skips one request's arguments without building values. Each drop(4) passes an int that the
     * matching handler reads with readI32, and drop(8) passes the long read by setTimeOut. Codec
     * scan passes over a variable-length array or an interface reference. For example, the
     * startFiltering5 case skips 4 × 4 = 16 bytes for pid, tableId, verNum and timeOut, then four
     * arrays. An unknown selector throws RemoteException, as it does in processRequest.
     */
    public void scan(Buffer in) {
        switch (in.readI32()) {
        case 1249852420:
            in.drop(8);
            break;
        case 1400005133:
            in.drop(4);
            in.drop(4);
            in.drop(4);
            in.drop(4);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            break;
        case -2029765381:
            in.drop(4);
            in.drop(4);
            in.drop(4);
            break;
        case -685149268:
            in.drop(4);
            in.drop(4);
            in.drop(4);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            break;
        case 1630743453:
            in.drop(4);
            in.drop(4);
            in.drop(4);
            in.drop(4);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            break;
        case 1373284270:
            interfaceCodec.scan(in);
            break;
        // getSections, stopFiltering and getSize take no arguments, so only the selector is
        // consumed.
        case -1773650168:
            break;
        case -465301922:
            break;
        case -1504757059:
            in.drop(4);
            in.drop(4);
            in.drop(4);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            byteArrayCodec.scan(in);
            break;
        case 305817937:
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    /**
     * Consumes the selector; the chosen handler then reads its arguments directly after it from
     * c.buffer. An unknown selector throws before any argument is read.
     */
    public void processRequest(LocalCall c) {
        switch (c.buffer.readI32()) {
        case 1249852420:
            __call_setTimeOut(c);
            break;
        case 1400005133:
            __call_startFiltering5(c);
            break;
        case -2029765381:
            __call_startFiltering1(c);
            break;
        case -685149268:
            __call_startFiltering2(c);
            break;
        case 1630743453:
            __call_startFiltering3(c);
            break;
        case 1373284270:
            __call_setSectionFilterListener(c);
            break;
        case -1773650168:
            __call_getSections(c);
            break;
        case -465301922:
            __call_stopFiltering(c);
            break;
        case 305817937:
            __call_getSize(c);
            break;
        case -1504757059:
            __call_startFiltering4(c);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    /**
     * Boxes the int result with New.i32 because value holds an object; index 0 marks a normal
     * return in every handler here.
     */
    private void __call_getSize(LocalCall __call) {
        Buffer in = __call.buffer;

        __call.value = New.i32(((RTableSectionFilter)object).getSize());
        __call.codec = intCodec;
        __call.index = 0;
    }
    
    /**
     * The declared exceptions are caught and stored with their own codec and a non-zero index
     * instead of propagating, so a failure goes back as the call's result.
     */
    private void __call_startFiltering1(LocalCall __call) {
        Buffer in = __call.buffer;

        try {
            int pid;
            int tableId;
            int timeOut;

            try {
// Reads pid, tableId and timeOut in this order, which must match the three drop(4) calls in this
// selector's scan case.
pid = in.readI32();
tableId = in.readI32();
timeOut = in.readI32();

            ((RTableSectionFilter)object).startFiltering1(pid, tableId, timeOut);
            __call.codec = voidCodec;
            __call.index = 0;
        } catch (RFilterResourceException e) {
            __call.value = e;
            __call.codec = filterResourceExceptionCodec;
            __call.index = 1;
        }
 catch (RConnectionLostException e) {
            // In this handler connection loss takes index 2 and illegal definition index 3, the
            // reverse of the other startFiltering handlers, so each handler's numbering must stay
            // its own.
            __call.value = e;
            __call.codec = connectionLostExceptionCodec;
            __call.index = 2;
        }
 catch (RIllegalFilterDefinitionException e) {
            __call.value = e;
            __call.codec = illegalFilterDefinitionExceptionCodec;
            __call.index = 3;
        }
        } finally {

        }
    }
    
    /**
     * Reads the same three ints as startFiltering1, then the match and mask arrays in that order.
     */
    private void __call_startFiltering2(LocalCall __call) {
        Buffer in = __call.buffer;

        try {
            int pid;
            int tableId;
            int timeOut;
            byte[] match;
            byte[] mask;

            try {
pid = in.readI32();
tableId = in.readI32();
timeOut = in.readI32();

match = (byte[])byteArrayCodec.read(in);

mask = (byte[])byteArrayCodec.read(in);

            ((RTableSectionFilter)object).startFiltering2(pid, tableId, timeOut, match, mask);
            __call.codec = voidCodec;
            __call.index = 0;
        } catch (RFilterResourceException e) {
            __call.value = e;
            __call.codec = filterResourceExceptionCodec;
            __call.index = 1;
        }
 catch (RIllegalFilterDefinitionException e) {
            __call.value = e;
            __call.codec = illegalFilterDefinitionExceptionCodec;
            __call.index = 2;
        }
 catch (RConnectionLostException e) {
            __call.value = e;
            __call.codec = connectionLostExceptionCodec;
            __call.index = 3;
        }
        } finally {

        }
    }
    
    /**
     * Like startFiltering2, but verNum is read between tableId and timeOut, which is why its scan
     * case skips four ints instead of three.
     */
    private void __call_startFiltering3(LocalCall __call) {
        Buffer in = __call.buffer;

        try {
            int pid;
            int tableId;
            int verNum;
            int timeOut;
            byte[] match;
            byte[] mask;

            try {
pid = in.readI32();
tableId = in.readI32();
verNum = in.readI32();
timeOut = in.readI32();

match = (byte[])byteArrayCodec.read(in);

mask = (byte[])byteArrayCodec.read(in);

            ((RTableSectionFilter)object).startFiltering3(pid, tableId, verNum, timeOut, match, mask);
            __call.codec = voidCodec;
            __call.index = 0;
        } catch (RFilterResourceException e) {
            __call.value = e;
            __call.codec = filterResourceExceptionCodec;
            __call.index = 1;
        }
 catch (RIllegalFilterDefinitionException e) {
            __call.value = e;
            __call.codec = illegalFilterDefinitionExceptionCodec;
            __call.index = 2;
        }
 catch (RConnectionLostException e) {
            __call.value = e;
            __call.codec = connectionLostExceptionCodec;
            __call.index = 3;
        }
        } finally {

        }
    }
    
    /**
     * Reads three ints, then four arrays in the order match, mask, negativeMatch, negativeMask.
     * Swapping any two would pair a pattern with the wrong mask, and decoding would raise no
     * error.
     */
    private void __call_startFiltering4(LocalCall __call) {
        Buffer in = __call.buffer;

        try {
            int pid;
            int tableId;
            int timeOut;
            byte[] match;
            byte[] mask;
            byte[] negativeMatch;
            byte[] negativeMask;

            try {
pid = in.readI32();
tableId = in.readI32();
timeOut = in.readI32();

match = (byte[])byteArrayCodec.read(in);

mask = (byte[])byteArrayCodec.read(in);

negativeMatch = (byte[])byteArrayCodec.read(in);

negativeMask = (byte[])byteArrayCodec.read(in);

            ((RTableSectionFilter)object).startFiltering4(pid, tableId, timeOut, match, mask, negativeMatch, negativeMask);
            __call.codec = voidCodec;
            __call.index = 0;
        } catch (RFilterResourceException e) {
            __call.value = e;
            __call.codec = filterResourceExceptionCodec;
            __call.index = 1;
        }
 catch (RIllegalFilterDefinitionException e) {
            __call.value = e;
            __call.codec = illegalFilterDefinitionExceptionCodec;
            __call.index = 2;
        }
 catch (RConnectionLostException e) {
            __call.value = e;
            __call.codec = connectionLostExceptionCodec;
            __call.index = 3;
        }
        } finally {

        }
    }
    
    /**
     * Combines the verNum of startFiltering3 with the four arrays of startFiltering4: four ints,
     * then four arrays.
     */
    private void __call_startFiltering5(LocalCall __call) {
        Buffer in = __call.buffer;

        try {
            int pid;
            int tableId;
            int verNum;
            int timeOut;
            byte[] match;
            byte[] mask;
            byte[] negativeMatch;
            byte[] negativeMask;

            try {
pid = in.readI32();
tableId = in.readI32();
verNum = in.readI32();
timeOut = in.readI32();

match = (byte[])byteArrayCodec.read(in);

mask = (byte[])byteArrayCodec.read(in);

negativeMatch = (byte[])byteArrayCodec.read(in);

negativeMask = (byte[])byteArrayCodec.read(in);

            ((RTableSectionFilter)object).startFiltering5(pid, tableId, verNum, timeOut, match, mask, negativeMatch, negativeMask);
            __call.codec = voidCodec;
            __call.index = 0;
        } catch (RFilterResourceException e) {
            __call.value = e;
            __call.codec = filterResourceExceptionCodec;
            __call.index = 1;
        }
 catch (RIllegalFilterDefinitionException e) {
            __call.value = e;
            __call.codec = illegalFilterDefinitionExceptionCodec;
            __call.index = 2;
        }
 catch (RConnectionLostException e) {
            __call.value = e;
            __call.codec = connectionLostExceptionCodec;
            __call.index = 3;
        }
        } finally {

        }
    }
    
    private void __call_stopFiltering(LocalCall __call) {
        Buffer in = __call.buffer;

        ((RTableSectionFilter)object).stopFiltering();

    }
    
    /**
     * The timeout arrives as a 64-bit value, so the scan case for this selector drops 8 bytes
     * rather than 4.
     */
    private void __call_setTimeOut(LocalCall __call) {
        Buffer in = __call.buffer;
        long timeOut;

        timeOut = in.readI64();

        ((RTableSectionFilter)object).setTimeOut(timeOut);

    }
    
    private void __call_setSectionFilterListener(LocalCall __call) {
        Buffer in = __call.buffer;
        RSectionFilterListener listener;

        // The listener is decoded as an interface reference and then cast; the cast throws
        // ClassCastException if the decoded object does not implement RSectionFilterListener.
        listener = (RSectionFilterListener)interfaceCodec.read(in);
        ((RTableSectionFilter)object).setSectionFilterListener(listener);

    }
    
    /**
     * Returns the section list through sectionListCodec; RFilteringInterruptedException, the only
     * failure caught here, becomes the result at index 1.
     */
    private void __call_getSections(LocalCall __call) {
        Buffer in = __call.buffer;

        try {
            __call.value = ((RTableSectionFilter)object).getSections();
            __call.codec = sectionListCodec;
            __call.index = 0;
        } catch (RFilteringInterruptedException e) {
            __call.value = e;
            __call.codec = filteringInterruptedExceptionCodec;
            __call.index = 1;
        }
 finally {

        }
    }
    
}
