/*
 * Controls teletext output: sets the listener, turns it on for a component tag, turns it off, or
 * sends a command.
 */
package com.belretra.af.media;

public interface RTeletextController {

    /**
     *  Set event listener.
     */
    public void setTeletextEventListener(RTeletextEventListener listener);

    public void enableTeletext(int componentTag);

    public void disableTeletext();

    public void control(String cmd, String param);
}
