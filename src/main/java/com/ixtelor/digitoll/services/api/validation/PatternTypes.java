/*
 * Keys that select which regex ContentValidation takes from its pattern map.
 */
package com.ixtelor.digitoll.services.api.validation;

public enum PatternTypes {

    EMAIL,
    PASSWORD,
    VEHICLE_PLATE,
    NAME,
    EIK
}
