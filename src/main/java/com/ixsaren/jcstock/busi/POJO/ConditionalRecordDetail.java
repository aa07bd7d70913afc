package com.ixsaren.jcstock.busi.POJO;

import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;

import java.io.Serializable;
import java.util.List;

/**
 * A read-only serializable holder pairing a list of OrderStatus details with a list of TradeType
 * entries; either list is null until filled.
 */
public class ConditionalRecordDetail implements Serializable {
    private List<OrderStatus> details;
    private List<TradeType> trade_types;

    public List<OrderStatus> getDetails() {
        return details;
    }

    public List<TradeType> getTrade_types() {
        return trade_types;
    }
}
