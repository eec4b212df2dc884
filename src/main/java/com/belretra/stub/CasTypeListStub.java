/*
 * Stub for RCasTypeList that only reports its type name and tag; it declares no remote methods of
 * its own.
 */
package com.belretra.stub;

import com.belretra.af.system.RCasTypeList;
import com.belretra.rop.Stub;

public class CasTypeListStub extends Stub implements RCasTypeList {
	public String __getType() { return "af.system.RCasTypeList"; }
	public long __getTag() { return -6426424095802137473L; }
	
}
