package com.ixsaren.jcstock.trade.accountdetail;

/**
 * One row of a paged list: the data it shows, its view type and the group sign it belongs to.
 */
public class ItemEntity<T> {
    private final T data;
    private final int type;
    private final String sign;

    public ItemEntity(T data, int type, String sign) {
        this.data = data;
        this.type = type;
        this.sign = sign;
    }

    public T getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public String getSign() {
        return sign;
    }
}
