/*
 * Integer codes for denied recording and playback, kept in two numbered ranges so the hundreds
 * digit names the operation: 100 to 107 for recording and 200 to 212 for playback.
 */
package com.belretra.af.system;

public interface RCasPrmCodeList {
    /**
     * 100 and 200 are the generic denial codes of their ranges; higher values in each range give a
     * specific reason.
     */
    public static final int errorRecordDenied = (int)100;
    public static final int errorRecordDeniedApppendingDenied = (int)101;
    public static final int errorRecordDeniedBadProfile = (int)102;
    public static final int errorRecordDeniedBadInputCredentials = (int)103;
    public static final int errorRecordDeniedWrongTsid = (int)104;
    public static final int errorRecordDeniedLimitExceeded = (int)105;
    public static final int errorRecordDeniedInvalidTime = (int)106;
    public static final int errorRecordDeniedInvalidEmi = (int)107;
    /**
     * Playback codes start at 200 rather than following 107, which leaves a gap between the
     * ranges. A check such as code / 100 == 2 therefore picks out playback denials, for example
     * 204 / 100 = 2.
     */
    public static final int errorPlaybackDenied = (int)200;
    public static final int errorPlaybackDeniedContentExpired = (int)201;
    public static final int errorPlaybackDeniedInvalidCredentials = (int)202;
    public static final int errorPlaybackDeniedWrongTsid = (int)203;
    public static final int errorPlaybackDeniedLimitExceeded = (int)204;
    public static final int errorPlaybackDeniedInvalidTime = (int)205;
    public static final int errorPlaybackDeniedUnknownStb = (int)206;
    public static final int errorPlaybackDeniedUnknownHomeNetwork = (int)207;
    public static final int errorPlaybackDeniedUnknownNuid = (int)208;
    public static final int errorPlaybackDeniedInvalidEmi = (int)209;
    public static final int errorPlaybackDeniedInvalidKeyProtection = (int)210;
    public static final int errorPlaybackDeniedMissingCredentials = (int)211;
    public static final int errorPlaybackDeniedUnknownHomeDomain = (int)212;
}
