/*
 * Receives a channel URI and a map whose values RProgramsCallbackSkel decodes as RProgram lists.
 */
package com.belretra.af.programmanager;

public interface RProgramsCallback {
    abstract public void onProgramReceived(java.lang.String channelUri, java.util.Map scheduleMap);
}
