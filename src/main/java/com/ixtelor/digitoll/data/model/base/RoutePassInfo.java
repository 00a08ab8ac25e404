/*
 * Request body for a route pass: start date, start and end coordinates, optional intermediate
 * points and an axle count, filled through setters and serialized by Gson under the keys given.
 */
package com.ixtelor.digitoll.data.model.base;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutePassInfo {

    @Expose
    @SerializedName(value = "startDate")
    private String startDate;
    @Expose
    @SerializedName(value = "start")
    private LatLng start;
    @Expose
    @SerializedName(value = "intermediatePoints")
    private List<LatLng> intermediatePoints;
    @Expose
    @SerializedName(value = "end")
    private LatLng end;
    /**
     * Primitive int, so a count that was never set is sent as 0.
     */
    @Expose
    @SerializedName(value = "axles")
    private int axles;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStart(LatLng start) {
        this.start = start;
    }

    /**
     * Stores the caller's list reference, so later changes to it are included when the object is
     * serialized.
     */
    public void setIntermediatePoints(List<LatLng> intermediatePoints) {
        this.intermediatePoints = intermediatePoints;
    }

    public void setEnd(LatLng end) {
        this.end = end;
    }

    public void setAxles(int axles) {
        this.axles = axles;
    }
}
