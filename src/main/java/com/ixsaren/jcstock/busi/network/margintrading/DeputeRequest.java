/*
 * Sends a MarginDeputeRequestInfo to the depute path. Either constructor stores the session and
 * the info; the second also forwards a uuid to super. buildBody sends the stored info as
 * request_data beside the header from getHeader.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.margintrading.MarginDeputeRequestInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class DeputeRequest extends EncryptedRequest{
	private static final String deputePath = "/exchange/getDepute";
	
	MarginDeputeRequestInfo deputeRequestInfo;

	public DeputeRequest(DeputeHandler handler, ClientInfo session,
			MarginDeputeRequestInfo inOrderStatus) {
		super(deputePath, handler, session);
		this.session = session;
		// The parameter is a MarginDeputeRequestInfo despite its name, and it is sent unchanged as
		// request_data.
		this.deputeRequestInfo = inOrderStatus;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> body = new HashMap<String,Object>();
		body.put("header", header);
		// The info object is serialized as-is by toJson, so a null info would be serialized as a
		// null request_data.
		body.put("request_data", deputeRequestInfo);
		return toJson(body);
	}

	public DeputeRequest(DeputeHandler handler, ClientInfo session,
			MarginDeputeRequestInfo inOrderStatus, String uuid) {
		super(deputePath, handler, session, uuid);
		this.session = session;
		this.deputeRequestInfo = inOrderStatus;
	}


}
