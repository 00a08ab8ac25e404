package com.ixtelor.digitoll.data.model.base.enums;

/**
 * List of possible sale statuses.
 */
public enum SaleStatus {
    /**
     * Declared order ACTIVE, UNUSED, INACTIVE fixes each constant's ordinal().
     */
    ACTIVE,
    UNUSED,
    INACTIVE
}
