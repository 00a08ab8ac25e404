package com.ixtelor.digitoll.data.model.base.enums;

/**
 * List of possible vehicle classes.
 */
public enum VehicleClass {
    /**
     * Weight bounds live only in the names; no numbers are stored here.
     */
    HGV_UP_TO_12T,
    SMALL_HGV_MORE_THAN_12T,
    LARGE_HGV_MORE_THAN_12T,
    SMALL_PASSENGER_VEHICLE,
    LARGE_PASSENGER_VEHICLE
}
