/*
 * Callback interface: takes a receiver and a message, returns a string result.
 */
package com.belretra.af.messagingsystem;

public interface RMessagingHandler {
    public String onMessage(String receiver, String message);
}
