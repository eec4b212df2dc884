/*
 * Callbacks an implementer receives when an App entry is added, removed or changed.
 */
package af.app;

public interface AppsDatabaseEventListener {
  public void entryAdded(App added_app_);
  public void entryRemoved(App removed_app_);
  public void entryChanged(App changed_app_);
}
