// Stands in for the box's "RMessagingManager": services with a handler and categories; a message goes to the handlers of its category.
package tvcore;

import com.belretra.af.messagingsystem.RMessagingHandler;
import com.belretra.af.messagingsystem.RMessagingManager;
import com.belretra.af.messagingsystem.RMessagingManagerSkel;
import com.belretra.af.messagingsystem.RMessagingService;
import com.belretra.af.messagingsystem.RMessagingServiceSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MessagingManagerImpl implements RMessagingManager, Exportable {
    private final List<Service> services = new ArrayList<Service>();

    public Skeleton createSkeleton() {
        return new RMessagingManagerSkel(this);
    }

    public RMessagingService createMessagingService() {
        Service s = new Service();
        synchronized (services) {
            services.add(s);
        }
        return s;
    }

    public String sendMessage(String category, String message) {
        String[] reply = { null };
        TvCore.tell(services, s -> {
            RMessagingHandler h = s.handler;
            if (h != null && s.categories.contains(category)) {
                String r = h.onMessage(category, message);
                if (reply[0] == null) {
                    reply[0] = r;
                }
            }
        });
        return reply[0];
    }

    static class Service implements RMessagingService, Exportable {
        volatile RMessagingHandler handler;
        final Set<String> categories = new CopyOnWriteArraySet<String>();

        public Skeleton createSkeleton() {
            return new RMessagingServiceSkel(this);
        }

        public void setHandler(RMessagingHandler handler) {
            this.handler = handler;
        }

        public void addCategory(String category) {
            categories.add(category);
        }

        public void addCategories(List list) {
            categories.addAll(list);
        }

        public void removeCategory(String category) {
            categories.remove(category);
        }

        public void removeCategories(List list) {
            categories.removeAll(list);
        }
    }
}
