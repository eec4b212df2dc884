/*
 * Checked exception whose text is held in its own public message field, which its codec encodes.
 */
package com.belretra.af.section;

public class RConnectionLostException extends Exception {

	public String message;

	public RConnectionLostException() {
	}

	public RConnectionLostException(String message) {
		this.message = message;
	}

}
