package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.RoutePassInfo;

/**
 * POJO for request for calculating first class/highway route pass
 */
public class CalculateRoutePassRequest {

    /**
     * Emission and vehicle classes travel as plain strings, not as the EmissionClass or
     * VehicleClass enums, so nothing here checks that their values are valid.
     */
    @SerializedName("emissionClass")
    @Expose
    private String emissionClass;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("routePassInfo")
    @Expose
    private RoutePassInfo routePassInfo;
    /**
     * Plain string; nothing here ties it to the RouteType constants.
     */
    @SerializedName("routingOptions")
    @Expose
    private String routingOptions;
    @SerializedName("vehicleClass")
    @Expose
    private String vehicleClass;

    /**
     * Primitive int, so it is 0 until setAxles is called and can never be null, unlike the object
     * fields of this request.
     */
    @SerializedName("axles")
    @Expose
    private int axles;

    /**
     * Get the emission class for the route pass
     * @return the emission class of the vehicle
     */
    public String getEmissionClass() {
        return emissionClass;
    }

    /**
     * Set the emission class of the vehicle
     * @param emissionClass the emission class of the vehicle
     */
    public void setEmissionClass(String emissionClass) {
        this.emissionClass = emissionClass;
    }

    /**
     * Get the selected language of the app
     * @return the selected language of the app
     */
    public String getLang() {
        return lang;
    }

    /**
     * Set the selected language of the app
     * @param lang the selected language of the app
     */
    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Gets additional information about the route pass
     * @return additional information about the route pass
     */
    public RoutePassInfo getRoutePassInfo() {
        return routePassInfo;
    }

    /**
     * Set additional information about the route pass
     * @param routePassInfo additional information about the route pass
     */
    public void setRoutePassInfo(RoutePassInfo routePassInfo) {
        this.routePassInfo = routePassInfo;
    }

    /**
     * Gets the selected route optimization
     * @return the selected route optimization
     */
    public String getRoutingOptions() {
        return routingOptions;
    }

    /**
     * Set the selected route optimization
     * @param routingOptions the selected route optimization
     */
    public void setRoutingOptions(String routingOptions) {
        this.routingOptions = routingOptions;
    }

    /**
     * Get the vehicle class
     * @return the vehicle class
     */
    public String getVehicleClass() {
        return vehicleClass;
    }

    /**
     * Set the vehicle class
     * @param vehicleClass the vehicle class
     */
    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    /**
     * Get vehicle's axles number
     * @return the vehicles axles number
     */
    public int getAxles() {
        return axles;
    }

    /**
     * Set the vehicle's axles number
     * @param axles the vehicles axles number
     */
    public void setAxles(int axles) {
        this.axles = axles;
    }
}
