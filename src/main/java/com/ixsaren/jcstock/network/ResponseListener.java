package com.ixsaren.jcstock.network;

import android.os.Handler;

import callbacks.MessageListener;

/**
 * Listener for replies whose text is handled by the subclass itself (plain header check or an
 * own parse task). It has the error mapping of BaseResponseListener, so it can be passed to every
 * request family.
 */
public class ResponseListener extends BaseResponseListener<Object> {

	public ResponseListener(MessageListener callback) {
		super(callback);
	}

	public ResponseListener(MessageListener callback, int messageType) {
		super(callback, messageType);
	}

	public ResponseListener(Handler handler, int messageType) {
		super(handler, messageType);
	}
}
