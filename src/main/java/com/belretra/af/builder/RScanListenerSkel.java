/*
 * Receives encoded calls for an RScanListener and forwards them to the wrapped object. Each
 * request starts with a 4-byte method hash; processRequest picks the matching __call_ helper,
 * which decodes arguments in wire order, invokes the listener and sets a void reply. scan reads
 * the same hash and only steps over the arguments. The hash values and argument order must stay
 * identical between scan and the helpers.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.VoidCodec;

import java.util.List;

public class RScanListenerSkel extends Skeleton {

    @Override
    public String getType() {
        return "af.builder.RScanListener";
    }

    @Override
    public long getTag() {
        return -6241654929895851785L;
    }

    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec eventCodec = RScanEventObjectCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec conflictRegionsCodec = new NullableCodec(new ListCodec(RScanConflictRegionCodec.instance));

    public RScanListenerSkel() {}

    public RScanListenerSkel(RScanListener object) {
        this.object = object;
    }

    @Override
    public void scan(Buffer buffer) {
        // The hash is always consumed first; an unknown value throws RemoteException rather than
        // skipping an unknown amount of data.
        int hash = buffer.readI32();
        switch (hash) {
            case -1457670471: // notifyScanConflict
                // Skips the 4-byte type before the nullable region list, the same order
                // __call_notifyScanConflict reads them in.
                buffer.drop(4);
                conflictRegionsCodec.scan(buffer);
                break;
            // Takes no arguments, so nothing follows the hash.
            case -634235147: // notifyScanSaveResultFinished
                break;
            case 2123512081: // notifyScanEvent
                eventCodec.scan(buffer);
                break;
            default:
                throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        int hash = call.buffer.readI32();
        switch (hash) {
            case -1457670471: // notifyScanConflict
                __call_notifyScanConflict(call);
                return;
            case -634235147: // notifyScanSaveResultFinished
                __call_notifyScanSaveResultFinished(call);
                return;
            case 2123512081: // notifyScanEvent
                __call_notifyScanEvent(call);
                return;
        }
        // Reached only when no case matched, since every case returns.
        throw new RemoteException("Method not found");
    }

    private void __call_notifyScanEvent(LocalCall call) {
        Buffer buffer = call.buffer;

        RScanEventObject eventData = (RScanEventObject)eventCodec.read(buffer);

        ((RScanListener)object).notifyScanEvent(eventData);

        // Marks the reply as void; it is set only after the listener returns, so an exception
        // thrown by the listener leaves call untouched.
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_notifyScanSaveResultFinished(LocalCall call) {
        Buffer buffer = call.buffer;
        ((RScanListener)object).notifyScanSaveResultFinished();

        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_notifyScanConflict(LocalCall call) {
        Buffer buffer = call.buffer;
        // Read in the order scanned: type first, then the region list, which may be null.
        int type = buffer.readI32();
        List conflictRegions = (List)conflictRegionsCodec.read(buffer);

        ((RScanListener)object).notifyScanConflict(type, conflictRegions);

        call.codec = voidCodec;
        call.index = 0;
    }
}
