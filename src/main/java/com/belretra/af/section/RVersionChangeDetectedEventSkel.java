/*
 * Serves remote calls on an RVersionChangeDetectedEvent through four getters that take no
 * arguments: getAppDataId and getSource, inherited, and the two version accessors. processRequest
 * reads a 32-bit selector and dispatches it. Each handler calls the bound event and stores the
 * result, its codec and index 0 in the LocalCall. The selectors for the inherited getters are the
 * same values RTimeOutEventSkel uses.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RVersionChangeDetectedEventSkel extends Skeleton {

    public String getType() {
        return "af.section.RVersionChangeDetectedEvent";
    }

    public long getTag() {
        return 4531202547297686452L;
    }
    
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    /**
     * Leaves the target unset; it must be assigned before any request is processed.
     */
    public RVersionChangeDetectedEventSkel() {
    }

    public RVersionChangeDetectedEventSkel(RVersionChangeDetectedEvent o) {
        object = o;
    }

    /**
     * Only the selector is consumed, since none of the four methods has arguments; an unknown
     * selector throws RemoteException.
     */
    public void scan(Buffer in) {
        switch (in.readI32()) {
        case -1673075481:
            break;
        case -212460905:
            break;
        case 1565952361:
            break;
        case 360750483:
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    public void processRequest(LocalCall c) {
        switch (c.buffer.readI32()) {
        case 1565952361:
            __call_getAppDataId(c);
            break;
        case -212460905:
            __call_getSource(c);
            break;
        case -1673075481:
            __call_getNewVersion(c);
            break;
        case 360750483:
            __call_getOriginalVersion(c);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    private void __call_getAppDataId(LocalCall __call) {
        Buffer in = __call.buffer;

        // Boxes the int with New.i32 so it can sit in value and be written by intCodec.
        __call.value = New.i32(((RVersionChangeDetectedEvent)object).getAppDataId());
        __call.codec = intCodec;
        __call.index = 0;
    }
    
    private void __call_getSource(LocalCall __call) {
        Buffer in = __call.buffer;

        __call.value = ((RVersionChangeDetectedEvent)object).getSource();
        __call.codec = interfaceCodec;
        __call.index = 0;
    }
    
    /**
     * getNewVersion and getOriginalVersion follow the same pattern; their selectors must stay the
     * same in scan and processRequest.
     */
    private void __call_getNewVersion(LocalCall __call) {
        Buffer in = __call.buffer;

        __call.value = New.i32(((RVersionChangeDetectedEvent)object).getNewVersion());
        __call.codec = intCodec;
        __call.index = 0;
    }
    
    private void __call_getOriginalVersion(LocalCall __call) {
        Buffer in = __call.buffer;

        __call.value = New.i32(((RVersionChangeDetectedEvent)object).getOriginalVersion());
        __call.codec = intCodec;
        __call.index = 0;
    }
    
}
