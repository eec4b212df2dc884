/*
 * Integer codes for a leaf and for the logical operators AND, OR and NOT.
 */
package com.belretra.af.programmanager;

public interface RQueryType {

    int LEAF = 0;
    int AND = 1;
    int OR = 2;
    int NOT = 3;
}
