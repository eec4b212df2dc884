package af;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the stand-in TV core (stubs/java/tvcore) as a child process once per test run, unless
 * one already listens on its port, and keeps the lines it prints.
 */
public final class StandInTvCore {
    private static Process process;
    private static final List<String> output = new ArrayList<String>();

    public static synchronized void start() throws Exception {
        if (process != null || listening()) {
            return;
        }
        process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.library.path=" + System.getProperty("tvcore.library.path"),
                "-cp", System.getProperty("tvcore.classpath"), "tvcore.TvCore")
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                process.destroy();
                process.waitFor(); // gone, and its port free, before the next run
            } catch (InterruptedException e) {
                process.destroyForcibly();
            }
        }));
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    System.out.println("[tvcore] " + line);
                    synchronized (output) {
                        output.add(line);
                        output.notifyAll();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        reader.setDaemon(true);
        reader.start();
        awaitLine(0, "ready");
    }

    private static boolean listening() {
        try (Socket s = new Socket("localhost", 1302)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The number of lines printed so far: awaitLine from there sees only later ones. */
    public static int mark() {
        synchronized (output) {
            return output.size();
        }
    }

    /** Waits up to ten seconds for a line from index from on that contains text. */
    public static String awaitLine(int from, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        synchronized (output) {
            while (true) {
                for (int i = from; i < output.size(); ++i) {
                    if (output.get(i).contains(text)) {
                        return output.get(i);
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new AssertionError("the TV core did not print: " + text);
                }
                output.wait(left);
            }
        }
    }
}
