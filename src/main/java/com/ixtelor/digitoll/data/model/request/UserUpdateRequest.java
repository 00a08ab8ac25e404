/*
 * Profile update request body with the registration keys minus createdOn. Every field except
 * password has both a getter and a setter, so the object can be filled, edited in place and then
 * sent; password can only be set.
 */
package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserUpdateRequest {

    /**
     * The keys match UserDetailsResponse one for one, apart from password, so a details response
     * can be copied setter by setter into this request.
     */
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * No getter; a password that was never set stays null.
     */
    @SerializedName("password")
    @Expose
    private String password;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCountry() {
        return companyCountry;
    }

    public void setCompanyCountry(String companyCountry) {
        this.companyCountry = companyCountry;
    }

    public String getCompanyIdNumber() {
        return companyIdNumber;
    }

    public void setCompanyIdNumber(String companyIdNumber) {
        this.companyIdNumber = companyIdNumber;
    }

    public String getVatId() {
        return vatId;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public String getCompanyStreet() {
        return companyStreet;
    }

    public void setCompanyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }
}
