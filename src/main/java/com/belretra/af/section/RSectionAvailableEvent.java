/*
 * Subtype of RSectionFilterEvent that declares no methods of its own.
 */
package com.belretra.af.section;

public interface RSectionAvailableEvent extends RSectionFilterEvent {
}
