package com.ixtelor.digitoll;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /**
     * Runs the step with the spinner's countries taken away, as before they arrive or after their
     * request failed, then gives them back and waits until the spinner shows one again.
     */
    public static void withoutCountries(Spinner spinner, Runnable step) {
        SpinnerAdapter countries = spinner.getAdapter();
        spinner.setAdapter(null);
        step.run();
        spinner.setAdapter(countries);
        await(() -> spinner.getSelectedView() != null);
    }

    /**
     * Calls the backend's own HTTP API, as the app would: a GET, or a POST of the JSON; answers the
     * body and fails on a status other than 2xx.
     */
    public static String call(String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(get().baseUrl() + path).openConnection();
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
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
