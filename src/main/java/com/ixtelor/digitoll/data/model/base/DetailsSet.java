/*
 * Pairs a kapschId with an lpn string, both mapped by Gson to JSON keys of the same names; nothing
 * checks them, so either can be null.
 */
package com.ixtelor.digitoll.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailsSet {

    @Expose
    @SerializedName("kapschId")
    private String kapschId;
    @Expose
    @SerializedName("lpn")
    private String lpn;

    public String getKapschId() {
        return kapschId;
    }

    public void setKapschId(String kapschId) {
        this.kapschId = kapschId;
    }

    public String getLpn() {
        return lpn;
    }

    public void setLpn(String lpn) {
        this.lpn = lpn;
    }
}
