/*
 * Decodes an onProgramReceived request and passes it to a wrapped RProgramsCallback.
 * processRequest reads an int method index. For the one known index, the helper reads a channel
 * URI string and then a nullable map of string keys to RProgram lists, in that order, before
 * invoking the target. scan consumes the same two arguments, and any other index throws
 * RemoteException.
 */
package com.belretra.af.programmanager;

public class RProgramsCallbackSkel extends com.belretra.rop.Skeleton {
    public String getType() { return "af.programmanager.RProgramsCallback"; }
    public long getTag() { return -6663270888640968731L; }

    static final private com.belretra.rop.Codec stringCodec =
        com.belretra.rop.StringCodec.instance;
    /**
     * Built the same way as nullableProgramMapCodec in RProgramManagerSkel, so maps written by
     * that codec and read by this one share one layout.
     */
    static final private com.belretra.rop.Codec nullableProgramMapCodec =
        new com.belretra.rop.NullableCodec(new com.belretra.rop.MapCodec(com.belretra.rop.StringCodec.instance, new com.belretra.rop.ListCodec(RProgramCodec.instance)));

    public RProgramsCallbackSkel() { }
    public RProgramsCallbackSkel(RProgramsCallback object) {
         super.object = object;
    }

    public void scan(com.belretra.io.Buffer buffer) {
        int index = buffer.readI32();
        switch (index) {
        case 2080106196: 
            stringCodec.scan(buffer);
            nullableProgramMapCodec.scan(buffer);
            break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    public void processRequest(com.belretra.rop.LocalCall call) {
        int index = call.buffer.readI32();
        switch (index) {
        case 2080106196: __call_onProgramReceived(call); break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    private void __call_onProgramReceived(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.lang.String channelUri = (java.lang.String) stringCodec.read(buffer);
        java.util.Map scheduleMap = (java.util.Map) nullableProgramMapCodec.read(buffer);
        ((RProgramsCallback) object).onProgramReceived(channelUri, scheduleMap);
    }
}
