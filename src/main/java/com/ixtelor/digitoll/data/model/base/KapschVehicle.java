/*
 * Plate number and country code with setters only, written by Gson under the keys lpn and
 * countryCode.
 */
package com.ixtelor.digitoll.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KapschVehicle {

    /**
     * Expose keeps the field when Gson is set to skip fields without the annotation.
     */
    @Expose
    @SerializedName(value = "lpn")
    private String lpn;
    @Expose
    @SerializedName(value = "countryCode")
    private String countryCode;

    public void setLpn(String lpn) {
        this.lpn = lpn;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
