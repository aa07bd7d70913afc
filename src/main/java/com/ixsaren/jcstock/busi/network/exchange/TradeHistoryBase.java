/*
 * Binds the callback to message type 45 with the nested Position.PositionList and Object as the
 * classes; AsyncParsingListener does all handling.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Positions of the account as message 45.
 */
public class TradeHistoryBase extends AsyncParsingListener<Position.PositionList, Object> {

    public TradeHistoryBase(MessageListener callback) {
        super(callback, 45, Position.PositionList.class, Object.class);
    }
}
