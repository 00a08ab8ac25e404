/*
 * Carries one sale record: buyer and company details, the bank transaction, status flags, totals
 * and the sale's rows. It offers plain getters and setters and a toString for logging. Several
 * values that read like flags, such as failed and active, are held as strings, so callers parse
 * them themselves.
 */
package com.ixtelor.digitoll.data.model.response;

import com.ixtelor.digitoll.data.model.base.SaleRow;

public class SaleResponse {

    /**
     * Kept as text, not a Boolean, and null when not set, so callers compare or parse the string
     * themselves.
     */
    private String failed;

    private String active;

    private String companyCity;

    private String failureMessage;

    private String companyCountry;

    private String id;

    private String names;

    private String createdOn;

    private String bankTransactionId;

    /**
     * Holds the whole array of rows, although its accessors are named in the singular: getSaleRow
     * and setSaleRow.
     */
    private SaleRow[] saleRows;

    private String email;

    private String vatId;

    private String companyName;

    private String companyIdNumber;

    /**
     * Boxed Integer, so an unset total reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer total;

    private String language;

    private String companyStreet;

    /**
     * Also boxed, so it is null until set.
     */
    private Integer saleSeq;

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    /**
     * Returns the stored array itself, so changes made through the result are seen by this object.
     */
    public SaleRow[] getSaleRow() {
        return saleRows;
    }

    /**
     * Keeps the reference passed in rather than a copy, and a null argument clears the rows.
     */
    public void setSaleRow(SaleRow[] saleRows) {
        this.saleRows = saleRows;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getVatId() {
        return vatId;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getSaleSeq() {
        return saleSeq;
    }

    public void setSaleSeq(Integer saleSeq) {
        this.saleSeq = saleSeq;
    }

    public String getFailed() {
        return failed;
    }

    public void setFailed(String failed) {
        this.failed = failed;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCompanyStreet() {
        return companyStreet;
    }

    public void setCompanyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields as name = value pairs, prefixed with ClassPojo. Unset fields
        // print as null.
        return "ClassPojo [bankTransactionId = " + bankTransactionId + ", companyCity = " + companyCity + ", saleRows = " + saleRows + ", companyName = " + companyName + ", vatId = " + vatId + ", active = " + active + ", language = " + language + ", saleSeq = " + saleSeq + ", failed = " + failed + ", createdOn = " + createdOn + ", companyStreet = " + companyStreet + ", total = " + total + ", names = " + names + ", companyCountry = " + companyCountry + ", companyIdNumber = " + companyIdNumber + ", id = " + id + ", failureMessage = " + failureMessage + ", email = " + email + "]";
    }
}
