/*
 * Process-wide entry point. It resolves the scheduler manager from RopMain once and hands out a
 * PersistentScheduler per request. The holder class creates the instance on the first getInstance
 * call.
 */
package af.util;

import af.main.RopMain;

import com.belretra.af.scheduler.RSchedulerManager;

public class PersistentSchedulerManager {
    private RSchedulerManager ropSchedulerManager = (RSchedulerManager) RopMain.getObject("RopRSchedulerManagerImpl");

    private PersistentSchedulerManager() {
    }

    public static PersistentSchedulerManager getInstance() {
        return Singleton.instance;
    }

    /**
     * Class initialization runs once, so concurrent first callers all get the same instance.
     */
    private static class Singleton {
        private static final PersistentSchedulerManager instance = new PersistentSchedulerManager();
    }

    public PersistentScheduler getPersistentScheduler(String schedulerId) {
        // Builds a new wrapper on each call, even for a repeated schedulerId.
        return new PersistentScheduler(this.ropSchedulerManager.getScheduler(schedulerId));
    }
}
