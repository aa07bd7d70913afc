/*
 * POST request for the user's own level-2 data. The body is the shared header plus a fixed MyBean
 * under request_data, so the caller provides no parameters, and replies reach the supplied
 * BaseResponseListener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GetMyLevel2Request extends RetryPostRequest {
    private static final String myLevel2Path = "/stock/getMyLv2";
    public GetMyLevel2Request(BaseResponseListener callback, ClientInfo client){
        super(myLevel2Path, callback, client);
        this.userInfo = client;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("header", header);
        // A fresh bean per body means request_data always carries bigger1770 equal to 1.
        m.put("request_data", new MyBean());

        String body = toJson(m);
        return body;
    }

    /**
     * Holds one property, bigger1770, with a getter and a setter for serialization. Its value
     * defaults to 1 and is not changed anywhere in this class.
     */
    public class MyBean implements Serializable{
        private Integer bigger1770 = 1;

        public Integer getBigger1770() {
            return bigger1770;
        }

        public void setBigger1770(Integer bigger1770) {
            this.bigger1770 = bigger1770;
        }
    }
}
