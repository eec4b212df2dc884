/*
 * Remote contract for the conditional-access system. It covers reading system information as a
 * map, adding and removing event listeners, changing and verifying PIN codes with or without a
 * code type and group, counting codes per type, factory reset and termination.
 */
package com.belretra.af.system;

import java.util.Map;

public interface RCasSystem {
    public Map getCasSystemInformation();
    public void addCasEventListener(RCasEventListener listener);
    public void removeCasEventListener(RCasEventListener listener);
    public boolean setPincode(String oldCode, String newCode);
    public boolean setPincode2(int codeType, int groupId, String oldCode, String newCode);
    public boolean verifyPincode(String code);
    public boolean verifyPincode2(int codeType, int groupId, String code);
    public int getPincodeCount(int codeType);
    public boolean factoryReset();
    public boolean terminate();
}
