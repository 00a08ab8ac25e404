/*
 * Holds a vehicle, validity and price behind getters; nothing here sets the fields, so each getter
 * may return null.
 */
package com.ixtelor.digitoll.data.model.base;

public class KapschProperties {

    private Vehicle vehicle;
    private Validity validity;
    private Price price;

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Validity getValidity() {
        return validity;
    }

    public Price getPrice() {
        return price;
    }
}
