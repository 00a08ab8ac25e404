/*
 * Login request body with the credentials, filled through setters and serialized by Gson; the Java
 * field name userName differs from its key, so setUserName is the setter to call.
 */
package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAuthRequest {

    /**
     * Sent under the key username, like the other user requests.
     */
    @SerializedName("username")
    @Expose
    private String userName;
    @SerializedName("password")
    @Expose
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
