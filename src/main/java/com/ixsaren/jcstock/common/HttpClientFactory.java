/*
 * Creates a new Apache DefaultHttpClient on each call, configured only with the connection and
 * socket timeouts.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 下载图片, 文件用的 HttpClient: 连接超时 15 秒, 读取超时 30 秒.
 */
public class HttpClientFactory {

    /**
     * Milliseconds allowed to establish the connection.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    /**
     * Milliseconds of the longest wait for data once connected; this does not limit the length of
     * the whole download.
     */
    private static final int SOCKET_TIMEOUT = 30000;

    public static HttpClient getHttpClient(Context context) {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);
        return new DefaultHttpClient(params);
    }
}
