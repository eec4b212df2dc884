/*
 * Forwards RAutoPowerManager calls to a remote peer. Each method takes a pooled RemoteCall,
 * encodes its arguments into the call's buffer and hands the call to the registry. The two setters
 * go out through asyncCall and read no reply. getAutoPowerSetting blocks in syncCall and decodes
 * the reply from the same buffer that carried the request.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RAutoPowerHandler;
import com.belretra.af.hostmgr.RAutoPowerManager;
import com.belretra.af.hostmgr.RAutoPowerSetting;
import com.belretra.af.hostmgr.RAutoPowerSettingCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class AutoPowerManagerStub extends Stub implements RAutoPowerManager {
    @Override
    public String __getType() { return "af.hostmgr.RAutoPowerManager"; }
    @Override
    public long __getTag() { return 1967568501765046867L; }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec settingCodec = RAutoPowerSettingCodec.instance;

    @Override
    public void setAutoPowerHandler(RAutoPowerHandler handler) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Async calls here pass 128 as the second init argument, while the blocking getter
            // passes 0. The handler is encoded through the shared interface codec.
            Buffer buffer = call.init(this, 128, 638333986);
            interfaceCodec.write(handler, buffer);
            remote.registry.asyncCall(call, false);
        }
        finally {
            // The call goes back to the New pool only when isDone is set. A call still pending
            // after asyncCall is not released here.
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec[] settingReturnCodecs = new Codec[] { settingCodec };

    @Override
    public RAutoPowerSetting getAutoPowerSetting() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1447182213);
            // Registered before syncCall. The single entry lines up with status 0, the only status
            // decoded below.
            call.setReturnCodecs(settingReturnCodecs);
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte pick the branch. A byte of 64 masks to 0
            // and decodes the setting. Anything that masks to non-zero throws RemoteException.
            switch (buffer.readI8() & 63) {
                case 0: return (RAutoPowerSetting)settingCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    @Override
    public void setAutoPowerSetting(RAutoPowerSetting setting) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 608953789);
            settingCodec.write(setting, buffer);
            remote.registry.asyncCall(call, false);
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }
}
