package com.belretra.stub;

import com.belretra.af.cab.system.RCabSetAudioHandle;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class CabSetAudioHandleStub extends Stub implements RCabSetAudioHandle {
    @Override
    public String __getType() {
        return "af.cab.system.RCabSetAudioHandle";
    }
    @Override
    public long __getTag() {
        return 8078068446513444728L;
    }
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    /**
     * start or stop audio for TTS
     *
     * @param tts_start  - {@code true} if TTS starts / {@code false} if TTS stops
     */
    @Override
    public void startTTSAudio(boolean tts_start) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {

            remoteCall.init(this, 0x80, 122722165).writeBool(tts_start);
            remote.registry.asyncCall(remoteCall, false);
        } finally {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * volume setting for an audio channel
     *
     * @param channel_id  - audio channel ID
     * @param level       - volume level
     */
    @Override
    public void setCurrentAudioVolume(int channel_id, int level) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {

            Buffer buffer = remoteCall.init(this, 0x80, 998919638);
            buffer.writeI32(channel_id);
            buffer.writeI32(level);
            remote.registry.asyncCall(remoteCall, false);
        } finally {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * set CC Enable/Disable and Live Start
     *
     * @param onoffcc       - {@code true} if CC is enabled / {@code false} if CC is disabled
     * @param live_position - live start position
     */
    @Override
    public void setLiveStart(boolean onoffcc, int live_position) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {

            Buffer buffer = remoteCall.init(this, 0x80, 1222108437);
            buffer.writeBool(onoffcc);
            buffer.writeI32(live_position);
            remote.registry.asyncCall(remoteCall, false);
        } finally {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
