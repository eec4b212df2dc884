/*
 * Callback interface with one method receiving a boolean factory-reset status.
 */
package af.system.host;

public interface FactoryResetListener {
    public void onFactoryReset(boolean status);
}
