/*
 * Sends DeviceInfo to /user/reportdeviceinfo beside the header. The constructor replaces the
 * inherited retry policy with Volley's DefaultRetryPolicy, so each report gets a single attempt
 * with a 10 second timeout.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.DeviceInfo;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * /user/reportdeviceinfo request object
 * */
public class ReportDeviceInfoRequest extends RetryPostRequest {
    private static final String PATH="/user/reportdeviceinfo";
    private DeviceInfo deviceInfo = null;
    final int timeoutMillis = 10000;
    public ReportDeviceInfoRequest(ReportDeviceInfoResponse listener, DeviceInfo deviceInfo, ClientInfo user) {
        super(PATH, listener, user);
        this.deviceInfo = deviceInfo;
        // The arguments are the initial timeout (10000 ms), the maximum retries (0) and the
        // backoff multiplier (1), so a request that times out fails without a second try.
        setRetryPolicy(new DefaultRetryPolicy(timeoutMillis, 0, 1));
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("header", header);
        request.put("request_data", deviceInfo);
        return toJson(request);
    }
}
