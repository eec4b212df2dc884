/*
 * Proxy for a remote settings store: string values by key, a factory reset, audio output selection
 * and Bluetooth volume. Every method except setBluetoothAudioDeviceVolume waits in syncCall and
 * checks the low six bits of the status byte. getString also maps status 1 to a decoded
 * RInvalidKeyException, so a bad key surfaces as that checked exception rather than
 * RemoteException. setBluetoothAudioDeviceVolume sends its float through asyncCall and reads
 * nothing back.
 */
package com.belretra.stub;

import com.belretra.af.system.RInvalidKeyException;
import com.belretra.af.system.RInvalidKeyExceptionCodec;
import com.belretra.af.system.RSetting;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class SettingStub extends Stub implements RSetting {
    @Override
    public String __getType() {
        return "af.system.RSetting";
    }
    @Override
    public long __getTag() {
        return 7893224786174228390L;
    }
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec invalidKeyExceptionCodec = RInvalidKeyExceptionCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec floatCodec = F32Codec.instance;
    public static final Codec[] setStringReturns = {null}; 

    @Override
    public void setString(String key, String value) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The key is written before the value, and the remote side reads them back in that
            // order.
            Buffer buffer = remoteCall.init(this, (byte) 0, 1698889190);
            stringCodec.write(key, buffer);
            stringCodec.write(value, buffer);
            remoteCall.setReturnCodecs(setStringReturns);
            remote.registry.syncCall(remoteCall);
            byte status = buffer.readI8();
            // On success nothing follows the status; any nonzero low bits throw RemoteException.
            switch (status & 0x3f) {
            case 0x00:

                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }

        } finally

        {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * Load a string value of a given key.
     * 
     * @param key
     * @return stored string value.
     * @throws RInvalidKeyException
     *             Thrown by the remote side for the requested key.
     */
    public static final Codec[] getStringReturns = {stringCodec, invalidKeyExceptionCodec};
    @Override
    public String getString(String key) throws RInvalidKeyException {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
    {
        String returnValue;
        Buffer buffer = remoteCall.init(this, (byte)0, 293562258);
        stringCodec.write(key, buffer);
        // The two codecs line up with the status values handled below: index 0 for the normal
        // reply and index 1 for the exception payload.
        remoteCall.setReturnCodecs(getStringReturns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
    switch (status & 0x3f) {
    case 0x00:
        // The value is decoded with the plain string codec, not a nullable one.
        returnValue = (String)stringCodec.read(buffer);
        break;
    // Status 1, or 0x41 after masking, carries a serialized RInvalidKeyException, which is decoded
    // and thrown as is; the finally block still releases the call.
    case 0x01:
        throw (RInvalidKeyException)invalidKeyExceptionCodec.read(buffer);
    default:
        throw new RemoteException("Remote Call Failed.");
        }

    return returnValue;   
}
        finally

{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    public static final Codec[] factoryResetReturns = {null}; 

    @Override
    public void factoryReset() {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            // No arguments are written; the buffer returned by init is used only to read the
            // status.
            Buffer buffer = remoteCall.init(this, (byte) 0, 711415929);
            remoteCall.setReturnCodecs(factoryResetReturns);
            remote.registry.syncCall(remoteCall);
            byte status = buffer.readI8();
            switch (status & 0x3f) {
            case 0x00:

                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }

        } finally

        {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    public static final Codec[] setAudioOutputDeviceReturns = {null}; 

    @Override
    public void setAudioOutputDevice(int deviceType) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = remoteCall.init(this, (byte) 0, 366091351);
            // The device type is written as a raw 32-bit int with no codec.
            buffer.writeI32(deviceType);
            remoteCall.setReturnCodecs(setAudioOutputDeviceReturns);
            remote.registry.syncCall(remoteCall);
            byte status = buffer.readI8();
            switch (status & 0x3f) {
            case 0x00:

                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }

        } finally

        {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * Controls volume ratio when bluetooth audio device is activated.
     * 
     * @param volumeRatio
     */
    @Override
    public void setBluetoothAudioDeviceVolume(float volumeRatio) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {

            // The buffer from init is used inline to write the ratio as a 32-bit float; no return
            // codecs are set because no reply is read.
            remoteCall.init(this, 0x80, 833875121).writeF32(volumeRatio);
            remote.registry.asyncCall(remoteCall, false);
        } finally

        {
            // After asyncCall the call may still be pending, and in that case it is not released
            // here.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
