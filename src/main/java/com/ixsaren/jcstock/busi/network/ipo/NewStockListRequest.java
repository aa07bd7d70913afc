/*
 * Builds the encrypted request body for one of three server paths, and the constructor chosen
 * decides which path is used. The two constructors taking a NowNewStockListHandler use the new
 * stock list path. The one taking a BrokerListener uses the HK new stock list path, and the one
 * taking an HKIPORequestHandler uses the HK IPO request path. buildBody puts the header from
 * getHeader and a request_data entry into a map and serializes the map with toJson.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class NewStockListRequest extends EncryptedRequest{
	private static final String newStockListPath = "/exchange/getNewStockList";
	private static final String hkNewStockListPath = "/exchange/getHKNewStockList";
	private static final String hkIpoRequestPath = "/exchange/HKIPORequest";

	/**
	 * Set by each constructor except the HK IPO one, where it stays null so buildBody sends the
	 * IPO parameters instead.
	 */
	BrokerAccount account;
	private HKIPORequestParam hkIpoRequestParam;
	
	public NewStockListRequest(NowNewStockListHandler handler, ClientInfo session,BrokerAccount account) {
		super(newStockListPath, handler, session);
		this.account = account;
	}


	@Override
	protected String buildBody(){
		Header header = getHeader();
		Map<String,Object> body = new HashMap<String,Object>();
		body.put("header", header);
		// The IPO parameters are sent only when no account is set. Otherwise, even when both
		// fields are null, a BrokerLoginInfo wrapping the possibly null account is sent.
		if(account == null && hkIpoRequestParam != null){
			body.put("request_data", hkIpoRequestParam);
		}else {
			BrokerLoginInfo tradingOrder = new BrokerLoginInfo();
			tradingOrder.setLogin(account);
			body.put("request_data", tradingOrder);
		}

		return toJson(body);
	}
	
	public NewStockListRequest(NowNewStockListHandler handler, ClientInfo session,BrokerAccount account,String uuid){
		super(newStockListPath, handler, session,uuid);
		this.account = account;
	}

	public NewStockListRequest(HKIPORequestHandler handler, ClientInfo session,HKIPORequestParam hkRequestParam,String uuid){
		super(hkIpoRequestPath, handler, session,uuid);
		this.hkIpoRequestParam = hkRequestParam;
	}

	public NewStockListRequest(BrokerListener handler, ClientInfo session,BrokerAccount account,String uuid){
	super(hkNewStockListPath, handler, session,uuid);
		this.account = account;
	}
}
