/*
 * Handler for FundAccountListRequest: parses the deposit info reply into a single DepositeInfo and
 * passes it to the callback as message 381.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositeInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Deposit regions and accounts as message 381.
 */
public class FundAccountListBase extends AsyncParsingListener<DepositeInfo, Object> {

    public FundAccountListBase(MessageListener callback) {
        super(callback, 381, DepositeInfo.class, Object.class);
    }
}
