/*
 * Remote font type that supplies only its type name and tag and declares no calls of its own.
 */
package com.belretra.stub;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.rop.Stub;

public class FontStub extends Stub implements RFont {
    @Override
    public String __getType() {
        return "af.ccdecoder.RFont";
    }
    @Override
    public long __getTag() {
        return 8283089115338065362L;
    }
}
