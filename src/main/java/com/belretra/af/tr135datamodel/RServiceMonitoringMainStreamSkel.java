/*
 * Serves RServiceMonitoringMainStream requests. Each request starts with a 32-bit method id. scan
 * skips the request's arguments, and processRequest decodes them, calls the wrapped object and
 * records the result and its codec in the LocalCall. Arguments take four shapes: none, a 4-byte
 * int, a 1-byte boolean or a StringCodec string. The id-to-handler map in processRequest and the
 * id-to-size map in scan must stay in step.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RServiceMonitoringMainStreamSkel extends Skeleton {

    public String getType() { return "af.tr135datamodel.RServiceMonitoringMainStream"; }
    public long getTag() { return 2005674481527446781L; }

    /**
     * One shared codec per result type; the totals and AV stream results use their own struct
     * codecs.
     */
    private final static Codec stringCodec = StringCodec.instance;
    private final static Codec voidCodec = VoidCodec.instance;
    private final static Codec boolCodec = BoolCodec.instance;
    private final static Codec avStreamCodec = RAVStreamCodec.instance;
    private final static Codec i32Codec = I32Codec.instance;
    private final static Codec totalCodec = RServiceMonitoringMainStreamTotalCodec.instance;

    public RServiceMonitoringMainStreamSkel() {}
    /**
     * Each handler casts the inherited object field back to RServiceMonitoringMainStream; the
     * no-arg constructor does not assign that field.
     */
    public RServiceMonitoringMainStreamSkel(RServiceMonitoringMainStream o) { object = o; }

    /**
     * After the id, the four parameterless methods consume nothing. setGmin and the two
     * severe-loss setters drop a 4-byte int, enable drops one byte, and setServiceType skips a
     * string. For example, an enable request spans 5 bytes: 4 for the id and 1 for the flag.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
            case 1341918732:
            case -2923086:
            case -1836748714:
            case -884607117:
                break;
            case -667936907:
            case 982999627:
            case -987580738:
                buffer.drop(4);
                break;
            case 1015588586:
                // This one-byte skip must agree with what readBool consumes in the enable handler.
                buffer.drop(1);
                break;
            case -1917222936:
                stringCodec.scan(buffer);
                break;
            // An unknown id throws RemoteException once the id has already been read.
            default:
                throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case -1836748714: {
                __call_getStatus(call);
                return;
            }
            case 1015588586: {
                __call_enable(call);
                return;
            }
            case -1917222936: {
                __call_setServiceType(call);
                return;
            }
            case 1341918732: {
                __call_getAVStream(call);
                return;
            }
            case -667936907: {
                __call_setGmin(call);
                return;
            }
            case -987580738: {
                __call_setSevereLossMinDistance(call);
                return;
            }
            case 982999627: {
                __call_setSevereLossMinLength(call);
                return;
            }
            case -884607117: {
                __call_resetServiceMonitoringMainStreamTotal(call);
                return;
            }
            case -2923086: {
                __call_getServiceMonitoringMainStreamTotal(call);
                return;
            }
            default:
                throw new RemoteException("Method not found");
        }
    }

    private void __call_getStatus(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RServiceMonitoringMainStream) object).getStatus();
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_enable(LocalCall call) {
        Buffer buffer = call.buffer;
        boolean val = buffer.readBool();
        ((RServiceMonitoringMainStream) object).enable(val);
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_setServiceType(LocalCall call) {
        Buffer buffer = call.buffer;
        // The argument is decoded with the same codec that scan uses to skip it, so both consume
        // the same bytes.
        String val = (String) stringCodec.read(buffer);
        ((RServiceMonitoringMainStream) object).setServiceType(val);
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_getAVStream(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RServiceMonitoringMainStream) object).getAVStream();
        call.codec = avStreamCodec;
        call.index = 0;
    }

    private void __call_setGmin(LocalCall call) {
        Buffer buffer = call.buffer;
        int val = buffer.readI32();
        ((RServiceMonitoringMainStream) object).setGmin(val);
        call.codec = voidCodec;
        call.index = 0;
    }

    /**
     * setSevereLossMinDistance and setSevereLossMinLength take the same 4-byte int shape, so
     * swapping their case labels would call the wrong setter without any decode error.
     */
    private void __call_setSevereLossMinDistance(LocalCall call) {
        Buffer buffer = call.buffer;
        int val = buffer.readI32();
        ((RServiceMonitoringMainStream) object).setSevereLossMinDistance(val);
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_setSevereLossMinLength(LocalCall call) {
        Buffer buffer = call.buffer;
        int val = buffer.readI32();
        ((RServiceMonitoringMainStream) object).setSevereLossMinLength(val);
        call.codec = voidCodec;
        call.index = 0;
    }

    /**
     * The reset takes no arguments and returns nothing; only voidCodec is set.
     */
    private void __call_resetServiceMonitoringMainStreamTotal(LocalCall call) {
        Buffer buffer = call.buffer;
        ((RServiceMonitoringMainStream) object).resetServiceMonitoringMainStreamTotal();
        call.codec = voidCodec;
        call.index = 0;
    }

    /**
     * The totals come back as one object, which totalCodec encodes as a string followed by fifteen
     * ints.
     */
    private void __call_getServiceMonitoringMainStreamTotal(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RServiceMonitoringMainStream) object).getServiceMonitoringMainStreamTotal();
        call.codec = totalCodec;
        call.index = 0;
    }

}
