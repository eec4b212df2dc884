/*
 * Subtype of RSectionFilterEvent that adds no methods of its own.
 */
package com.belretra.af.section;

public interface REndOfFilteringEvent extends RSectionFilterEvent {
}
