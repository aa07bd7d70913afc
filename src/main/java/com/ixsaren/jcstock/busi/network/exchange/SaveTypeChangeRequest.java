/*
 * Posts the broker funds account, together with the given singChangePic value, to the
 * saveTypeChange account path; SaveTypeChangeResponse handles the reply. Both values are stored in
 * a FundAccout at construction and serialized under request_data when the body is built.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

/**
 * 保存签名信息
 * 请求
 */
public class SaveTypeChangeRequest extends DeflatePostRequest {

    private static final String saveTypeChangePath = "/account/saveTypeChange";

    private final FundAccout fundAccount = new FundAccout();

    public SaveTypeChangeRequest(SaveTypeChangeResponse saveTypeChangeResponse, ClientInfo clientInfo, String singChangePic) {
        super(saveTypeChangePath, saveTypeChangeResponse, clientInfo);

        fundAccount.setFundsAccount(AppSession.getInstance().getBrokerAccount(true).getAccount());
        // The value is stored exactly as given, next to the funds account read from AppSession
        // just above.
        fundAccount.setSingChangePic(singChangePic);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String,Object> body = new HashMap<>();

        body.put("header",header);
        body.put("request_data", fundAccount);
        return toJson(body);
    }
}
