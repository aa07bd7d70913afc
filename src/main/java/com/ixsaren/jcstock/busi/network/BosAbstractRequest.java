/*
 * Encrypted request to "/exchange/getBosAbstract". Its JSON body has the header under "header" and
 * the BosParam under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.EncryptedRequest;
import com.ixsaren.jcstock.trade.accountdetail.BosParam;

import java.util.HashMap;
import java.util.Map;

public class BosAbstractRequest extends EncryptedRequest {
	private static final String PATH = "/exchange/getBosAbstract";
	private BosParam bosParam = null;
    public BosAbstractRequest(BosAbstractResponse listener, ClientInfo session, BosParam bosParam) {
    	super(PATH, listener, session);
    	// Stores the session on this object as well as passing it to the superclass constructor.
    	this.session = session;
    	this.bosParam = bosParam;
    }
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> map = new HashMap<>();
		map.put("header", header);
		// The BosParam goes into the map as given, so its fields become the request_data object.
		map.put("request_data", bosParam);
		return toJson(map);
	}
	
}
