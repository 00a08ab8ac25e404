/*
 * Request body carrying only the username for a password reset, sent by Gson under the key
 * username.
 */
package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordResetRequestDTO {

    @SerializedName("username")
    @Expose
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
