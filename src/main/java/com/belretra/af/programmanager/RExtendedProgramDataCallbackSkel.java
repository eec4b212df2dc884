/*
 * Decodes an incoming call buffer and turns it into a call on a wrapped
 * RExtendedProgramDataCallback. processRequest reads an int method index, then decodes the single
 * nullable string argument and invokes onExtendedDataReceived. scan walks the same argument layout
 * without invoking the target. Both accept only one index and throw RemoteException for any other.
 */
package com.belretra.af.programmanager;

public class RExtendedProgramDataCallbackSkel extends com.belretra.rop.Skeleton {
    public String getType() { return "af.programmanager.RExtendedProgramDataCallback"; }
    public long getTag() { return 4972112084438938180L; }

    /**
     * Shared by scan and the dispatch helper, so both see the same wire form for the argument.
     */
    static final private com.belretra.rop.Codec nullableStringCodec =
        new com.belretra.rop.NullableCodec(com.belretra.rop.StringCodec.instance);

    public RExtendedProgramDataCallbackSkel() { }
    /**
     * Stores the callback in the inherited object field that the dispatch helper casts and calls.
     */
    public RExtendedProgramDataCallbackSkel(RExtendedProgramDataCallback object) {
         super.object = object;
    }

    /**
     * Skips past one request's arguments: after the index it consumes the nullable string, leaving
     * the buffer just beyond the call.
     */
    public void scan(com.belretra.io.Buffer buffer) {
        int index = buffer.readI32();
        switch (index) {
        case -1870351972: 
            nullableStringCodec.scan(buffer);
            break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    public void processRequest(com.belretra.rop.LocalCall call) {
        int index = call.buffer.readI32();
        switch (index) {
        case -1870351972: __call_onExtendedDataReceived(call); break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    /**
     * The argument is fully decoded before the callback runs, and nothing is stored on call
     * because the method returns void.
     */
    private void __call_onExtendedDataReceived(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        java.lang.String extendedProgramData = (java.lang.String) nullableStringCodec.read(buffer);
        ((RExtendedProgramDataCallback) object).onExtendedDataReceived(extendedProgramData);
    }
}
