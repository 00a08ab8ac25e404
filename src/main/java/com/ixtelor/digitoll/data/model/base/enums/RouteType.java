/*
 * Closed set of two route options: shortest or fastest.
 */
package com.ixtelor.digitoll.data.model.base.enums;

public enum RouteType {
    SHORTEST, FASTEST
}
