/*
 * Handler for FrequentBanksRequest: parses the generated sub-account reply into Subaccount and
 * passes it to the callback as message 365.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.Subaccount;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * The sub-account generated for deposits as message 365.
 */
public class FrequentBanksResponse extends AsyncParsingListener<Subaccount, Object> {

    public FrequentBanksResponse(MessageListener callback) {
        super(callback, 365, Subaccount.class, Object.class);
    }
}
