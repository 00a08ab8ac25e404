/*
 * Response wrapper holding an array of SaleRow read from the saleRows key; null if that key is
 * absent.
 */
package com.ixtelor.digitoll.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtelor.digitoll.data.model.base.SaleRow;

public class PurchasesResponse {

    @SerializedName("saleRows")
    @Expose
    private SaleRow[] saleRows;

    public SaleRow[] getSaleRows() {
        return saleRows;
    }
}
