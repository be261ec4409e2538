package com.example.kapricornbiotech;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.function.BooleanSupplier;

/**
 * Test and start support: runs the back-end stand-in from stubs/ (PHP's built-in server on a free
 * 127.0.0.1 port, with a fresh SQLite database) once per JVM, and sends every request for a
 * *.example host to it, same path and query. The base URL lives in a system property, read on
 * each request.
 */
public final class BackendStandIn {
    public static final String BASE_URL_PROPERTY = "kapricorn.backend";

    private BackendStandIn() {
    }

    public static synchronized String start() throws IOException, InterruptedException {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base != null) {
            return base;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        File database = new File("target/stand-in.db");
        database.delete();
        ProcessBuilder builder = new ProcessBuilder("php", "-S", "127.0.0.1:" + port, "-t", "stubs");
        builder.environment().put("KB_DB", database.getAbsolutePath());
        builder.redirectErrorStream(true).redirectOutput(new File("target/stand-in.log"));
        Process php = builder.start();
        Runtime.getRuntime().addShutdownHook(new Thread(php::destroy));
        for (int tries = 0; ; tries++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                if (tries > 100 || !php.isAlive()) {
                    throw new IOException("The back-end stand-in did not start; see target/stand-in.log");
                }
                Thread.sleep(100);
            }
        }
        base = "http://127.0.0.1:" + port;
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (!url.getHost().endsWith(".example")) {
                    throw new IOException("No network here: " + url);
                }
                return new URL(System.getProperty(BASE_URL_PROPERTY) + url.getFile()).openConnection();
            }
        } : null);
        System.setProperty(BASE_URL_PROPERTY, base);
        return base;
    }

    /** Reads the stand-in's database (one SQL query, rows as JSON) to check what the app stored. */
    public static String query(String sql) throws IOException, InterruptedException {
        Process php = new ProcessBuilder("php", "-r", "$db = new PDO('sqlite:' . $argv[1]);"
                + " echo json_encode($db->query($argv[2])->fetchAll(PDO::FETCH_ASSOC));",
                "--", new File("target/stand-in.db").getAbsolutePath(), sql).start();
        String rows = new String(php.getInputStream().readAllBytes());
        php.waitFor();
        return rows;
    }

    /** Runs the main looper until the condition holds, as replies from the stand-in land. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Timed out waiting for the app");
    }
}
