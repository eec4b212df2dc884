/*
 * Receives a search outcome tagged by query id: either a programme page with a total count, or an
 * error reason.
 */
package com.belretra.af.programmanager;

import java.util.List;

public interface RSearchResultCallback {

    void onSearchComplete( int in_queryId, int in_totalCount, int in_startIndex, List in_programs );

    void onSearchError( int in_queryId, String in_reason );
}
