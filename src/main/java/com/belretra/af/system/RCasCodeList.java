/*
 * Shared integer result codes for conditional-access operations, numbered consecutively from 0 to
 * 29. They fall into groups: general access results, smart-card states, key states, and lookup or
 * connection outcomes.
 */
package com.belretra.af.system;

public interface RCasCodeList {
    /**
     * 0 is the general success code, and every other value here is non-zero, so a plain zero test
     * only matches errorOK.
     */
    public static final int errorOK = (int)0;
    public static final int errorNotAvailable = (int)1;
    public static final int errorBlackOut = (int)2;
    public static final int errorDenied = (int)3;
    public static final int errorDeniedButPreview = (int)4;
    public static final int errorDeniedForParentalRating = (int)5;
    public static final int errorDeniedButPPT = (int)6;
    public static final int errorDeniedNoValidCredit = (int)7;
    public static final int errorDeniedCopyProtected = (int)8;
    /**
     * Codes 9 to 19 describe smart-card states. errorSmartCardOK (19) sits inside this group, so
     * not every code in the list reports a failure.
     */
    public static final int errorSmartCardRemoved = (int)9;
    public static final int errorSmartCardComError = (int)10;
    public static final int errorSmartCardMute = (int)11;
    public static final int errorSmartCardInvalid = (int)12;
    public static final int errorSmartCardBlacklisted = (int)13;
    public static final int errorSmartCardSuspended = (int)14;
    public static final int errorSmartCardNeverPaired = (int)15;
    public static final int errorSmartCardNotPaired = (int)16;
    public static final int errorSmartCardExpired = (int)17;
    public static final int errorSmartCardNotCertified = (int)18;
    public static final int errorSmartCardOK = (int)19;
    /**
     * Codes 20 to 25 describe key status. Codes 26 to 29 cover a missing CAS id, a failed
     * connection, errorFree and a catch-all errorUnknown, the highest value.
     */
    public static final int errorKeyStatusExpired = (int)20;
    public static final int errorKeyStatusBeforeValidityPeriod = (int)21;
    public static final int errorKeyStatusNotEntitled = (int)22;
    public static final int errorKeyStatusNotPresent = (int)23;
    public static final int errorKeyStatusDenideByUser = (int)24;
    public static final int errorKeyStatusInvalid = (int)25;
    public static final int errorNotFoundCasid = (int)26;
    public static final int errorConnectionFailed = (int)27;
    public static final int errorFree = (int)28;
    public static final int errorUnknown = (int)29;
}
