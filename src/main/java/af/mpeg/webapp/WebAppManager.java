package af.mpeg.webapp;

import af.mpeg.webapp.impl.WebAppManagerImpl;

public abstract class WebAppManager {
	
    /**
     * Singleton
     */
    public static synchronized WebAppManager getInstance()
    {
    	return WebAppManagerImpl.getInstance();
    }

    /**
     * @return the known web applications
     */
    public abstract WebApp[] getApps();

    /**
     * @param listener
     * see WebAppSignalEventListener description
     */
    public abstract void addWebAppSignalEventListener(WebAppSignalEventListener listener);
    
    /**
     * @param listener
     * see WebAppSignalEventListener description
     */
    public abstract void removeWebAppSignalEventListener(WebAppSignalEventListener listener);

}
