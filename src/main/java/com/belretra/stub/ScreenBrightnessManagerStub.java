/*
 * Client proxy for a remote screen-brightness manager. getScreenBrightnessSetting blocks in
 * syncCall, checks the status byte and decodes an RScreenBrightnessSetting.
 * setScreenBrightnessSetting encodes a setting and posts it with asyncCall without reading a
 * reply.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RScreenBrightnessManager;
import com.belretra.af.hostmgr.RScreenBrightnessSetting;
import com.belretra.af.hostmgr.RScreenBrightnessSettingCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class ScreenBrightnessManagerStub extends Stub implements RScreenBrightnessManager {
    @Override
    public String __getType() {
        return "af.hostmgr.RScreenBrightnessManager";
    }

    @Override
    public long __getTag() {
        return -7054070258837601987L;
    }

    /**
     * The getter reads through this NullableCodec wrapper, while the setter writes with the bare
     * settingCodec below, so the two directions use different codecs.
     */
    private static final Codec nullableSettingCodec = new NullableCodec(RScreenBrightnessSettingCodec.instance);
    private static final Codec settingCodec = RScreenBrightnessSettingCodec.instance;


    @Override
    public RScreenBrightnessSetting getScreenBrightnessSetting() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -244771899);
            call.setReturnCodecs(settingReturnCodecs);
            remote.registry.syncCall(call);

            // Only a status of 0 in the low six bits returns a value; any other value, such as
            // 0x01, reaches the RemoteException.
            switch (buffer.readI8() & 0x3f) {
                case 0:
                    return (RScreenBrightnessSetting) nullableSettingCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * This is built after nullableSettingCodec is assigned, because static fields initialise in
     * text order.
     */
    public static final Codec[] settingReturnCodecs = new Codec[] { nullableSettingCodec };

    @Override
    public void setScreenBrightnessSetting(RScreenBrightnessSetting setting) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 1947281548);
            // The setting is encoded without the nullable wrapper; no return codecs are set, since
            // the call is one-way.
            settingCodec.write(setting, buffer);

            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
