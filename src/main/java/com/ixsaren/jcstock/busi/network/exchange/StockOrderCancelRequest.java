/*
 * Sends an encrypted order cancel request whose body holds the header and an OrderRequest under
 * request_data. One constructor also passes a login uuid to EncryptedRequest. Otherwise both
 * constructors store the session and the order and pass the PlaceOrderBase to the base class.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

/***
 *  /exchange/stockOrderCancel
 *  下单撤销请求
 */
public class StockOrderCancelRequest extends EncryptedRequest {

    private static final String stockOrderCancelPath = "/exchange/stockOrderCancel";

    /**
     * Serialized as request_data when the body is built; both constructors set it.
     */
    OrderRequest orderRequest;

    public StockOrderCancelRequest(PlaceOrderBase placeOrderBase, ClientInfo clientInfo, OrderRequest orderRequest){
        super(stockOrderCancelPath,placeOrderBase, clientInfo);
        this.session = clientInfo;
        this.orderRequest = orderRequest;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String,Object> body = new HashMap<>();

        body.put("header",header);
        body.put("request_data",orderRequest);
        return toJson(body);
    }

    public StockOrderCancelRequest(PlaceOrderBase placeOrderBase, ClientInfo clientInfo, OrderRequest orderRequest, String loginUuid) {
        super(stockOrderCancelPath,placeOrderBase, clientInfo,loginUuid);
        this.session = clientInfo;
        this.orderRequest = orderRequest;
    }
}
