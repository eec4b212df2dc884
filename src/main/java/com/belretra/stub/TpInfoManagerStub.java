/*
 * Queries and updates satellite transponder information on a remote manager through blocking
 * calls. getSatTpInformations sends a satellite number and decodes a list with a ListCodec over
 * RSatTpInfoCodec. setSatUserTpInformation sends one RSatTpInfo and reads back a boolean. Both
 * register their return codecs, wait in remote.registry.syncCall, and check the reply's status
 * byte. Its low six bits must be zero before the result is read from the same buffer, and any
 * other value throws RemoteException.
 */
package com.belretra.stub;

import com.belretra.af.tpinfomanager.RSatTpInfo;
import com.belretra.af.tpinfomanager.RSatTpInfoCodec;
import com.belretra.af.tpinfomanager.RTpInfoManager;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

import java.util.List;

public class TpInfoManagerStub extends Stub implements RTpInfoManager {

    @Override
    public String __getType() { return "af.tpinfomanager.RTpInfoManager"; }
    @Override
    public long __getTag() { return 2728152640501755983L; }

    /**
     * This list codec decodes the getter's result, while satTpInfoCodec encodes the single element
     * that the setter sends.
     */
    private static final Codec satTpInfosCodec = new ListCodec(RSatTpInfoCodec.instance);
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec satTpInfoCodec = RSatTpInfoCodec.instance;

    public static final Codec[] getSatTpInformationsReturns = {
      satTpInfosCodec
    };

    @Override
    public List getSatTpInformations(int satellite) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        List ret;
        try {
            Buffer b = call.init(this, 0, -1473144948);
            b.writeI32(satellite);
            call.setReturnCodecs(getSatTpInformationsReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            // A status byte of 0 or 0x40 passes this check, while 0x03 masks to 3 and throws.
            switch (type & 0x3F) {
            case 0: {
                // The list is returned raw-typed, and its elements are whatever RSatTpInfoCodec
                // decodes.
                ret = (List) satTpInfosCodec.read(b);
                break;
            }
            default: {
                throw new RemoteException("Remote Call Failed.");
            }
        }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return ret;
    }

    public static final Codec[] setSatUserTpInformationReturns = {
      boolCodec
    };

    @Override
    public boolean setSatUserTpInformation(RSatTpInfo info) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        boolean ret;
        try {
            Buffer b = call.init(this, 0, 1451889134);
            satTpInfoCodec.write(info, b);
            call.setReturnCodecs(setSatUserTpInformationReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            switch (type & 0x3F) {
            case 0: {
                // The boolean result follows the status byte and is read directly from the buffer.
                ret = b.readBool();
                break;
            }
            default: {
                throw new RemoteException("Remote Call Failed.");
            }
        }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return ret;
    }

}
