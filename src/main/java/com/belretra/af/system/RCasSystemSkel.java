/*
 * Server-side dispatcher for RCasSystem. processRequest reads a 32-bit method id from the call's
 * buffer and routes it to a private handler. The handler decodes the arguments in wire order,
 * invokes the wrapped object, and stores on the call the boxed result in call.value, the codec for
 * its type in call.codec, and 0 in call.index. scan recognises the same ten ids but only skips
 * arguments: strings and listener references through their codecs, ints with drop(4). Unknown ids
 * throw RemoteException, so both switches must list the same ids.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.MapCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RCasSystemSkel extends Skeleton {
    public String getType() {
        return "af.system.RCasSystem";
    }
    
    public long getTag() {
        return (long)1237513377098499908L;
    }
    
    /**
     * Result codec for getCasSystemInformation: the map's keys and values are both strings.
     */
    private static final Codec codec0 = new MapCodec(StringCodec.instance, StringCodec.instance);
    /**
     * Result codec for the two listener handlers, whose methods return nothing.
     */
    private static final Codec codec1 = VoidCodec.instance;
    private static final Codec codec2 = InterfaceCodec.instance;
    /**
     * Paired with the boolean outcomes of the PIN, reset and terminate handlers after they are
     * boxed through New.bool.
     */
    private static final Codec codec3 = BoolCodec.instance;
    private static final Codec codec4 = StringCodec.instance;
    private static final Codec codec5 = I32Codec.instance;
    public RCasSystemSkel() {}
    public RCasSystemSkel(RCasSystem object) {
        this.object = object;
    }
    
    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        case -1979991472: /* setPincode */
            // setPincode carries two strings, the old code and then the new one.
            codec4.scan(buf);
            codec4.scan(buf);
            break;
        case -393373147: /* setPincode2 */
            // setPincode2 starts with two ints, code type and group id, skipped as 4 bytes each
            // before the two PIN strings.
            buf.drop(4);
            buf.drop(4);
            codec4.scan(buf);
            codec4.scan(buf);
            break;
        case -310586892: /* verifyPincode2 */
            // verifyPincode2 follows the same layout as setPincode2 but with a single PIN string.
            buf.drop(4);
            buf.drop(4);
            codec4.scan(buf);
            break;
        case -204368302: /* addCasEventListener */
            codec2.scan(buf);
            break;
        case -159224253: /* verifyPincode */
            codec4.scan(buf);
            break;
        case -6141779: /* getPincodeCount */
            buf.drop(4);
            break;
        // Methods without arguments leave the buffer just after the id, so their cases do nothing.
        case 86671478: /* getCasSystemInformation */
            break;
        case 1535781335: /* factoryReset */
            break;
        case 1661925255: /* terminate */
            break;
        case 1691216983: /* removeCasEventListener */
            codec2.scan(buf);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -1979991472: /* setPincode */
            __call_setPincode(call);
            break;
        case -393373147: /* setPincode2 */
            __call_setPincode2(call);
            break;
        case -310586892: /* verifyPincode2 */
            __call_verifyPincode2(call);
            break;
        case -204368302: /* addCasEventListener */
            __call_addCasEventListener(call);
            break;
        case -159224253: /* verifyPincode */
            __call_verifyPincode(call);
            break;
        case -6141779: /* getPincodeCount */
            __call_getPincodeCount(call);
            break;
        case 86671478: /* getCasSystemInformation */
            __call_getCasSystemInformation(call);
            break;
        case 1535781335: /* factoryReset */
            __call_factoryReset(call);
            break;
        case 1661925255: /* terminate */
            __call_terminate(call);
            break;
        case 1691216983: /* removeCasEventListener */
            __call_removeCasEventListener(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    private void __call_getCasSystemInformation(LocalCall call) {
        Buffer buf = call.buffer;
        // No arguments are read. The map returned by the object becomes the call's value, paired
        // with the string-to-string map codec.
        call.value = ((RCasSystem)object).getCasSystemInformation();
        call.codec = codec0;
        call.index = 0;
    }
    
    private void __call_addCasEventListener(LocalCall call) {
        Buffer buf = call.buffer;
        RCasEventListener listener = (RCasEventListener)codec2.read(buf);
        ((RCasSystem)object).addCasEventListener(listener);
        // This void handler still sets a codec and index so the call describes an empty result,
        // but it assigns no value.
        call.codec = codec1;
        call.index = 0;
    }
    
    private void __call_removeCasEventListener(LocalCall call) {
        Buffer buf = call.buffer;
        RCasEventListener listener = (RCasEventListener)codec2.read(buf);
        ((RCasSystem)object).removeCasEventListener(listener);
        call.codec = codec1;
        call.index = 0;
    }
    
    private void __call_setPincode(LocalCall call) {
        Buffer buf = call.buffer;
        String oldCode = (String)codec4.read(buf);
        String newCode = (String)codec4.read(buf);
        // The primitive boolean is boxed through New.bool before being stored with the boolean
        // codec.
        call.value = New.bool(((RCasSystem)object).setPincode(oldCode, newCode));
        call.codec = codec3;
        call.index = 0;
    }
    
    private void __call_setPincode2(LocalCall call) {
        Buffer buf = call.buffer;
        // The int arguments come first, code type then group id, matching the drop(4) pair in
        // scan; the two strings follow.
        int codeType = buf.readI32();
        int groupId = buf.readI32();
        String oldCode = (String)codec4.read(buf);
        String newCode = (String)codec4.read(buf);
        call.value = New.bool(((RCasSystem)object).setPincode2(codeType, groupId, oldCode, newCode));
        call.codec = codec3;
        call.index = 0;
    }
    
    private void __call_verifyPincode(LocalCall call) {
        Buffer buf = call.buffer;
        String code = (String)codec4.read(buf);
        call.value = New.bool(((RCasSystem)object).verifyPincode(code));
        call.codec = codec3;
        call.index = 0;
    }
    
    private void __call_verifyPincode2(LocalCall call) {
        Buffer buf = call.buffer;
        int codeType = buf.readI32();
        int groupId = buf.readI32();
        String code = (String)codec4.read(buf);
        call.value = New.bool(((RCasSystem)object).verifyPincode2(codeType, groupId, code));
        call.codec = codec3;
        call.index = 0;
    }
    
    private void __call_getPincodeCount(LocalCall call) {
        // The single int is read straight from the call buffer, and its int result is boxed with
        // New.i32 and paired with the int codec.
        int codeType = call.buffer.readI32();
        call.value = New.i32(((RCasSystem)object).getPincodeCount(codeType));
        call.codec = codec5;
        call.index = 0;
    }
    
    private void __call_factoryReset(LocalCall call) {
        Buffer buf = call.buffer;
        // There are no arguments to read; the boolean outcome is boxed and stored just as in the
        // PIN handlers.
        call.value = New.bool(((RCasSystem)object).factoryReset());
        call.codec = codec3;
        call.index = 0;
    }
    
    private void __call_terminate(LocalCall call) {
        Buffer buf = call.buffer;
        call.value = New.bool(((RCasSystem)object).terminate());
        call.codec = codec3;
        call.index = 0;
    }
}
