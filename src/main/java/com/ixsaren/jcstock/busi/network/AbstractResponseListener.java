package com.ixsaren.jcstock.busi.network;

import android.os.Handler;

import callbacks.MessageListener;

/**
 * Base for listeners that parse the reply themselves; it only keeps the message type and the
 * receiver (a Handler or a MessageListener).
 */
public abstract class AbstractResponseListener extends BaseResponseListener {

	public AbstractResponseListener(Handler handler, int messageType) {
		super(handler, messageType);
	}

	public AbstractResponseListener(MessageListener callback, int messageType) {
		super(callback, messageType);
	}

	@Override
	public abstract void onResponse(String responseText);
}
