/*
 * Dispatches incoming calls to an RSearchResultCallback. processRequest reads a method identifier,
 * the matching handler decodes the arguments in wire order and invokes the wrapped object, and
 * scan skips the same arguments without decoding them. Unlike the search manager skeleton, each
 * handler then records voidCodec and index 0 on the call once the callback returns.
 */
package com.belretra.af.programmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

import java.util.List;

public class RSearchResultCallbackSkel extends Skeleton {

    public String getType() { return "af.programmanager.RSearchResultCallback"; }
    public long getTag() { return -3393542443959515904L; }

    private static final Codec voidCodec = VoidCodec.instance;

    private static final Codec intCodec = I32Codec.instance;

    /**
     * The programme list may arrive as null; each element is decoded with RProgramCodec.
     */
    private static final Codec programListCodec = new NullableCodec(new ListCodec(RProgramCodec.instance));

    private static final Codec stringCodec = StringCodec.instance;


    public RSearchResultCallbackSkel() {
    }

    public RSearchResultCallbackSkel(RSearchResultCallback object) {
        this.object = object;
    }


    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {

            // onSearchComplete layout: three four-byte ints, then the nullable programme list.
            case -1738013081:
                // queryId
                buffer.drop(4);
                // totalCount
                buffer.drop(4);
                // startIndex
                buffer.drop(4);
                // programs
                programListCodec.scan(buffer);
                break;

            // onSearchError layout: a four-byte query id, then the reason string.
            case -1427585789:
                // queryId
                buffer.drop(4);
                // reason
                stringCodec.scan(buffer);
                break;

            default:
                throw new RemoteException("Method not found");
        }
    }


    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {

            case -1738013081:
                __call_onSearchComplete(call);
                return;

            case -1427585789:
                __call_onSearchError(call);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }


    private void __call_onSearchComplete(LocalCall call) {
        Buffer buffer = call.buffer;
        int in_queryId = buffer.readI32();
        int in_totalCount = buffer.readI32();
        int in_startIndex = buffer.readI32();
        List in_programs = (List)programListCodec.read(buffer);

        ((RSearchResultCallback)object).onSearchComplete(in_queryId, in_totalCount, in_startIndex, in_programs);

        // Set only after the callback returns, so an exception thrown by the callback leaves
        // call.codec and call.index unchanged.
        call.codec = voidCodec;
        call.index = 0;
    }


    private void __call_onSearchError(LocalCall call) {
        Buffer buffer = call.buffer;
        int in_queryId = buffer.readI32();
        String in_reason = (String)stringCodec.read(buffer);

        ((RSearchResultCallback)object).onSearchError(in_queryId, in_reason);

        // Same reply setup as in onSearchComplete, matching the void return of onSearchError.
        call.codec = voidCodec;
        call.index = 0;
    }
}
