/*
 * Builds encrypted requests for broker account information, posting a JSON map of the header and a
 * BrokerLoginInfo made from the stored BrokerAccount. Five constructors target the account-info
 * path and one targets the new-stock account-info path. Each constructor gives Volley the same
 * retry policy. The body carries the position flag, the cleared-stock flag and the sort flag only
 * when includingPosi was set through the five-argument AccountBase constructor. Those last two
 * flags are read from AppSession when buildBody runs, not when the request is constructed.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class AccountInfoRequest  extends EncryptedRequest {
    private static final String accountInfoPath = "/exchangeOMS/getAccountInfo";
    private static final String newStockAccountInfoPath = "/exchange/getNewStockAccountInfo";

    String showFlag = "1";
    String sortFlag = "1";

    final int timeoutMs = 20 * 1000;
    BrokerAccount brokerAccount;
    String includingPosi; //请求查询的是否为账号总持仓

    public AccountInfoRequest(BrokerAccountInfoResponse listener, ClientInfo clientInfo, BrokerAccount info){
        super(accountInfoPath,listener,clientInfo);
        // With Volley's DefaultRetryPolicy, each retry adds the current timeout times the
        // multiplier, so the timeouts are 20 s, then 60 s, 180 s and 540 s, for up to four
        // attempts.
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = clientInfo;
        this.brokerAccount = info;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        BrokerLoginInfo brokerLoginInfo = new BrokerLoginInfo();
        brokerLoginInfo.setLogin(brokerAccount);
        // includingPosi is null for every constructor but the five-argument one, and then the
        // request data holds only the login.
        if(includingPosi!=null){
            brokerLoginInfo.setIncludingPosi(includingPosi);

            // The cleared-stock flag is sent as the string "1" or "0", while the sort flag below
            // is sent as the int 1 or 0.
            if (AppSession.getInstance().isShowClearedStockToday()){
                brokerLoginInfo.setShowClearedStocksToday("1");
            } else {
                brokerLoginInfo.setShowClearedStocksToday("0");
            }

            if (AppSession.getInstance().isIntelligentSortPosition()){
                brokerLoginInfo.setIntelligentSort(1);
            }else {
                brokerLoginInfo.setIntelligentSort(0);
            }
        }
        dataMap.put("header", header);
        dataMap.put("request_data", brokerLoginInfo);
        return toJson(dataMap);
    }

    public AccountInfoRequest(BrokerAccountInfoResponse listener, ClientInfo clientInfo, BrokerAccount info, String extraParams){
        super(accountInfoPath,listener,clientInfo,extraParams);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = clientInfo;
        this.brokerAccount = info;
    }

    public AccountInfoRequest(AccountBase accountBase, ClientInfo clientInfo, BrokerAccount brokerAccount){
        super(accountInfoPath,accountBase,clientInfo);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = clientInfo;
        this.brokerAccount = brokerAccount;
    }

    public AccountInfoRequest(AccountBase accountBase, ClientInfo clientInfo, BrokerAccount brokerAccount, String extraParams){
        super(accountInfoPath,accountBase,clientInfo,extraParams);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = clientInfo;
        this.brokerAccount = brokerAccount;
    }

    public AccountInfoRequest(AccountBase accountBase, ClientInfo clientInfo, BrokerAccount brokerAccount, String includingPosi, String extraParams){
        super(accountInfoPath,accountBase,clientInfo,extraParams);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = clientInfo;
        this.brokerAccount = brokerAccount;
        this.includingPosi = includingPosi;
    }

    public AccountInfoRequest(StockRecordsBase stockRecordsBase, ClientInfo clientInfo, BrokerAccount brokerAccount, String extraParams){
        // The body is the same as for the other constructors, but it is posted to the new-stock
        // account-info path.
        super(newStockAccountInfoPath,stockRecordsBase,clientInfo,extraParams);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                3,
                2.0F));
        this.session = clientInfo;
        this.brokerAccount = brokerAccount;
    }
}
