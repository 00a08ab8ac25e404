/*
 * One country entry with a display name and its code, read by Gson from countryName and
 * countryCode and exposed through getters only.
 */
package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountriesResponse {

    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
