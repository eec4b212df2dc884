/*
 * Checked exception that keeps its text in a public message field; that field is all its codec
 * encodes.
 */
package com.belretra.af.section;

public class RIllegalFilterDefinitionException extends Exception {

	public String message;

	public RIllegalFilterDefinitionException() {
	}

	public RIllegalFilterDefinitionException(String message) {
		this.message = message;
	}

}
