package com.ixtelor.digitoll.data.model.base.enums;

/**
 * List of possible emission classes
 */
public enum EmissionClass {
    /**
     * Declaration order runs eur0 to eur6, then eev; ordinal() follows it.
     */
    eur0,
    eur1,
    eur2,
    eur3,
    eur4,
    eur5,
    eur6,
    eev
}
