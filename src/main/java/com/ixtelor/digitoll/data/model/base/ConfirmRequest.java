/*
 * Carries a KapschVehicle together with a route pass id. Gson serializes the two fields under the
 * keys kapschVehicle and routePassID, so renaming either key changes the JSON the server receives.
 */
package com.ixtelor.digitoll.data.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmRequest {

    @Expose
    @SerializedName(value = "kapschVehicle")
    private KapschVehicle kapschVehicle;
    @Expose
    @SerializedName(value = "routePassID")
    private String routePassID;

    public KapschVehicle getKapschVehicle() {
        return kapschVehicle;
    }

    public void setKapschVehicle(KapschVehicle kapschVehicle) {
        this.kapschVehicle = kapschVehicle;
    }

    public String getRoutePassID() {
        return routePassID;
    }

    public void setRoutePassID(String routePassID) {
        this.routePassID = routePassID;
    }

}
