/*
 * Implements RCabSettings as a client-side proxy built on one repeated pattern. Each method
 * borrows a RemoteCall from the New pool and binds it to this stub with init, which takes a flag
 * and an operation-specific integer and returns a Buffer. The method writes its arguments into
 * that Buffer and dispatches the call through remote.registry. Methods with a result, plus
 * factoryReset, use flag 0, install a return codec array and block in syncCall, then read a status
 * byte and the result from the same buffer. The rest use flag 128 with asyncCall and read nothing
 * back.
 */
package com.belretra.stub;

import com.belretra.af.cab.system.RCabSettings;
import com.belretra.af.cab.system.RCabSettingsListener;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class CabSettingsStub extends Stub implements RCabSettings {
    @Override
    public String __getType() { return "af.cab.system.RCabSettings"; }
    @Override
    public long __getTag() { return 999489655180551477L; }
    
    /**
     * Shared codec singletons. The int and bool codecs fill the return codec arrays below, and the
     * interface and string codecs encode object arguments directly.
     */
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    
    /**
     * Installed on the call before syncCall. The single int codec matches the one readI32 done
     * after a successful reply.
     */
    public static final Codec[] getAudioOutputReturnCodecs = {
        intCodec
    };
    @Override
    public int getAudioOutput()
    {
        // Taken from the New pool rather than constructed, so it has to go back through
        // New.release, which the finally block handles.
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        int returnValue;
        try {
            // In this class, flag 0 is always paired with syncCall. The buffer returned here
            // carries the request and, after syncCall returns, is read for the reply.
            Buffer buffer = call.init(this, 0, 654066131);
            call.setReturnCodecs(getAudioOutputReturnCodecs);
            // Blocks until the call completes. If it throws, the finally block still runs and no
            // status byte is read.
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte count. A byte of 0x40 masks to 0 and is
            // treated as success, while 0x01 or 0x41 masks to 1 and raises RemoteException.
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                returnValue = buffer.readI32();
                break;
            // Because this branch throws, returnValue has been assigned on every path that reaches
            // the return statement.
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // A call whose isDone flag is still false at this point is not put back into the pool
            // here.
            if (call.isDone) {
                New.release(call);
            }
        }
        return returnValue;
    }
    
    public static final Codec[] setAudioOutputReturnCodecs = {
        boolCodec
    };
    @Override
    public boolean setAudioOutput(int value)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        boolean returnValue;
        try {
            Buffer buffer = call.init(this, 0, -802596952);
            // The argument is written after init and before syncCall, so it is in the request
            // buffer when the call is dispatched.
            buffer.writeI32(value);
            call.setReturnCodecs(setAudioOutputReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                // The boolean is read from the same buffer, only after the masked status was 0.
                returnValue = buffer.readBool();
                break;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return returnValue;
    }
    
    @Override
    public void requestFactoryReset()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Flag 128 with asyncCall: no status byte is inspected, so this method returns without
            // learning the remote outcome. Nothing is written because the operation takes no
            // arguments.
            call.init(this, 128, -1997108806);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void setResolutionChangedListener(RCabSettingsListener listener)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1155845799);
            // The listener object is encoded with the shared interface codec instead of a Buffer
            // primitive write.
            interfaceCodec.write(listener, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    public static final Codec[] setPQModeReturnCodecs = {
        intCodec
    };
    @Override
    public int setPQMode(int value)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        int returnValue;
        try {
            // Same synchronous shape as getAudioOutput, with the int argument written ahead of
            // dispatch.
            Buffer buffer = call.init(this, 0, -1237240694);
            buffer.writeI32(value);
            call.setReturnCodecs(setPQModeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                returnValue = buffer.readI32();
                break;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return returnValue;
    }
    
    @Override
    public void enableBTPairing(boolean enable)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -331589466);
            // A single boolean is the whole payload; the method does not wait for any reply.
            buffer.writeBool(enable);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void setForcedDownload(String value)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1644894522);
            // Strings go through stringCodec rather than a Buffer method.
            stringCodec.write(value, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    public static final Codec[] setStbFunctionReturnCodecs = {
        intCodec
    };
    @Override
    public int setStbFunction(int function, int s, int enable)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        int returnValue;
        try {
            Buffer buffer = call.init(this, 0, 1763076527);
            // The three ints are written in parameter order, so swapping these writes changes the
            // request layout sent with the call.
            buffer.writeI32(function);
            buffer.writeI32(s);
            buffer.writeI32(enable);
            call.setReturnCodecs(setStbFunctionReturnCodecs);
            remote.registry.syncCall(call);
            // The masked status must be 0 before the int result is read; any other value throws.
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                returnValue = buffer.readI32();
                break;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return returnValue;
    }
    
    @Override
    public void setSleepModeTime(int value)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Sent asynchronously, so a later getSleepModeTime call is the way to read the value
            // back.
            Buffer buffer = call.init(this, 128, -1559253710);
            buffer.writeI32(value);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    public static final Codec[] getSleepModeTimeReturnCodecs = {
        intCodec
    };
    @Override
    public int getSleepModeTime()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        int returnValue;
        try {
            Buffer buffer = call.init(this, 0, -1190774951);
            call.setReturnCodecs(getSleepModeTimeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                returnValue = buffer.readI32();
                break;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return returnValue;
    }
    
    @Override
    public void setHDRStatus(boolean enable)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 1763805882);
            // Written as a boolean; getHDRStatus reads it back through a synchronous call.
            buffer.writeBool(enable);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    public static final Codec[] getHDRStatusReturnCodecs = {
        boolCodec
    };
    @Override
    public boolean getHDRStatus()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        boolean returnValue;
        try {
            Buffer buffer = call.init(this, 0, -104320355);
            call.setReturnCodecs(getHDRStatusReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                returnValue = buffer.readBool();
                break;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return returnValue;
    }
    
    /**
     * Holds null instead of a codec because factoryReset returns nothing. The success branch reads
     * nothing past the status byte.
     */
    public static final Codec[] factoryResetReturnCodecs = {
        null
    };
    @Override
    public void factoryReset()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Unlike requestFactoryReset, which uses flag 128 and asyncCall, this method uses flag
            // 0 and syncCall. It therefore waits for the reply and throws RemoteException when the
            // masked status is nonzero.
            Buffer buffer = call.init(this, 0, 711415929);
            call.setReturnCodecs(factoryResetReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                break;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
