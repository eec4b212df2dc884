/*
 * Decodes remote calls to an RScreenLockManager and runs them on the wrapped manager.
 * processRequest reads a leading int method id, and each __call_ method decodes its arguments in
 * declared order and calls the manager. For the three methods that return something, it also
 * stores the result, its codec and an index of 0 on the LocalCall. scan reads the same ids but
 * only steps over the argument bytes, calling nothing. The two switches must agree id for id, and
 * any other id throws RemoteException.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public
class RScreenLockManagerSkel extends Skeleton {

    public String getType() { return "af.hostmgr.RScreenLockManager"; }

    public long getTag() { return 1013635495138292037L; }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec screenLockSettingCodec = RScreenLockSettingCodec.instance;

    public RScreenLockManagerSkel() {}

    public RScreenLockManagerSkel(RScreenLockManager o) {
        this.object = o;
    }

    /**
     * Argument widths per id: a bool takes 1 byte, a PIN string is skipped by stringCodec, handler
     * and listener references by interfaceCodec, and a setting by RScreenLockSettingCodec; ids of
     * methods without arguments return at once.
     */
    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        case -1808957796: buf.drop(1); return;
        case -1378019999: stringCodec.scan(buf); return;
        case -1254547381: interfaceCodec.scan(buf); return;
        case -896227639: return;
        case 653683559: return;
        case 737340066: return;
        case 742329169: interfaceCodec.scan(buf); return;
        case 1040373100: return;
        case 1307720719: screenLockSettingCodec.scan(buf); return;
        case 1355297357: interfaceCodec.scan(buf); return;
        case 2131025957: return;
        default: throw new RemoteException("Method not found");
        }
    }

    /**
     * Exactly one int id is read before dispatch, so each __call_ method finds the buffer
     * positioned at its first argument.
     */
    public void processRequest(LocalCall call) {
        Buffer buf = call.buffer;
        switch (buf.readI32()) {
        case -1808957796: __call_setLockState(call); break;
        case -1378019999: __call_unlockWithPin(call); break;
        case -1254547381: __call_removeScreenLockListener(call); break;
        case -896227639: __call_getScreenLockSetting(call); break;
        case 653683559: __call_isLocked(call); break;
        case 737340066: __call_unlock(call); break;
        case 742329169: __call_setScreenLockHandler(call); break;
        case 1040373100: __call_lock(call); break;
        case 1307720719: __call_setScreenLockSetting(call); break;
        case 1355297357: __call_addScreenLockListener(call); break;
        case 2131025957: __call_start(call); break;
        default: throw new RemoteException("Method not found");
        }
    }

    private void __call_start(LocalCall call) {
        Buffer buf = call.buffer;
        ((RScreenLockManager)object).start();
    }

    /**
     * The handler arrives as an interface reference decoded by interfaceCodec; the cast throws
     * ClassCastException if the decoded object is not an RScreenLockHandler.
     */
    private void __call_setScreenLockHandler(LocalCall call) {
        Buffer buf = call.buffer;
        RScreenLockHandler m = (RScreenLockHandler)interfaceCodec.read(buf);
        ((RScreenLockManager)object).setScreenLockHandler(m);
    }

    private void __call_setLockState(LocalCall call) {
        Buffer buf = call.buffer;
        boolean locked = buf.readBool();
        ((RScreenLockManager)object).setLockState(locked);
    }

    /**
     * The listener is decoded the same way as the handler, through interfaceCodec and a cast.
     */
    private void __call_addScreenLockListener(LocalCall call) {
        Buffer buf = call.buffer;
        RScreenLockListener l = (RScreenLockListener)interfaceCodec.read(buf);
        ((RScreenLockManager)object).addScreenLockListener(l);
    }

    private void __call_removeScreenLockListener(LocalCall call) {
        Buffer buf = call.buffer;
        RScreenLockListener l = (RScreenLockListener)interfaceCodec.read(buf);
        ((RScreenLockManager)object).removeScreenLockListener(l);
    }

    private void __call_lock(LocalCall call) {
        Buffer buf = call.buffer;
        ((RScreenLockManager)object).lock();
    }

    private void __call_unlock(LocalCall call) {
        Buffer buf = call.buffer;
        ((RScreenLockManager)object).unlock();
    }

    /**
     * The PIN is read with stringCodec, the same codec scan uses to skip it for this id, and the
     * boolean result is returned with boolCodec.
     */
    private void __call_unlockWithPin(LocalCall call) {
        Buffer buf = call.buffer;
        String pin = (String)stringCodec.read(buf);
        call.value = New.bool(((RScreenLockManager)object).unlockWithPin(pin));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_isLocked(LocalCall call) {
        Buffer buf = call.buffer;
        call.value = New.bool(((RScreenLockManager)object).isLocked());
        call.codec = boolCodec;
        call.index = 0;
    }

    /**
     * There are no arguments to read; the returned setting becomes the reply value with
     * RScreenLockSettingCodec as its codec, whose write casts it to RScreenLockSetting.
     */
    private void __call_getScreenLockSetting(LocalCall call) {
        Buffer buf = call.buffer;
        call.value = ((RScreenLockManager)object).getScreenLockSetting();
        call.codec = screenLockSettingCodec;
        call.index = 0;
    }

    /**
     * One read decodes all seven setting fields, consuming the same 25 bytes that scan drops for
     * this id.
     */
    private void __call_setScreenLockSetting(LocalCall call) {
        Buffer buf = call.buffer;
        RScreenLockSetting s = (RScreenLockSetting)screenLockSettingCodec.read(buf);
        ((RScreenLockManager)object).setScreenLockSetting(s);
    }
}
