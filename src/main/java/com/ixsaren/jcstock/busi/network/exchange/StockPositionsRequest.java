/*
 * Posts an encrypted stock-positions query whose body is the header plus the caller's
 * BrokerLoginInfo. Both constructors set the same Volley retry policy: a 20-second first timeout,
 * three retries and a backoff multiplier of 2.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class StockPositionsRequest extends EncryptedRequest {

    private static final String stockPositionsPath = "/exchange/getStockPositions";
    final int timeoutMs = 20 * 1000;

    BrokerLoginInfo loginInfo;

    public StockPositionsRequest(StockPositionsResponseHandler listener, ClientInfo info, BrokerLoginInfo loginInfo){
        super(stockPositionsPath,listener,info);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = info;
        this.loginInfo = loginInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("header", header);
        // Unlike AccountInfoRequest, nothing here adds session flags; loginInfo is serialised
        // exactly as the caller built it.
        dataMap.put("request_data", loginInfo);
        return toJson(dataMap);
    }


    public StockPositionsRequest(StockPositionsResponseHandler listener, ClientInfo info, BrokerLoginInfo loginInfo, String extraParams){
        // Here extraParams goes to the EncryptedRequest constructor, rather than being appended to
        // the path as the boom-stock request does.
        super(stockPositionsPath,listener,info,extraParams);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = info;
        this.loginInfo = loginInfo;
    }
}
