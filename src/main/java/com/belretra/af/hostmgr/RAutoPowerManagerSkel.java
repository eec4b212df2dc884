/*
 * Decodes requests for an RAutoPowerManager and invokes them on the wrapped object. After the
 * 32-bit method id, setAutoPowerHandler carries an interface reference decoded by InterfaceCodec,
 * and setAutoPowerSetting carries a setting decoded by RAutoPowerSettingCodec. getAutoPowerSetting
 * has no arguments; its result is left on the LocalCall for whoever processes the call next to
 * encode. scan uses the same codecs to skip the arguments, which keeps both paths in step.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RAutoPowerManagerSkel extends Skeleton {
    @Override
    public String getType() {
        return "af.hostmgr.RAutoPowerManager";
    }

    @Override
    public long getTag() {
        return 1967568501765046867L;
    }

//----------------------------------------------------------------------------

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    /**
     * Skips and reads the incoming setting and also encodes the returned one, so request and reply
     * share one layout: two booleans followed by six integers.
     */
    private static final Codec settingCodec = RAutoPowerSettingCodec.instance;

//----------------------------------------------------------------------------

    public RAutoPowerManagerSkel() {
    }

    public RAutoPowerManagerSkel(RAutoPowerManager object) {
        this.object = object;
    }

//----------------------------------------------------------------------------

    @Override
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -1447182213:  // getAutoPowerSetting
            return;

        case 638333986:  // setAutoPowerHandler
            // Argument sizes here depend on the codec, so the codec's scan advances the buffer
            // instead of a fixed drop.
            interfaceCodec.scan(buffer);
            return;

        case 608953789:  // setAutoPowerSetting
            settingCodec.scan(buffer);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -1447182213:  // getAutoPowerSetting
            __call_getAutoPowerSetting(call);
            return;

        case 638333986:  // setAutoPowerHandler
            __call_setAutoPowerHandler(call);
            return;

        case 608953789:  // setAutoPowerSetting
            __call_setAutoPowerSetting(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_setAutoPowerHandler(LocalCall call) {
        Buffer buffer = call.buffer;
        // The decoded reference is cast to RAutoPowerHandler; a non-null object that does not
        // implement it makes the cast throw ClassCastException.
        RAutoPowerHandler handler = (RAutoPowerHandler) interfaceCodec.read(buffer);

        ((RAutoPowerManager) object).setAutoPowerHandler(handler);
    }
    
    private void __call_getAutoPowerSetting(LocalCall call) {
        Buffer buffer = call.buffer;
        // Nothing is written to the buffer here: value, codec and index are stored on the call for
        // later encoding, and index is 0 as in every result-returning helper in these skeletons.
        call.value = ((RAutoPowerManager) object).getAutoPowerSetting();
        call.codec = settingCodec;
        call.index = 0;
    }

    private void __call_setAutoPowerSetting(LocalCall call) {
        Buffer buffer = call.buffer;
        // Reads with the same codec that scan uses to skip, so both consume the same 26 bytes.
        RAutoPowerSetting setting = (RAutoPowerSetting) settingCodec.read(buffer);

        ((RAutoPowerManager) object).setAutoPowerSetting(setting);
    }
}
