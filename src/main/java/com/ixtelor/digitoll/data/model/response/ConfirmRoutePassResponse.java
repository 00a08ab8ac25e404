package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.DetailsSet;

import java.math.BigDecimal;
import java.util.List;

/**
 * POJO representing a confirmation response for route passes
 */
public class ConfirmRoutePassResponse {

    /**
     * BigDecimal keeps the amount exact; its currency is carried separately as a string.
     */
    @SerializedName("amount")
    @Expose
    private BigDecimal amount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("detailsSet")
    @Expose
    private List<DetailsSet> detailsSet = null;
    /**
     * Null, not empty, unless the server sends the errors key.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;
    /**
     * Boxed, so a missing key leaves it null; isFree reads null as false.
     */
    @SerializedName("free")
    @Expose
    private Boolean free;
    /**
     * Stored as received; nothing here parses or checks it as a URL.
     */
    @SerializedName("paymentURL")
    @Expose
    private String paymentURL;
    /**
     * Null unless the response carries routePassIDs.
     */
    @SerializedName("routePassIDs")
    @Expose
    private List<String> routePassIDs = null;

    /**
     * Gets the overall price of the paid route passes
     *
     * @return the overall price of the paid route passes
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the overall price of the paid route passes
     *
     * @param amount the overall price of the paid route passes
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Gets the currency
     *
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Sets the currency
     *
     * @param currency the currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Gets additional information about the price and identifiers of the route passes
     *
     * @return additional information about the price and identifiers of the route passes
     * @see DetailsSet
     */
    public List<DetailsSet> getDetailsSet() {
        return detailsSet;
    }

    /**
     * Sets additional information about the price and identifiers of the route passes
     *
     * @param detailsSet additional information about the price and identifiers of the route passes
     */
    public void setDetailsSet(List<DetailsSet> detailsSet) {
        this.detailsSet = detailsSet;
    }

    /**
     * Gets errors which have occurred at the server by verifying the route passes
     *
     * @return errors which have occurred at the server by verifying the route passes
     */
    public List<String> getErrors() {
        return errors;
    }

    /**
     * Sets errors which have occurred at the server by verifying the route passes
     *
     * @param errors errors which have occurred at the server by verifying the route passes
     */
    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    /**
     * Gets boolean for free route passes
     *
     * @return boolean for free route passes
     */
    public boolean isFree() {
        // A response without the free key counts as not free.
        return Boolean.TRUE.equals(free);
    }

    /**
     * Sets the boolean representing a free route pass
     *
     * @param free the boolean representing a free route pass
     */
    public void setFree(boolean free) {
        this.free = free;
    }

    /**
     * Gets the URL for payment if any
     *
     * @return the URL for payment if any
     */
    public String getPaymentURL() {
        return paymentURL;
    }

    /**
     * Sets the URL for the payment of the route passes
     *
     * @param paymentURL the URL for the payment of the route passes
     */
    public void setPaymentURL(String paymentURL) {
        this.paymentURL = paymentURL;
    }

    @Override
    public String toString() {
        return "ConfirmRoutePassResponse{" +
                "amount=" + amount +
                ", currency='" + currency + '\'' +
                ", detailsSet=" + detailsSet +
                ", errors=" + errors +
                ", free=" + free +
                ", paymentURL='" + paymentURL + '\'' +
                ", routePassIDs=" + routePassIDs +
                '}';
    }

    public List<String> getRoutePassIDs() {
        return routePassIDs;
    }

    public void setRoutePassIDs(List<String> routePassIDs) {
        this.routePassIDs = routePassIDs;
    }
}
