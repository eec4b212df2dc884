/*
 * Narrows REndOfFilteringEvent without adding any methods; RIncompleteFilteringEventSkel serves it
 * remotely.
 */
package com.belretra.af.section;

public interface RIncompleteFilteringEvent extends REndOfFilteringEvent {
}
