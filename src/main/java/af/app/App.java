package af.app;

/**
 * An application listed by the {@link AppsDatabase}.
 */
public class App {
}
