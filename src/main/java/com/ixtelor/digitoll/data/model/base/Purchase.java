/*
 * Holds a purchase time as a raw string that is never parsed here, and toString prints it behind
 * the ClassPojo label.
 */
package com.ixtelor.digitoll.data.model.base;

public class Purchase {

    private String purchaseDateTimeUTC;

    public String getPurchaseDateTimeUTC() {
        return purchaseDateTimeUTC;
    }

    public void setPurchaseDateTimeUTC(String purchaseDateTimeUTC) {
        this.purchaseDateTimeUTC = purchaseDateTimeUTC;
    }

    @Override
    public String toString() {
        return "ClassPojo [purchaseDateTimeUTC = " + purchaseDateTimeUTC + "]";
    }
}
