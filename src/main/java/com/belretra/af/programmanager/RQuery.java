/*
 * Plain data holder for one search query: two int codes, field and value strings, and a list
 * ownQueries that RQueryCodec encodes as nested RQuery values, so queries form a tree.
 */
package com.belretra.af.programmanager;

import java.util.List;

public class RQuery {

    public int type;
    public int comparison;
    public String field;
    public String value;
    public List ownQueries;

    public RQuery() {
    }

    public RQuery( int type, int comparison, String field, String value, List ownQueries) {
        this.type = type;
        this.comparison = comparison;
        this.field = field;
        this.value = value;
        this.ownQueries = ownQueries;
    }
}
