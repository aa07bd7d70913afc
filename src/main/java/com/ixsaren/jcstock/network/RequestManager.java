/*
 * Keeps one process-wide Volley RequestQueue. Requests either go to the network through it or, in
 * the cache-only style, to a background read of its cache. Cache entries hold the response bytes
 * before parseNetworkResponse inflates them. So CacheLoadTask inflates them itself and hands the
 * text to CompressedJsonRequest.deliver on the main thread.
 */
package com.ixsaren.jcstock.network;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.zip.InflaterInputStream;

public class RequestManager {
	private volatile static RequestManager instance;
	
	private volatile RequestQueue requestQueue = null;

	
	public static enum REQUEST_STYLE {
		USE_NETWORK_DATA_ONLY, 
		USE_CACHE_DATA_ONLY
	}
	
	/**解压缩*/
	private String inflate(final byte[] input)
	{
		StringBuilder lcBuilder = new StringBuilder();

		try {
			final ByteArrayInputStream bais = new ByteArrayInputStream(input);
			final InflaterInputStream iis = new InflaterInputStream(bais);
			final BufferedReader lcBufferedReader = new BufferedReader(new InputStreamReader(iis), 32 * 1024);
			String lcLine = null;
			// Lines are joined without their line breaks, and bytes are decoded with the platform
			// default charset. On a corrupt or truncated stream, null is returned, as for a missing
			// cache entry.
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
	
	/**
	 * Builds the queue from the application context so that it does not hold an Activity, and sets
	 * the static instance.
	 */
	private RequestManager(Context context) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		
		instance = this;
	}
	
	public static RequestManager getInstance(Context context) {
		// Checks before and inside the lock, so concurrent callers create at most one instance; an
		// existing instance whose queue is null gets a new queue instead of being replaced.
		if (instance == null || instance.requestQueue == null)	{
			synchronized (RequestManager.class) {
				if (instance == null)	{
					instance = new RequestManager(context);
				} else if (instance.requestQueue == null) {
					instance.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
				}
			}
		}
		
		return instance;
	}

	
	public <T> void addRequest(Request<T> request) {
		if(request != null) {
			requestQueue.add(request);
		}
	}

	public <T> void addRequestWithStyle(Request<T> request, REQUEST_STYLE style) {
		// Cache-only requests never reach the network; the cache is read on AsyncTask's shared
		// thread pool.
		if(style == REQUEST_STYLE.USE_CACHE_DATA_ONLY) {
			new CacheLoadTask<T>(request).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			requestQueue.add(request);
		}
	}

	
	public void clearCache() {
		try {
			// Errors while clearing are printed and ignored.
			requestQueue.getCache().clear();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public RequestQueue getRequestQueue() {
		return requestQueue;
	}
	
	protected class CacheLoadTask<T> extends AsyncTask<Void, Void, Void> {
		private Request<T> request = null;
		private String responseText;
		
		public CacheLoadTask(Request<T> request) {
			this.request = request;
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			try {
				// A missing key or cache entry is thrown and swallowed, leaving responseText null,
				// so the request is still delivered, with null.
				String cacheKey = request.getCacheKey();
				if (cacheKey == null || cacheKey.isEmpty()) {
					throw new Exception("getCacheKey null");
				}
				
				Cache.Entry entry = requestQueue.getCache().get(cacheKey);
				if (entry == null) {
					throw new Exception("entry null");
				}
				responseText = inflate(entry.data);
			} catch (Exception e) {
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// Only CompressedJsonRequest has deliver; other request types get no callback from the
			// cache path.
			if(request instanceof CompressedJsonRequest) {
				((CompressedJsonRequest)request).deliver(responseText);
			} 
		}
	}

}
