/*
 * Dispatches remote onResolutionChanged calls to a local RCabSettingsListener. processRequest
 * reads an int method id from the call buffer and, for the one known id, decodes a string and
 * passes it to the listener. scan steps over the same bytes without calling the listener. Any
 * other id raises RemoteException in both methods.
 */
package com.belretra.af.cab.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RCabSettingsListenerSkel extends Skeleton {

    public String getType() {
        return "af.cab.system.RCabSettingsListener";
    }

    public long getTag() {
        return 3764262887238368045L;
    }

    public RCabSettingsListenerSkel() {
    }

    public RCabSettingsListenerSkel(RCabSettingsListener object) {
        this.object = object;
    }

    public void scan(Buffer buffer) {
        int id = buffer.readI32();
        switch (id) {
            case 2086798721:
                stringCodec.scan(buffer);
                break;
            default:
                throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        Buffer buffer = call.buffer;
        int id = buffer.readI32();
        switch (id) {
            case 2086798721:
                __call_onResolutionChanged(call);
                break;
            default:
                throw new RemoteException("Method not found");
        }
    }

    private static final Codec stringCodec = StringCodec.instance;

    /**
     * Sets no result on the call. The string is read with the same codec that scan uses to skip
     * it.
     */
    private void __call_onResolutionChanged(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0;
        arg0 = (String) stringCodec.read(buffer);

        RCabSettingsListener object = (RCabSettingsListener) this.object;
        object.onResolutionChanged(arg0);
    }

}
