/*
 * Base Volley listener for both successful and failed string replies. parseResponse maps reply
 * JSON into a ResponseBean whose two generic slots get the given classes, and falls back to a
 * built error bean instead of throwing. onResponse keeps only the header. onErrorResponse turns a
 * Volley error into a TMessage and, when a callback is set, reports the failure and delivers the
 * message. The uuid, url and xcodeHeader fields are filled in by CompressedJsonRequest when it is
 * built and when its headers are made.
 */
package com.ixsaren.jcstock.busi.network;

import android.os.Handler;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.network.NetworkUtils;
import com.ixsaren.jcstock.network.ResponseBean;

import java.io.IOException;

import callbacks.MessageListener;

/**
 * JCStock中Response Listener的基类，
 *
 */
public class BaseResponseListener implements Response.Listener<String>, Response.ErrorListener {


	private String tag = "JcBaseResponse";

	protected Header header = null;
	protected Handler handler = null;
	protected int messageType = 0;
    /**
     * Last message built for this listener; onErrorResponse sets it even when no callback is
     * present to receive it.
     */
    protected TMessage message;
	protected MessageListener callback;

	//记录本次请求的uuid
	public String uuid;
	public String url;//请求的地址
	public String xcodeHeader;//请求头jcstock_xcode的值
	
	public Header getResponseHeader() {
		return header;
	}

	/**
	 * The header of the last reply parsed by onResponse, or null before any reply.
	 */
	public Header getHeader() {
		return header;
	}

	/**
	 * Same header as getHeader; subclasses also publish it where the next request reads it.
	 */
	public Header getHeader2() {
		return header;
	}

	public ObjectMapper getObjectMapper() {
		return JsonUtils.getMapper();
	}

	public BaseResponseListener(Handler handler, int messageType) {
		this.handler = handler;
		this.messageType = messageType;
	}

	/**
	 * messageType stays 0 with this constructor, so error messages built by onErrorResponse carry
	 * type 0.
	 */
	public BaseResponseListener(MessageListener callback) {
		this.callback = callback;
	}

	public BaseResponseListener(MessageListener callback, int messageType) {
		this.callback = callback;
		this.messageType = messageType;
	}

    /**
     * @param responseText ：服务器返回的Json对象
     * @param dataClass        ：response data的数据类型
     */
	protected <T,T1> ResponseBean<T,T1> parseResponse(String responseText, Class<T> dataClass, Class<T1> responseDataClass){
		
		ObjectMapper mapper = getObjectMapper();
		JavaType type;
		
		try {			
			// Building a parametric type lets Jackson fill the generic fields with dataClass and
			// responseDataClass instances instead of plain maps; with AppVersionInfo and Object,
			// for example, the response data becomes an AppVersionInfo.
			type = mapper.getTypeFactory().constructParametricType(ResponseBean.class, dataClass, responseDataClass);
			return getObjectMapper().readValue(responseText, type);
			
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// Reached only when reading failed: the returned bean holds a header with code 80040, its
		// error text and user type -6, and no response data, so callers can still read a header.
		ResponseBean<T,T1> rs = new ResponseBean<>();
		Header rsHeader = new Header();
		rsHeader.setResponseCode(80040);
		rsHeader.setErrorMessage("80040:JSON_PARSE_FAILURE");
		rsHeader.setUserType(-6);
		rs.setHeader(rsHeader);
		return rs;
	}

    /**
     * 子类Override
     * @param responseText
     */
	@Override
	public void onResponse(String responseText) {
        ResponseBean<Object,Object> rs = parseResponse(responseText, Object.class, Object.class);
        header = rs.getHeader();
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		if (error != null && error instanceof TimeoutError) {
			Log.e("BaseResponse", error.getMessage(), error);
			message = new TMessage(messageType, 10026, 0, null,
					"\u8fde\u63a5\u670d\u52a1\u5668\u8d85\u65f6");
		} else {
			Log.e("BaseResponse", error.getMessage(), error);
			if (error instanceof NoConnectionError)
				message = new TMessage(messageType, 10026, 0, null,
						"No network");
			else
				message = new TMessage(messageType, 10026, 0, null,
						"Failed to connect to the server");
		}
		
		// Only callback listeners get the failure report and the message; a handler-only listener
		// just keeps it in message.
		if(this.callback!=null){
			message.uuid = this.uuid;
			
			//上报请求错误
			NetworkUtils.reportRequestFailure(this.uuid, this.xcodeHeader);
			callback.onMessage(message);
		}
	}
}
