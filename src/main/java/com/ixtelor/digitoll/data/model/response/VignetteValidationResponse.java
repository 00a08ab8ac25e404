package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

import java.math.BigDecimal;

/**
 * One vignette found for a plate. statusCode picks the list's dot colour: 1 green, 2 yellow,
 * 3 red.
 */
public class VignetteValidationResponse implements Comparable<VignetteValidationResponse> {

    @SerializedName("vignetteCode")
    @Expose
    private String vignetteCode;
    @SerializedName("vehicleClass")
    @Expose
    private String vehicleClass;
    @SerializedName("price")
    @Expose
    private BigDecimal price;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    /**
     * Date and time as "yyyy-MM-ddTHH:mm:ss".
     */
    @SerializedName("validityStart")
    @Expose
    private String validityStart;
    @SerializedName("validityEnd")
    @Expose
    private String validityEnd;

    public String getVignetteCode() {
        return vignetteCode;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getValidityStartFormatted() {
        return format(validityStart);
    }

    public String getValidityEndFormatted() {
        return format(validityEnd);
    }

    /**
     * "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm"; null stays null.
     */
    private static String format(String dateTime) {
        return dateTime == null ? null : StringUtils.left(dateTime.replace('T', ' '), 16);
    }

    /**
     * Orders by statusCode, smallest first: green, then yellow, then red.
     */
    @Override
    public int compareTo(VignetteValidationResponse o) {
        return Integer.compare(statusCode, o.statusCode);
    }
}
