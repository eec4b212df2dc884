/*
 * Defines the program-guide service: synchronous lookups of programs by channel and time range or
 * for the present time, asynchronous variants that take RProgramsCallback or
 * RExtendedProgramDataCallback, schedule-update listener registration, and private-descriptor
 * queries by pid and table. RProgramManagerSkel decodes incoming calls and invokes these methods
 * on an implementation.
 */
package com.belretra.af.programmanager;

public interface RProgramManager {
    public static final java.lang.String CONTENT_URI = "content://content.linear/program";
    public static final java.lang.String AUDIO_MONO = "MONO";
    public static final java.lang.String AUDIO_STRERO = "STRERO";
    public static final java.lang.String AUDIO_AC3 = "AC3";
    public static final java.lang.String AUDIO_AAC = "AAC";
    abstract public void addProgramScheduleUpdateListener(com.belretra.af.programmanager.RProgramScheduleUpdateListener listener);
    abstract public void removeProgramScheduleUpdateListener(com.belretra.af.programmanager.RProgramScheduleUpdateListener listener);
    /**
     * Raw List and Map types; the skeleton encodes list results with RProgramCodec elements and
     * map results as string keys mapped to program lists.
     */
    abstract public java.util.List getPrograms(java.lang.String channelUri, long startTime, long endTime);
    abstract public java.util.Map getMultiPrograms(java.util.List channelUris, long startTime, long endTime);
    abstract public java.util.List getPresentPrograms(java.lang.String channelUri);
    abstract public java.util.Map getMultiPresentPrograms(java.util.List channelUris);
    /**
     * Has no return value, so any outcome has to reach the caller through the callback argument;
     * reuuid is handed over exactly as decoded.
     */
    abstract public void getProgramsAsync(java.lang.String reuuid, java.util.List channelUris, long startTime, long endTime, RProgramsCallback callback);
    abstract public java.lang.String getExtendedProgramData(java.lang.String channelUri, java.lang.String eventId);
    abstract public void getExtendedProgramDataAsync(java.lang.String channelUri, java.lang.String eventId, RExtendedProgramDataCallback callback);
    abstract public int[] getPrivateDescriptor(int pid, int tableId, int descriptorTag);
    abstract public java.util.List getEntirePrivateDescriptors(int pid, int tableId);
}
