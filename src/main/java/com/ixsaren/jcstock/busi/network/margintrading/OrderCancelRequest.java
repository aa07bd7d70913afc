/*
 * Sends a MarginOrderRequestInfo to the stock order cancel path. Both constructors store the
 * session and the cancel info; the second also passes a uuid to super. buildBody serializes the
 * info as request_data beside the header from getHeader.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.margintrading.MarginOrderRequestInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class OrderCancelRequest extends EncryptedRequest{
	private static final String orderCancelPath = "/exchange/stockOrderCancel";
	
	MarginOrderRequestInfo orderCancelInfo;

	public OrderCancelRequest(OrderCancelHandler handler, ClientInfo session,
			MarginOrderRequestInfo marginOrderCancel) {
		super(orderCancelPath, handler, session);
		this.session = session;
		this.orderCancelInfo = marginOrderCancel;
	}


	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> body = new HashMap<String,Object>();
		body.put("header", header);
		// The cancel info is serialized directly; no fields are added or checked here.
		body.put("request_data", orderCancelInfo);
		return toJson(body);
	}

	public OrderCancelRequest(OrderCancelHandler handler, ClientInfo session,
			MarginOrderRequestInfo marginOrderCancel, String uuid) {
		super(orderCancelPath, handler, session, uuid);
		this.session = session;
		this.orderCancelInfo = marginOrderCancel;
	}

}
