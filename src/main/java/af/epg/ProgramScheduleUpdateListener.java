package af.epg;

/**
 * Listener that are called when program schedule data are updated.
 * 
 */
public interface ProgramScheduleUpdateListener {
    
    /**
     * @category Listener
     * Called when program schedule data are updated. 
     */
    void onProgramScheduleUpdated();

}
