package com.ixtelor.digitoll.data.model.base;

/**
 * Has no fields, so Gson reads any sale object into an empty one.
 */
public class Sale {
}
