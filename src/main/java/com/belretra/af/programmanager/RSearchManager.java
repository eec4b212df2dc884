/*
 * Remote search service. Both methods take a query id, sort rules, a parental rating and paging
 * values, return void, and take an RSearchResultCallback.
 */
package com.belretra.af.programmanager;

import java.util.List;

public interface RSearchManager {

    void searchPrograms( int in_queryId, RQuery in_query, List in_sortRules, List in_returnFields, RRating in_parentalRating, int in_startIndex, int in_maxResults, RSearchResultCallback in_callback );

    void findProgramsFromStream( int in_queryId, String in_serviceDomain, int in_tuningInfoId, List in_sortRules, RRating in_parentalRating, int in_startIndex, int in_maxResults, RSearchResultCallback in_callback );

}
