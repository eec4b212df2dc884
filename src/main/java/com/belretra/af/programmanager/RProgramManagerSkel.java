/*
 * Decodes an incoming call buffer and invokes the matching method on a wrapped RProgramManager.
 * processRequest reads an int method index and hands the call to one private __call_ helper. That
 * helper decodes the arguments in wire order, calls the target and, for methods with a result,
 * stores the result on call together with the codec that will encode it. scan consumes the same
 * argument layout per index without calling anything. Both switches must list the same indices
 * with the same layouts, and an index missing from either throws RemoteException.
 */
package com.belretra.af.programmanager;

public class RProgramManagerSkel extends com.belretra.rop.Skeleton {
    public String getType() { return "af.programmanager.RProgramManager"; }
    public long getTag() { return -7294310917401883081L; }

    /**
     * Reads and scans interface references for listener and callback arguments; each read result
     * is cast to the expected interface type.
     */
    static final private com.belretra.rop.Codec interfaceCodec =
        com.belretra.rop.InterfaceCodec.instance;
    static final private com.belretra.rop.Codec nullableProgramListCodec =
        new com.belretra.rop.NullableCodec(new com.belretra.rop.ListCodec(RProgramCodec.instance));
    static final private com.belretra.rop.Codec stringCodec =
        com.belretra.rop.StringCodec.instance;
    static final private com.belretra.rop.Codec longCodec =
        com.belretra.rop.I64Codec.instance;
    /**
     * Result codec for the multi-channel lookups: a map from string keys to lists of RProgram,
     * wrapped in NullableCodec.
     */
    static final private com.belretra.rop.Codec nullableProgramMapCodec =
        new com.belretra.rop.NullableCodec(new com.belretra.rop.MapCodec(com.belretra.rop.StringCodec.instance, new com.belretra.rop.ListCodec(RProgramCodec.instance)));
    /**
     * Channel URI list arguments use this bare list codec, whereas every result codec here is
     * wrapped in NullableCodec.
     */
    static final private com.belretra.rop.Codec stringListCodec =
        new com.belretra.rop.ListCodec(com.belretra.rop.StringCodec.instance);
    static final private com.belretra.rop.Codec nullableStringCodec =
        new com.belretra.rop.NullableCodec(com.belretra.rop.StringCodec.instance);
    static final private com.belretra.rop.Codec nullableI32ArrayCodec =
        new com.belretra.rop.NullableCodec(com.belretra.rop.I32ArrayCodec.instance);
    static final private com.belretra.rop.Codec intCodec =
        com.belretra.rop.I32Codec.instance;
    /**
     * Result codec for getEntirePrivateDescriptors: a list of int arrays.
     */
    static final private com.belretra.rop.Codec nullableI32ArrayListCodec =
        new com.belretra.rop.NullableCodec(new com.belretra.rop.ListCodec(com.belretra.rop.I32ArrayCodec.instance));

    public RProgramManagerSkel() { }
    /**
     * Stores the manager in the inherited object field that every __call_ helper casts to
     * RProgramManager.
     */
    public RProgramManagerSkel(RProgramManager object) {
         super.object = object;
    }

    /**
     * Advances past one call's arguments without decoding them into objects. Each case must mirror
     * the read order of the helper that processRequest picks for the same index, with drop(8) for
     * each long and drop(4) for each int.
     */
    public void scan(com.belretra.io.Buffer buffer) {
        int index = buffer.readI32();
        switch (index) {
        case 1030569590: 
            interfaceCodec.scan(buffer);
            break;
        case 741559875: 
            interfaceCodec.scan(buffer);
            break;
        // getPrograms layout: a string followed by two longs, startTime and endTime.
        case -1018728122: 
            stringCodec.scan(buffer);
            buffer.drop(8);
            buffer.drop(8);
            break;
        case -865964574: 
            stringListCodec.scan(buffer);
            buffer.drop(8);
            buffer.drop(8);
            break;
        case -1367146808: 
            stringCodec.scan(buffer);
            break;
        case 11186852: 
            stringListCodec.scan(buffer);
            break;
        // getProgramsAsync layout: reuuid string, channel URI list, two longs, then the callback
        // interface reference.
        case 674300525: 
            stringCodec.scan(buffer);
            stringListCodec.scan(buffer);
            buffer.drop(8);
            buffer.drop(8);
            interfaceCodec.scan(buffer);
            break;
        case 557644550: 
            stringCodec.scan(buffer);
            stringCodec.scan(buffer);
            interfaceCodec.scan(buffer);
            break;
        case -1768978558: 
            stringCodec.scan(buffer);
            stringCodec.scan(buffer);
            break;
        // getPrivateDescriptor takes three ints: pid, tableId and descriptorTag.
        case -1071474300: 
            buffer.drop(4);
            buffer.drop(4);
            buffer.drop(4);
            break;
        case -126638507: 
            buffer.drop(4);
            buffer.drop(4);
            break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    /**
     * The index is the first int in the buffer, so each helper starts decoding right after it; an
     * unknown index throws RemoteException before any argument is read.
     */
    public void processRequest(com.belretra.rop.LocalCall call) {
        int index = call.buffer.readI32();
        switch (index) {
        case 1030569590: __call_addProgramScheduleUpdateListener(call); break;
        case 741559875: __call_removeProgramScheduleUpdateListener(call); break;
        case -1018728122: __call_getPrograms(call); break;
        case -865964574: __call_getMultiPrograms(call); break;
        case -1367146808: __call_getPresentPrograms(call); break;
        case 11186852: __call_getMultiPresentPrograms(call); break;
        case 674300525: __call_getProgramsAsync(call); break;
        case 557644550: __call_getExtendedProgramDataAsync(call); break;
        case -1768978558: __call_getExtendedProgramData(call); break;
        case -1071474300: __call_getPrivateDescriptor(call); break;
        case -126638507: __call_getEntirePrivateDescriptors(call); break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    private void __call_addProgramScheduleUpdateListener(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        com.belretra.af.programmanager.RProgramScheduleUpdateListener listener = (com.belretra.af.programmanager.RProgramScheduleUpdateListener) interfaceCodec.read(buffer);
        ((RProgramManager) object).addProgramScheduleUpdateListener(listener);
    }

    private void __call_removeProgramScheduleUpdateListener(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        com.belretra.af.programmanager.RProgramScheduleUpdateListener listener = (com.belretra.af.programmanager.RProgramScheduleUpdateListener) interfaceCodec.read(buffer);
        ((RProgramManager) object).removeProgramScheduleUpdateListener(listener);
    }

    /**
     * Decodes channelUri and then two longs, calls getPrograms and leaves the list on call.value
     * for nullableProgramListCodec to encode; every helper with a result sets the same three call
     * fields.
     */
    private void __call_getPrograms(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.lang.String channelUri = (java.lang.String) stringCodec.read(buffer);
        long startTime = buffer.readI64();
        long endTime = buffer.readI64();
        call.value = ((RProgramManager) object).getPrograms(channelUri, startTime, endTime);
        call.codec = nullableProgramListCodec;
        call.index = 0;
    }

    /**
     * Same shape as __call_getPrograms but takes a URI list argument; the returned map is encoded
     * by nullableProgramMapCodec.
     */
    private void __call_getMultiPrograms(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.util.List channelUris = (java.util.List) stringListCodec.read(buffer);
        long startTime = buffer.readI64();
        long endTime = buffer.readI64();
        call.value = ((RProgramManager) object).getMultiPrograms(channelUris, startTime, endTime);
        call.codec = nullableProgramMapCodec;
        call.index = 0;
    }

    /**
     * Single-channel present-time lookup that shares the program list result codec with
     * getPrograms.
     */
    private void __call_getPresentPrograms(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.lang.String channelUri = (java.lang.String) stringCodec.read(buffer);
        call.value = ((RProgramManager) object).getPresentPrograms(channelUri);
        call.codec = nullableProgramListCodec;
        call.index = 0;
    }

    private void __call_getMultiPresentPrograms(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.util.List channelUris = (java.util.List) stringListCodec.read(buffer);
        call.value = ((RProgramManager) object).getMultiPresentPrograms(channelUris);
        call.codec = nullableProgramMapCodec;
        call.index = 0;
    }

    /**
     * Sets nothing on call because the target returns void; the decoded callback reference goes to
     * the target along with reuuid.
     */
    private void __call_getProgramsAsync(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.lang.String reuuid = (java.lang.String) stringCodec.read(buffer);
        java.util.List channelUris = (java.util.List) stringListCodec.read(buffer);
        long startTime = buffer.readI64();
        long endTime = buffer.readI64();
        // The interfaceCodec result is cast to RProgramsCallback, so a non-null reference of
        // another type fails here with ClassCastException.
        com.belretra.af.programmanager.RProgramsCallback callback = (com.belretra.af.programmanager.RProgramsCallback) interfaceCodec.read(buffer);
        ((RProgramManager) object).getProgramsAsync(reuuid, channelUris, startTime, endTime, callback);
    }

    /**
     * Both strings are read with the bare string codec, while the returned string goes out through
     * the nullable string codec.
     */
    private void __call_getExtendedProgramData(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.lang.String channelUri = (java.lang.String) stringCodec.read(buffer);
        java.lang.String eventId = (java.lang.String) stringCodec.read(buffer);
        call.value = ((RProgramManager) object).getExtendedProgramData(channelUri, eventId);
        call.codec = nullableStringCodec;
        call.index = 0;
    }

    /**
     * Argument order is channelUri, eventId, then the callback reference, matching the scan case
     * for the same index.
     */
    private void __call_getExtendedProgramDataAsync(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.lang.String channelUri = (java.lang.String) stringCodec.read(buffer);
        java.lang.String eventId = (java.lang.String) stringCodec.read(buffer);
        com.belretra.af.programmanager.RExtendedProgramDataCallback callback = (com.belretra.af.programmanager.RExtendedProgramDataCallback) interfaceCodec.read(buffer);
        ((RProgramManager) object).getExtendedProgramDataAsync(channelUri, eventId, callback);
    }

    /**
     * Reads the three ints in the order pid, tableId, descriptorTag; the int[] result is encoded
     * with nullableI32ArrayCodec.
     */
    private void __call_getPrivateDescriptor(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        int pid = buffer.readI32();
        int tableId = buffer.readI32();
        int descriptorTag = buffer.readI32();
        call.value = ((RProgramManager) object).getPrivateDescriptor(pid, tableId, descriptorTag);
        call.codec = nullableI32ArrayCodec;
        call.index = 0;
    }

    /**
     * Like __call_getPrivateDescriptor but without descriptorTag; the list of int arrays it
     * returns uses nullableI32ArrayListCodec.
     */
    private void __call_getEntirePrivateDescriptors(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        int pid = buffer.readI32();
        int tableId = buffer.readI32();
        call.value = ((RProgramManager) object).getEntirePrivateDescriptors(pid, tableId);
        call.codec = nullableI32ArrayListCodec;
        call.index = 0;
    }
}
