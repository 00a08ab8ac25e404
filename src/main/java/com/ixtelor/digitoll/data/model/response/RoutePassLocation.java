/*
 * One address suggestion with its coordinates, read by Gson from the address and location keys.
 */
package com.ixtelor.digitoll.data.model.response;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePassLocation {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("location")
    @Expose
    private LatLng location;

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    /**
     * The address, which the suggestion dropdown shows for each item.
     */
    @Override
    public String toString() {
        // Null when the address key was missing.
        return address;
    }
}
