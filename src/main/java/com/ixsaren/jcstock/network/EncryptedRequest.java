/*
 * A Volley request to the trade base URL, or to a supplied url, that sends a deflate-compressed
 * body as application/octet-stream and inflates the compressed reply into a string. Each request
 * builds its header from the ClientInfo session plus one-shot flags in GlobalState, which
 * buildHeader reads and clears. toJson serializes a map to JSON and AES-encrypts it to Base64.
 * getBody deflates whatever buildBody returns. serializeBean and getSignedUrl keep a normalized
 * body and its MD5 in per-instance caches. Replies pass through inflate, and a null result becomes
 * a Volley ParseError.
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
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.network.RequestBean;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.ServerConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Locale;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class EncryptedRequest extends CompressedJsonRequest {

	private String TAG = "BaseRequest";
	/**
	 * Timeout in milliseconds passed to DefaultRetryPolicy with zero retries, so each request gets
	 * a single 10-second attempt.
	 */
	final int timeoutMs3 = 10000;
	protected ClientInfo session = null;
	protected ClientInfo userInfo = null;

	private String cachedBody = null;
	private String cachedUrl = null;
	private static ObjectMapper MAPPER = null;
	private static final int BUFFER_SIZE = 4 * 1024;
	private static final String CHARSET2 = "UTF-8";

	protected EncryptedRequest(String query, BaseResponseListener responseListener,
			ClientInfo session) {
		super(ServerConfig.getTradeBaseUrl() + query, responseListener, session);
		if (responseListener != null) {
			// Gives the listener this request's uuid, so the error TMessage it builds can be
			// matched to this request, for example by RequestContainer.
			responseListener.uuid = uuid;
		}
		this.session = session;
		Logger.logInfo(TAG, "post to: " + ServerConfig.getTradeBaseUrl() + query);
		// userid is static on CompressedJsonRequest, so each new request overwrites it for every
		// instance with the current session user.
		CompressedJsonRequest.userid=AppSession.getInstance().getUserId();
		this.setRetryPolicy(new DefaultRetryPolicy(timeoutMs3, 0, 1));
	}
	protected EncryptedRequest(String query, BaseResponseListener responseListener,
			ClientInfo session,String url) {
		// Here the query and url go to the parent separately instead of being joined onto the
		// trade base URL.
		super(query, responseListener, session,url);
		if (responseListener != null) {
			responseListener.uuid = uuid;
		}
		this.session = session;
		Logger.logInfo(TAG, "post to: " + url + query);
		CompressedJsonRequest.userid=AppSession.getInstance().getUserId();
		this.setRetryPolicy(new DefaultRetryPolicy(timeoutMs3, 0, 1));
	}

	@Override
	protected String buildBody() {
		return null;
	}

	@Override
	public String getBodyContentType() {
		return "application/octet-stream";
	}


	/**
	 * Fills cachedBody first when it is empty, then caches the MD5 of url plus that body. Later
	 * calls return the cached hash without recomputing it, and any exception yields null.
	 */
	private String getSignedUrl() {
		String url = getUrl();
        try {
			if(cachedBody == null || cachedBody.isEmpty()) {
				String body = buildBody();
				serializeBean(body);
			}
			if(cachedUrl == null || cachedUrl.isEmpty()) {
				cachedUrl = Md5Util.stringMd5(url + cachedBody);
			}
			if(cachedUrl != null && !cachedUrl.isEmpty()) {
				return cachedUrl;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Header getHeader() {
		// Always requests a signed header, so an authCode is added whenever the session has a user
		// id.
		return buildHeader(true);
	}

	@Override
	public void deliver(String responseDate) {
		deliverResponse(responseDate);
	}

	@Override
	protected ObjectMapper getObjectMapper() {
		return JsonUtils.getMapper();
	}

	@Override
	protected String toJson(Map<String, Object> body) {
		final ObjectMapper mapper = getObjectMapper();
		try {
			String json = mapper.writeValueAsString(body);
			Logger.logInfo(TAG,json);

			// The same derived value is passed as both key arguments to encryptToBase64; a
			// JsonProcessingException makes the method return null.
			final String key = AesCrypto.fixKeyLength("tradepms");
			String encrypted = AesCrypto.encryptToBase64(json, key, key);
			return encrypted;

		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public byte[] getBody() {
		String json = buildBody();
		lastBody = json;
		//zip
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			DeflaterOutputStream deflaterStream = new DeflaterOutputStream(outputStream);
			// getBytes() with no argument uses the platform default charset. finish() writes the
			// remaining compressed data and trailer before the buffer is read.
			deflaterStream.write(json.getBytes());
			deflaterStream.finish();
			deflaterStream.flush();
			deflaterStream.close();
			return outputStream.toByteArray();
		} catch (UnsupportedEncodingException e) {
			VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
					json, CHARSET2);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getCacheKey() {

		// The key is the URL alone, so two requests to one URL with different bodies share a cache
		// key.
		return getUrl();
	}

	@Override
	protected <T> RequestBean<T> parseRequest(String request, Class<T> clazz) {

		// Returns null on any parse or mapping failure, and callers such as serializeBean then
		// work with that null bean.
		final ObjectMapper objectMapper = getObjectMapper();
		RequestBean<T> bean = null;
		try {
			JavaType requestType = objectMapper.getTypeFactory()
					.constructParametricType(RequestBean.class, clazz);
			bean = getObjectMapper().readValue(request, requestType);
			return bean;

        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
		return null;
	}
	protected Header buildHeader(boolean signed) {
		Header header = new Header();

		// systemTime is set only on the first header built after the flag is raised; clearing the
		// flag means later headers carry none.
		if (GlobalState.isOptionalStockLoaded) {
			// add systemTime
			header.setSystemTime(GlobalState.lastLoginTime);
			// reset isOptionalStockLoaded
			GlobalState.isOptionalStockLoaded = false;
		}
		header.setImei(session.getImei());
		header.setKeyCode(session.getModel());
		header.setAreaCode(session.getToken());
		header.setUserType(session.getPlatform());
		header.setUa(session.getUaInfo());
		if(AppSession.getInstance().isTradeUiShowing()){
			header.setAccessToken(AppSession.getInstance().getPendingTradeMessage());
		}
		
		// A pending session token replaces the session id in both the header and the session
		// object, once, and then the lock flag is cleared.
		if (GlobalState.isTradeLocked && GlobalState.sessionToken != null) {
			header.setUserName(GlobalState.sessionToken);
			session.setSessionId(GlobalState.sessionToken);
			GlobalState.isTradeLocked = false;
		} else {
			header.setUserName(session.getSessionId());
		}
		// The signature is the uppercase MD5 of sessionId + userId + systemTime, read after any
		// token swap above. With no systemTime, string concatenation renders it as "null", so
		// session "s1" and user "u7" hash "s1u7null".
		if (signed && session.getUserId() != null) {
			header.setAuthCode(AppUtils.md5(
							session.getSessionId() + session.getUserId()
									+ header.getSystemTime()).toUpperCase(
									Locale.ENGLISH));
		}
		return header;
	}

	String serializeBean(String body) {
		String result = null;
		try {
			@SuppressWarnings("unchecked")
			RequestBean<Object> bean = parseRequest(body, Object.class);
			Header header = bean.getHeader();
			// Clearing authCode and systemTime removes the per-request values, so the cached body
			// and the MD5 derived from it stay the same between calls. If serialization fails, the
			// previous cachedBody is returned unchanged.
			header.setAuthCode(null);
			header.setSystemTime(null);
			result = getObjectMapper().writeValueAsString(bean);
			cachedBody = result;
			Logger.logInfo(TAG, result);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return cachedBody;
	}
	/**
	 * Any failure while decompressing or reading returns null, which parseNetworkResponse turns
	 * into a ParseError.
	 */
	private String inflate(byte[] bytes){
		String mResult="";
		try {
			ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
			InflaterInputStream mDecompressedInputStream= new InflaterInputStream(inputStream);
			mResult=readStream(mDecompressedInputStream);
		} catch (Exception e) {
			e.printStackTrace();
			mResult = null;
		}

		return mResult;
	}
	public static String readStream(InputStream stream) throws IOException {
		StringWriter writer = new StringWriter();
		copyStream(stream, writer);
		return writer.toString();
	}

	public static void copyStream(InputStream stream, Writer writer) throws IOException {
		// The reader uses the platform default charset to decode the inflated bytes.
		Reader reader = new InputStreamReader(stream);
		copyChars(reader, writer);
	}
	public static int copyChars(Reader reader, Writer writer) throws IOException {
		long count = copyCharsLong(reader, writer);
		// The int form returns -1 when more than Integer.MAX_VALUE characters were copied, and the
		// long form gives the true count.
		if (count > Integer.MAX_VALUE) {
			return -1;
		}
		return (int)count;
	}
	public static long copyCharsLong(Reader reader, Writer writer) throws IOException {
		int n;
		char[] buffer = new char[BUFFER_SIZE];
		long count = 0;
		// Reads chunks of up to BUFFER_SIZE (4096) characters until read returns -1, writing only
		// the n characters actually filled in each chunk.
		while (-1 != (n = reader.read(buffer))) {
			writer.write(buffer, 0, n);
			count += n;
		}
		return count;
	}
	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {

		String result = inflate(response.data);
		if (result == null) {
			return Response.error(new ParseError(response));
		}
		// Cache metadata is taken from the HTTP response headers through HttpHeaderParser.
		return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));

	}

}
