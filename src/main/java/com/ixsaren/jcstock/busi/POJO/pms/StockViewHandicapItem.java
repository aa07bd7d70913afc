/*
 * Mutable display item with a left side and a right side, each holding a title string, a data
 * string and an Integer color. All six fields have plain getters and setters, and the two sides
 * never affect each other.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;

public class StockViewHandicapItem implements Serializable {
    /**
     * The colors are boxed Integers, so a null color must be handled before unboxing to int. Any
     * int value is accepted, with no range check.
     */
    private Integer itemColorLeft;
    private String itemDataLeft;
    private Integer itemColorRight;
    private String itemDataRight;
    private String itemTitleLeft;
    private String itemTitleRight;

    public Integer getItemColorLeft() {
        return itemColorLeft;
    }

    public void setItemColorLeft(Integer itemColorLeft) {
        this.itemColorLeft = itemColorLeft;
    }

    public Integer getItemColorRight() {
        return itemColorRight;
    }

    public void setItemColorRight(Integer itemColorRight) {
        this.itemColorRight = itemColorRight;
    }

    public String getItemDataLeft() {
        return itemDataLeft;
    }

    public void setItemDataLeft(String itemDataLeft) {
        this.itemDataLeft = itemDataLeft;
    }

    public String getItemDataRight() {
        return itemDataRight;
    }

    public void setItemDataRight(String itemDataRight) {
        this.itemDataRight = itemDataRight;
    }

    public String getItemTitleLeft() {
        return itemTitleLeft;
    }

    public void setItemTitleLeft(String itemTitleLeft) {
        this.itemTitleLeft = itemTitleLeft;
    }

    public String getItemTitleRight() {
        return itemTitleRight;
    }

    public void setItemTitleRight(String itemTitleRight) {
        this.itemTitleRight = itemTitleRight;
    }
}
