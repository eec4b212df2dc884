/*
 * Checked exception whose text sits in a public message field, which its codec encodes.
 */
package com.belretra.af.section;

public class RInvalidSourceException extends Exception {

	public String message;

	public RInvalidSourceException() {
	}

	public RInvalidSourceException(String message) {
		this.message = message;
	}

}
