/*
 * Keeps the login token, the current user and a tracked route pass in one private
 * SharedPreferences file, reached through a single lazily created instance. The user and route
 * objects are stored as JSON strings written by Gson and read back into their classes the same
 * way, while the token stays a plain string. Every save and delete uses apply(), which updates the
 * in-memory values at once and writes to disk in the background.
 */
package com.ixtelor.digitoll.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixtelor.digitoll.DigitollApp;
import com.ixtelor.digitoll.data.model.response.RoutePassDetailsResponse;
import com.ixtelor.digitoll.models.User;

public class SharedPreferencesUtil {

    private static SharedPreferencesUtil INSTANCE;
    private static final String DIGITOLL = "digitoll";
    private static final String TOKEN = "token";
    private static final String USER = "user";
    private static final String TRACKING_ROUTE = "tracking_route";

    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        preferences = context.getSharedPreferences(DIGITOLL, Context.MODE_PRIVATE);
    }

    /**
     * The first call builds the instance from DigitollApp.getAppContext(), so that context must
     * already exist; later calls return the same object.
     */
    public static SharedPreferencesUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SharedPreferencesUtil(DigitollApp.getAppContext());
        }
        return INSTANCE;
    }

    /**
     * Returns null when no token has been saved or after deleteToken has removed it.
     */
    public String getToken() {
        return preferences.getString(TOKEN, null);
    }

    public void saveToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }

    public void deleteToken() {
        preferences.edit().remove(TOKEN).apply();
    }

    /**
     * Reads the JSON written by saveUser and maps it back to a User with a fresh Gson each call.
     */
    public User getUser() {
        Gson gson = new Gson();
        return gson.fromJson(preferences.getString(USER, ""), User.class);
    }

    public void saveUser(User user) {
        Gson gson = new Gson();
        preferences.edit().putString(USER, gson.toJson(user)).apply();
    }

    public void deleteUser() {
        preferences.edit().remove(USER).apply();
    }

    /**
     * Reads the JSON written by saveTrackingRoute and maps it back to a RoutePassDetailsResponse.
     */
    public RoutePassDetailsResponse getTrackingRoute() {
        Gson gson = new Gson();
        return gson.fromJson(preferences.getString(TRACKING_ROUTE, ""), RoutePassDetailsResponse.class);
    }

    public void saveTrackingRoute(RoutePassDetailsResponse route) {
        Gson gson = new Gson();
        preferences.edit().putString(TRACKING_ROUTE, gson.toJson(route)).apply();
    }

    public void deleteTrackingRoute() {
        preferences.edit().remove(TRACKING_ROUTE).apply();
    }

}
