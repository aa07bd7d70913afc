/*
 * POST request, built on EncryptedRequest, whose JSON body carries the header and at most one data
 * object under request_data. Both constructors turn caching off, give the listener the request
 * path, and set a 10-second timeout with no retries.
 */
package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class SingleDataRequest<T> extends EncryptedRequest {

	private T data = null;
	private boolean enabled = false;
	final int timeoutMs = 10000;
	
	public SingleDataRequest(T data, String path, TypedResponse responseListener,
			ClientInfo delegate) {
		super(path, responseListener, delegate);
		setShouldCache(false);

		this.data = data;
		// The listener must be non-null here, since setPath is called on it directly; it receives
		// the same path the request is built with.
		responseListener.setPath(path);
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
	}
	
	public SingleDataRequest(T data, String path, TypedResponse responseListener,
			ClientInfo delegate, String baseUrl) {
		super(path, responseListener, delegate, baseUrl);
		setShouldCache(false);

		this.data = data;
		responseListener.setPath(path);
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
	}

	@Override
	protected String buildBody() {

		Header header = getHeader();
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		if(data!=null)
			params.put("request_data", data);
		
		return toJson(params);
		
	}

	public void setEnabled(boolean flag) {
		enabled = flag;
	}
}
