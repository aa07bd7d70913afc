package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class GoldcoinDayProfitRequest extends RetryPostRequest 
{
	private final static String GOLDCOIN_DAY_PROFIT_PATH = "/user/getGoldcoinDayProfit";

	public GoldcoinDayProfitRequest(GoldcoinDayProfitResponseParser responseHandler,ClientInfo clientInfo) 
	{
		// The reply goes to the GoldcoinDayProfitResponseParser passed in, which parses it on a
		// background thread.
		super(GOLDCOIN_DAY_PROFIT_PATH, responseHandler,clientInfo);
	}
	
	@Override
	protected String buildBody()
	{
		Header reqHead = getHeader();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", reqHead);
		
		return toJson(params);
	}
	
}
