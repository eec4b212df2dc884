/*
 * Serves RCabSettings to remote callers by dispatching on an int method id read from each request
 * buffer. processRequest routes the id to a private __call_ method, which reads the arguments in
 * declaration order and calls the implementation held in object. For methods that return a value,
 * the handler boxes it with New and stores it in call.value, together with the codec that will
 * write it and index 0. scan consumes the same id and arguments without invoking anything, so its
 * per-id layout must stay aligned with the reads in the matching handler.
 */
package com.belretra.af.cab.system;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RCabSettingsSkel extends Skeleton {

    public String getType() {
        return "af.cab.system.RCabSettings";
    }

    public long getTag() {
        return 999489655180551477L;
    }

    public RCabSettingsSkel() {
    }

    /**
     * Stores the implementation that every handler casts this.object back to; the no-argument
     * constructor assigns nothing.
     */
    public RCabSettingsSkel(RCabSettings object) {
        this.object = object;
    }

    /**
     * Advances past one request. Ints are skipped as 4 bytes and booleans as 1, while strings and
     * the listener are skipped through their codecs' own scan. Ids whose methods take no arguments
     * consume only the id. For example, setStbFunction's three ints take 4 × 3 = 12 bytes after
     * the id.
     */
    public void scan(Buffer buffer) {
        int id = buffer.readI32();
        switch (id) {
            case 1763076527:
                buffer.drop(4);
                buffer.drop(4);
                buffer.drop(4);
                break;
            case 711415929:
                break;
            case 1763805882:
                buffer.drop(1);
                break;
            case -1190774951:
                break;
            case -1559253710:
                buffer.drop(4);
                break;
            case -1997108806:
                break;
            case -104320355:
                break;
            case -1237240694:
                buffer.drop(4);
                break;
            case -1644894522:
                stringCodec.scan(buffer);
                break;
            case 654066131:
                break;
            case -802596952:
                buffer.drop(4);
                break;
            case -1155845799:
                interfaceCodec.scan(buffer);
                break;
            case -331589466:
                buffer.drop(1);
                break;
            // An id missing from this switch throws RemoteException after only the id has been
            // read.
            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * Reading the id here leaves call.buffer positioned at the first argument for the chosen
     * handler.
     */
    public void processRequest(LocalCall call) {
        Buffer buffer = call.buffer;
        int id = buffer.readI32();
        switch (id) {
            case 1763076527:
                __call_setStbFunction(call);
                break;
            case 711415929:
                __call_factoryReset(call);
                break;
            case 1763805882:
                __call_setHDRStatus(call);
                break;
            case -1190774951:
                __call_getSleepModeTime(call);
                break;
            case -1559253710:
                __call_setSleepModeTime(call);
                break;
            case -1997108806:
                __call_requestFactoryReset(call);
                break;
            case -104320355:
                __call_getHDRStatus(call);
                break;
            case -1237240694:
                __call_setPQMode(call);
                break;
            case -1644894522:
                __call_setForcedDownload(call);
                break;
            case 654066131:
                __call_getAudioOutput(call);
                break;
            case -802596952:
                __call_setAudioOutput(call);
                break;
            case -1155845799:
                __call_setResolutionChangedListener(call);
                break;
            case -331589466:
                __call_enableBTPairing(call);
                break;
            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * Shared static codec instances. i32Codec and boolCodec write results back, stringCodec and
     * interfaceCodec read and skip arguments, and voidCodec is attached by factoryReset.
     */
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;

    /**
     * Reads three ints in the order function, result, mode, as the interface declares them, then
     * returns the implementation's int boxed by New.i32.
     */
    private void __call_setStbFunction(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0;
        arg0 = buffer.readI32();
        int arg1;
        arg1 = buffer.readI32();
        int arg2;
        arg2 = buffer.readI32();

        RCabSettings object = (RCabSettings) this.object;
        int result = object.setStbFunction(arg0, arg1, arg2);
        call.value = New.i32(result);
        call.codec = i32Codec;
        call.index = 0;
    }

    /**
     * Takes no arguments. It sets voidCodec and index 0 on the call, which setHDRStatus,
     * setSleepModeTime and requestFactoryReset do not, and leaves call.value unset.
     */
    private void __call_factoryReset(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSettings object = (RCabSettings) this.object;
        object.factoryReset();
        call.codec = voidCodec;
        call.index = 0;
    }

    /**
     * Sets nothing on the call, as is also true for setSleepModeTime, requestFactoryReset,
     * setForcedDownload, setResolutionChangedListener and enableBTPairing.
     */
    private void __call_setHDRStatus(LocalCall call) {
        Buffer buffer = call.buffer;
        boolean arg0;
        arg0 = buffer.readBool();

        RCabSettings object = (RCabSettings) this.object;
        object.setHDRStatus(arg0);
    }

    private void __call_getSleepModeTime(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSettings object = (RCabSettings) this.object;
        int result = object.getSleepModeTime();
        call.value = New.i32(result);
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_setSleepModeTime(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0;
        arg0 = buffer.readI32();

        RCabSettings object = (RCabSettings) this.object;
        object.setSleepModeTime(arg0);
    }

    private void __call_requestFactoryReset(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSettings object = (RCabSettings) this.object;
        object.requestFactoryReset();
    }

    private void __call_getHDRStatus(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSettings object = (RCabSettings) this.object;
        boolean result = object.getHDRStatus();
        call.value = New.bool(result);
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_setPQMode(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0;
        arg0 = buffer.readI32();

        RCabSettings object = (RCabSettings) this.object;
        int result = object.setPQMode(arg0);
        call.value = New.i32(result);
        call.codec = i32Codec;
        call.index = 0;
    }

    /**
     * The file path is decoded by stringCodec, the same codec scan uses to skip it.
     */
    private void __call_setForcedDownload(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0;
        arg0 = (String) stringCodec.read(buffer);

        RCabSettings object = (RCabSettings) this.object;
        object.setForcedDownload(arg0);
    }

    private void __call_getAudioOutput(LocalCall call) {
        Buffer buffer = call.buffer;

        RCabSettings object = (RCabSettings) this.object;
        int result = object.getAudioOutput();
        call.value = New.i32(result);
        call.codec = i32Codec;
        call.index = 0;
    }

    /**
     * setAudioOutput takes an int type but reports a boolean, so its result uses boolCodec, while
     * getAudioOutput's int result uses i32Codec.
     */
    private void __call_setAudioOutput(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0;
        arg0 = buffer.readI32();

        RCabSettings object = (RCabSettings) this.object;
        boolean result = object.setAudioOutput(arg0);
        call.value = New.bool(result);
        call.codec = boolCodec;
        call.index = 0;
    }

    /**
     * The listener argument arrives through interfaceCodec.read and is cast to
     * RCabSettingsListener before it reaches the implementation; scan skips it with
     * interfaceCodec.scan.
     */
    private void __call_setResolutionChangedListener(LocalCall call) {
        Buffer buffer = call.buffer;
        RCabSettingsListener arg0;
        arg0 = (RCabSettingsListener)interfaceCodec.read(buffer);

        RCabSettings object = (RCabSettings) this.object;
        object.setResolutionChangedListener(arg0);
    }

    private void __call_enableBTPairing(LocalCall call) {
        Buffer buffer = call.buffer;
        boolean arg0;
        arg0 = buffer.readBool();

        RCabSettings object = (RCabSettings) this.object;
        object.enableBTPairing(arg0);
    }

}
