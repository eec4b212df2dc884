/*
 * Proxies RFirmwareUpgradeManager onto a remote peer through pooled RemoteCall objects. Setting
 * the listener, starting the upgrade and requesting a reboot are all sent with asyncCall. They
 * return without reading any status, so nothing from the peer is checked on those paths. The two
 * download getters block in syncCall and read one 32-bit int back from the buffer that carried the
 * request. Each method hands its call back to the pool in a finally block, but only once the call
 * reports that it is done.
 */
package com.belretra.stub;

import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeListener;
import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class FirmwareUpgradeManagerStub extends Stub implements RFirmwareUpgradeManager {
    @Override
    public String __getType() { return "af.cab.firmwareupgrademanager.RFirmwareUpgradeManager"; }
    @Override
    public long __getTag() { return 2275581182768354885L; }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    @Override
    public void setFirmwareUpgradeListener(RFirmwareUpgradeListener listener) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -2121969046);
            // The listener travels as an interface reference through the shared interface codec.
            interfaceCodec.write(listener, buffer);
            remote.registry.asyncCall(call, false);
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    @Override
    public void startUpgrade() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // No arguments are written, so the buffer returned by init is not kept. The method id
            // alone identifies the request.
            call.init(this, 128, -2079032194);
            remote.registry.asyncCall(call, false);
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    @Override
    public void requestReboot() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            call.init(this, 128, -1245981122);
            remote.registry.asyncCall(call, false);
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    /**
     * Set on the call before syncCall. Its single entry matches status 0, whose int is read in the
     * switch below.
     */
    public static final Codec [] downloadCommandReturnCodecs = new Codec[] { i32Codec };

    @Override
    public int getCurrentDownloadCommand() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 10332715);
            call.setReturnCodecs(downloadCommandReturnCodecs);
            remote.registry.syncCall(call);
            // Status 0 means a reply int follows. Masking with 63 ignores the top two bits, so a
            // status byte of 128 is also treated as 0.
            switch (buffer.readI8() & 63) {
                // The int is read straight from the buffer with readI32, not through i32Codec.
                case 0: return buffer.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            // This runs even when syncCall or the status check throws. A finished call is
            // therefore still returned to the pool on the exception path.
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] downloadStatusReturnCodecs = new Codec[] { i32Codec };

    @Override
    public int getCurrentDownloadStatus() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 2091102640);
            call.setReturnCodecs(downloadStatusReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                case 0: return buffer.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }
}
