/*
 * Listener interface for schedule events. Each event carries the affected RSchedule, and some also
 * carry a time, a reason or a list of schedules.
 */
package com.belretra.af.dvr;

import java.util.List;

public interface RScheduleMonitor {
    void onRegisterSchedule(RSchedule schedule);
    void onPrepareSchedule(RSchedule schedule, long startTime);
    void onStartSchedule(RSchedule schedule, long endTime);
    void onEndSchedule(RSchedule schedule, long time);
    void onUpdateSchedule(RSchedule schedule);
    void onScheduleFailed(RSchedule schedule, int reason, List affectedSchedule);
}
