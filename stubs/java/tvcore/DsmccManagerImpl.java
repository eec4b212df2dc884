// Stand-in for the box's DSM-CC stack ("RDsmccManager"): signalling and object carousels of the data file's "dsmcc" services.
package tvcore;

import com.belretra.af.dsmccmanager.RCarouselInfo;
import com.belretra.af.dsmccmanager.RDsmccListener;
import com.belretra.af.dsmccmanager.RDsmccManager;
import com.belretra.af.dsmccmanager.RDsmccManagerSkel;
import com.belretra.af.dsmccmanager.RPmtStreamInfo;
import com.belretra.af.dsmccmanager.RStreamEvent;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DsmccManagerImpl implements RDsmccManager, Exportable {
    private final List<RDsmccListener> listeners = new ArrayList<RDsmccListener>();
    private final Map<String, Thread> downloads = new HashMap<String, Thread>();

    public DsmccManagerImpl() {
        TvCore.serviceStarts.add(this::serviceStarted);
        TvCore.serviceStops.add(this::serviceStopped);
    }

    public Skeleton createSkeleton() {
        return new RDsmccManagerSkel(this);
    }

    static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    private static JSONObject service(int uid) {
        return TvCore.data.optJSONObject("dsmcc").optJSONObject(String.valueOf(uid));
    }

    private void serviceStarted(String uri) {
        int uid = MediaPlayerImpl.uid(uri);
        JSONObject s = service(uid);
        if (s == null) {
            return;
        }
        TvCore.tell(listeners, l -> l.onServiceStatusChanged(RDsmccListener.SERVICE_START, uid));
        TvCore.tell(listeners, l -> l.onAitReceived(bytes(s.optString("ait")), s.optInt("aitPid"), uid));
        List carousels = new ArrayList();
        JSONArray cs = s.optJSONArray("carousels");
        for (int i = 0; i < cs.length(); i++) {
            JSONObject c = cs.optJSONObject(i);
            carousels.add(new RCarouselInfo(c.optInt("carouselId"), Collections.singletonList(
                    new RPmtStreamInfo(c.optInt("streamType"), c.optInt("componentTag")))));
        }
        TvCore.tell(listeners, l -> l.onCarouselListReceived(carousels, uid));
        JSONArray events = s.optJSONArray("streamEvents");
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            RStreamEvent event = new RStreamEvent(e.optInt("pid"), e.optString("url"), e.optString("description"),
                    e.optString("eventName"), e.optString("objInfoByte"), e.optInt("eventId"), e.optInt("tag"));
            if (e.optBoolean("descriptor")) {
                TvCore.tell(listeners, l -> l.onStreamEventDescriptorReceived(event, uid));
            } else {
                TvCore.tell(listeners, l -> l.onStreamEventListReceived(event, uid));
            }
        }
    }

    private void serviceStopped(String uri) {
        int uid = MediaPlayerImpl.uid(uri);
        if (service(uid) != null) {
            TvCore.tell(listeners, l -> l.onServiceStatusChanged(RDsmccListener.SERVICE_STOPPED, uid));
        }
    }

    public void addRDsmccListener(RDsmccListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeRDsmccListener(RDsmccListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void requestDownload(int serviceId, int carouselId) {
        requestDownloadWithPath(serviceId, carouselId, null);
    }

    public void requestDownloadWithPath(int serviceId, int carouselId, String dir) {
        JSONObject s = service(serviceId), carousel = null;
        JSONArray cs = s == null ? new JSONArray() : s.optJSONArray("carousels");
        for (int i = 0; i < cs.length(); i++) {
            if (cs.optJSONObject(i).optInt("carouselId") == carouselId) {
                carousel = cs.optJSONObject(i);
            }
        }
        if (carousel == null) {
            status(RDsmccListener.DOWNLOAD_FAIL, carouselId, serviceId, dir);
            return;
        }
        JSONObject files = carousel.optJSONObject("files");
        long step = carousel.optLong("cycleMs") / Math.max(1, files.length());
        String key = serviceId + "/" + carouselId;
        Thread download = new Thread(() -> {
            File root = dir == null ? null : new File(dir);
            int status = RDsmccListener.DOWNLOAD_SUCCESS;
            try {
                if (root == null) {
                    root = Files.createTempDirectory("carousel" + carouselId).toFile();
                }
                status(RDsmccListener.DOWNLOAD_START, carouselId, serviceId, root.getPath());
                for (Iterator<String> names = files.keys(); names.hasNext(); ) {
                    String name = names.next();
                    Thread.sleep(step);
                    File f = new File(root, name);
                    f.getParentFile().mkdirs();
                    Files.write(f.toPath(), files.optString(name).getBytes(StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                boolean cancelled = e instanceof InterruptedException || Thread.currentThread().isInterrupted();
                status = cancelled ? RDsmccListener.DOWNLOAD_STOPPED : RDsmccListener.DOWNLOAD_FAIL;
            }
            synchronized (downloads) {
                downloads.remove(key, Thread.currentThread());
            }
            status(status, carouselId, serviceId, root == null ? null : root.getPath());
        });
        synchronized (downloads) {
            downloads.put(key, download);
        }
        download.start();
    }

    private void status(int status, int carouselId, int serviceId, String dir) {
        TvCore.tell(listeners, l -> l.onDownloadStatusChanged(status, carouselId, serviceId, dir));
    }

    public void cancelDownload(int serviceId, int carouselId) {
        synchronized (downloads) {
            Thread download = downloads.remove(serviceId + "/" + carouselId);
            if (download != null) {
                download.interrupt();
            }
        }
    }
}
