// Stands in for the box's "RScreenBrightnessManager": the brightness schedule, kept in memory.
package tvcore;

import com.belretra.af.hostmgr.RScreenBrightnessManager;
import com.belretra.af.hostmgr.RScreenBrightnessManagerSkel;
import com.belretra.af.hostmgr.RScreenBrightnessSetting;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class ScreenBrightnessManagerImpl implements RScreenBrightnessManager, Exportable {
    private RScreenBrightnessSetting setting = new RScreenBrightnessSetting();

    public Skeleton createSkeleton() {
        return new RScreenBrightnessManagerSkel(this);
    }

    public synchronized RScreenBrightnessSetting getScreenBrightnessSetting() {
        return setting;
    }

    public synchronized void setScreenBrightnessSetting(RScreenBrightnessSetting s) {
        setting = s;
    }
}
