/*
 * POST request whose JSON body holds a header and up to two data objects, with Volley caching
 * switched on. Both constructors defer to CompressedJsonRequest, then enable caching and set a
 * 10-second timeout with no retries. buildBody supplies the text that the parent's getBody
 * compresses.
 */
package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;

import java.util.HashMap;
import java.util.Map;

/**
 * 继承CompressedJsonRequest，允许缓存的请求
 * 
 *
 */
public class CachedDataRequest<T, T1> extends CompressedJsonRequest {

	private T firstData = null;
	private T1 secondData = null;

	final int timeoutMs = 10000;
	
	/**
	 *
	 * @param firstData
	 * @param secondData
	 * @param pathUrl  request的路径部分，如: /news/deleteNews
	 * @param responseListener
	 * @param delegate
	 * @param baseUrl  与pathUrl合并成request的完整地址
     */
	public CachedDataRequest(T firstData, T1 secondData, String pathUrl,
			BaseResponseListener responseListener, ClientInfo delegate, String baseUrl)
	{
		super(pathUrl, responseListener, delegate, baseUrl);
		// Must come after super, because the CompressedJsonRequest constructor turns caching off.
		setShouldCache(true);

		this.firstData = firstData;
		this.secondData = secondData;
		
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
	}
	
	public CachedDataRequest(T firstData, T1 secondData, String url,
			BaseResponseListener responseListener, ClientInfo delegate)
	{
		super(url, responseListener, delegate);
		setShouldCache(true);

		this.firstData = firstData;
		this.secondData = secondData;
		
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
	}

	@Override
	protected String buildBody() {

		Header header = getHeader();
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		// Null data is left out rather than sent as null: with only firstData set, the body has
		// header and request_data but no request_data1.
		if(firstData!=null)
			params.put("request_data", firstData);
		if(secondData!=null)
			params.put("request_data1", secondData);
		
		return toJson(params);
		
	}
}
