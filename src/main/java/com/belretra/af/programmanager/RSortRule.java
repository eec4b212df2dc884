/*
 * One sort key: a field name and whether the ordering is descending; RSortRuleCodec serialises it.
 */
package com.belretra.af.programmanager;

public class RSortRule {

    public String field;
    public boolean descending;

    public RSortRule() {
    }

    public RSortRule( String field, boolean descending) {
        this.field = field;
        this.descending = descending;
    }
}
