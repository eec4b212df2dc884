/*
 * Forwards setGraphicsHandler to a remote object. It takes a pooled RemoteCall, writes the handler
 * through InterfaceCodec and blocks in syncCall. It then reads a status byte from the same buffer,
 * returning when the status is zero and throwing RemoteException otherwise.
 */
package com.belretra.stub;

public class GraphicsAdapterStub extends com.belretra.rop.Stub implements com.belretra.af.ccdecoder.RGraphicsAdapter {
    public String __getType() { return "af.ccdecoder.RGraphicsAdapter"; }
    public long __getTag() { return 6445070915620331664L; }

    private static final com.belretra.rop.Codec voidCodec = com.belretra.rop.VoidCodec.instance;
    private static final com.belretra.rop.Codec handlerCodec = com.belretra.rop.InterfaceCodec.instance;

    /**
     * The single null entry goes with a method that decodes no result value after a successful
     * call.
     */
    public static final com.belretra.rop.Codec[] setGraphicsHandlerReturnCodecs = {null};
    public void setGraphicsHandler(com.belretra.af.ccdecoder.RGraphicsHandler handler) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 1602457419);
            handlerCodec.write(handler, buf);
            call.setReturnCodecs(setGraphicsHandlerReturnCodecs);
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte decide the outcome, so 0x40 masks to 0 and
            // returns, while 0x41 masks to 1 and throws.
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    return;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }
}
