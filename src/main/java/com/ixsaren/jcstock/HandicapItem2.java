package com.ixsaren.jcstock;

import java.io.Serializable;

/**
 * A serializable value of name, price and count, all kept as strings exactly as given. Values come
 * only from the three-argument constructor; the empty one leaves them null.
 */
public class HandicapItem2 implements Serializable {
    private String name;
    private String price;
    private String count;

    public HandicapItem2(String name, String price, String count) {
        this.name = name;
        this.price = price;
        this.count = count;
    }

    public HandicapItem2() {
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
