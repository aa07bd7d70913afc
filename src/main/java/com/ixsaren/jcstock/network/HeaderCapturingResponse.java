/*
 * Parses each reply to take its Header, and keeps that header both locally and in
 * UserSession.currentHeader, where OaPostRequest.createHeader starts its next header. getHeader
 * returns the local copy, and getHeader2 also writes it back to the session.
 */
package com.ixsaren.jcstock.network;

import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.network.BaseResponseListener;
import com.ixsaren.jcstock.busi.service.UserSession;
import com.ixsaren.jcstock.common.Logger;

public class HeaderCapturingResponse extends BaseResponseListener {
	private String logTag = "BaseResponse";

	/**
	 * Keeps the handler and message code for subclasses, as well as passing them to the parent.
	 */
	public HeaderCapturingResponse(Handler handler, int what) {
		super(handler, what);
		replyHandler = handler;
		handlerWhat = what;
	}

	public static ObjectMapper objectMapper=null;

	protected TMessage message2;

	/**
	 * The message the open-account handlers build and deliver for the last reply.
	 */
	protected TMessage resultMessage;

	private Header capturedHeader = null;

	protected callbacks.MessageListener errorListener = null;
	protected Handler replyHandler = null;
	protected int handlerWhat = 0;

	public Class<?> responseType;

	
	/**
	 * The header captured from the last reply by onResponse.
	 */
	@Override
	public Header getHeader() {
		return capturedHeader;
	}

	@Override
	public Header getHeader2()
	{
		// Republishes the captured header as the session-wide header and returns it; before any
		// reply has arrived, this writes null.
		return UserSession.currentHeader = capturedHeader;
	}



	@Override
	public void onResponse(String response) {
		Logger.logInfo(logTag, "onResponse" + response);
		// Body and header are parsed as plain Object types; only the header is kept and the parsed
		// body is discarded.
		UserSession.currentHeader = capturedHeader = parseResponse(response, Object.class,
				Object.class).getHeader();
	}
	
	public HeaderCapturingResponse(callbacks.MessageListener listener) {
		super(listener);
		errorListener = listener;
	}
	
	public HeaderCapturingResponse(callbacks.MessageListener listener, int what) {
		super(listener, what);
		errorListener = listener;
		handlerWhat = what;
	}
}
