/*
 * Plain data holder for one purchased vignette order. The constructor fills the identifier,
 * vignette number, category text, country, emission class, validity window and price, and getters
 * and setters expose those eight values. Nothing is validated or copied, so the Date and Price
 * objects passed in are shared with the caller. toString reports only the price amount.
 */
package com.ixtelor.digitoll.models;

import com.ixtelor.digitoll.data.model.base.Price;
import java.util.Date;

public class Order {
    private String id;
    private String vignetteNumber;
    private String categoryDescriptionText;
    private String country;
    private String emissionClass;
    private Date validStartDate;
    private Date validEndDate;
    private Price price;

    /**
     * Every argument is stored exactly as given and null is accepted for each one, but a null
     * price makes toString fail.
     */
    public Order(String id, String vignetteNumber, String categoryDescriptionText, String country, String emissionClass, Date validStartDate, Date validEndDate, Price price) {
        this.id = id;
        this.vignetteNumber = vignetteNumber;
        this.categoryDescriptionText = categoryDescriptionText;
        this.country = country;
        this.emissionClass = emissionClass;
        this.validStartDate = validStartDate;
        this.validEndDate = validEndDate;
        this.price = price;
    }

    /**
     * These five text fields are not set by the constructor, so they start as null.
     */
    private String vehicleType;
    private String vehicleTypeText;
    private String emissionClassText;

    private String validityType;
    private String validityTypeText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVignetteNumber() {
        return vignetteNumber;
    }

    public void setVignetteNumber(String vignetteNumber) {
        this.vignetteNumber = vignetteNumber;
    }

    public String getCategoryDescriptionText() {
        return categoryDescriptionText;
    }

    public void setCategoryDescriptionText(String categoryDescriptionText) {
        this.categoryDescriptionText = categoryDescriptionText;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmissionClass() {
        return emissionClass;
    }

    public void setEmissionClass(String emissionClass) {
        this.emissionClass = emissionClass;
    }

    public Date getValidStartDate() {
        return validStartDate;
    }

    /**
     * The start and end dates are set independently, and nothing checks that the start comes
     * before the end.
     */
    public void setValidStartDate(Date validStartDate) {
        this.validStartDate = validStartDate;
    }

    public Date getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(Date validEndDate) {
        this.validEndDate = validEndDate;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // This reads price.getAmount() directly, so price must be non-null; an Order built with a
        // null Price throws NullPointerException here.
        return "Order{" +
                "price=" + price.getAmount() +
                '}';
    }
}
