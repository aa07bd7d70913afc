package com.ixsaren.jcstock.network;

import android.content.Context;

/**
 * Holds the app's HTTP client: init creates the shared request queue of RequestManager on the
 * application context, so the first request does not pay for it.
 */
public class HttpClientHolder {

	private static volatile HttpClientHolder instance;

	private RequestManager requestManager;

	private HttpClientHolder() {
	}

	public static HttpClientHolder getInstance() {
		if (instance == null) {
			synchronized (HttpClientHolder.class) {
				if (instance == null) {
					instance = new HttpClientHolder();
				}
			}
		}
		return instance;
	}

	/**
	 * Safe to call more than once; a null context is ignored.
	 */
	public void init(Context context) {
		if (context == null) {
			return;
		}
		requestManager = RequestManager.getInstance(context.getApplicationContext());
	}

	public RequestManager getRequestManager() {
		return requestManager;
	}
}
