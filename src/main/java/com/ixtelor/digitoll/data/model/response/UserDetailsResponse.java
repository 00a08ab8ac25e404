/*
 * Account details from the server: username, personal names and company data, read by Gson from
 * keys named like the fields and exposed through getters only. The keys are the same ones
 * UserUpdateRequest sends, minus password, so each value maps onto the update setter of the same
 * name.
 */
package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailsResponse {

    /**
     * Any key missing from the JSON leaves its field null.
     */
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("names")
    @Expose
    private String names;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("companyCountry")
    @Expose
    private String companyCountry;
    @SerializedName("companyIdNumber")
    @Expose
    private String companyIdNumber;
    @SerializedName("vatId")
    @Expose
    private String vatId;
    @SerializedName("companyStreet")
    @Expose
    private String companyStreet;
    @SerializedName("companyCity")
    @Expose
    private String companyCity;

    public String getUsername() {
        return username;
    }

    public String getNames() {
        return names;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCountry() {
        return companyCountry;
    }

    public String getCompanyIdNumber() {
        return companyIdNumber;
    }

    public String getVatId() {
        return vatId;
    }

    public String getCompanyStreet() {
        return companyStreet;
    }

    public String getCompanyCity() {
        return companyCity;
    }
}
