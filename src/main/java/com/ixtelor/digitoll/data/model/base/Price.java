package com.ixtelor.digitoll.data.model.base;

import java.math.BigDecimal;

public class Price {

    private BigDecimal amount;
    private String currency;

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * The amount followed by the currency, for example "15.00 BGN".
     */
    public String fullAmount() {
        return String.format("%s %s", amount, currency);
    }
}
