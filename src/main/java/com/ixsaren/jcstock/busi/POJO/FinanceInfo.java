/*
 * Holds one read-only String, impawnRate, which is set only from outside these methods.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class FinanceInfo implements Serializable {
    private String impawnRate;

    public String getImpawnRate() {
        return impawnRate;
    }
}
