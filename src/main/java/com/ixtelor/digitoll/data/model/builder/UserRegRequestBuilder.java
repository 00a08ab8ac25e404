/*
 * Fluent builder for UserRegRequest. Each setter stores one value in a private field and returns
 * this, so calls can be chained in any order and repeated, with the last value winning. build then
 * copies all ten fields into a new UserRegRequest through its setters. Nothing is validated here,
 * so any field never set reaches the request as null.
 */
package com.ixtelor.digitoll.data.model.builder;

import com.ixtelor.digitoll.data.model.request.UserRegRequest;

import java.util.Date;

public class UserRegRequestBuilder {
    private String companyCity;
    private String password;
    private String names;
    private String companyName;
    private String vatId;
    private String companyCountry;
    private String companyIdNumber;
    /**
     * Holds the caller's Date object itself rather than a copy, so changing that Date before build
     * changes what build passes on.
     */
    private Date createdOn;
    private String companyStreet;
    private String username;

    public UserRegRequestBuilder companyCity(String companyCity) {
        this.companyCity = companyCity;
        return this;
    }

    public UserRegRequestBuilder password(String password) {
        this.password = password;
        return this;
    }

    public UserRegRequestBuilder names(String names) {
        this.names = names;
        return this;
    }

    public UserRegRequestBuilder companyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public UserRegRequestBuilder vatId(String vatId) {
        this.vatId = vatId;
        return this;
    }

    public UserRegRequestBuilder companyCountry(String companyCountry) {
        this.companyCountry = companyCountry;
        return this;
    }

    public UserRegRequestBuilder companyIdNumber(String companyIdNumber) {
        this.companyIdNumber = companyIdNumber;
        return this;
    }

    public UserRegRequestBuilder createdOn(Date createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public UserRegRequestBuilder companyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
        return this;
    }

    public UserRegRequestBuilder username(String username) {
        this.username = username;
        return this;
    }


    /**
     * Creates a new request on every call, so one builder can produce several requests that carry
     * the same field values.
     */
    public UserRegRequest build() {
        UserRegRequest userRegRequest = new UserRegRequest();
        userRegRequest.setCompanyCity(companyCity);
        userRegRequest.setPassword(password);
        userRegRequest.setNames(names);
        userRegRequest.setCompanyName(companyName);
        userRegRequest.setVatId(vatId);
        userRegRequest.setCompanyCountry(companyCountry);
        userRegRequest.setCompanyIdNumber(companyIdNumber);
        userRegRequest.setCreatedOn(createdOn);
        userRegRequest.setCompanyStreet(companyStreet);
        userRegRequest.setUsername(username);
        return userRegRequest;
    }
}
