/*
 * Implements RScreenLockManager as a client-side proxy. Each method borrows a RemoteCall from the
 * New pool, initialises it for this stub, writes its arguments into the buffer init returns and
 * sends it through remote.registry. Commands that start the manager, change lock state or
 * settings, or register handlers and listeners use flag 128 and asyncCall, and return without
 * reading a reply. unlockWithPin, isLocked and getScreenLockSetting use flag 0, a return codec
 * array and syncCall, then check a masked status byte before decoding their result. The call
 * returns to the pool in finally only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RScreenLockHandler;
import com.belretra.af.hostmgr.RScreenLockListener;
import com.belretra.af.hostmgr.RScreenLockManager;
import com.belretra.af.hostmgr.RScreenLockSetting;
import com.belretra.af.hostmgr.RScreenLockSettingCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class ScreenLockManagerStub extends Stub implements RScreenLockManager {
    @Override
    public String __getType() { return "af.hostmgr.RScreenLockManager"; }
    @Override
    public long __getTag() { return 1013635495138292037L; }
    
    /**
     * The interface codec encodes the handler and listeners, the string codec encodes the PIN, and
     * the setting codec encodes and decodes RScreenLockSetting values in both directions.
     */
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec settingCodec = RScreenLockSettingCodec.instance;
    
    @Override
    public void start()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // No arguments and no reply are read; the method returns as soon as the call is handed
            // off.
            call.init(this, 128, 2131025957);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void setScreenLockHandler(RScreenLockHandler handler)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 742329169);
            // The handler is encoded as an object through the interface codec.
            interfaceCodec.write(handler, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void setLockState(boolean locked)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1808957796);
            // The lock flag is written as one boolean; isLocked is the synchronous way to read the
            // state back.
            buffer.writeBool(locked);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void addScreenLockListener(RScreenLockListener listener)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 1355297357);
            interfaceCodec.write(listener, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void removeScreenLockListener(RScreenLockListener listener)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1254547381);
            // Same encoding as addScreenLockListener; only the operation integer passed to init
            // differs.
            interfaceCodec.write(listener, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void lock()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, 1040373100);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void unlock()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // No PIN is sent here and no result is read, unlike unlockWithPin.
            call.init(this, 128, 737340066);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    public static final Codec[] unlockWithPinReturnCodecs = {
        boolCodec
    };
    @Override
    public boolean unlockWithPin(String password)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        boolean returnValue;
        try {
            // Flag 0 with syncCall because the caller needs the boolean outcome.
            Buffer buffer = call.init(this, 0, -1378019999);
            stringCodec.write(password, buffer);
            call.setReturnCodecs(unlockWithPinReturnCodecs);
            remote.registry.syncCall(call);
            // A masked status of 0 leads to readBool; any other value throws RemoteException
            // before a result is read.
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
    
    public static final Codec[] isLockedReturnCodecs = {
        boolCodec
    };
    @Override
    public boolean isLocked()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        boolean returnValue;
        try {
            Buffer buffer = call.init(this, 0, 653683559);
            call.setReturnCodecs(isLockedReturnCodecs);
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
     * The single entry is the setting codec, the same instance used to decode the reply below.
     */
    public static final Codec[] getScreenLockSettingReturnCodecs = {
        settingCodec
    };
    @Override
    public RScreenLockSetting getScreenLockSetting()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        RScreenLockSetting returnValue;
        try {
            Buffer buffer = call.init(this, 0, -896227639);
            call.setReturnCodecs(getScreenLockSettingReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                // Unlike the boolean queries, the result is decoded through settingCodec.read and
                // cast, because it is an object rather than a primitive read from the buffer.
                returnValue = (RScreenLockSetting) settingCodec.read(buffer);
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
    public void setScreenLockSetting(RScreenLockSetting setting)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 1307720719);
            // Encoded with the same codec that getScreenLockSetting uses to decode, but sent
            // asynchronously, so this method does not wait for or check a reply.
            settingCodec.write(setting, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            // Pool release is skipped while isDone is false, as in every method of this stub.
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
