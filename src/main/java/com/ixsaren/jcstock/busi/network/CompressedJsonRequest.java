package com.ixsaren.jcstock.busi.network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.network.NetworkUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import codec.UserIdCodec;

/**
 * 
 * 具备压缩-解压功能，基于json的request
 * 
 *
 */
abstract public class CompressedJsonRequest extends StringRequest {
	
	/**
	 * Bodies are sent deflate-compressed and responses are inflated back to text. Subclasses
	 * provide the JSON through buildBody and the header through getHeader.
	 */
	private static final String CHARSET = "UTF-8";
	/**
	 * Name of the request header that carries "<encoded user id>_<device id>". parseNetworkError
	 * also uses it as the key when it records that value.
	 */
	protected static final String XCODE_HEADER = "jcstock_xcode";

	protected ClientInfo delegate = null;
	protected BaseResponseListener mBaseResponseListener;
	protected String url;
	
	private static ObjectMapper objectMapper;

	final int timeoutMs = 10000;
	
	/**
	 * 当请求失败时，记录本次的Request Body
	 */
	protected String lastBody = null;

	/**
	 * Id of this request; the listener copies it and the replies carry it back, so callers can
	 * tell which request a reply answers.
	 */
	public String uuid = java.util.UUID.randomUUID().toString();
	/** Time this request was built, in System.currentTimeMillis() terms. */
	public long timeStamp = System.currentTimeMillis();
	/** User id sent in the xcode header of every request; set from the session. */
	public static int userid;
	
	/**
	 *
	 * @param pathUrl request的路径部分，如: /news/deleteNews
	 * @param listener
	 * @param delegate
	 * @param baseUrl 与pathUrl合并成request的完整地址
	 */
	protected CompressedJsonRequest(String pathUrl, BaseResponseListener listener, ClientInfo delegate, String baseUrl) {
		// The same joined URL goes to Volley, the listener and this.url, so error records name the
		// address actually requested. The listener serves as both the success and the error
		// listener.
		super(Method.POST, joinUrl(baseUrl, pathUrl), listener, listener);

		if(listener!=null) 
			{
				listener.uuid = uuid;//记住本次listener对应的uuid
				listener.url=joinUrl(baseUrl, pathUrl);
				mBaseResponseListener=listener;
			}
		
		this.delegate = delegate;
		// This constructor sets no retry policy, so Volley's default applies unless a subclass
		// sets one.
		setShouldCache(false);

		this.url = joinUrl(baseUrl, pathUrl);
	}
	
	/**
	 *
	 * @param url request的完整地址
	 * @param listener
	 * @param delegate
	 */
	protected CompressedJsonRequest(String url, BaseResponseListener listener, ClientInfo delegate) {
		super(Method.POST, url, listener, listener);

		if(listener!=null) 
			{
				listener.uuid = uuid;//记住本次listener对应的uuid
				listener.url=url;
				mBaseResponseListener=listener;
			}
		
		this.delegate = delegate;
		setShouldCache(false);

		this.url = url;
		// 10 s timeout, 0 retries, backoff 1.0, so only one attempt is made.
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
	}

	/**
	 *
	 * 合并两个字段，中间如果没有被/分隔，则自动加上一个/
	 * @param head
	 * @param tail
	 * @return
     */
	private static String joinUrl(String head, String tail){
		if(head==null || head.equals(""))
			return tail;

		if(tail==null || tail.equals(""))
			return head;

        // Only the trimmed head is tested; the untrimmed head is what gets joined.
        if(head.trim().endsWith("/") || tail.startsWith("/"))
            return(head+tail);

        // 两者都不以/结尾

		return head+ "/"+tail;
	}

	/**
	 * Inflates a zlib stream and reads it line by line, so line breaks are dropped; this is
	 * harmless for JSON. On a read error, null is returned.
	 */
	private String inflate(byte[] data) {
		
		StringBuilder sb = new StringBuilder();
		InputStream i = null;
		InflaterInputStream in = null;
		BufferedReader br = null;
		
		try {
			i = new ByteArrayInputStream(data);
			in = new InflaterInputStream(i);
			br = new BufferedReader(new InputStreamReader(in), 32*1024);				
			String line;
			
			while((line = br.readLine())!= null)
				sb.append(line);
			
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		String result = sb.toString();
		return result;
	}
	
	public void deliver(String log){
		deliverResponse(log);
	}
	
	/**
	 * Returns null here; subclasses override it to supply the value placed under "header".
	 */
	public Header getHeader(){
		return null;
	};

	protected String buildBody(){
		return null;
	};
	
	protected ObjectMapper getObjectMapper() {
		return JsonUtils.getMapper();
	}

	/**
	 * Returns null if serialization fails.
	 */
	protected String toJson(Map<String, Object> params) {
		
		ObjectMapper mapper = getObjectMapper();
		
		String json = null;
		try {
			json = mapper.writeValueAsString(params);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	@Override
	public byte[] getBody() {
		// The body is rebuilt on every call and kept in lastBody, so a network error can record
		// what was sent.
		String body = buildBody();
		lastBody = body;
		
		try {
			ByteArrayOutputStream bis = new ByteArrayOutputStream();
			DeflaterOutputStream out = new DeflaterOutputStream(bis);
			out.write(body.getBytes());
			// finish() writes the deflate trailer before the bytes are taken; without it the
			// server receives a truncated stream.
			out.finish();
			out.flush();
            out.close();
			return bis.toByteArray();
		} catch (UnsupportedEncodingException e) {
			VolleyLog
				.wtf(
					"Unsupported Encoding while trying to get the bytes of %s using %s",
					body, CHARSET);
			return null;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String getBodyContentType() {
		// The server must accept DeflaterOutputStream output under this content type.
		return "application/x-gzip";
	}
	
	@Override  
    public String getCacheKey() {  
        // The cache key is the URL alone, so cached POSTs to the same URL share one entry whatever
        // their body.
        return getUrl();
    }

    @Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// The listener gets a copy of this value so an error report can include it.
		Map<String, String> localMap = new HashMap<String, String>();

		StringBuilder sb = new StringBuilder();
		sb.append(UserIdCodec.encode(String.valueOf(userid)));
		sb.append("_");
		sb.append(NetworkUtils.getDeviceId());
		
		localMap.put(XCODE_HEADER, sb.toString());
		
		if(mBaseResponseListener!=null)
			mBaseResponseListener.xcodeHeader = sb.toString();
		
		return localMap;
	}
	
	/**
	 * Returns null when the text cannot be parsed.
	 */
	protected <T> RequestBean<T> parseRequest(String responseText, Class<T> dataClass){
		RequestBean<T> rs = null;
		ObjectMapper mapper = getObjectMapper();
		JavaType type;
		
		try {			
			type = mapper.getTypeFactory().constructParametricType(RequestBean.class, dataClass);
			rs = getObjectMapper().readValue(responseText, type);
			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return rs;
	}
	
	/**
	 * Before Volley builds the error, the xcode value, the URL, the last body and the error text
	 * are passed to RequestWriter.writeLog.
	 */
	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		
		//记住当前的url和body
		if (mBaseResponseListener!=null)
			com.wenming.library.save.imp.RequestWriter.writeLog(XCODE_HEADER, mBaseResponseListener.xcodeHeader, url);
		com.wenming.library.save.imp.RequestWriter.writeLog(url, lastBody, "" + volleyError);
		
		return super.parseNetworkError(volleyError);
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		// Every response body is treated as deflate-compressed. A body that is not compressed
		// is a parse error.
		String json = inflate(response.data);
		if (json == null) {
			return Response.error(new ParseError(response));
		}
		return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
	}
}
