/*
 * Checked exception that carries its text in a public message field.
 */
package com.belretra.af.system;

public class RInvalidKeyException extends Exception {
    public String message;
    
    public RInvalidKeyException(String message) { this.message = message; }
    public RInvalidKeyException() {};
}
