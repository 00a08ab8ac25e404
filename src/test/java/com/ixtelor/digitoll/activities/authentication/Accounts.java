package com.ixtelor.digitoll.activities.authentication;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.models.Token;

import java.util.UUID;

/** Test accounts on the backend stand-in: each a fresh username, made and signed in over HTTP. */
public final class Accounts {

    public static final String PASSWORD = "Secret1x";

    private Accounts() {
    }

    public static String newUsername() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@mail.bg";
    }

    /** Registers a fresh user with the given fields and answers its username. */
    public static String register(JsonObject fields) throws Exception {
        String username = newUsername();
        fields.addProperty("username", username);
        fields.addProperty("password", PASSWORD);
        post("user/register", fields);
        return username;
    }

    /** Signs the app in as that user: the token the backend gives is stored as the app stores it. */
    public static void signIn(String username) throws Exception {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", username);
        credentials.addProperty("password", PASSWORD);
        Token.getInstance().setTokenBody(post("user/authenticate/mobile", credentials).get("token").getAsString());
    }

    private static JsonObject post(String path, JsonObject body) throws Exception {
        String text = TestBackend.call(path, null, body.toString());
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }
}
