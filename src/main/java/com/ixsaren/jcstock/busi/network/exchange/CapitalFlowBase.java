package com.ixsaren.jcstock.busi.network.exchange;

import com.android.volley.VolleyError;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;

import callbacks.MessageListener;

/**
 * The account's available funds as message 44: the reply of the account-info request (a list of
 * assets per currency) is reduced to the one asset BrokerAccountInfoResponse picks (CNH, else
 * HKD, else the only one).
 */
public class CapitalFlowBase extends AccountBase {

    private final BrokerAccountInfoResponse selector;

    public CapitalFlowBase(MessageListener callback) {
        super(callback, 44, BrokerAccountInfo.BrokerAccountInfoList.class);
        selector = new BrokerAccountInfoResponse(callback);
    }

    @Override
    public void onResponse(String responseText) {
        selector.uuid = uuid;
        selector.url = url;
        selector.onResponse(responseText);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        selector.uuid = uuid;
        selector.url = url;
        selector.xcodeHeader = xcodeHeader;
        selector.onErrorResponse(error);
    }
}
