/*
 * Handler for ExchangeRulesRequest: parses the trader-list reply into TransferTrader and gives it
 * to the callback as message 374.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TransferTrader;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Brokers a stock transfer can come from, as message 374.
 */
public class ExchangeRulesBase extends AsyncParsingListener<TransferTrader, Object> {

    public ExchangeRulesBase(MessageListener callback) {
        super(callback, 374, TransferTrader.class, Object.class);
    }
}
