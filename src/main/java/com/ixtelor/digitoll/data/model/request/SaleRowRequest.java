package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.Vehicle;

/**
 * POJO representing a directly ordered sale
 */
public class SaleRowRequest {
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept as a String; no date format is parsed or checked here.
     */
    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    /**
     * Boxed Integer, so it stays null when unset instead of defaulting to 0.
     */
    @SerializedName("kapschProductId")
    @Expose
    private Integer kapschProductId;
    /**
     * Held by reference as passed to setVehicle.
     */
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;

    /**
     * Gets the activation date
     * @return  the activation date
     */
    public String getActivationDate() {
        return activationDate;
    }

    /**
     * Sets the activation date
     * @param activationDate the activation date
     */
    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Gets the email set by the user
     * @return the email set by the user
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the email set by the user
     * @param email the email set by the user
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets an Integer representing the Kapsch product id
     * @return an Integer representing the Kapsch product id
     */
    public Integer getKapschProductId() {
        return kapschProductId;
    }

    /**
     * Sets the Integer representing the Kapsch product id
     * @param kapschProductId an Integer representing the Kapsch product id
     */
    public void setKapschProductId(Integer kapschProductId) {
        this.kapschProductId = kapschProductId;
    }

    /**
     * Gets a vehicle for which the order can be applied
     * @return a vehicle for which the order can be applied
     */
    public Vehicle getVehicle() {
        return vehicle;
    }

    /**
     * Sets a vehicle for which the order can be applied
     * @param vehicle a vehicle for which the order can be applied
     */
    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
