/*
 * Remote manager that creates messaging services and sends a message to a receiver.
 */
package com.belretra.af.messagingsystem;

public interface RMessagingManager {
    public RMessagingService createMessagingService();
    public String sendMessage(String receiver, String message);
}
