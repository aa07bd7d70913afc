package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the bank names for a bank transfer.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class BankTransferRequest extends DeflatePostRequest {

    private static final String PATH = "/accountCA/getBankName";

    private Object requestData;

    public BankTransferRequest(GetTransferBankResponse handler, ClientInfo session, TransferBankRequestBean transfer) {
        super(PATH, handler, session);
        this.userInfo = session;
        this.requestData = transfer;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("header", header);
        if (requestData != null) {
            body.put("request_data", requestData);
        }
        return toJson(body);
    }
}
