/*
 * Delivers the entrusted-order list as message 99, with OrderStatus.DeputeList as the data class.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Entrusted orders as message 99.
 */
public class DeputeBase extends AsyncParsingListener<OrderStatus.DeputeList, Object> {

    /**
     * The second type argument, Object, is also passed as Object.class.
     */
    public DeputeBase(MessageListener callback) {
        super(callback, 99, OrderStatus.DeputeList.class, Object.class);
    }
}
