/*
 * Holds four display texts for a product, covering emission class, vehicle type, validity type and
 * category description, as plain get and set pairs with no checks, so each may be null until set.
 */
package com.ixtelor.digitoll.data.model.base;

public class Product {

    /**
     * Protected, so subclasses can read and assign the texts directly; unlike the network models,
     * none of these fields carries a Gson annotation.
     */
    protected String emissionClassText;
    protected String vehicleTypeText;
    protected String validityTypeText;
    protected String categoryDescriptionText;

    public String getEmissionClassText() {
        return emissionClassText;
    }

    public void setEmissionClassText(String emissionClassText) {
        this.emissionClassText = emissionClassText;
    }

    public String getVehicleTypeText() {
        return vehicleTypeText;
    }

    public void setVehicleTypeText(String vehicleTypeText) {
        this.vehicleTypeText = vehicleTypeText;
    }

    public String getValidityTypeText() {
        return validityTypeText;
    }

    public void setValidityTypeText(String validityTypeText) {
        this.validityTypeText = validityTypeText;
    }

    public String getCategoryDescriptionText() {
        return categoryDescriptionText;
    }

    public void setCategoryDescriptionText(String categoryDescriptionText) {
        this.categoryDescriptionText = categoryDescriptionText;
    }
}
