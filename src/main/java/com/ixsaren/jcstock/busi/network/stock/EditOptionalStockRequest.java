/*
 * POST request that submits an EditStockListInfo to the optional stock edit path, wrapped together
 * with the shared header in the JSON body. An EditStockListParser handles the reply.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.EditStockListInfo;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class EditOptionalStockRequest extends RetryPostRequest {
    private static final String editOptionalStockPath = "/stock/editOptionalStock";
    /**
     * Starts as null and is set once by the constructor; buildBody sends whatever the caller
     * passed, including null.
     */
    private EditStockListInfo editStockParam = null;

    public EditOptionalStockRequest(EditStockListParser callback, ClientInfo sessioninfo, EditStockListInfo param){
        super(editOptionalStockPath, callback, sessioninfo);
        this.userInfo = sessioninfo;
        this.editStockParam = param;
    }
    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("header", header);
        // The edit list is serialized exactly as the caller built it; no copy or validation
        // happens here.
        m.put("request_data", this.editStockParam);

        String body = toJson(m);
        return body;
    }
}
