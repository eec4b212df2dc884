/*
 * Dotted field names that a query or sort rule can refer to.
 */
package com.belretra.af.programmanager;

public interface RField {

    String PROGRAM_NAME = "Programme.name";
    String PROGRAM_START_TIME = "Programme.startTime";
    String PROGRAM_ID = "Programme.programmeID";
}
