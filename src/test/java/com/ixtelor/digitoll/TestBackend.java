package com.ixtelor.digitoll;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The backend stand-in for tests: started once on a free port of 127.0.0.1, with the app's
 * base-URL setting pointed at it.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("digitoll.baseUrl", server.baseUrl());
        return server;
    }

    /** The bank page pays every transaction; only tests switch this. */
    public static void bankPays(boolean pays) {
        BackendServer.bank = pays ? id -> true : id -> false;
    }

    /**
     * Runs the main looper, its clock 20 ms a step (so layout passes and delays run), until the
     * condition holds, giving HTTP replies time to arrive.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Plays the browser on the bank page: where does it send the browser? */
    public static String bankRedirect(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        try {
            String location = connection.getHeaderField("Location");
            return location.startsWith("/") ? server.baseUrl() + location.substring(1) : location;
        } finally {
            connection.disconnect();
        }
    }
}
