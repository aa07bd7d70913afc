package com.ixsaren.jcstock;

import java.io.Serializable;

/**
 * A serializable value holding a label, a price and an amount. There are no setters, so values
 * come only from the three-argument constructor; the empty constructor leaves all three null.
 */
public class HandicapItem implements Serializable {
    private Float price;
    private String label;
    private Long amount;

    public HandicapItem(String label, Float price, Long amount) {
        this.label = label;
        this.price = price;
        this.amount = amount;
    }

    public HandicapItem() {
    }

    public Long getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }

    public Float getPrice() {
        return price;
    }
}
