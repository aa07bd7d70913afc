package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

/**
 * Two public fields with no accessors; callers read and write them directly.
 */
public class SupplementaryMaterial implements Serializable {
    public String content;
    public Integer type;
}
