/*
 * Checked exception that keeps its text in a public message field, which is the only thing its
 * codec encodes.
 */
package com.belretra.af.section;

public class RFilteringInterruptedException extends Exception {

	public String message;

	public RFilteringInterruptedException() {
	}

	public RFilteringInterruptedException(String message) {
		this.message = message;
	}

}
