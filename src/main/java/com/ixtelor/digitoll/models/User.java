/*
 * Carries eight string fields that describe a user and the user's company, with getters but no
 * setters. An instance is filled either from a UserDetailsResponse or from a UserUpdateRequest by
 * copying each field one to one. The no-argument constructor leaves it empty.
 */
package com.ixtelor.digitoll.models;

import com.ixtelor.digitoll.data.model.request.UserUpdateRequest;
import com.ixtelor.digitoll.data.model.response.UserDetailsResponse;

/**
 * The signed-in user's details, kept as Gson JSON in SharedPreferences.
 */
public class User {
    private String username;
    private String names;
    private String companyName;
    private String companyCountry;
    private String companyIdNumber;
    private String vatId;
    private String companyStreet;
    private String companyCity;

    /**
     * Leaves every field null; Gson can create instances through it when reading the stored JSON.
     */
    public User() {
    }

    /**
     * A null details argument throws NullPointerException on the first getter call.
     */
    public User(UserDetailsResponse details) {
        this.username = details.getUsername();
        this.names = details.getNames();
        this.companyName = details.getCompanyName();
        this.companyCountry = details.getCompanyCountry();
        this.companyIdNumber = details.getCompanyIdNumber();
        this.vatId = details.getVatId();
        this.companyStreet = details.getCompanyStreet();
        this.companyCity = details.getCompanyCity();
    }

    /**
     * Copies the same eight fields from an update request; a null request throws
     * NullPointerException.
     */
    public User(UserUpdateRequest request) {
        this.username = request.getUsername();
        this.names = request.getNames();
        this.companyName = request.getCompanyName();
        this.companyCountry = request.getCompanyCountry();
        this.companyIdNumber = request.getCompanyIdNumber();
        this.vatId = request.getVatId();
        this.companyStreet = request.getCompanyStreet();
        this.companyCity = request.getCompanyCity();
    }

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

    /**
     * CountryVatDetailsBindingImpl shows this value in eikEditText.
     */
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
