/*
 * Builds POST requests for four stock-list endpoints: labels, accounts, label order and holding
 * update. The constructor picks the path from the type of callback it is given. The label-order
 * and holding constructors also keep a parameter object, which buildBody sends as request_data
 * beside the header. The label and account forms send the header alone.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalComponetInfo;
import com.ixsaren.jcstock.busi.POJO.SaveLabelsOrderParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 自选股标签、账户、标签排序及持仓更新请求
 */
public class OptionalStockRequest extends RetryPostRequest {

    /**
     * Set only by the holding-update constructor and null otherwise.
     */
    private OptionalComponetInfo componentInfo;
    /**
     * Set only by the label-order constructor and null otherwise.
     */
    private SaveLabelsOrderParam labelsOrderParam;
    private static final String URL_PATH_LABEL = "/stock/getOptionalLabel";
    private static final String URL_PATH_ACCOUNT = "/stock/getOptionalAccount";
    private static final String URL_PATH_LABEL_ORDER = "/stock/optionalLabelOrder";
    private static final String URL_PATH_UPDATE_HOLDING = "/stock/optionalUpdateHoding";

	public OptionalStockRequest(OptionalLabelResponse callback,
								ClientInfo client) {
		super(URL_PATH_LABEL, callback, client);
		this.userInfo = client;
	}

    public OptionalStockRequest(OptionalAccountResponse callback, ClientInfo client) {
        super(URL_PATH_ACCOUNT, callback, client);
        this.userInfo = client;
    }

    public OptionalStockRequest(OptionalLabelOrderResponse callback, ClientInfo client, SaveLabelsOrderParam labelsOrderParam) {
        super(URL_PATH_LABEL_ORDER, callback, client);
        this.userInfo = client;
        this.labelsOrderParam = labelsOrderParam;
    }

    public OptionalStockRequest(OptionalUpdateHoldingResponse callback, ClientInfo client, OptionalComponetInfo componentInfo) {
        super(URL_PATH_UPDATE_HOLDING, callback, client);
        this.userInfo = client;
        this.componentInfo = componentInfo;
    }

	@Override
	protected String buildBody() {
		//取出请求头信息
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
        // Each constructor sets at most one of the two parameters, so at most one request_data
        // entry is written. For example, the account constructor leaves both null, and the body
        // holds only the header.
        if(labelsOrderParam!=null)
		    map.put("request_data", labelsOrderParam);
		if(componentInfo!=null)
        	map.put("request_data", componentInfo);
		return this.toJson(map);
	}
}
