/*
 * Dispatches remote calls for an RSectionFilterListener, whose one method takes an
 * RSectionFilterEvent encoded with interfaceCodec. The 32-bit method identifier is read first, and
 * any other identifier raises RemoteException.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RSectionFilterListenerSkel extends Skeleton {
    public String getType() {
        return "af.section.RSectionFilterListener";
    }

    public long getTag() {
        return 6760638010935399377L;
    }

    private static final Codec interfaceCodec = InterfaceCodec.instance;

    public RSectionFilterListenerSkel() {
    }

    public RSectionFilterListenerSkel(RSectionFilterListener object) {
        this.object = object;
    }

    /**
     * Skips the event argument through the scan method of interfaceCodec, so the buffer moves past
     * the request without invoking the listener.
     */
    public void scan(Buffer b) {
        switch (b.readI32()) {
            case 143277187:    //jmethod:onSectionFilterEvent
                interfaceCodec.scan(b);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case 143277187:    //jmethod:onSectionFilterEvent
                __call_onSectionFilterEvent(call);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }

    private void __call_onSectionFilterEvent(LocalCall call) {
        Buffer b = call.buffer;
        // Decodes the event with the same codec that scan uses, then hands it to the wrapped
        // listener.
        RSectionFilterEvent event = (RSectionFilterEvent)interfaceCodec.read(b);
        ((RSectionFilterListener)object).onSectionFilterEvent(event);
    }

}
