/*
 * Connects a messaging service from RopMain to a local Handler. Each instance looks up
 * RMessagingManager and creates its own service. Category calls subscribe or unsubscribe on that
 * service, while sendMessage goes through the manager. Incoming messages reach the inner
 * exportable RopMessagingHandler, which passes them to whichever Handler was set last.
 */
package af.util;

import af.main.RopMain;

import com.belretra.af.messagingsystem.RMessagingHandler;
import com.belretra.af.messagingsystem.RMessagingHandlerSkel;
import com.belretra.af.messagingsystem.RMessagingManager;
import com.belretra.af.messagingsystem.RMessagingService;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;

public class MessagingSystem {
    private RMessagingManager ropMsgManager = (RMessagingManager) RopMain.getObject("RMessagingManager");
    /**
     * Field initializers run in order, so this line needs ropMsgManager above it already assigned.
     */
    private RMessagingService ropMsgService = ropMsgManager.createMessagingService();

    private Handler handler;
    private RopMessagingHandler ropMsgHandlerImpl = new RopMessagingHandler();

    public void setHandler(Handler handler) {
        this.handler = handler;
        // The same adapter object is registered on every call; a new Handler only changes where
        // the adapter forwards.
        this.ropMsgService.setHandler(ropMsgHandlerImpl);
    }

    public void addCategory(String category) {
        this.ropMsgService.addCategory(category);
    }

    public void addCategory(String[] categories) {
        ArrayList<String> categoryArr = Utils.arrayToList(categories);
        this.ropMsgService.addCategories(categoryArr);
    }

    public void removeCategory(String category) {
        this.ropMsgService.removeCategory(category);
    }

    public void removeCategories(String[] categories) {
        ArrayList<String> categoryArr = Utils.arrayToList(categories);
        this.ropMsgService.removeCategories(categoryArr);
    }

    public String sendMessage(String category, String message) {
        return this.ropMsgManager.sendMessage(category, message);
    }

    private class RopMessagingHandler implements Exportable, RMessagingHandler {
        /**
         * Reads the handler field at delivery time and returns the Handler's reply to the sender's
         * side.
         */
        public String onMessage(String category, String content) {
            return handler.onMessage(category, content);
        }

        /**
         * Exportable requires a skeleton; this one wraps the adapter in RMessagingHandlerSkel.
         */
        public Skeleton createSkeleton() {
            return new RMessagingHandlerSkel(this);
        }
    }

    public interface Handler {
        public String onMessage(String category, String content);
    }
}
