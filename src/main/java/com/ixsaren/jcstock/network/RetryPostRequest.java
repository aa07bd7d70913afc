/*
 * Sends a zlib-compressed JSON POST to the app base URL and inflates the reply into a string, like
 * DeflatePostRequest but with a fixed retry policy and a logged target URL. The three-argument
 * constructor sets a 10-second timeout with no retries. Both constructors copy the session user id
 * into the static CompressedJsonRequest.userid. getHeader builds a fresh Header on each call from
 * ClientInfo and global flags, clearing one-shot flags and storing the result in
 * GlobalState.networkHeader. serializeBean and buildRequestUrl share requestBody and signedUrl, so
 * the body is normalised once before it is digested.
 */
package com.ixsaren.jcstock.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.network.RequestBean;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.ServerConfig;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class RetryPostRequest extends CompressedJsonRequest {
	private String logTag = "BaseRequest";
	private String postUrl;
	/**
	 * Stamps the listener with this request's uuid, turns off caching and records the full URL for
	 * the log line in getBody.
	 */
	protected RetryPostRequest(String url, com.ixsaren.jcstock.busi.network.BaseResponseListener responseListener, ClientInfo userInfo) {
		super(ServerConfig.getAppBaseUrl()+url, responseListener, userInfo);
		if (responseListener != null) {
			responseListener.uuid = this.uuid;
		}
		this.userInfo = userInfo;
		this.session = userInfo;
		this.setShouldCache(false);
		postUrl = ServerConfig.getAppBaseUrl()+url;
		CompressedJsonRequest.userid = AppSession.getInstance().getUserId();
		// DefaultRetryPolicy(10000, 0, 1.0F) means a 10 s timeout, zero retries and a backoff
		// multiplier of 1; timeoutMs is a compile-time constant, so it already holds 10000 during
		// the constructor.
		setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0F));
	}
	
	final int timeoutMs=10000;
	protected ClientInfo userInfo = null;
	/**
	 * The same ClientInfo as userInfo, under the name the request classes use.
	 */
	protected ClientInfo session = null;
	protected static final String charsetName = "UTF-8";
	/**
	 * Normalised body JSON written by serializeBean and read by buildRequestUrl.
	 */
	private String requestBody = null;
	/**
	 * Digest of the URL followed by requestBody, computed once and then reused.
	 */
	private String signedUrl = null;
	private static ObjectMapper objectMapper2 = null;
	

	/**解压缩*/
	private String inflate(final byte[] input)
	{
		// Joins the inflated lines with their breaks dropped, using the platform default charset;
		// a corrupt or truncated stream yields null, which parseNetworkResponse reports as a
		// ParseError.
		StringBuilder lcBuilder = new StringBuilder();

		try {
			final ByteArrayInputStream bais = new ByteArrayInputStream(input);
			final InflaterInputStream iis = new InflaterInputStream(bais);
			final BufferedReader lcBufferedReader = new BufferedReader(new InputStreamReader(iis), 32 * 1024);
			String lcLine = null;
			while ((lcLine = lcBufferedReader.readLine()) != null) {
				lcBuilder.append(lcLine);
			}
			iis.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return lcBuilder.toString();
	}
	
	private String buildRequestUrl()
	{
		// Serialises the body first when requestBody is empty, then digests the URL followed by
		// it, e.g. URL "…/p" and body "{}" give the digest of "…/p{}"; any exception ends in null.
		String resultUrl = getUrl();
		try
		{
			if ((this.requestBody ==null) || this.requestBody.isEmpty())
			{
				serializeBean(buildBody());
			}
			if ((this.signedUrl==null) || this.signedUrl.isEmpty())
			{
				// Once set, signedUrl stays fixed even if requestBody later changes.
				this.signedUrl = Md5Util.stringMd5(resultUrl+this.requestBody);
			}
			if (signedUrl != null && !signedUrl.isEmpty())
			{
				return signedUrl;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public Header getHeader()
	{
		Header header = createHeader(true);
		return header;
	}

	@Override
	public void deliver(String msg){
		deliverResponse(msg);
	}
	
	@Override
	protected ObjectMapper getObjectMapper(){
		return JsonUtils.getMapper();
	} 
	
	@Override
	protected String toJson(Map<String, Object> map) {
		ObjectMapper mapper = getObjectMapper();
		try {
			String json = mapper.writeValueAsString(map);
			return json;
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public byte[] getBody()
	{
		String result = buildBody();
		// Recorded before compression, so lastBody holds the text even if deflating fails.
		this.lastBody = result;
			try
			{
				Logger.logInfo(logTag, "post to: " + postUrl + "\r\n" + result);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DeflaterOutputStream dos = new DeflaterOutputStream(baos);
				// Encodes with the platform default charset; a null result from buildBody is
				// dereferenced here and is not caught.
				dos.write(result.getBytes());
				dos.finish();
				dos.flush();
				dos.close();
				return baos.toByteArray();
			}
			catch (UnsupportedEncodingException uee)
			{
				VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", result, charsetName);
				return null;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		return null;
	}
	
	@Override
	public String getCacheKey()
	{
		// The URL alone is the key, so posts with different bodies to one URL share a cache entry.
		return getUrl();
	}
	
	@Override
	protected <T> RequestBean<T> parseRequest(String json, Class<T> clazz){
		ObjectMapper mapper = getObjectMapper();
		RequestBean<T> requestBean = null;

		try {
			// RequestBean<clazz> tells Jackson the payload's element type; on any parse or mapping
			// error, null is returned.
			JavaType javaType = mapper.getTypeFactory().constructParametricType(RequestBean.class, clazz);
			requestBean = getObjectMapper().readValue(json, javaType);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return requestBean;
	}
	
	protected RetryPostRequest(String url, com.ixsaren.jcstock.busi.network.BaseResponseListener responseListener, ClientInfo userInfo, String mServerUrl){
		super(url, responseListener, userInfo, mServerUrl);
		if (responseListener != null) {
			responseListener.uuid = this.uuid;
		}
		this.userInfo = userInfo;
		this.session = userInfo;
		this.setShouldCache(false);
		// The four-argument form uses mServerUrl only for the log URL, passes url and mServerUrl
		// to the parent separately, and sets no retry policy of its own.
		postUrl=mServerUrl+url;
		CompressedJsonRequest.userid = AppSession.getInstance().getUserId();
	}
	
	@Override
	protected String buildBody(){
		// getBody dereferences this result, so a body is produced only when buildBody returns
		// text.
		return null;
	}
	
	@Override
	public String getBodyContentType()
	{
		return "application/x-gzip";
	}

	/**
	 * 组装header数据
	 */
	protected Header createHeader(boolean addAuthCode)
	{
		Header header = new Header();
		// The flag is reset here, so only the first header after it turns true carries
		// lastLoginTime.
		if (GlobalState.isOptionalStockLoaded) {
			header.setSystemTime(GlobalState.lastLoginTime);
			// 恢复标志位
			GlobalState.isOptionalStockLoaded = false;
		}
		String curLang = MultiLanguageUtil.getCurrentLanguage().getRequestKey();
		
		// While the trade UI is showing, the pending trade message is sent as the access token.
		if(AppSession.getInstance().isTradeUiShowing()) {
			header.setAccessToken(AppSession.getInstance().getPendingTradeMessage());
		}
		
		header.setImei(userInfo.getImei());
		header.setKeyCode(userInfo.getModel());
		header.setAreaCode(userInfo.getToken());
		header.setUserType(userInfo.getPlatform());
		header.setUa(userInfo.getUaInfo());
		// UA fields are set only when ClientInfo supplies a UA object; a non-null pendingName
		// overrides the channel.
		if (header.getUa() != null) {
			header.getUa().setLanguage(curLang);
			if (AppGlobals.pendingPath!=null) {
				header.getUa().setActivity(AppGlobals.pendingPath);
			}
			if (AppGlobals.pendingName != null) {
				header.getUa().setChannel(AppGlobals.pendingName);
			}
		}
		
		// A locked trade session that has a token applies the token once to the header and to
		// userInfo, then clears the flag; later headers pick the token up from userInfo.
		if (GlobalState.isTradeLocked && GlobalState.sessionToken != null) {
			header.setUserName(GlobalState.sessionToken);
			userInfo.setSessionId(GlobalState.sessionToken);
			GlobalState.isTradeLocked = false;
		} else {
			header.setUserName(userInfo.getSessionId());
		}

		// Upper-cased MD5 of sessionId + userId + systemTime; an unset systemTime appends the text
		// "null", e.g. "s1" and "u9" give md5("s1u9null").
		if (addAuthCode && (userInfo.getUserId() != null)) {
			String str_auth = userInfo.getSessionId() + userInfo.getUserId() + header.getSystemTime();
			str_auth = AppUtils.md5(str_auth);
			str_auth = str_auth.toUpperCase(Locale.ENGLISH);
			header.setAuthCode(str_auth);
		}
		//保存header
		GlobalState.networkHeader = header;
		return header;
	}
	
	/**
	 * 对body进行处理
	 */
	String serializeBean(String bean)
	{
		// Parses the body, blanks authCode and systemTime, and re-serialises, so the digest
		// ignores these per-call values; a body that fails to parse leaves beanObj null, and the
		// header access throws to the caller.
		ObjectMapper mapper = getObjectMapper();
		try
		{
			RequestBean<Object> beanObj = parseRequest(bean, Object.class);
			Header header = beanObj.getHeader();
			header.setAuthCode(null);
			header.setSystemTime(null);
			requestBody = mapper.writeValueAsString(beanObj);
			Logger.logInfo(logTag, requestBody);
		}
		catch (JsonProcessingException e)
		{
			e.printStackTrace();
		}
		return requestBody;
	}
	
	@Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
		//这里的 parseNetworkResponse 使用了自定义的解压缩方法来解压
        String parsed = inflate(response.data);
        // A reply that cannot be inflated becomes a ParseError rather than a success carrying
        // null.
        if (parsed == null) {
            return Response.error(new ParseError(response));
        }
        return Response.success(parsed,HttpHeaderParser.parseCacheHeaders(response));
    }
}
