/*
 * Decodes encoded requests for an RHostManager and invokes them on the wrapped object. Each
 * request starts with a 32-bit method id followed by that method's arguments. scan reads the id
 * and skips the arguments by fixed drops or codec scans, while processRequest reads the id and
 * hands the call to a private __call_ helper. Helpers for methods with a result do not write to
 * the buffer: they store the result on the LocalCall together with the codec that will encode it,
 * boxing primitives through New. The two switches must list the same ids with matching argument
 * sizes.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RHostManagerSkel extends Skeleton {
    @Override
    public String getType() {
        return "af.hostmgr.RHostManager";
    }

    @Override
    public long getTag() {
        return -6010509823081140060L;
    }

//----------------------------------------------------------------------------

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    /**
     * Both listener arguments are skipped and read through this one wrapped codec, so the two
     * listener registrations share the same encoding.
     */
    private static final Codec listenerCodec = new NullableCodec(InterfaceCodec.instance);
    /**
     * byteArrayCodec encodes the getEdid result, and stringCodec reads and skips the
     * displayFrontPanel message; neither has a fixed size.
     */
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;

//----------------------------------------------------------------------------

    public RHostManagerSkel() {
    }

    /**
     * Stores the manager that every helper casts to RHostManager; any other type in object makes
     * dispatch throw ClassCastException.
     */
    public RHostManagerSkel(RHostManager object) {
        this.object = object;
    }

//----------------------------------------------------------------------------

    @Override
    public void scan(Buffer buffer) {
        // Fixed-size arguments are skipped by byte count: 4 for each int (setPowerMode,
        // notifyPowerMode, setVolumeLevel, reboot1) and 1 for each boolean (setMute,
        // setMacrovision). Methods without arguments skip nothing.
        switch (buffer.readI32()) {
        case 454294261:  // setPowerMode
            buffer.drop(4);
            return;

        case 736289999:  // notifyPowerMode
            buffer.drop(4);
            return;

        case -1310507762:  // setPowerModeChangeListener
            // Listener arguments vary in length, so the codec's scan must advance past them; the
            // call helpers read them through the same codec.
            listenerCodec.scan(buffer);
            return;

        case -1735464614:  // setSystemEventListener
            listenerCodec.scan(buffer);
            return;

        case -2393435:  // setBootCompleted
            return;

        case 1482949148:  // getEdid
            return;

        case -1164764669:  // displayFrontPanel
            // The message length is only known from its encoding, so the string codec performs the
            // skip.
            stringCodec.scan(buffer);
            return;

        case 941801976:  // setVolumeLevel
            buffer.drop(4);
            return;

        case 1276340231:  // getMaxVolumeLevel
            return;

        case 1185152819:  // getMinVolumeLevel
            return;

        case -499624886:  // getVolumeLevel
            return;

        case 1888752447:  // setMute
            // One byte, matching the single readBool in __call_setMute.
            buffer.drop(1);
            return;

        case -456428289:  // isMute
            return;

        case 1260668200:  // reboot
            return;

        case -1301068514:  // reboot1
            // reboot1 takes an int flag, read by readI32 in __call_reboot1, so four bytes are
            // dropped.
            buffer.drop(4);
            return;

        case 403791566:  // getPowerMode
            return;

        case 753405894:  // setMacrovision
            buffer.drop(1);
            return;

        case 301504745:  // isEnabledMacrovision
            return;
        
        default:
            // Unknown ids throw RemoteException; only the four id bytes have been consumed at that
            // point.
            throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        // Case order carries no meaning; each id maps to one helper, which reads its arguments
        // from the buffer position right after the id.
        switch (call.buffer.readI32()) {
        case 454294261:  // setPowerMode
            __call_setPowerMode(call);
            return;

        case 736289999:  // notifyPowerMode
            __call_notifyPowerMode(call);
            return;

        case -1310507762:  // setPowerModeChangeListener
            __call_setPowerModeChangeListener(call);
            return;

        case -1735464614:  // setSystemEventListener
            __call_setSystemEventListener(call);
            return;

        case -2393435:  // setBootCompleted
            __call_setBootCompleted(call);
            return;

        case 1482949148:  // getEdid
            __call_getEdid(call);
            return;

        case -1164764669:  // displayFrontPanel
            __call_displayFrontPanel(call);
            return;

        case 941801976:  // setVolumeLevel
            __call_setVolumeLevel(call);
            return;

        case 1276340231:  // getMaxVolumeLevel
            __call_getMaxVolumeLevel(call);
            return;

        case 1185152819:  // getMinVolumeLevel
            __call_getMinVolumeLevel(call);
            return;

        case -499624886:  // getVolumeLevel
            __call_getVolumeLevel(call);
            return;

        case 1888752447:  // setMute
            __call_setMute(call);
            return;

        case -456428289:  // isMute
            __call_isMute(call);
            return;

        case 1260668200:  // reboot
            __call_reboot(call);
            return;

        case -1301068514:  // reboot1
            __call_reboot1(call);
            return;

        case 403791566:  // getPowerMode
            __call_getPowerMode(call);
            return;

        case 753405894:  // setMacrovision
            __call_setMacrovision(call);
            return;

        case 301504745:  // isEnabledMacrovision
            __call_isEnabledMacrovision(call);
            return;

        
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_reboot(LocalCall call) {
    	Buffer buffer = call.buffer;
     ((RHostManager) object).reboot();
    }
    
    private void __call_reboot1(LocalCall call) {
        // Reads straight from the call buffer, which processRequest has already advanced past the
        // id.
        int forced = call.buffer.readI32();
     ((RHostManager) object).reboot1(forced);
    }

    private void __call_getPowerMode(LocalCall call) {
    	Buffer buffer = call.buffer;
        // The int is boxed with New.i32 and paired with intCodec; nothing is written to the buffer
        // here.
        call.value = New.i32(((RHostManager) object).getPowerMode());
        call.codec = intCodec;
        call.index = 0;
     }

    private void __call_setPowerMode(LocalCall call) {
        int mode = call.buffer.readI32();
        // The boolean returned by setPowerMode becomes the reply, boxed with New.bool.
        call.value = New.bool(((RHostManager) object).setPowerMode(mode));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_notifyPowerMode(LocalCall call) {
        // Same 4-byte mode argument as setPowerMode, but there is no result, so no value or codec
        // is set on the call.
        int mode = call.buffer.readI32();
        ((RHostManager) object).notifyPowerMode(mode);
    }

    private void __call_setPowerModeChangeListener(LocalCall call) {
        Buffer buffer = call.buffer;
        // A null reference passes the cast unchanged; any non-null object must implement
        // RPowerModeChangeListener, or the cast throws ClassCastException.
        RPowerModeChangeListener listener = (RPowerModeChangeListener) listenerCodec.read(buffer);

        ((RHostManager) object).setPowerModeChangeListener(listener);
    }

    private void __call_setSystemEventListener(LocalCall call) {
        Buffer buffer = call.buffer;
        // Decoded with the same codec as the power-mode listener, so both listener slots are read
        // alike.
        RSystemEventListener listener = (RSystemEventListener) listenerCodec.read(buffer);

        ((RHostManager) object).setSystemEventListener(listener);
    }

    private void __call_getEdid(LocalCall call) {
        Buffer buffer = call.buffer;
        // The EDID byte array is stored as returned and encoded later by byteArrayCodec.
        call.value = ((RHostManager) object).getEdid();
        call.codec = byteArrayCodec;
        call.index = 0;
    }

    private void __call_displayFrontPanel(LocalCall call) {
        Buffer buffer = call.buffer;
        // Decoded with stringCodec, the same codec scan uses to skip the message.
        String message = (String) stringCodec.read(buffer);

        ((RHostManager) object).displayFrontPanel(message);
    }

    private void __call_setVolumeLevel(LocalCall call) {
        int volumeLevel = call.buffer.readI32();
        // The level is passed on without any check here; success comes back as a boolean. The
        // bounds are exposed separately through getMinVolumeLevel and getMaxVolumeLevel.
        call.value = New.bool(((RHostManager) object).setVolumeLevel(volumeLevel));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getVolumeLevel(LocalCall call) {
        Buffer buffer = call.buffer;
        // Current level, boxed and encoded as an int like the min and max queries.
        call.value = New.i32(((RHostManager) object).getVolumeLevel());
        call.codec = intCodec;
        call.index = 0;
    }

    private void __call_setMute(LocalCall call) {
        // The flag is read with readBool, and the boolean result is returned through boolCodec.
        boolean on = call.buffer.readBool();
        call.value = New.bool(((RHostManager) object).setMute(on));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_isMute(LocalCall call) {
        Buffer buffer = call.buffer;
        // Mute state is returned as a boxed boolean with no argument read.
        call.value = New.bool(((RHostManager) object).isMute());
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getMinVolumeLevel(LocalCall call) {
        Buffer buffer = call.buffer;
        // Lower bound of the volume range, returned as a boxed int.
        call.value = New.i32(((RHostManager) object).getMinVolumeLevel());
        call.codec = intCodec;
        call.index = 0;
    }

    private void __call_getMaxVolumeLevel(LocalCall call) {
        Buffer buffer = call.buffer;
        // Upper bound of the volume range, returned as a boxed int.
        call.value = New.i32(((RHostManager) object).getMaxVolumeLevel());
        call.codec = intCodec;
        call.index = 0;
    }

    private void __call_setBootCompleted(LocalCall call) {
        // No arguments and no result, so only the id was read for this request.
        Buffer buffer = call.buffer;
        ((RHostManager) object).setBootCompleted();
    }

    private void __call_setMacrovision(LocalCall call) {
        // One-byte flag in, boolean result out, following the same shape as setMute.
        boolean enable = call.buffer.readBool();
        call.value = New.bool(((RHostManager) object).setMacrovision(enable));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_isEnabledMacrovision(LocalCall call) {
        Buffer buffer = call.buffer;
        // Returns the current macrovision flag as a boxed boolean.
        call.value = New.bool(((RHostManager) object).isEnabledMacrovision());
        call.codec = boolCodec;
        call.index = 0;
    }
}
