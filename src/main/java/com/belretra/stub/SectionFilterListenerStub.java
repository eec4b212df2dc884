/*
 * Forwards a section filter event to a remote listener without waiting. The event is serialized
 * through InterfaceCodec into a pooled RemoteCall, sent with asyncCall, and the call is returned
 * to the pool in the finally block only when its isDone flag is set.
 */
package com.belretra.stub;

public class SectionFilterListenerStub extends com.belretra.rop.Stub implements com.belretra.af.section.RSectionFilterListener {
    public String __getType() { return "af.section.RSectionFilterListener"; }
    public long __getTag() { return 6760638010935399377L; }

    private static final com.belretra.rop.Codec eventCodec = com.belretra.rop.InterfaceCodec.instance;

    public void onSectionFilterEvent(com.belretra.af.section.RSectionFilterEvent event) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 128, 143277187);
            eventCodec.write(event, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }
}
