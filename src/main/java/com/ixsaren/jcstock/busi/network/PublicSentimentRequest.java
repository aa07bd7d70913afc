/*
 * Retry-capable POST to "/hot/getPublicSentiment". Its JSON body has the header and the
 * GetNewsParameter under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class PublicSentimentRequest extends RetryPostRequest {
	 private static final String PATH = "/hot/getPublicSentiment";
	 private GetNewsParameter newsParameter = null;

	    public PublicSentimentRequest(PublicSentimentResponse listener, ClientInfo session,GetNewsParameter np) {
	    	super(PATH, listener, session);
            // Unlike the other request classes here, this one turns caching on in its constructor.
            this.setShouldCache(true);
	    	this.userInfo = session;
	    	newsParameter = np;
	    }


	    @Override
	    protected String buildBody() {
	        Header header = getHeader();
	        Map<String,Object> map = new HashMap<>();
	        map.put("header",header);
	        map.put("request_data",newsParameter);
	        return toJson(map);
	    }

}
