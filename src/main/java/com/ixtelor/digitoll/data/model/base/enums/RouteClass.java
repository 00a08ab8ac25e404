/*
 * Closed set of three road classes used as constants.
 */
package com.ixtelor.digitoll.data.model.base.enums;

public enum RouteClass {
    FIRST_CLASS, SECOND_CLASS, HIGHWAY
}
