/*
 * Receives schedule monitor requests and hands them to a wrapped RScheduleMonitor. A leading
 * 32-bit id picks one of six methods: scan uses it to step over the arguments, and processRequest
 * decodes them and makes the call. Every method starts with a full RSchedule from RScheduleCodec.
 * Prepare, start and end then carry a 64-bit time, and a failure carries an int reason and a
 * schedule list. No handler sets a result on the call.
 */
package com.belretra.af.dvr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

import java.util.List;

public class RScheduleMonitorSkel extends Skeleton {
    public String getType() {
	return "af.dvr.RScheduleMonitor";
    }
    public long getTag() {
	return -3041995388388392347L;
    }
    private static final Codec scheduleCodec = RScheduleCodec.instance;
    private static final Codec i64Codec = I64Codec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    /**
     * Only the failure handler's list uses this codec; the single schedule argument of every
     * method uses the bare scheduleCodec.
     */
    private static final Codec scheduleListCodec = new NullableCodec(new ListCodec(RScheduleCodec.instance));

    public RScheduleMonitorSkel() {
    }

    public RScheduleMonitorSkel(RScheduleMonitor object) {
	this.object = object;
    }

    public void scan(Buffer buffer) {
	switch (buffer.readI32()) {
	     case 1073929856: {
		 scheduleCodec.scan(buffer);
		 break;
	     }
	     // Schedule plus one 8-byte drop for the long time that __call_onEndSchedule reads. Start
	     // and prepare have the same shape, while register and update carry only the schedule.
	     case -1238513269: {
		 scheduleCodec.scan(buffer);
		 buffer.drop(8);
		 break;
	     }
	     case -1681596959: {
		 scheduleCodec.scan(buffer);
		 break;
	     }
	     case -967842472: {
		 scheduleCodec.scan(buffer);
		 buffer.drop(8);
		 break;
	     }
	     // Failure layout: the schedule, 4 bytes for the int reason, then the list, in the same
	     // order __call_onScheduleFailed reads them.
	     case 10975703: {
		 scheduleCodec.scan(buffer);
		 buffer.drop(4);
		 scheduleListCodec.scan(buffer);
		 break;
	     }
	     case -638402375: {
		 scheduleCodec.scan(buffer);
		 buffer.drop(8);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    public void processRequest(LocalCall call) {
	switch (call.buffer.readI32()) {
	     case 1073929856: {
		 __call_onRegisterSchedule(call);
		 break;
	     }
	     case -1238513269: {
		 __call_onEndSchedule(call);
		 break;
	     }
	     case -1681596959: {
		 __call_onUpdateSchedule(call);
		 break;
	     }
	     case -967842472: {
		 __call_onStartSchedule(call);
		 break;
	     }
	     case 10975703: {
		 __call_onScheduleFailed(call);
		 break;
	     }
	     case -638402375: {
		 __call_onPrepareSchedule(call);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    private void __call_onRegisterSchedule(LocalCall call) {
	Buffer buffer = call.buffer;
	RSchedule schedule = (RSchedule)scheduleCodec.read(buffer);
	((RScheduleMonitor)object).onRegisterSchedule(schedule);
    }
    private void __call_onPrepareSchedule(LocalCall call) {
	Buffer buffer = call.buffer;
	RSchedule schedule = (RSchedule)scheduleCodec.read(buffer);
	long startTime = buffer.readI64();
	((RScheduleMonitor)object).onPrepareSchedule(schedule, startTime);
    }
    private void __call_onStartSchedule(LocalCall call) {
	Buffer buffer = call.buffer;
	RSchedule schedule = (RSchedule)scheduleCodec.read(buffer);
	long endTime = buffer.readI64();
	((RScheduleMonitor)object).onStartSchedule(schedule, endTime);
    }
    private void __call_onEndSchedule(LocalCall call) {
	Buffer buffer = call.buffer;
	RSchedule schedule = (RSchedule)scheduleCodec.read(buffer);
	long time = buffer.readI64();
	((RScheduleMonitor)object).onEndSchedule(schedule, time);
    }
    private void __call_onUpdateSchedule(LocalCall call) {
	Buffer buffer = call.buffer;
	RSchedule schedule = (RSchedule)scheduleCodec.read(buffer);
	((RScheduleMonitor)object).onUpdateSchedule(schedule);
    }
    private void __call_onScheduleFailed(LocalCall call) {
	Buffer buffer = call.buffer;
	RSchedule schedule = (RSchedule)scheduleCodec.read(buffer);
	// The reason int sits between the schedule and the list in the buffer, so these reads cannot
	// be reordered.
	int reason = buffer.readI32();
	List affectedSchedule = (List)scheduleListCodec.read(buffer);
	((RScheduleMonitor)object).onScheduleFailed(schedule, reason, affectedSchedule);
    }
}
