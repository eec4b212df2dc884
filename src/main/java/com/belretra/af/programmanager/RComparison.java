/*
 * Integer codes naming the comparison operators a query can apply to a field.
 */
package com.belretra.af.programmanager;

public interface RComparison {

    int EQUAL_TO = 0;
    int NOT_EQUAL_TO = 1;
    int GREATER_THAN = 2;
    int GREATER_THAN_OR_EQUAL_TO = 3;
    int LESS_THAN = 4;
    int LESS_THAN_OR_EQUAL_TO = 5;
    int CONTAINS = 6;
}
