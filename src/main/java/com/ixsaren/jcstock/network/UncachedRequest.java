/*
 * A variant of the compressed JSON request that posts to the PMS base URL, or to a supplied url,
 * with Volley response caching turned off. Headers are built from the ClientInfo session and the
 * one-shot GlobalState flags, as in EncryptedRequest, but without areaCode or accessToken. toJson
 * encrypts serialized JSON to Base64, getBody deflates the text from buildBody, and
 * parseNetworkResponse inflates the reply. A null inflate result becomes a ParseError.
 */
package com.ixsaren.jcstock.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.network.RequestBean;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.ApiUrls;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class UncachedRequest extends CompressedJsonRequest {

	private String TAG = "BaseRequest";
	/**
	 * Read once when the class initializes, so later changes to the PMS URL source are not picked
	 * up by this field.
	 */
	private static final String BASE_URL = ApiUrls.getPmsBaseUrl();
	protected ClientInfo session = null;
	protected ClientInfo userInfo = null;

	private String cachedBody = null;
	private String cachedUrl = null;
	private static ObjectMapper MAPPER = null;
	private static final String CHARSET3 = "UTF-8";

	protected UncachedRequest(String query, BaseResponseListener responseListener,
			ClientInfo session) {
		super(BASE_URL + query, responseListener, session);
		this.session = session;
		// Volley will not store these responses in its cache, even though getCacheKey still
		// returns the URL.
		setShouldCache(false);
		Logger.logInfo(TAG, "post to: " + BASE_URL + query);

	}
	protected UncachedRequest(String query, BaseResponseListener responseListener,
			ClientInfo session,String url) {
		super(query, responseListener, session,url);
		this.session = session;
		setShouldCache(false);
		// Unlike the first constructor, the log shows only the url, not url plus query.
		Logger.logInfo(TAG, "post to: " + url);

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
	 * Serializes the body into cachedBody if empty, then caches MD5(url + cachedBody); later calls
	 * reuse the hash, and any exception returns null.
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

			// The same value derived by fixKeyLength fills both key arguments, and a serialization
			// failure returns null.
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
		// The body text is logged before compression, and a failure during compression returns
		// null.
		String json = buildBody();
		//zip
		try {
			Logger.logInfo(TAG,json);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			DeflaterOutputStream deflaterStream = new DeflaterOutputStream(outputStream);
			deflaterStream.write(json.getBytes());
			deflaterStream.finish();
			deflaterStream.flush();
			deflaterStream.close();
			return outputStream.toByteArray();
		} catch (UnsupportedEncodingException e) {
			VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
					json, CHARSET3);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getCacheKey() {

		return getUrl();
	}

	@Override
	protected <T> RequestBean<T> parseRequest(String request, Class<T> clazz) {

		final ObjectMapper objectMapper = getObjectMapper();
		RequestBean<T> bean = null;
		try {
			JavaType requestType = objectMapper.getTypeFactory()
					.constructParametricType(RequestBean.class, clazz);
			// Parse, mapping or IO failures are printed and produce a null bean.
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

		// The login time is attached only once per raised flag; clearing it leaves later headers
		// without systemTime.
		if (GlobalState.isOptionalStockLoaded) {
			// add systemTime
			header.setSystemTime(GlobalState.lastLoginTime);
			// reset isOptionalStockLoaded
			GlobalState.isOptionalStockLoaded = false;
		}
		header.setImei(session.getImei());
		header.setKeyCode(session.getModel());
		header.setUserType(session.getPlatform());
		header.setUa(session.getUaInfo());

		// The pending token overwrites the session id in both the header and the session, and the
		// lock flag is then cleared, so the swap happens once.
		if (GlobalState.isTradeLocked && GlobalState.sessionToken != null) {
			header.setUserName(GlobalState.sessionToken);
			session.setSessionId(GlobalState.sessionToken);
			GlobalState.isTradeLocked = false;
		} else {
			header.setUserName(session.getSessionId());
		}
		// The uppercase MD5 of sessionId + userId + systemTime; a missing systemTime becomes the
		// text "null" in the hashed string.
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
			// Removing the signature and timestamp keeps the cached serialization free of
			// per-request values. On a serialization failure the earlier cachedBody is returned.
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

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {

		String result = inflate(response.data);
		if (result == null) {
			return Response.error(new ParseError(response));
		}
		return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));

	}
	/**
	 * Inflates the compressed response body into a string, joining its lines.
	 */
	private String inflate(byte[] bytes){
		StringBuilder mResult=new StringBuilder();

		try {
			ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
			InputStream mDecompressedInputStream= new InflaterInputStream(inputStream);
			// readLine drops line terminators, so an inflated "a\nb" becomes "ab". The 32 KB
			// reader buffer only affects read size, not the result.
			BufferedReader in = new BufferedReader(new InputStreamReader(mDecompressedInputStream),32*1024);
			String line;
			while((line = in.readLine()) != null) {
				mResult.append(line);
			}
			mDecompressedInputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			// A null result tells parseNetworkResponse to report a ParseError instead of a
			// success.
			return null;
		}

		return mResult.toString();
	}

}
