/*
 * Identifies a remote RCasCodeList proxy by its type name and fixed tag, with no remote methods of
 * its own.
 */
package com.belretra.stub;

import com.belretra.af.system.RCasCodeList;
import com.belretra.rop.Stub;

public class CasCodeListStub extends Stub implements RCasCodeList
{
	@Override
	public String __getType() {
		return "af.system.RCasCodeList";
	}

	@Override
	public long __getTag() {
		return -4154377397188932393L;
	}

}
