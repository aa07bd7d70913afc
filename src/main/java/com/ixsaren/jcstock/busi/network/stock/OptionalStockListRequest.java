/*
 * Builds the POST request that fetches the optional stock list, with the retrying base class doing
 * the sending. Each of the four constructors picks the target: the fixed path, the path plus a
 * random query value, the trade_uri carried in the InfoGetParameter, or trade_uri combined with
 * path and query. All four store the parameter and turn caching on. buildBody wraps the shared
 * header and the parameter into one JSON object under the keys header and request_data.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * 获取自选股列表请求
 */
public class OptionalStockListRequest extends RetryPostRequest {

    private static final String path = "/stock/getOptionalStockList";
    private InfoGetParameter infoParameter = null;

    public OptionalStockListRequest(OptionalStockListHandler handler, InfoGetParameter infoParameter, ClientInfo userInfo) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;
        this.infoParameter = infoParameter;
        // Caching is switched on in every constructor of this class.
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("header", header);
        // The same InfoGetParameter given to the constructor is serialized as request_data.
        bodyMap.put("request_data", infoParameter);
        return toJson(bodyMap);
    }

    public OptionalStockListRequest(OptionalStockListHandler handler, InfoGetParameter infoParameter, ClientInfo userInfo, String optstockguid) {
        // optstockguid is appended as the random query value, so each distinct guid yields a
        // distinct URL.
        super(path+"/?random="+optstockguid, handler, userInfo);
        this.userInfo = userInfo;
        this.infoParameter = infoParameter;
        setShouldCache(true);
    }

    /******* 使用 trade_uri 作为请求地址的构造方法 *************/

    public OptionalStockListRequest(OptionalStockListHandler handler, InfoGetParameter infoParameter, ClientInfo userInfo, Boolean trade) {
        // The path is null here and the address comes from trade_uri; infoParameter must not be
        // null, because getTrade_uri is called on it inside the super call.
        super(null, handler, userInfo,infoParameter.getTrade_uri() );
        this.userInfo = userInfo;
        this.infoParameter = infoParameter;
        setShouldCache(true);
    }

    public OptionalStockListRequest(OptionalStockListHandler handler, InfoGetParameter infoParameter,
                                    ClientInfo userInfo, String optstockguid, Boolean trade) {
        // Uses trade_uri as the address together with the path and a random query built from
        // optstockguid.
        super(path+"?random="+optstockguid, handler, userInfo,infoParameter.getTrade_uri());
        this.userInfo = userInfo;
        this.infoParameter = infoParameter;
        setShouldCache(true);
    }
}
