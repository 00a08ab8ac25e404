/*
 * Fluent builder for UserUpdateRequest. Its setters, unlike those of the registration builder,
 * carry a set prefix, but they still return this, so calls chain in any order. build copies nine
 * fields into a new UserUpdateRequest. There is no createdOn, and nothing is validated, so unset
 * fields reach the request as null.
 */
package com.ixtelor.digitoll.data.model.builder;

import com.ixtelor.digitoll.data.model.request.UserUpdateRequest;

public class UserUpdateRequestBuilder {
    private String companyCity;
    private String password;
    private String names;
    private String companyName;
    private String vatId;
    private String companyCountry;
    private String companyIdNumber;
    private String companyStreet;
    /**
     * Stored under userName here but handed to the request's setUsername in build.
     */
    private String userName;

    public UserUpdateRequestBuilder setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
        return this;
    }

    public UserUpdateRequestBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public UserUpdateRequestBuilder setNames(String names) {
        this.names = names;
        return this;
    }

    public UserUpdateRequestBuilder setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public UserUpdateRequestBuilder setVatId(String vatId) {
        this.vatId = vatId;
        return this;
    }

    public UserUpdateRequestBuilder setCompanyCountry(String companyCountry) {
        this.companyCountry = companyCountry;
        return this;
    }

    public UserUpdateRequestBuilder setCompanyIdNumber(String companyIdNumber) {
        this.companyIdNumber = companyIdNumber;
        return this;
    }

    public UserUpdateRequestBuilder setCompanyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
        return this;
    }

    /**
     * The lowercase u in setuserName is part of the method name, so callers must spell it exactly
     * this way.
     */
    public UserUpdateRequestBuilder setuserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Copies fields in a different order than they are declared; the order has no effect because
     * each setter writes its own field.
     */
    public UserUpdateRequest build() {
        UserUpdateRequest userUpdateRequest = new UserUpdateRequest();
        userUpdateRequest.setCompanyName(companyName);
        userUpdateRequest.setPassword(password);
        userUpdateRequest.setNames(names);
        userUpdateRequest.setCompanyCity(companyCity);
        userUpdateRequest.setVatId(vatId);
        userUpdateRequest.setCompanyCountry(companyCountry);
        userUpdateRequest.setCompanyIdNumber(companyIdNumber);
        userUpdateRequest.setCompanyStreet(companyStreet);
        userUpdateRequest.setUsername(userName);

        return userUpdateRequest;
    }
}
