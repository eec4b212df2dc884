/*
 * Remote stub for RCasPrmCodeList that only reports its type name and tag, with no calls of its
 * own.
 */
package com.belretra.stub;

import com.belretra.af.system.RCasPrmCodeList;
import com.belretra.rop.Stub;

public class CasPrmCodeListStub extends Stub implements RCasPrmCodeList {
    @Override public String __getType() { return "af.system.RCasPrmCodeList"; }
    @Override public long __getTag() { return -891515293049259155L; }
}
