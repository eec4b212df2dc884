/*
 * Integer identifiers for the supported conditional-access systems, numbered consecutively from 0
 * (typeMediaGuard) to 9 (typeAlti), with typeCI at 8.
 */
package com.belretra.af.system;

public interface RCasTypeList {
    public static final int typeMediaGuard = (int)0;
    public static final int typeViaccess = (int)1;
    public static final int typeIrdeto = (int)2;
    public static final int typeConax = (int)3;
    public static final int typeCryptoworks = (int)4;
    public static final int typeNagraVision = (int)5;
    public static final int typeNds = (int)6;
    public static final int typeVerimatrix = (int)7;
    public static final int typeCI = (int)8;
    public static final int typeAlti = (int)9;
}
