// Stands in for the box's "RAutoPowerManager": the auto on/off setting; its handler hears onPowerOn / onPowerOff at the times it gives.
package tvcore;

import com.belretra.af.hostmgr.RAutoPowerHandler;
import com.belretra.af.hostmgr.RAutoPowerManager;
import com.belretra.af.hostmgr.RAutoPowerManagerSkel;
import com.belretra.af.hostmgr.RAutoPowerSetting;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.List;

public class AutoPowerManagerImpl implements RAutoPowerManager, Exportable {
    private final List<RAutoPowerHandler> handlers = new ArrayList<RAutoPowerHandler>();
    private RAutoPowerSetting setting = new RAutoPowerSetting();
    private Daily on, off;

    AutoPowerManagerImpl() {
        ScheduleClock.every(250, this::tick);
    }

    public Skeleton createSkeleton() {
        return new RAutoPowerManagerSkel(this);
    }

    private void tick() {
        boolean powerOn, powerOff;
        synchronized (this) {
            powerOn = setting.on && on.due();
            powerOff = setting.off && off.due();
        }
        if (powerOn) {
            TvCore.tell(handlers, RAutoPowerHandler::onPowerOn);
        }
        if (powerOff) {
            TvCore.tell(handlers, RAutoPowerHandler::onPowerOff);
        }
    }

    public void setAutoPowerHandler(RAutoPowerHandler handler) {
        synchronized (handlers) {
            handlers.clear();
            handlers.add(handler);
        }
    }

    public synchronized RAutoPowerSetting getAutoPowerSetting() {
        return setting;
    }

    public synchronized void setAutoPowerSetting(RAutoPowerSetting s) {
        setting = s;
        on = new Daily(s.startHour, s.startMinute, s.onRepeat, 0);
        off = new Daily(s.endHour, s.endMinute, s.offRepeat, 0);
    }
}
