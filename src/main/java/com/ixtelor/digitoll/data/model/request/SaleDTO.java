/*
 * Request body that wraps the sale rows to send, set as one whole list and serialized under the
 * key saleRows.
 */
package com.ixtelor.digitoll.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleDTO {

    @SerializedName("saleRows")
    @Expose
    private List<SaleRowRequest> saleRows;

    public void setSaleRows(List<SaleRowRequest> saleRows) {
        this.saleRows = saleRows;
    }
}
