/*
 * Process-wide holder for the login token. The token text itself lives in SharedPreferencesUtil,
 * so every read and write goes to storage and the single Token instance keeps no copy.
 */
package com.ixtelor.digitoll.models;

import com.ixtelor.digitoll.data.local.SharedPreferencesUtil;

public class Token {
    private String PREFIX = "Bearer ";

    private static Token token = null;

    private Token() {
    }

    public static Token getInstance() {
        if (token == null) {
            token = new Token();
        }
        return token;
    }

    public String getTokenBody() {
        return SharedPreferencesUtil.getInstance().getToken();
    }

    public void setTokenBody(final String tokenBody) {
        SharedPreferencesUtil.getInstance().saveToken(tokenBody);
    }

    /**
     * Logging out clears the stored user as well as the token.
     */
    public void deleteToken() {
        SharedPreferencesUtil.getInstance().deleteToken();
        SharedPreferencesUtil.getInstance().deleteUser();
    }

    /**
     * Prepends "Bearer " to the stored token, so abc becomes "Bearer abc", ready for an
     * Authorization header; a null stored token yields "Bearer null".
     */
    public String getTokenFull() {
        return PREFIX + SharedPreferencesUtil.getInstance().getToken();
    }
}
