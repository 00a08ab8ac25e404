/*
 * Login response carrying only the token, which Gson reads from the token key.
 */
package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAuthResponse {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
