/*
 * Implements ROpAppManager as a client-side proxy over the same RemoteCall pattern. Each method
 * borrows a call from the New pool, initialises it for this stub with a flag and an
 * operation-specific integer, writes its arguments into the returned Buffer and hands it to
 * remote.registry. Listener, discovery, download start/stop and reboot requests go out with flag
 * 128 through asyncCall and return without reading a reply. requestDownload,
 * requestDownloadWithPath and cancelDownload use flag 0 and syncCall with a null return codec, so
 * they only wait and check the masked status. Every method releases the call in finally only if
 * isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.opappmanager.ROpAppManager;
import com.belretra.af.opappmanager.ROpAppManagerListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class OpAppManagerStub extends Stub implements ROpAppManager {
    @Override
    public String __getType() { return "af.opappmanager.ROpAppManager"; }
    @Override
    public long __getTag() { return 1115472972900276860L; }
    
    /**
     * The interface codec encodes listeners, the int array codec encodes the discovery list, and
     * the string codec encodes download strings.
     */
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec intArrayCodec = I32ArrayCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    
    @Override
    public void setOnOpAppDataListener(ROpAppManagerListener listener)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -2054301914);
            // The listener is encoded as an object with the interface codec, not as a primitive
            // value.
            interfaceCodec.write(listener, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void removeOnOpAppDataListener(ROpAppManagerListener listener)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -158900335);
            // Encoded exactly as in setOnOpAppDataListener; only the operation integer passed to
            // init differs.
            interfaceCodec.write(listener, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void startDiscovery(int value)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1200704019);
            // A single int is written directly with a Buffer primitive.
            buffer.writeI32(value);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void startDiscovery2(int[] values)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 303363830);
            // The whole array is encoded in one codec write, unlike startDiscovery, which writes
            // one int directly.
            intArrayCodec.write(values, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void stopDiscovery()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The operation takes no arguments, so the buffer init returns is not kept.
            call.init(this, 128, -2053132288);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void startDownload(String value)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -240540085);
            // The download string is the only payload; the method returns without waiting for the
            // remote side.
            stringCodec.write(value, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void stopDownload()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, 1456635776);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    @Override
    public void requestReboot()
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Like the other flag-128 methods, this one only queues the call and never inspects a
            // status byte.
            call.init(this, 128, -1245981122);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    
    /**
     * A single null entry, because the success branch reads nothing past the status byte.
     */
    public static final Codec[] requestDownloadReturnCodecs = {
        null
    };
    @Override
    public void requestDownload(int vendorId, int downloaderId)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -724024075);
            // vendorId is written before downloaderId; cancelDownload and requestDownloadWithPath
            // write the same pair in the same order.
            buffer.writeI32(vendorId);
            buffer.writeI32(downloaderId);
            call.setReturnCodecs(requestDownloadReturnCodecs);
            remote.registry.syncCall(call);
            // The status byte is masked to its low six bits. Only 0 returns normally; any other
            // value, such as 0x05, throws RemoteException.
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
    
    public static final Codec[] requestDownloadWithPathReturnCodecs = {
        null
    };
    @Override
    public void requestDownloadWithPath(int vendorId, int downloaderId, String downloadPath)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1731455228);
            buffer.writeI32(vendorId);
            buffer.writeI32(downloaderId);
            // The path follows the two ints, so this request is requestDownload's payload with a
            // string appended.
            stringCodec.write(downloadPath, buffer);
            call.setReturnCodecs(requestDownloadWithPathReturnCodecs);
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
    
    public static final Codec[] cancelDownloadReturnCodecs = {
        null
    };
    @Override
    public void cancelDownload(int vendorId, int downloaderId)
    {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 193923428);
            buffer.writeI32(vendorId);
            buffer.writeI32(downloaderId);
            call.setReturnCodecs(cancelDownloadReturnCodecs);
            remote.registry.syncCall(call);
            // The check is the same as in requestDownload: a nonzero masked status throws, and
            // nothing else is read.
            switch (buffer.readI8() & 0x3f) {
            case 0: 
                break;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // The call goes back to the pool only when isDone is set, including after an
            // exception.
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
