/*
 * Looks up location data for the device's public IP each time a timer fires, and stores the
 * province and city in the shared AppSession. run calls fetchIpInfo, which builds one Volley
 * RequestQueue on first use and adds an IpInfoRequest to it. That request decodes the raw bytes to
 * a string through ResponseParser, and the success listener reads the code and data fields from
 * it. Network and parse failures go only to the error listener, which logs them.
 */
package com.ixsaren.jcstock.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixsaren.jcstock.common.ResponseParser;
import com.ixsaren.jcstock.common.AppSession;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class IpMonitorTask extends TimerTask {
    public final static String IP_INFO_URL = "http://ip.taobao.com/service/getIpInfo2.php?ip=myip";
    public final static String LOG_TAG = "MonitorTask";
    /**
     * Created on the first fetch and reused on later timer runs, so every run of this task shares
     * one queue.
     */
    private RequestQueue requestQueue;
    private Application application;

    public IpMonitorTask(@NonNull Application application) {
        this.application = application;
    }


    class IpInfoRequest extends StringRequest {
        public IpInfoRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(url, listener, errorListener);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // Decoding uses the charset named in the response headers. Any exception here,
            // including one from ResponseParser, becomes a ParseError, which Volley passes to the
            // error listener instead of the success one.
            try {
                String jsonString = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers));

              return Response.success(ResponseParser.parseResponse(jsonString),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception je) {
                return Response.error(new ParseError(je));
            }

        }
    }

    /**
     * Runs on the Timer thread and only enqueues the request; the listeners below run later, when
     * Volley delivers the result.
     */
    void fetchIpInfo() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(application);
        }

        IpInfoRequest jacksonRequest = new IpInfoRequest(
                IP_INFO_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String stringInfo) {
                        if (stringInfo != null) {
                            try {
                                JSONObject all = new JSONObject(stringInfo);
                                Integer code = all.getInt("code");

                                // getInt returns a primitive that is boxed, so code is never null
                                // here. Only a code of 0 updates the session; any other code
                                // leaves it as it was.
                                if (code != null && code.intValue() == 0) {
                                    JSONObject data = all.getJSONObject("data");

                                    // The country value is not kept, but getString still throws if
                                    // the key is missing. That jumps to the catch and skips the
                                    // province and city update.
                                    data.getString("country");
                                    String province = data.getString("region");
                                    String city = data.getString("city");

                                    // For the mining_e device code both fields are cleared to null
                                    // instead of being taken from the response.
                                    if (AppSession.getInstance().getDeviceCode().equals("mining_e")) {
                                        AppSession.getInstance().setProvince(null);
                                        AppSession.getInstance().setCity(null);
                                    } else {
                                        AppSession.getInstance().setProvince(province);
                                        AppSession.getInstance().setCity(city);
                                    }
                                }

                            } catch (JSONException e) {
                                // A missing or mistyped field only prints the stack trace, and the
                                // session keeps its earlier province and city.
                                e.printStackTrace();
                            }
                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("error", error.toString());
                    }
                });


        requestQueue.add(jacksonRequest);

    }


    @Override
    public void run() {
        fetchIpInfo();
    }
}
