/*
 * Checked exception that keeps its text in a public message field, which is what its codec sends.
 */
package com.belretra.af.section;

public class RNoDataAvailableException extends Exception {

	public String message;

	public RNoDataAvailableException() {
	}

	public RNoDataAvailableException(String message) {
		this.message = message;
	}

}
