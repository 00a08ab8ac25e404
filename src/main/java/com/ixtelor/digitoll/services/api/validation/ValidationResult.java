/*
 * Outcomes of ContentValidation checks; SHORT comes only from the EIK length test.
 */
package com.ixtelor.digitoll.services.api.validation;

public enum ValidationResult {
    SHORT,
    EMPTY,
    NOT_VALID,
    VALID
}
