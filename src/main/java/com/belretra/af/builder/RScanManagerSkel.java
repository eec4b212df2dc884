/*
 * Dispatches remote calls on the scan manager interface: each request buffer begins with a 32-bit
 * method id, which processRequest reads and maps to a private __call_ handler. Each handler
 * decodes the arguments with the matching codec and invokes the wrapped RScanManager;
 * boolean-returning methods then store the result and boolCodec on the call. scan walks the same
 * ids but only skips argument bytes without decoding them, so both switches must list the same ids
 * with the same argument layouts. The codecs are static fields filled in the static initializer
 * before any instance method runs.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RScanManagerSkel extends Skeleton {
    public java.lang.String getType() {
        return "af.builder.RScanManager";
    }

    public long getTag() {
        // Fixed 64-bit literal returned alongside getType, the same on every call.
        return -3194249050333696762L;
    }

    public RScanManagerSkel() {
        super();
    }

    /**
     * Every handler casts the inherited object field back to RScanManager, so the wrapped value
     * must be an instance of that type.
     */
    public RScanManagerSkel(RScanManager object) {
        this.object = object;
    }

    /**
     * Static, so all skeleton instances share one set of codecs, assigned in the static block at
     * the end of the class.
     */
    private static final Codec listenerCodec;
    private static final Codec boolCodec;
    private static final Codec scanParamCodec;
    private static final Codec scanParamTerCodec;
    private static final Codec tuneParamTerCodec;
    private static final Codec scanParamCabCodec;
    private static final Codec intCodec;

    /**
     * Advances past one request's method id and its arguments without building objects; the four
     * argument-less methods consume only the id, and an unknown id throws like processRequest
     * does.
     */
    public void scan(Buffer buf) {
        switch (buf.readI32()) {
            case -176128737 : // resumeScan
            case 298299148 : // stopScan
            case -480611003 : // pauseScan
            case -856310560 : // saveResult
                break;
            case 1038437700 : // setEventListener
                listenerCodec.scan(buf);
                break;
            case 1336058373 : // startScan
                scanParamCodec.scan(buf);
                break;
            case -577584641 : // startScanTer
                scanParamTerCodec.scan(buf);
                break;
            case -563622645 : // startTuneTer
                tuneParamTerCodec.scan(buf);
                break;
            case 1604433923 : // startScanCab
                scanParamCabCodec.scan(buf);
                break;
            case 1326013632 : // selectConflictedChannelRegion
                // selectConflictedChannelRegion carries two 32-bit ints, networkId then
                // channelRegion, so 4 + 4 = 8 bytes are skipped, matching the two readI32 calls in
                // its handler.
                buf.drop(4);
                buf.drop(4);
                break;
            default :
                throw new RemoteException("Method not found");
        }
    }

    /**
     * The id is read first, so each handler starts with the buffer positioned at that method's
     * first argument.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case 1038437700 : // setEventListener
                __call_setEventListener(call);
                return;
            case 1336058373 : // startScan
                __call_startScan(call);
                return;
            case -577584641 : // startScanTer
                __call_startScanTer(call);
                return;
            case -563622645 : // startTuneTer
                __call_startTuneTer(call);
                return;
            case 1604433923 : // startScanCab
                __call_startScanCab(call);
                return;
            case -480611003 : // pauseScan
                __call_pauseScan(call);
                return;
            case -176128737 : // resumeScan
                __call_resumeScan(call);
                return;
            case 298299148 : // stopScan
                __call_stopScan(call);
                return;
            case -856310560 : // saveResult
                __call_saveResult(call);
                return;
            case 1326013632 : // selectConflictedChannelRegion
                __call_selectConflictedChannelRegion(call);
                return;
            default :
                throw new RemoteException("Method not found");
        }
    }

    /**
     * setEventListener returns nothing, so unlike the other handlers it leaves value and codec on
     * the call untouched.
     */
    private void __call_setEventListener(LocalCall call) {
        Buffer buf = call.buffer;
        RScanListener listener = 
            (RScanListener) listenerCodec.read(buf);
        ((RScanManager) object).setEventListener(listener);
    }

    private void __call_startScan(LocalCall call) {
        Buffer buf = call.buffer;
        RScanParam scanParam = 
            (RScanParam) scanParamCodec.read(buf);
        // The boolean result is boxed with New.bool and paired with boolCodec, so the call holds
        // both the value and the codec that writes it; every boolean-returning handler repeats
        // these three assignments.
        call.value = New.bool(((RScanManager) object).startScan(scanParam));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_startScanTer(LocalCall call) {
        Buffer buf = call.buffer;
        RScanParamTer param = 
            (RScanParamTer) scanParamTerCodec.read(buf);
        call.value = New.bool(((RScanManager) object).startScanTer(param));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_startTuneTer(LocalCall call) {
        Buffer buf = call.buffer;
        RTuneParamTer param = 
            (RTuneParamTer) tuneParamTerCodec.read(buf);
        call.value = New.bool(((RScanManager) object).startTuneTer(param));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_startScanCab(LocalCall call) {
        Buffer buf = call.buffer;
        RScanParamCab param = 
            (RScanParamCab) scanParamCabCodec.read(buf);
        call.value = New.bool(((RScanManager) object).startScanCab(param));
        call.codec = boolCodec;
        call.index = 0;
    }

    /**
     * pauseScan takes no arguments, so nothing past the method id is read from the buffer.
     */
    private void __call_pauseScan(LocalCall call) {
        Buffer buf = call.buffer;
        call.value = New.bool(((RScanManager) object).pauseScan());
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_resumeScan(LocalCall call) {
        Buffer buf = call.buffer;
        call.value = New.bool(((RScanManager) object).resumeScan());
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_stopScan(LocalCall call) {
        Buffer buf = call.buffer;
        call.value = New.bool(((RScanManager) object).stopScan());
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_saveResult(LocalCall call) {
        Buffer buf = call.buffer;
        call.value = New.bool(((RScanManager) object).saveResult());
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_selectConflictedChannelRegion(LocalCall call) {
        Buffer buf = call.buffer;
        // Reads follow wire order, networkId before channelRegion; since both are plain ints,
        // swapping the reads would silently swap the values.
        int networkId = buf.readI32();
        int channelRegion = buf.readI32();
        call.value = New.bool(((RScanManager) object).selectConflictedChannelRegion(networkId,channelRegion));
        call.codec = boolCodec;
        call.index = 0;
    }

    static {
        // The listener goes through the generic InterfaceCodec rather than a type-specific codec,
        // so the handler must cast its result to RScanListener.
        listenerCodec = InterfaceCodec.instance;
        boolCodec = BoolCodec.instance;
        scanParamCodec = RScanParamCodec.instance;
        scanParamTerCodec = RScanParamTerCodec.instance;
        tuneParamTerCodec = RTuneParamTerCodec.instance;
        scanParamCabCodec = RScanParamCabCodec.instance;
        intCodec = I32Codec.instance;
    }

}
