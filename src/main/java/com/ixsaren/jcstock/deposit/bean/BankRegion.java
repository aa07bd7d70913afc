/*
 * A Serializable pair of name and region strings that is set only through the two-argument
 * constructor; the no-argument constructor leaves both null.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

public class BankRegion implements Serializable {
    private String name;
    private String region;

    public BankRegion(String name, String region) {
        this.name = name;
        this.region = region;
    }

    public BankRegion() {
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }
}
