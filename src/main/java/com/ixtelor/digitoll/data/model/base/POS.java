/*
 * Declares an empty POS type with no fields or methods.
 */
package com.ixtelor.digitoll.data.model.base;

public class POS {
}
