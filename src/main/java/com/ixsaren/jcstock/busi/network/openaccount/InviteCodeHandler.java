/*
 * Turns the invite-code reply into a TMessage tagged 1248 with VerifyCode as the response-data
 * type. Although super.onResponse runs first, the code and error text come from the bean's own
 * header, not getHeader2, and the listener is read once into a local before parsing.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

// 1248
public class InviteCodeHandler extends HeaderCapturingResponse{
		private String TAG = "GetInviteCodeResponse";
		public InviteCodeHandler(MessageListener handler)
		{
			super(handler, 1248);
		}

		@Override
		public void onResponse(String result)
		{
			super.onResponse(result);
			Logger.logInfo(TAG, "onResponse" + result);
			MessageListener handler = this.errorListener;

			ResponseBean bean = parseResponse(result, VerifyCode.class, Object.class);
			Header header = bean.getHeader();

			this.message2 = new TMessage(1248, header
					.getResponseCode().intValue(), 0, bean.getResponseData(),
					header.getErrorMessage());
			// Without a listener the message stays in message2 only.
			if (handler != null) {
				this.message2.uuid = uuid;
				handler.onMessage(this.message2);
			}
		}
}
