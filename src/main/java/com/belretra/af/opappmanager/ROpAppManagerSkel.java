/*
 * Dispatches remote calls on a wrapped ROpAppManager. processRequest reads a 32-bit method id from
 * the call buffer, decodes that method's arguments in parameter order, and invokes the manager.
 * Eleven ids map one-to-one onto the interface methods, and any other id raises RemoteException.
 * Only requestDownload, requestDownloadWithPath and cancelDownload set a codec and index on the
 * call afterward; the other handlers leave the call unchanged. scan skips the same argument bytes
 * for each id without decoding them.
 */
package com.belretra.af.opappmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class ROpAppManagerSkel extends Skeleton {
    public String getType() {
        return "af.opappmanager.ROpAppManager";
    }
    public long getTag() {
        return 1115472972900276860L;
    }
    /**
     * Listener arguments arrive as interface references; they are decoded with this codec and then
     * cast to ROpAppManagerListener.
     */
    private static final Codec listenerCodec = InterfaceCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec intArrayCodec = I32ArrayCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    public ROpAppManagerSkel() {
    }
    public ROpAppManagerSkel(ROpAppManager object) {
        this.object = object;
    }
    /**
     * Each case must consume exactly what its __call_ method reads: a 4-byte drop for every
     * readI32 and a codec scan for every codec read.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        // setOnOpAppDataListener and removeOnOpAppDataListener each carry a single interface
        // reference.
        case -2054301914:
            listenerCodec.scan(buffer);
            break;
        case -158900335:
            listenerCodec.scan(buffer);
            break;
        case -1200704019:
            buffer.drop(4);
            break;
        // startDiscovery2 carries an int array, whose byte size depends on its contents, so it is
        // skipped through the array codec rather than a fixed drop.
        case 303363830:
            intArrayCodec.scan(buffer);
            break;
        // stopDiscovery has no arguments; requestReboot and stopDownload below are the same.
        case -2053132288:
            break;
        case -1245981122:
            break;
        // requestDownload, and cancelDownload below, both carry carousel id and AIT version as two
        // 4-byte ints.
        case -724024075:
            buffer.drop(4);
            buffer.drop(4);
            break;
        case -240540085:
            stringCodec.scan(buffer);
            break;
        // For requestDownloadWithPath, the two ints come before the path string, matching its
        // parameter order.
        case -1731455228:
            buffer.drop(4);
            buffer.drop(4);
            stringCodec.scan(buffer);
            break;
        case 193923428:
            buffer.drop(4);
            buffer.drop(4);
            break;
        case 1456635776:
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    /**
     * The cases appear in a different order from the interface methods; only the id decides which
     * handler runs.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -2054301914:
            __call_setOnOpAppDataListener(call);
            break;
        case -158900335:
            __call_removeOnOpAppDataListener(call);
            break;
        case -1200704019:
            __call_startDiscovery(call);
            break;
        case 303363830:
            __call_startDiscovery2(call);
            break;
        case -2053132288:
            __call_stopDiscovery(call);
            break;
        case -1245981122:
            __call_requestReboot(call);
            break;
        case -724024075:
            __call_requestDownload(call);
            break;
        case -240540085:
            __call_startDownload(call);
            break;
        case -1731455228:
            __call_requestDownloadWithPath(call);
            break;
        case 193923428:
            __call_cancelDownload(call);
            break;
        case 1456635776:
            __call_stopDownload(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_setOnOpAppDataListener(LocalCall call) {
        Buffer buffer = call.buffer;
        ROpAppManagerListener arg0 = (ROpAppManagerListener) listenerCodec.read(buffer);
        ((ROpAppManager)object).setOnOpAppDataListener(arg0);
    }
    private void __call_removeOnOpAppDataListener(LocalCall call) {
        Buffer buffer = call.buffer;
        ROpAppManagerListener arg0 = (ROpAppManagerListener) listenerCodec.read(buffer);
        ((ROpAppManager)object).removeOnOpAppDataListener(arg0);
    }
    private void __call_startDiscovery(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0 = buffer.readI32();
        ((ROpAppManager)object).startDiscovery(arg0);
    }
    private void __call_startDiscovery2(LocalCall call) {
        Buffer buffer = call.buffer;
        // Example: a call carrying the pids 256 and 512 reaches startDiscovery2 as an int array
        // holding 256 and 512.
        int[] arg0 = (int[]) intArrayCodec.read(buffer);
        ((ROpAppManager)object).startDiscovery2(arg0);
    }
    private void __call_stopDiscovery(LocalCall call) {
        Buffer buffer = call.buffer;
        ((ROpAppManager)object).stopDiscovery();
    }
    /**
     * startDownload takes only a path string, whereas requestDownloadWithPath also takes a
     * carousel id and an AIT version.
     */
    private void __call_startDownload(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0 = (String) stringCodec.read(buffer);
        ((ROpAppManager)object).startDownload(arg0);
    }
    private void __call_stopDownload(LocalCall call) {
        Buffer buffer = call.buffer;
        ((ROpAppManager)object).stopDownload();
    }
    private void __call_requestReboot(LocalCall call) {
        Buffer buffer = call.buffer;
        ((ROpAppManager)object).requestReboot();
    }
    private void __call_requestDownload(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0 = buffer.readI32();
        int arg1 = buffer.readI32();
        ((ROpAppManager)object).requestDownload(arg0, arg1);
        // Unlike most handlers here, this one sets the void codec and index 0 on the call after
        // invoking the manager; requestDownloadWithPath and cancelDownload do the same.
        call.codec = voidCodec;
        call.index = 0;
    }
    private void __call_requestDownloadWithPath(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0 = buffer.readI32();
        int arg1 = buffer.readI32();
        String arg2 = (String) stringCodec.read(buffer);
        ((ROpAppManager)object).requestDownloadWithPath(arg0, arg1, arg2);
        call.codec = voidCodec;
        call.index = 0;
    }
    private void __call_cancelDownload(LocalCall call) {
        Buffer buffer = call.buffer;
        int arg0 = buffer.readI32();
        int arg1 = buffer.readI32();
        ((ROpAppManager)object).cancelDownload(arg0, arg1);
        call.codec = voidCodec;
        call.index = 0;
    }
}
