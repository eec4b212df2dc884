/*
 * Declares a section filter that is started through one of five variants and can then be stopped,
 * given a timeout or watched by a listener. Every variant takes pid, table id and version, and
 * some also take a section number, a filter and mask pair, or pFilter and nFilter arrays.
 */
package com.belretra.af.section;

public interface RSectionFilter {

    public int getSize();

    /**
     * Unlike the other four variants, this one lists RConnectionLostException before
     * RIllegalFilterDefinitionException, and RSectionFilterSkel numbers its error results in the
     * same order.
     */
    public void startFiltering1(int pid, int tableId, int version) 
            throws RFilterResourceException, RConnectionLostException, RIllegalFilterDefinitionException;

    public void startFiltering2(int pid, int tableId, int version, byte[] filter, byte[] mask) 
            throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException;

    public void startFiltering3(int pid, int tableId, int version, int sectionNum, byte[] filter, byte[] mask) 
            throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException;

    public void startFiltering4(int pid, int tableId, int version, byte[] filter, byte[] mask, byte[] pFilter, byte[] nFilter) 
            throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException;

    public void startFiltering5(int pid, int tableId, int version, int sectionNum, byte[] filter, byte[] mask, byte[] pFilter, byte[] nFilter)
            throws RFilterResourceException, RIllegalFilterDefinitionException, RConnectionLostException;

    public void stopFiltering();

    public void setTimeOut(long msec);

    public void setSectionFilterListener(RSectionFilterListener listener);
    
}
