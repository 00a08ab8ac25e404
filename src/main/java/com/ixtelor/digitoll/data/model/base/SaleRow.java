/*
 * Describes one sale row: identifiers, the linked Sale and Product, Kapsch data, failure details,
 * an active flag, a creation time, an email, a status and a product type, all kept as plain
 * settable fields. Rows order themselves by the declaration order of their SaleStatus, so sorting
 * a list groups rows by status. toString prints most fields but leaves out status and productType.
 */
package com.ixtelor.digitoll.data.model.base;

import com.ixtelor.digitoll.data.model.base.enums.ProductType;
import com.ixtelor.digitoll.data.model.base.enums.SaleStatus;

public class SaleRow implements Comparable<SaleRow> {

    private String vignetteId;
    private Sale sale;
    private Product productsResponse;
    private String saleSequence;
    private String saleId;
    private String failedKapschTrans;
    private String failureMessage;
    /**
     * Boxed Boolean, so it stays null until set, and code that unboxes getActive() then gets a
     * NullPointerException.
     */
    private Boolean active;
    private KapschProperties kapschProperties;
    private String createdOn;
    private String email;
    private SaleStatus status;
    private ProductType productType;

    public String getVignetteId() {
        return vignetteId;
    }

    public void setVignetteId(String vignetteId) {
        this.vignetteId = vignetteId;
    }

    public Sale getSale() {
        return sale;
    }

    public void setSale(Sale sale) {
        this.sale = sale;
    }

    public Product getProductsResponse() {
        return productsResponse;
    }

    public void setProductsResponse(Product productsResponse) {
        this.productsResponse = productsResponse;
    }

    public String getSaleSequence() {
        return saleSequence;
    }

    public void setSaleSequence(String saleSequence) {
        this.saleSequence = saleSequence;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getFailedKapschTrans() {
        return failedKapschTrans;
    }

    public void setFailedKapschTrans(String failedKapschTrans) {
        this.failedKapschTrans = failedKapschTrans;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public KapschProperties getKapschProperties() {
        return kapschProperties;
    }

    public void setKapschProperties(KapschProperties kapschProperties) {
        this.kapschProperties = kapschProperties;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "ClassPojo [vignetteId = " + vignetteId + ", sale = " + sale + ", productsResponse = " + productsResponse + ", saleSequence = " + saleSequence + ", saleId = " + saleId + ", failedKapschTrans = " + failedKapschTrans + ", active = " + active + ", kapschProperties = " + kapschProperties + ", createdOn = " + createdOn + ", failureMessage = " + failureMessage + ", email = " + email + "]";
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public SaleStatus getStatus() {
        return status;
    }

    public void setStatus(SaleStatus status) {
        this.status = status;
    }

    /**
     * Compares the ordinals of the two statuses, so the order follows the declaration order of
     * SaleStatus and reordering its constants changes how rows sort. For example, a row whose
     * status has ordinal 2 against one with ordinal 0 gives Integer.compare(2, 0) = 1, placing
     * this row after the other. When either status is null the method returns 0 and treats the two
     * rows as equal.
     */
    @Override
    public int compareTo(SaleRow o) {
        SaleStatus status = this.getStatus();
        SaleStatus status1 = o.getStatus();
        if(status != null && status1 != null) {
            return Integer.compare(status.ordinal(), status1.ordinal());
        }
        return 0;
    }
}
