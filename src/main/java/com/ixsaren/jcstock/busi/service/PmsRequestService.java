package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.pms.ExcessEarningCompriseRequest;
import com.ixsaren.jcstock.busi.network.pms.ExcessEarningProblemsHandler;
import com.ixsaren.jcstock.busi.network.pms.ExcessEarningProblemsRequest;
import com.ixsaren.jcstock.busi.network.pms.ExcessEarningsDescHandler;
import com.ixsaren.jcstock.busi.network.pms.ExcessEarningsDescRequest;
import com.ixsaren.jcstock.busi.network.pms.ExcessEarningsDescResponseHandler;
import com.ixsaren.jcstock.busi.network.pms.RepurchaseProfitRequest;
import com.ixsaren.jcstock.busi.network.pms.RepurchaseProfitResponse;
import com.ixsaren.jcstock.network.RequestManager;

/**
 * Service for the portfolio analysis (PMS) figures: the reverse-repo profit (134), the excess
 * earnings description (130), its composition (131) and the questions about it (132). The PMS
 * calls go to the PMS host given by the caller, or to the PMS base.
 */
public class PmsRequestService extends UserService {

	private static PmsRequestService instance = null;

	private PmsRequestService(Context context) {
		super(context);
	}

	/**
	 * Created on the first call only; contexts passed later are ignored.
	 */
	public static PmsRequestService getInstance(Context context) {
		if (instance == null) {
			instance = new PmsRequestService(context);
		}
		return instance;
	}

	public StringRequest requestPms(MessageListener callback, PMSRequestParam param) {
		RepurchaseProfitResponse response = new RepurchaseProfitResponse(callback);
		RepurchaseProfitRequest request = new RepurchaseProfitRequest(response, session, param);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestRateInfo(MessageListener callback, PMSRequestParam param, String pmsUrl) {
		ExcessEarningsDescResponseHandler handler = new ExcessEarningsDescResponseHandler(callback);
		ExcessEarningCompriseRequest request = new ExcessEarningCompriseRequest(handler, session, param, pmsUrl);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestEarningsDesc(MessageListener callback, PMSRequestParam param, String pmsUrl) {
		ExcessEarningsDescHandler handler = new ExcessEarningsDescHandler(callback);
		ExcessEarningsDescRequest request = new ExcessEarningsDescRequest(handler, session, param, pmsUrl);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestProblems(MessageListener callback) {
		ExcessEarningProblemsHandler handler = new ExcessEarningProblemsHandler(callback);
		ExcessEarningProblemsRequest request = new ExcessEarningProblemsRequest(handler, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Drops the cached replies, so the next requests go to the server.
	 */
	public void clearCache() {
		RequestManager.getInstance(context).clearCache();
	}
}
