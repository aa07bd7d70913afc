/*
 * Builds the encrypted exchange transfer request. Its JSON body holds the header and the
 * ExchangeTransferInfo under request_data. The two constructors differ only in whether a login
 * uuid is passed on to EncryptedRequest. Both set the session and store the transfer info that
 * buildBody later serializes.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeTransferInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

public class ExchangeTransferRequest extends EncryptedRequest {

    private static final String exchangeTransferPath = "/exchange/exchangeTransfer";

    /**
     * The payload placed under request_data; both constructors set it.
     */
    ExchangeTransferInfo exchangeTransferInfo;

    public ExchangeTransferRequest(ExchangeTransferBase exchangeTransferBase, ClientInfo clientInfo, ExchangeTransferInfo exchangeTransferInfo){
        super(exchangeTransferPath,exchangeTransferBase,  clientInfo);
        this.session = clientInfo;
        this.exchangeTransferInfo = exchangeTransferInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String,Object> body = new HashMap<>();

        body.put("header",header);
        body.put("request_data",exchangeTransferInfo);
        return toJson(body);
    }

    /**
     * Also forwards a login uuid to the EncryptedRequest base; everything else is set as in the
     * first constructor.
     */
    public ExchangeTransferRequest(ExchangeTransferBase exchangeTransferBase, ClientInfo clientInfo, ExchangeTransferInfo exchangeTransferInfo, String loginUuid) {
        super(exchangeTransferPath,exchangeTransferBase,  clientInfo,loginUuid);
        this.session = clientInfo;
        this.exchangeTransferInfo = exchangeTransferInfo;
    }
}
