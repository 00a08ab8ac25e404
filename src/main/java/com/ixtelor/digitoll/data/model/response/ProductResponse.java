/*
 * Extends Product with vehicle type, emission class, validity type, price and id fields. It
 * overrides the four Product text accessors so they read and write the inherited text fields
 * directly.
 */
package com.ixtelor.digitoll.data.model.response;

import com.ixtelor.digitoll.data.model.base.Price;
import com.ixtelor.digitoll.data.model.base.Product;

public class ProductResponse extends Product{
    private String vehicleType;
    private String emissionClass;
    private String validityType;
    private Price price;
    /**
     * Boxed, so an id that was never set stays null instead of 0.
     */
    private Integer id;

    /**
     * Returns the inherited emissionClassText field directly, replacing whatever Product's own
     * getter does.
     */
    @Override
    public String getEmissionClassText() {
        return emissionClassText;
    }

    /**
     * Writes the inherited field directly, with no extra logic on the way.
     */
    @Override
    public void setEmissionClassText(String emissionClassText) {
        this.emissionClassText = emissionClassText;
    }

    @Override
    public String getVehicleTypeText() {
        return vehicleTypeText;
    }

    @Override
    public void setVehicleTypeText(String vehicleTypeText) {
        this.vehicleTypeText = vehicleTypeText;
    }

    public String getValidityType() {
        return validityType;
    }

    public void setValidityType(String validityType) {
        this.validityType = validityType;
    }

    @Override
    public String getValidityTypeText() {
        return validityTypeText;
    }

    @Override
    public void setValidityTypeText(String validityTypeText) {
        this.validityTypeText = validityTypeText;
    }

    public String getEmissionClass() {
        return emissionClass;
    }

    public void setEmissionClass(String emissionClass) {
        this.emissionClass = emissionClass;
    }

    /**
     * Like the other overrides, reads the inherited field without going through Product's
     * implementation.
     */
    @Override
    public String getCategoryDescriptionText() {
        return categoryDescriptionText;
    }

    @Override
    public void setCategoryDescriptionText(String categoryDescriptionText) {
        this.categoryDescriptionText = categoryDescriptionText;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Prints the four inherited text fields alongside this class's five fields. Price is rendered
     * through its own toString by string concatenation, and null values print as null.
     */
    @Override
    public String toString() {
        return "ClassPojo [emissionClassText = " + emissionClassText + ", vehicleTypeText = " + vehicleTypeText + ", validityType = " + validityType + ", validityTypeText = " + validityTypeText + ", emissionClass = " + emissionClass + ", categoryDescriptionText = " + categoryDescriptionText + ", price = " + price + ", id = " + id + ", vehicleType = " + vehicleType + "]";
    }
}
