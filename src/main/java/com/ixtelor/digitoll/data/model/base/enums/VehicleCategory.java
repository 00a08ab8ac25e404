package com.ixtelor.digitoll.data.model.base.enums;

/**
 * List of possible vehicle categories.
 */
public enum VehicleCategory {
    /**
     * Only BUS and TRUCK are defined; valueOf rejects any other name.
     */
    BUS,
    TRUCK
}
