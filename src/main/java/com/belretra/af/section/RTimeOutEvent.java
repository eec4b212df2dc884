/*
 * Marks an end-of-filtering event caused by a timeout; it declares no methods.
 */
package com.belretra.af.section;

public interface RTimeOutEvent extends REndOfFilteringEvent {
}
