/*
 * Posts a body to the depositFromCN deposit path, made of the request header and a
 * DepositRecordHead whose funds account comes from the app session. The reply is handled by the
 * UserBindBankStatusResponse passed to the constructor. buildBody reads AppSession at the moment
 * it runs, so the fund account must already be set there.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.DepositRecordHead;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

/***
 * 查询用户绑定银行状态
 */
public class DepositFromCNRequest extends DeflatePostRequest {

    private static final String depositFromCNPath = "/deposit/depositFromCN";

    public DepositFromCNRequest(UserBindBankStatusResponse UserBindBankStatusResponse , ClientInfo clientInfo) {
        super(depositFromCNPath, UserBindBankStatusResponse, clientInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        // The client session's user-agent info is written onto the header before serialization, so
        // this body carries it.
        header.setUa(session.getUaInfo());
        DepositRecordHead depositRecord = new DepositRecordHead();
        depositRecord.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        HashMap<String,Object> body = new HashMap<>();
        body.put("header",header);
        body.put("request_data",depositRecord);
        return toJson(body);
    }
}
