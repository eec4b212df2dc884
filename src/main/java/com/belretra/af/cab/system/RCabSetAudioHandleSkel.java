/*
 * Lets a remote caller invoke RCabSetAudioHandle methods on a local implementation. Each request
 * starts with an int method id. processRequest reads that id and hands the call to a private
 * __call_ method, which decodes the arguments from the same buffer in declaration order and
 * invokes the target. scan reads the same id and argument bytes without invoking anything, so the
 * two switches and the handlers must agree on ids and argument layouts. None of the three handlers
 * sets a result on the call.
 */
package com.belretra.af.cab.system;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RCabSetAudioHandleSkel extends Skeleton {

    public String getType() {
        return "af.cab.system.RCabSetAudioHandle";
    }

    public long getTag() {
        return 8078068446513444728L;
    }

    public RCabSetAudioHandleSkel() {
    }

    public RCabSetAudioHandleSkel(RCabSetAudioHandle object) {
        this.object = object;
    }

    /**
     * Skips one request's arguments. Each int is 4 bytes and each boolean 1 byte, matching readI32
     * and readBool in the handlers. For example, setLiveStart is the id followed by 1 + 4 = 5
     * bytes.
     */
    public void scan(Buffer buffer) {
        int id = buffer.readI32();
        switch (id) {
            case 998919638:
                buffer.drop(4);
                buffer.drop(4);
                break;
            case 1222108437:
                buffer.drop(1);
                buffer.drop(4);
                break;
            case 122722165:
                buffer.drop(1);
                break;
            default:
                throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        Buffer buffer = call.buffer;
        int id = buffer.readI32();
        switch (id) {
            case 998919638:
                __call_setCurrentAudioVolume(call);
                break;
            case 1222108437:
                __call_setLiveStart(call);
                break;
            case 122722165:
                __call_startTTSAudio(call);
                break;
            default:
                throw new RemoteException("Method not found");
        }
    }

    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    private void __call_setCurrentAudioVolume(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0;
        arg0 = buffer.readI32();
        int arg1;
        arg1 = buffer.readI32();

        RCabSetAudioHandle object = (RCabSetAudioHandle) this.object;
        object.setCurrentAudioVolume(arg0, arg1);
    }

    private void __call_setLiveStart(LocalCall call) {
        Buffer buffer = call.buffer;
        boolean arg0;
        arg0 = buffer.readBool();
        int arg1;
        arg1 = buffer.readI32();

        RCabSetAudioHandle object = (RCabSetAudioHandle) this.object;
        object.setLiveStart(arg0, arg1);
    }

    /**
     * The single boolean argument is the one byte that scan drops for this id.
     */
    private void __call_startTTSAudio(LocalCall call) {
        Buffer buffer = call.buffer;
        boolean arg0;
        arg0 = buffer.readBool();

        RCabSetAudioHandle object = (RCabSetAudioHandle) this.object;
        object.startTTSAudio(arg0);
    }


}
