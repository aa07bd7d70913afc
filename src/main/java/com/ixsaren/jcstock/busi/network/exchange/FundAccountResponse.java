/*
 * Handles fund-account replies and keeps AppSession's fund account in step with them. The phone
 * given through setPhone before the reply arrives is attached to the parsed FundAccout.
 * doInBackground builds a TMessage with code 400; on response code 0 it either stores the account
 * in the session or clears it. onPostExecute delivers the message on the main thread with the uuid
 * attached.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class FundAccountResponse extends BaseResponseListener {
	private String tag = "GetFundAccoutResponse";

	/**
	 * phone starts empty, so the length check below never meets null unless setPhone is passed
	 * null; while it stays empty, a successful reply clears the session's fund account.
	 */
	private String phone = "";

	public FundAccountResponse(MessageListener callback) {
		super(callback, 400);
	}

	@Override
	public void onResponse(String response) {
		FundAccountTask task = new FundAccountTask(response, handler);
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	protected class FundAccountTask extends AsyncTask<Void, Void, Void> {
		private Handler handler;
		private String responseText;

		public FundAccountTask(String string, Handler handler) {
			this.handler = handler;
			this.responseText = string;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// A null or malformed response throws inside the try and is reported to the callback
			// as a failed message.
			try {
				ResponseBean<FundAccout, Object> responseBean = parseResponse(
						responseText, FundAccout.class, Object.class);
				Header header = responseBean.getHeader();
				// The message is built before the session update, so the callback receives the
				// parsed payload whatever the update below does.
				message = new TMessage(400,
						header.getResponseCode(), 0,
						responseBean.getResponseData(),
						header.getErrorMessage());
				// Any non-zero response code leaves the session's fund account untouched.
				if (header.getResponseCode() == 0) {
					//设置资金账户
					FundAccout fundAccout = responseBean.getResponseData();
					// The account is stored only when it is non-null, has a non-empty funds
					// account and a non-empty phone is known; otherwise the session value is set
					// to null.
					if (fundAccout != null && !TextUtils.isEmpty(fundAccout.getFundsAccount())&&phone.length()>0) {
						fundAccout.setPhone(phone);
						AppSession.getInstance().setFundAccount(fundAccout);
					} else {
						AppSession.getInstance().setFundAccount(null);
					}

				}

			} catch (Exception e) {
				// A message already built from a successful parse is kept when the failure came
				// later, for example during the session update.
				if (message == null) {
					message = new TMessage(400, -1, 0, null, e.getMessage());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			if (callback != null && message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
