/*
 * Registration request body: login credentials, personal names, company details and a creation
 * time. Each value is filled through its own setter and serialized by Gson under the matching key.
 * There are no getters, so the object is only built and sent.
 */
package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserRegRequest {

    /**
     * Same username key the login and password-reset requests use.
     */
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("names")
    @Expose
    private String names;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    /**
     * companyCountry, companyIdNumber and vatId are free strings; nothing here checks their
     * format.
     */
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
    /**
     * How a Date is written depends on how the Gson instance is configured.
     */
    @SerializedName("createdOn")
    @Expose
    private Date createdOn;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyCountry(String companyCountry) {
        this.companyCountry = companyCountry;
    }

    public void setCompanyIdNumber(String companyIdNumber) {
        this.companyIdNumber = companyIdNumber;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public void setCompanyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }
}
