/*
 * POST request, built on RetryPostRequest, whose JSON body carries a header and up to two optional
 * data objects under request_data and request_data1. Both constructors store the data and set a
 * 20-second timeout with no retries, double the 10 seconds used by the cached and single-data
 * requests.
 */
package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.ResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class DualDataRequest<T, T1> extends RetryPostRequest {

	private T firstData = null;
	private T1 secondData = null;
	
	final int timeoutMs = 20000;
	
	public DualDataRequest(T firstData, T1 secondData, String path,
			ResponseListener responseListener, ClientInfo delegate)
	{
		super(path, responseListener, delegate);

		this.firstData = firstData;
		this.secondData = secondData;
		// DefaultRetryPolicy(timeoutMs, 0, 1.0f) gives 20000 ms for the single attempt and zero
		// retries, so the backoff factor never applies.
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
	}

	public DualDataRequest(T firstData, T1 secondData, String path,
			ResponseListener responseListener, ClientInfo delegate,
			String baseUrl) {
		super(path, responseListener, delegate, baseUrl);

		this.firstData = firstData;
		this.secondData = secondData;
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
	}

	@Override
	protected String buildBody() {

		Header header = getHeader();
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		if(firstData!=null)
			params.put("request_data", firstData);
		if(secondData!=null)
			params.put("request_data1", secondData);
		
		return toJson(params);
		
	}
}
