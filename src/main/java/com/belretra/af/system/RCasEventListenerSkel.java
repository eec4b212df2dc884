/*
 * Decodes remote callback invocations and forwards them to a wrapped RCasEventListener. A leading
 * 32-bit id picks one of five callbacks. scan skips that callback's arguments. processRequest
 * hands the call to a private handler, which reads strings through codec0 and ints as raw 32-bit
 * values in wire order. No handler stores a result on the call, and unknown ids throw
 * RemoteException.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RCasEventListenerSkel extends Skeleton {
    public String getType() {
        return "af.system.RCasEventListener";
    }
    
    public long getTag() {
        return (long)5587823802092370404L;
    }
    
    private static final Codec codec0 = StringCodec.instance;
    private static final Codec codec1 = I32Codec.instance;
    public RCasEventListenerSkel() {}
    public RCasEventListenerSkel(RCasEventListener object) {
        this.object = object;
    }
    
    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        // onRemovePopup has no arguments, so nothing follows the id and nothing needs skipping.
        case -178990066: /* onRemovePopup */
            break;
        case 335595782: /* onEvent */
            codec0.scan(buf);
            // Each drop(4) skips one int argument. onEvent carries a string followed by two ints,
            // the vendor code and the event code.
            buf.drop(4);
            buf.drop(4);
            break;
        case 358739291: /* onEventWithErrorState */
            codec0.scan(buf);
            buf.drop(4);
            buf.drop(4);
            // onEventWithErrorState has the same layout as onEvent plus a trailing error-state
            // int, hence three 4-byte drops.
            buf.drop(4);
            break;
        case 705566791: /* onDisplayPopup1 */
            // onDisplayPopup1 starts with two ints, display type and width, before its string and
            // ends with the data-type int, so string and int skips interleave.
            buf.drop(4);
            buf.drop(4);
            codec0.scan(buf);
            buf.drop(4);
            break;
        case 733398549: /* onDisplayPopup0 */
            codec0.scan(buf);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -178990066: /* onRemovePopup */
            __call_onRemovePopup(call);
            break;
        case 335595782: /* onEvent */
            __call_onEvent(call);
            break;
        case 358739291: /* onEventWithErrorState */
            __call_onEventWithErrorState(call);
            break;
        case 705566791: /* onDisplayPopup1 */
            __call_onDisplayPopup1(call);
            break;
        case 733398549: /* onDisplayPopup0 */
            __call_onDisplayPopup0(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    private void __call_onEvent(LocalCall call) {
        Buffer buf = call.buffer;
        // The id is already consumed, so decoding starts at the string. Reading the ints first
        // would misread every later field.
        String casId = (String)codec0.read(buf);
        int vendorCode = buf.readI32();
        int eventCode = buf.readI32();
        ((RCasEventListener)object).onEvent(casId, vendorCode, eventCode);
    }
    
    private void __call_onEventWithErrorState(LocalCall call) {
        Buffer buf = call.buffer;
        String casId = (String)codec0.read(buf);
        int vendorCode = buf.readI32();
        int eventCode = buf.readI32();
        int errorState = buf.readI32();
        ((RCasEventListener)object).onEventWithErrorState(casId, vendorCode, eventCode, errorState);
    }
    
    private void __call_onDisplayPopup0(LocalCall call) {
        Buffer buf = call.buffer;
        String data = (String)codec0.read(buf);
        ((RCasEventListener)object).onDisplayPopup0(data);
    }
    
    private void __call_onRemovePopup(LocalCall call) {
        Buffer buf = call.buffer;
        ((RCasEventListener)object).onRemovePopup();
    }
    
    private void __call_onDisplayPopup1(LocalCall call) {
        Buffer buf = call.buffer;
        // The order matches the skip sequence in scan: display type, width, data string, data
        // type.
        int displayType = buf.readI32();
        int width = buf.readI32();
        String data = (String)codec0.read(buf);
        int dataType = buf.readI32();
        ((RCasEventListener)object).onDisplayPopup1(displayType, width, data, dataType);
    }
}
