/*
 * Declares a singleton-style application database with a full application listing and listener
 * registration, keeping no state.
 */
package af.app;

public class AppsDatabase {
  public static AppsDatabase getInstance() {
    return null;
  }
  
  public App[] getAllApplications() {
    return null;
  }
  
  /**
   * The body is empty, so registered listeners are never stored.
   */
  public void dddAppsDatabaseEventListener(AppsDatabaseEventListener event_listener_) {
  }
  
  public void removeAppsDatabaseEventListener(AppsDatabaseEventListener event_listener_) {
  }
}
