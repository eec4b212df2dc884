// Stands in for the box's "RScreenLockManager": the lock and its daily schedule once started; the PIN is the "af.pin_code" setting.
package tvcore;

import com.belretra.af.hostmgr.RScreenLockHandler;
import com.belretra.af.hostmgr.RScreenLockListener;
import com.belretra.af.hostmgr.RScreenLockManager;
import com.belretra.af.hostmgr.RScreenLockManagerSkel;
import com.belretra.af.hostmgr.RScreenLockSetting;
import com.belretra.af.system.RInvalidKeyException;
import com.belretra.af.system.RSetting;
import com.belretra.rop.Exportable;
import com.belretra.rop.Registry;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.List;

public class ScreenLockManagerImpl implements RScreenLockManager, Exportable {
    private final List<RScreenLockHandler> handlers = new ArrayList<RScreenLockHandler>();
    private final List<RScreenLockListener> listeners = new ArrayList<RScreenLockListener>();
    private RScreenLockSetting setting = new RScreenLockSetting();
    private Daily notice, start, end;
    private boolean started, locked;

    ScreenLockManagerImpl() {
        ScheduleClock.every(250, this::tick);
    }

    public Skeleton createSkeleton() {
        return new RScreenLockManagerSkel(this);
    }

    private void tick() {
        boolean pre, lock, unlock;
        synchronized (this) {
            boolean on = started && setting.on;
            pre = on && notice != null && notice.due();
            lock = on && start.due();
            unlock = on && end.due();
        }
        if (pre) {
            TvCore.tell(handlers, RScreenLockHandler::onPreNotify);
        }
        if (lock || unlock) {
            setLockState(lock);
        }
    }

    public synchronized void start() {
        started = true;
    }

    public void setScreenLockHandler(RScreenLockHandler handler) {
        synchronized (handlers) {
            handlers.clear();
            handlers.add(handler);
        }
    }

    public void setLockState(boolean lock) {
        synchronized (this) {
            if (locked == lock) {
                return;
            }
            locked = lock;
        }
        TvCore.tell(handlers, lock ? RScreenLockHandler::onLock : RScreenLockHandler::onUnlock);
        TvCore.tell(listeners, l -> l.onStateChange(lock));
    }

    public void addScreenLockListener(RScreenLockListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    public void removeScreenLockListener(RScreenLockListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    public void lock() {
        setLockState(true);
    }

    public void unlock() {
        setLockState(false);
    }

    public boolean unlockWithPin(String pin) {
        try {
            if (!pin.equals(((RSetting) Registry.namedObjects.get("RSetting")).getString("af.pin_code"))) {
                return false;
            }
        } catch (RInvalidKeyException e) {
            return false;
        }
        unlock();
        return true;
    }

    public synchronized boolean isLocked() {
        return locked;
    }

    public synchronized RScreenLockSetting getScreenLockSetting() {
        return setting;
    }

    public synchronized void setScreenLockSetting(RScreenLockSetting s) {
        setting = s;
        notice = s.preNotifyTime > 0 ? new Daily(s.startHour, s.startMinute, s.repeat, s.preNotifyTime) : null;
        start = new Daily(s.startHour, s.startMinute, s.repeat, 0);
        end = new Daily(s.endHour, s.endMinute, s.repeat, 0);
    }
}
