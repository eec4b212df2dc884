package af.system.host;

/**
 * <p>
 * This class represents the device front panel. Front panel is a small section of the product which is used to display short messages and
 * indicate system status to the user.
 * </p>
 */
public class FrontPanelDisplayer {

    private static FrontPanelDisplayer instance;

    /**
     * Returns a FrontPanelDisplayer object.
     */
    public static synchronized FrontPanelDisplayer getInstance() {
        if (instance == null) {
            instance = new FrontPanelDisplayer();
        }
        return instance;
    }

    // ---------------------------------------------------------------------------------------------------------------------------------

    /**
     * Displays a short message on the front panel.
     *
     * @param message the message to display
     */
    public void displayMessage(String message) {
        Host.getInstance().getRHostManager().displayFrontPanel(message);
    }

}
