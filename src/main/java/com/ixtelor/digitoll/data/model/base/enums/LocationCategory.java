package com.ixtelor.digitoll.data.model.base.enums;

/**
 * List of location categories.
 */
public enum LocationCategory {
    /**
     * Declaration order fixes ordinal(); adding constants at the end keeps existing ordinals.
     */
    BORDER_CROSSING,
    SETTLEMENT
}
