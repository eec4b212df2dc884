/*
 * Receives calls for RSearchManager, decodes their arguments from the call buffer and invokes the
 * wrapped object. processRequest reads a method identifier and dispatches to a private handler,
 * which reads each argument in declared order with the shared static codecs before calling the
 * matching interface method. scan accepts the same identifiers and steps over the same arguments
 * without decoding them. The argument order in scan, in each handler and in the interface must
 * stay identical, since each read starts where the previous one stopped.
 */
package com.belretra.af.programmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RSearchManagerSkel extends Skeleton {

    public String getType() { return "af.programmanager.RSearchManager"; }
    public long getTag() { return 2122625818154084523L; }

    private static final Codec intCodec = I32Codec.instance;

    /**
     * The query, the sort rule list and the rating may each arrive as null; the returned fields
     * list and the service domain string are not wrapped in NullableCodec.
     */
    private static final Codec queryCodec = new NullableCodec(RQueryCodec.instance);

    private static final Codec sortRuleListCodec = new NullableCodec(new ListCodec(RSortRuleCodec.instance));

    private static final Codec stringListCodec = new ListCodec(StringCodec.instance);

    private static final Codec ratingCodec = new NullableCodec(RRatingCodec.instance);

    /**
     * Decodes the callback argument, which the handlers cast to RSearchResultCallback.
     */
    private static final Codec callbackCodec = InterfaceCodec.instance;

    private static final Codec stringCodec = StringCodec.instance;


    public RSearchManagerSkel() {
    }

    public RSearchManagerSkel(RSearchManager object) {
        this.object = object;
    }


    /**
     * Advances the buffer past one request's arguments, choosing the layout by the method
     * identifier read first; an unknown identifier throws RemoteException.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {

            // Layout of the searchPrograms arguments; plain ints are skipped as four bytes each.
            case -901627300:
                // queryId
                buffer.drop(4);
                // query
                queryCodec.scan(buffer);
                // sortRules
                sortRuleListCodec.scan(buffer);
                // returnFields
                stringListCodec.scan(buffer);
                // parentalRating
                ratingCodec.scan(buffer);
                // startIndex
                buffer.drop(4);
                // maxResults
                buffer.drop(4);
                // callback
                callbackCodec.scan(buffer);
                break;

            // Layout of the findProgramsFromStream arguments, which replace the query and returned
            // fields with a service domain string and a tuning info id.
            case 316516355:
                // queryId
                buffer.drop(4);
                // serviceDomain
                stringCodec.scan(buffer);
                // tuningInfoId
                buffer.drop(4);
                // sortRules
                sortRuleListCodec.scan(buffer);
                // parentalRating
                ratingCodec.scan(buffer);
                // startIndex
                buffer.drop(4);
                // maxResults
                buffer.drop(4);
                // callback
                callbackCodec.scan(buffer);
                break;

            default:
                throw new RemoteException("Method not found");
        }
    }


    /**
     * Reads the method identifier and hands the rest of the buffer to the handler; these
     * identifiers must match the ones in scan.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {

            case -901627300:
                __call_searchPrograms(call);
                return;

            case 316516355:
                __call_findProgramsFromStream(call);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }


    /**
     * Decodes the searchPrograms arguments in wire order, then calls the object given to the
     * constructor.
     */
    private void __call_searchPrograms(LocalCall call) {
        Buffer buffer = call.buffer;
        int in_queryId = buffer.readI32();
        RQuery in_query = (RQuery)queryCodec.read(buffer);
        List in_sortRules = (List)sortRuleListCodec.read(buffer);
        List in_returnFields = (List)stringListCodec.read(buffer);
        RRating in_parentalRating = (RRating)ratingCodec.read(buffer);
        int in_startIndex = buffer.readI32();
        int in_maxResults = buffer.readI32();
        RSearchResultCallback in_callback = (RSearchResultCallback)callbackCodec.read(buffer);

        ((RSearchManager)object).searchPrograms(in_queryId, in_query, in_sortRules, in_returnFields, in_parentalRating, in_startIndex, in_maxResults, in_callback);
    }


    /**
     * Same pattern for findProgramsFromStream; each read here must pair with a skip in the second
     * scan case.
     */
    private void __call_findProgramsFromStream(LocalCall call) {
        Buffer buffer = call.buffer;
        int in_queryId = buffer.readI32();
        String in_serviceDomain = (String)stringCodec.read(buffer);
        int in_tuningInfoId = buffer.readI32();
        List in_sortRules = (List)sortRuleListCodec.read(buffer);
        RRating in_parentalRating = (RRating)ratingCodec.read(buffer);
        int in_startIndex = buffer.readI32();
        int in_maxResults = buffer.readI32();
        RSearchResultCallback in_callback = (RSearchResultCallback)callbackCodec.read(buffer);

        ((RSearchManager)object).findProgramsFromStream(in_queryId, in_serviceDomain, in_tuningInfoId, in_sortRules, in_parentalRating, in_startIndex, in_maxResults, in_callback);
    }
}
