/*
 * Parses the reply into UpgradeResult and delivers it as message 371. LoginRecordRequest does not
 * use this class; it takes a BillListResponse.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.UpgradeResult;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Status of the account upgrade application as message 371.
 */
public class LoginRecordBase extends AsyncParsingListener<UpgradeResult, Object> {

    public LoginRecordBase(MessageListener callback) {
        super(callback, 371, UpgradeResult.class, Object.class);
    }
}
