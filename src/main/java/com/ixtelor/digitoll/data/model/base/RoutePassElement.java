/*
 * Model of one route pass that Gson reads, each field bound to the JSON key of the same name and
 * exposed only through getters. Its natural order compares the sale status, so sorting a list
 * groups passes by status in the declaration order of SaleStatus.
 */
package com.ixtelor.digitoll.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.enums.SaleStatus;

import java.math.BigDecimal;
import java.util.List;

/**
 * One route pass of the user's list. start, midPoints and end are the waypoint addresses.
 */
public class RoutePassElement implements Comparable<RoutePassElement> {

    @Expose
    @SerializedName(value = "id")
    private String id;
    /**
     * Boxed Boolean, so a missing key leaves it null rather than false.
     */
    @Expose
    @SerializedName(value = "active")
    private Boolean active;
    @Expose
    @SerializedName(value = "kapschId")
    private String kapschId;
    @Expose
    @SerializedName(value = "status")
    private SaleStatus status;
    @Expose
    @SerializedName(value = "startDate")
    private String startDate;
    /**
     * BigDecimal keeps the decimal amount exact.
     */
    @Expose
    @SerializedName(value = "price")
    private BigDecimal price;
    @Expose
    @SerializedName(value = "vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName(value = "start")
    private String start;
    @Expose
    @SerializedName(value = "midPoints")
    private List<String> midPoints;
    @Expose
    @SerializedName(value = "end")
    private String end;

    public String getId() {
        return id;
    }

    public Boolean getActive() {
        return active;
    }

    public String getKapschId() {
        return kapschId;
    }

    public SaleStatus getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public String getStart() {
        return start;
    }

    /**
     * Returns the stored list itself, so changes made by a caller reach this object; it is null
     * when the key was missing.
     */
    public List<String> getMidPoints() {
        return midPoints;
    }

    public String getEnd() {
        return end;
    }

    /**
     * Orders by status like SaleRow: ACTIVE, then UNUSED, then INACTIVE. A null status compares
     * equal to any other.
     */
    @Override
    public int compareTo(RoutePassElement o) {
        // Returning 0 means a stable sort such as Collections.sort leaves a null-status pass in
        // its place relative to its neighbours.
        if (status == null || o.status == null) {
            return 0;
        }
        // Enum compareTo uses declaration order, so the order of the SaleStatus constants alone
        // decides the sort.
        return status.compareTo(o.status);
    }
}
