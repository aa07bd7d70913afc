/*
 * Sends an encrypted request to the collateral transfer path, with the broker login details as its
 * request data. The constructor hands the path, the positions target, the client info and the
 * login uuid to EncryptedRequest. buildBody then wraps the header and the broker login info into
 * one JSON object.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

public class CollateralTransferRequest extends EncryptedRequest {

    private static final String collateralPath = "/exchange/collateralTransfer";

    /**
     * Serialized as the request_data entry of the body.
     */
    BrokerLoginInfo brokerLoginInfo;

    public CollateralTransferRequest(PositionsBase positionsBase, ClientInfo clientInfo,
                                     BrokerLoginInfo brokerLoginInfo, String loginUuid){
        super(collateralPath,positionsBase, clientInfo,loginUuid);
        this.session = clientInfo;
        this.brokerLoginInfo = brokerLoginInfo;
    }

    @Override
    protected String buildBody() {
        // The body is a map with two keys, header and request_data, which toJson turns into the
        // JSON text that is sent.
        Header header = getHeader();
        HashMap<String,Object> body = new HashMap<>();

        body.put("header",header);
        body.put("request_data", brokerLoginInfo);
        return toJson(body);
    }
}
