/*
 * Decodes requests for an RScreenBrightnessManager and invokes them on the wrapped object. The
 * getter's result is encoded through a NullableCodec wrapper around RScreenBrightnessSettingCodec.
 * The setter's argument is read and skipped with the bare codec, so the reply and request layouts
 * of a setting differ by that wrapper.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RScreenBrightnessManagerSkel extends Skeleton {
    @Override
    public String getType() {
        return "af.hostmgr.RScreenBrightnessManager";
    }

    @Override
    public long getTag() {
        return -7054070258837601987L;
    }

//----------------------------------------------------------------------------

    private static final Codec nullableSettingCodec = new NullableCodec(RScreenBrightnessSettingCodec.instance);
    /**
     * Used for the incoming argument in both scan and __call_setScreenBrightnessSetting; changing
     * one without the other would make skipping and reading consume different bytes.
     */
    private static final Codec settingCodec = RScreenBrightnessSettingCodec.instance;

//----------------------------------------------------------------------------

    public RScreenBrightnessManagerSkel() {
    }

    public RScreenBrightnessManagerSkel(RScreenBrightnessManager object) {
        this.object = object;
    }

//----------------------------------------------------------------------------

    @Override
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -244771899:  // getScreenBrightnessSetting
            return;

        case 1947281548:  // setScreenBrightnessSetting
            // The setting's size is determined by RScreenBrightnessSettingCodec, so its scan
            // advances past the argument.
            settingCodec.scan(buffer);
            return;

        default:
            throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -244771899:  // getScreenBrightnessSetting
            __call_getScreenBrightnessSetting(call);
            return;

        case 1947281548:  // setScreenBrightnessSetting
            __call_setScreenBrightnessSetting(call);
            return;

        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_getScreenBrightnessSetting(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RScreenBrightnessManager) object).getScreenBrightnessSetting();
        // The reply uses the nullable wrapper, unlike the argument path, so the reply must be
        // decoded with the same wrapped codec.
        call.codec = nullableSettingCodec;
        call.index = 0;
    }

    private void __call_setScreenBrightnessSetting(LocalCall call) {
        Buffer buffer = call.buffer;
        // Read without the nullable wrapper, matching the skip in scan.
        RScreenBrightnessSetting setting = (RScreenBrightnessSetting) settingCodec.read(buffer);

        ((RScreenBrightnessManager) object).setScreenBrightnessSetting(setting);
    }
}
