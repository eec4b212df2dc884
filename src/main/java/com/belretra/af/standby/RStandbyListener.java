/*
 * Callback contract through which implementers are told of a low-power status change, passed as an
 * integer code.
 */
package com.belretra.af.standby;

public interface RStandbyListener {
    public void lowPowerStatusChanged(int status);
}
