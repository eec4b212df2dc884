/*
 * Checked exception that keeps its text in a public message field, which its codec writes.
 */
package com.belretra.af.section;

public class RFilterResourceException extends Exception {

	public String message;

	public RFilterResourceException() {
	}

	public RFilterResourceException(String message) {
		this.message = message;
	}

}
