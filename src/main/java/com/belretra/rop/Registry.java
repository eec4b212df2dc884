/*
 * Runs one side of a remote-object protocol over a SocketTransport. Outgoing calls get an id, are
 * sent, and block until receive() matches the reply and wakes them. Incoming requests are
 * pre-scanned on the receiving thread, then queued to run one at a time on shared worker threads.
 * Local objects are exported as numbered skeletons, kept until the peer releases every reference
 * it received; incoming references become stubs chosen by type tag and held weakly, so one id maps
 * to one live stub. Target 0 addresses the registry itself, and dispose() fails every waiting call
 * once the connection is gone.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;
import com.belretra.stub.*;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Registry {
    /**
     * Objects the peer can fetch by name; a lookup of a name not in the map is answered with a
     * null object rather than a failure status.
     */
    public static final Map<String, Exportable> namedObjects = new ConcurrentHashMap<String, Exportable>();

    /**
     * Method numbers understood on target 0, the registry itself.
     */
    private static final int GET_OBJECT = 0, RELEASE = 1;

    private static final Class[] STUBS = {
        AutoPowerHandlerStub.class, AutoPowerManagerStub.class, BluetoothAudioTypeStub.class,
        CabChannelManagerStub.class, CabHiddenMenuStub.class, CabSetAudioHandleStub.class,
        CabSettingsListenerStub.class, CabSettingsStub.class, CabSystemInfoStub.class,
        CasCodeListStub.class, CasEventListenerStub.class, CasPrmCodeListStub.class, CasSystemStub.class,
        CasTypeListStub.class, ChannelListUpdateListenerStub.class, ChannelManagerStub.class,
        ChannelPrimerStub.class, ChannelsCallbackStub.class, DataCenterStub.class,
        DsgNetworkManagerStub.class, DsmccListenerStub.class, EndOfFilteringEventStub.class,
        ExtendedChannelDataCallbackStub.class, ExtendedProgramDataCallbackStub.class,
        FccEventListenerStub.class, FccManagerStub.class, FirmwareUpgradeListenerStub.class,
        FirmwareUpgradeManagerStub.class, FontContextStub.class, FontStub.class, FrontEndStub.class,
        GraphicsAdapterStub.class, GraphicsHandlerStub.class, HostManagerStub.class,
        MediaPlayerFactoryStub.class, MediaPlayerGroupStub.class, MediaPlayerStub.class,
        MessagingHandlerStub.class, MessagingServiceStub.class, OpAppManagerListenerStub.class,
        OpAppManagerStub.class, OutputWindowManagerStub.class, OutputWindowStub.class,
        ProgramManagerStub.class, ProgramsCallbackStub.class, RDsmccManagerStub.class,
        RIncompleteFilteringEventStub.class, RMediaEventListenerStub.class, RMessagingManagerStub.class,
        ROutputWindowEventListenerStub.class, RPowerModeChangeListenerStub.class,
        RProgramScheduleUpdateListenerStub.class, RScanManagerStub.class, RScheduleMonitorStub.class,
        RSectionFilterEventStub.class, RSectionFilterGroupStub.class, RStandbyManagerStub.class,
        RTuningServiceStub.class, RXcasErrorMessageListenerStub.class,
        RecordingManagerStateListenerStub.class, RecordingManagerStub.class,
        RecordingSessionCallbackStub.class, RecordingSessionStub.class, RecordingsCallbackStub.class,
        ReminderItemCallbackStub.class, ReminderManagerStub.class, ResourceClientStub.class,
        ResourceContentionContextStub.class, ScanListenerStub.class, ScheduleItemCallbackStub.class,
        SchedulerManagerStub.class, SchedulerStub.class, ScreenBrightnessManagerStub.class,
        ScreenLockHandlerStub.class, ScreenLockListenerStub.class, ScreenLockManagerStub.class,
        SectionAvailableEventStub.class, SectionFilterGroupManagerStub.class,
        SectionFilterListenerStub.class, SectionFilterStub.class, ServiceMonitoringMainStreamStub.class,
        ServiceMonitoringStub.class, SettingChangeListenerManagerStub.class,
        SettingChangeListenerStub.class, SettingStub.class, StandbyListenerStub.class,
        StorageFormatHandlerStub.class, StorageFormatListenerStub.class, SurfaceStub.class,
        SystemEventListenerStub.class, SystemInfoStub.class, TableSectionFilterStub.class,
        TeletextControllerStub.class, TeletextEventListenerStub.class, TimeOutEventStub.class,
        TpInfoManagerStub.class, TsidScanListenerStub.class, TsidScannerStub.class,
        TuningServiceEventListenerStub.class, TuningServiceFactoryStub.class,
        VersionChangeDetectedEventStub.class, XcasMessageManagerStub.class, XcasSASListenerStub.class,
    };
    /**
     * Maps each stub's type tag to its class so readRemoteObject can build a proxy of the right
     * type; filled once by instantiating every class in STUBS to ask it for its tag.
     */
    private static final Map<Long, Class> stubClasses = new HashMap<Long, Class>();
    static {
        for (Class c : STUBS)
            stubClasses.put(((Stub) New.get(c)).__getTag(), c);
    }

    /**
     * Shared by all registries; threads are made on demand and are daemons so they don't keep the
     * JVM alive. Per-registry ordering comes from runNext, not from the pool.
     */
    private static final ExecutorService workers = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "RopWorker");
            t.setDaemon(true);
            return t;
        }
    });
    // the registry whose turn the current worker thread holds
    private static final ThreadLocal<Registry> turn = new ThreadLocal<Registry>();

    public SocketTransport transport;
    public final Map<Integer, Object> streamPorts = new HashMap<Integer, Object>();
    /**
     * Drained by SocketTransport.requestSend under this registry's monitor; the LinkedHashSet
     * keeps each port once, in the order added.
     */
    public final Collection<OutputStreamPort> pendingOutputStreamPorts = new LinkedHashSet<OutputStreamPort>();

    private final Map<Integer, Skeleton> skeletons = new HashMap<Integer, Skeleton>();
    /**
     * Keyed by identity, so two equal but distinct objects get separate skeletons and ids.
     */
    private final Map<Object, Skeleton> exported = new IdentityHashMap<Object, Skeleton>();
    /**
     * Weak, so a stub the program drops can be collected; its stale entry is pruned in
     * notifyRemoteDestroy or replaced on the next read of that id.
     */
    private final Map<Integer, WeakReference<Stub>> stubs = new HashMap<Integer, WeakReference<Stub>>();
    /**
     * Outgoing calls awaiting a reply, by call id; emptied by dispose so late replies are dropped.
     */
    private final Map<Integer, RemoteCall> pending = new HashMap<Integer, RemoteCall>();
    /**
     * Requests waiting for their turn; busy is true while one of them holds it.
     */
    private final ArrayDeque<Runnable> requests = new ArrayDeque<Runnable>();
    private final Remote self = new Remote();
    /**
     * Skeleton ids start at 1 because target 0 is the registry itself; call ids start at 1 because
     * tag 0 marks a one-way message.
     */
    private int nextSkeletonId = 1, nextCallId = 1;
    private boolean busy;
    /**
     * Volatile because syncCall reads it in its wait loop outside the registry's monitor.
     */
    private volatile boolean closed;

    public Registry(SocketTransport transport) {
        this.transport = transport;
        // self is the Remote that getObject passes with target 0 to address the peer's registry.
        self.registry = this;
    }

    public Object getObject(String name) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        // The call's own buffer later holds the reply, since receive writes the reply into it, so
        // the same buf is read after syncCall.
        Buffer buf = call.init(self, 0, GET_OBJECT, null);
        StringCodec.instance.write(name, buf);
        call.setReturnCodecs(new Codec[] { InterfaceCodec.instance });
        syncCall(call);
        // The reply starts with a status byte: 0 on success, anything else (0x3f for a failed
        // request) means the lookup failed.
        if (buf.readI8() != 0)
            throw new RemoteException("getObject failed: " + name);
        Object o = InterfaceCodec.instance.read(buf);
        New.release(call);
        return o;
    }

    public void syncCall(RemoteCall call) {
        int id;
        synchronized (this) {
            if (closed)
                throw new RemoteException("connection closed");
            // Ids run from 1 to Integer.MAX_VALUE and then wrap to 1, never 0 or negative, since 0
            // marks one-way messages and negative tags mark replies.
            id = nextCallId;
            nextCallId = nextCallId == Integer.MAX_VALUE ? 1 : nextCallId + 1;
            // Registered before sending so that a reply arriving at once still finds its call.
            pending.put(id, call);
        }
        transport.send(id, call.buffer);
        // A worker holding some registry's turn gives it up before blocking, so that registry's
        // next request can run meanwhile, including a callback the peer makes while serving this
        // call. Clearing turn keeps the worker's finally block from starting a second successor.
        Registry held = turn.get();
        if (held != null) {
            turn.remove();
            held.runNext();
        }
        synchronized (call) {
            // Waits under the call's monitor, which receive and dispose also take before
            // notifying, so a wake-up between the check and the wait is not lost.
            while (!call.isDone) {
                if (closed)
                    throw new RemoteException("connection closed");
                try {
                    call.wait();
                } catch (InterruptedException e) {
                    throw new RemoteException("interrupted", e);
                }
            }
        }
    }

    /**
     * Sent with tag 0, so the peer sends no reply; the call counts as done at once.
     */
    public void asyncCall(RemoteCall call, boolean unused) {
        transport.send(0, call.buffer);
        call.isDone = true;
    }

    public synchronized Skeleton getSkeleton(int id) {
        Skeleton s = skeletons.get(id);
        if (s == null)
            throw new RemoteException("no object " + id);
        return s;
    }

    public synchronized Object readRemoteObject(int id, Buffer buf) {
        // The I64 type tag follows the id and is consumed even when a live stub for the id is
        // reused.
        long tag = buf.readI64();
        WeakReference<Stub> ref = stubs.get(id);
        // A cleared weak reference counts as absent, so a fresh stub is made for an id whose old
        // stub was collected.
        Stub stub = ref == null ? null : ref.get();
        if (stub == null) {
            Class c = stubClasses.get(tag);
            if (c == null)
                throw new RemoteException("unknown type tag:" + tag);
            stub = (Stub) New.get(c);
            stub.remote = new Remote();
            stub.remote.id = id;
            stub.remote.registry = this;
            stub.remote.stub = stub;
            stubs.put(id, new WeakReference<Stub>(stub));
        }
        // Counts each arrival of this reference, repeats included, matching the one-per-write
        // count the sender keeps in writeLocalObject.
        stub.remote.count++;
        return stub;
    }

    public synchronized void writeLocalObject(Exportable o, Buffer buf) {
        // The first export makes a skeleton with the next id, and later writes reuse it. Each
        // write adds one to its count, which release() subtracts; e.g. written three times, a
        // release of 2 leaves 1, and a later release of 1 removes it.
        Skeleton s = exported.get(o);
        if (s == null) {
            s = o.createSkeleton();
            s.object = o;
            s.id = nextSkeletonId++;
            exported.put(o, s);
            skeletons.put(s.id, s);
        }
        s.count++;
        buf.writeI32(s.id);
        buf.writeI64(s.getTag());
    }

    /**
     * Prunes the entry once its stub is collected. Unless id is 0 or the connection is closed, it
     * then asks the peer to release count references.
     */
    public void notifyRemoteDestroy(int id, int count) {
        synchronized (this) {
            WeakReference<Stub> ref = stubs.get(id);
            if (ref != null && ref.get() == null)
                stubs.remove(id);
            if (id == 0 || closed)
                return;
        }
        Buffer buf = (Buffer) New.get(Buffer.class);
        // Layout: type byte (ignored on receipt), target 0 for the peer's registry, method
        // RELEASE, the negated id, then the count.
        buf.writeI8(0x80);
        buf.writeI32(0);
        buf.writeI32(RELEASE);
        buf.writeI32(-id);
        buf.writeI32(count);
        try {
            transport.send(0, buf);
        } catch (RemoteException e) {
            // the connection is gone, and the peer's objects with it
        }
        New.release(buf);
    }

    // tag > 0 a request awaiting reply tag, 0 one-way, < 0 the reply to call -tag
    void receive(final int tag, byte[] bytes) {
        // A reply finds its call by the negated tag, e.g. tag -7 completes call 7; a reply with no
        // pending call, such as one after dispose, is dropped.
        if (tag < 0) {
            RemoteCall call;
            synchronized (this) {
                call = pending.remove(-tag);
            }
            if (call == null)
                return;
            Buffer reply = call.buffer;
            // The reply overwrites the request in the call's own buffer, which callers read from
            // after syncCall returns.
            reply.reuse();
            reply.appData = this;
            reply.writeBytes(bytes, 0, bytes.length);
            // scan runs on the receiving thread, before the caller is woken.
            call.scan();
            synchronized (call) {
                // Set and notified under the call's monitor, pairing with the wait loop in
                // syncCall.
                call.isDone = true;
                call.notifyAll();
            }
            return;
        }
        final LocalCall call = (LocalCall) New.get(LocalCall.class);
        final Buffer in = call.buffer;
        // The buffer carries this registry and the call for the code that decodes the request.
        in.appData = this;
        in.appData2 = call;
        in.writeBytes(bytes, 0, bytes.length);
        in.readI8(); // type: tag already tells whether a reply is awaited
        // Targets arrive negated; 0 means this registry itself.
        int target = -in.readI32();
        Skeleton skeleton = null;
        try {
            // On target 0, RELEASE is handled here at once without queueing. Any other method
            // falls through with no skeleton, and process serves it as a name lookup from the rest
            // of the buffer.
            if (target == 0) {
                if (in.readI32() == RELEASE) {
                    release(in.readI32(), in.readI32());
                    New.release(call);
                    return;
                }
            } else {
                skeleton = getSkeleton(target);
                // scan pre-reads the arguments on this thread; dropping the negative difference
                // puts back what it read so processRequest starts from the beginning. E.g. if scan
                // reads 12 bytes, size falls to size0 - 12 and drop(-12) restores it.
                int size0 = in.size();
                skeleton.scan(in);
                in.drop(in.size() - size0);
            }
        } catch (RuntimeException e) {
            skeleton = null;
            call.index = 0x3f;
        }
        final Skeleton resolved = skeleton;
        // Requests run one at a time in arrival order; see runNext.
        enqueue(new Runnable() {
            public void run() {
                process(tag, call, resolved);
            }
        });
    }

    private void process(int tag, LocalCall call, Skeleton skeleton) {
        try {
            // index 0 means nothing has failed yet. With no skeleton the request was a target-0
            // lookup, answered with the named object, or null if the name is not exported.
            if (call.index == 0 && skeleton == null) {
                call.value = namedObjects.get((String) StringCodec.instance.read(call.buffer));
                call.codec = InterfaceCodec.instance;
            } else if (call.index == 0) {
                skeleton.processRequest(call);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            call.index = 0x3f;
            call.codec = null;
        }
        // Only a positive tag awaits a reply, which is sent with the negated tag; e.g. request tag
        // 7 is answered with tag -7.
        if (tag > 0) {
            Buffer out = (Buffer) New.get(Buffer.class);
            out.appData = this;
            // Status byte first, then the value, only on success.
            out.writeI8(call.index);
            if (call.codec != null && call.index != 0x3f)
                call.codec.write(call.value, out);
            try {
                transport.send(-tag, out);
            } catch (RemoteException e) {
                // the caller is gone
            }
            New.release(out);
        }
        New.release(call);
    }

    /**
     * Subtracts the references the peer returned. When the count reaches 0 or below, the skeleton
     * and its export entry go, so a later write of that object exports it anew with a new id.
     * Unknown ids are ignored.
     */
    private synchronized void release(int id, int count) {
        Skeleton s = skeletons.get(id);
        if (s == null || (s.count -= count) > 0)
            return;
        skeletons.remove(id);
        exported.remove(s.object);
    }

    private synchronized void enqueue(Runnable request) {
        requests.add(request);
        // Starts a request only when none holds the turn; otherwise the running one's finally
        // block, or its syncCall, calls runNext.
        if (!busy)
            runNext();
    }

    // requests run in order, each after the one before has returned or waits for a reply
    private synchronized void runNext() {
        final Runnable request = requests.poll();
        // busy stays true from handing a request to a worker until the queue is found empty.
        busy = request != null;
        if (request == null)
            return;
        workers.execute(new Runnable() {
            public void run() {
                // If the request gave the turn away in syncCall, turn no longer names this
                // registry and the next request has already started, so the finally block does not
                // start another.
                turn.set(Registry.this);
                try {
                    request.run();
                } finally {
                    if (turn.get() == Registry.this) {
                        turn.remove();
                        runNext();
                    }
                }
            }
        });
    }

    /**
     * Marks the registry closed and wakes every waiting caller, whose wait loop then throws; calls
     * begun afterwards throw at once in syncCall.
     */
    void dispose() {
        RemoteCall[] calls;
        synchronized (this) {
            closed = true;
            calls = pending.values().toArray(new RemoteCall[0]);
            pending.clear();
        }
        for (RemoteCall call : calls) {
            synchronized (call) {
                call.notifyAll();
            }
        }
    }
}
