/*
 * Turns Volley string responses into ResponseBean objects through the shared Jackson mapper, and
 * turns transport failures into coded TMessage errors for the registered callback. A successful
 * response passes through onResponse, which parses it and publishes its header to the listener
 * field, GlobalState.networkHeader and UserSession.lastHeader. onErrorResponse classifies the
 * failure by Volley error subtype and by the current connection type, builds the message, then
 * reports it before handing it to the callback. getHeader2 republishes whatever header the last
 * response left in the shared field.
 */
package com.ixsaren.jcstock.network;

import android.os.Handler;

import callbacks.MessageListener;

import com.android.base.develop.utils.other.LogUtils;
import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserSession;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.gold.GoldTracker;

import javax.net.ssl.SSLException;

public class BaseResponseListener<T> extends com.ixsaren.jcstock.busi.network.BaseResponseListener {

	private String TAG = "BaseResponse";

	/**
	 * The message built by handlers that parse on a background task and deliver it afterwards.
	 */
	protected TMessage result;

	public BaseResponseListener(MessageListener callback) {
		super(callback);
	}

	/**
	 * Copies the listener's header into GlobalState.networkHeader before returning it, so readers
	 * of the global see the same object.
	 */
	@Override
	public Header getHeader2() {
		GlobalState.networkHeader = header;
		return GlobalState.networkHeader;
	}

	@Override
	public ObjectMapper getObjectMapper() {
		return JsonUtils.getMapper();
	}

	/**
	 * Builds the parametric type ResponseBean<clazz, clazz1> so Jackson binds both generic slots
	 * rather than leaving plain maps. Any exception is logged with the request url and turned into
	 * a bean carrying only an error header, so parse failures reach the caller as data rather than
	 * as a thrown exception.
	 */
	@Override
	protected <T, T1> ResponseBean<T, T1> parseResponse(String response,
			Class<T> clazz, Class<T1> clazz1) {
		final ObjectMapper objectMapper = getObjectMapper();
		ResponseBean<T, T1> bean = null;
		ResponseBean<T, T1> error = null;
		try {
			JavaType responseType = objectMapper.getTypeFactory()
					.constructParametricType(ResponseBean.class, clazz, clazz1);
			bean = (ResponseBean<T, T1>) getObjectMapper().readValue(response, responseType);
			return bean;
		} catch (Exception e) {
			LogUtils.logErrorWithThrowable("Exception", e);
			com.wenming.library.save.imp.LogWriter.writeLog(url,
					"80040",
					e.getMessage(), "");
			// on a parse failure, hand back a bean that only carries an error header
			error = new ResponseBean<T, T1>();
			Header header = new Header();
			header.setResponseCode(80040);
			header.setErrorMessage("80040:JSON_PARSE_FAILURE");
			header.setUserType(-6);
			error.setHeader(header);
			return error;
		}
	}

	@Override
	public void onResponse(String response) {
		LogUtils.logInfoWithTag(TAG, "onResponse" + response);
		// Both payload slots are bound as Object because only the header is read here.
		ResponseBean<Object, Object> bean = parseResponse(response,
				Object.class, Object.class);
		// The same header is stored in three places, so code reading any of them after this call
		// sees this response's header.
		header = bean.getHeader();
		GlobalState.networkHeader = header;
		UserSession.lastHeader = header;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (null != error){
			LogUtils.logFull("BaseResponse",error.getMessage(),error);
		}
		// Wi-Fi is checked before mobile, so if both checks report true the Wi-Fi code wins. For
		// example, a NoConnectionError whose cause is an SSLException while on Wi-Fi gives 80003
		// and the text "80003:N0_CONNECTION_ERR".
		int errorCode;
		StringBuilder errorMessageString = new StringBuilder();
		if (error instanceof NoConnectionError) {
			if (AppUtils.isWifiConnected(AppSession.getInstance().getContext())) {
				if(error.getCause() instanceof SSLException) {
					errorCode = 80003;
				}else {
					errorCode = 80001;
				}
			} else if (AppUtils.isMobileNetwork(AppSession.getInstance().getContext())) {
				if(error.getCause() instanceof SSLException) {
					errorCode = 80004;
				}else {
					errorCode = 80002;
				}
			} else {
				errorCode = 80000;
			}
			errorMessageString.append(errorCode).append(":N0_CONNECTION_ERR");
		} else if (error instanceof TimeoutError) {
			if (AppUtils.isWifiConnected(AppSession.getInstance().getContext())) {
				errorCode = 80021;
			} else if (AppUtils.isMobileNetwork(AppSession.getInstance().getContext())) {
				errorCode = 80022;
			} else {
				errorCode = 80020;
			}
			errorMessageString.append(errorCode).append(":TIMEOUT_ERR");
		} else if (error instanceof AuthFailureError) {
			if (AppUtils.isWifiConnected(AppSession.getInstance().getContext())) {
				errorCode = 80031;
			} else if (AppUtils.isMobileNetwork(AppSession.getInstance().getContext())) {
				errorCode = 80032;
			} else {
				errorCode = 80030;
			}
			errorMessageString.append(errorCode)
					.append(":AUTHFAILURE_ERR");
		} else {
			if (GoldTracker.isNetworkAvailable(AppSession.getInstance().getContext())) {
				errorCode = 10026;
				errorMessageString.append(errorCode).append("Failed to connect to the server");
			} else {
				errorCode = 10026;
				errorMessageString.append(errorCode).append("No network");
			}
		}
		message = new TMessage(messageType, errorCode, 0, null,
				errorMessageString.toString());
		// The url is set even when there is no callback, but the uuid is copied only inside the
		// callback branch.
		message.url = url;

		if (callback != null) {
			message.uuid = uuid;
			// The report timestamp comes from the server time in the last received header when one
			// exists, and from the device clock otherwise.
			NetworkUtils.handleRequestError(message.uuid, this.xcodeHeader);
			if (null!=header){
				EventReporter.reportShare(String.valueOf(header.getSystemTime()), url,this.xcodeHeader);
			} else{
				EventReporter.reportShare(String.valueOf(System.currentTimeMillis()), url,this.xcodeHeader);
			}
			callback.onMessage(message);
		}
	}

	public BaseResponseListener(Handler callback, int messageType) {
		super(callback, messageType);
	}

	public BaseResponseListener(MessageListener callback, int messageType) {
		super(callback, messageType);
	}
	
}
