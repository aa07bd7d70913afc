/*
 * Handler for FundAccountRequest: parses the reply data as an array of FrenquentlyBank and
 * delivers it to the callback as message 384.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Frequently used banks of the funds account as message 384.
 */
public class FundAccountBase extends AsyncParsingListener<FrenquentlyBank[], Object> {

    public FundAccountBase(MessageListener callback) {
        super(callback, 384, FrenquentlyBank[].class, Object.class);
    }
}
