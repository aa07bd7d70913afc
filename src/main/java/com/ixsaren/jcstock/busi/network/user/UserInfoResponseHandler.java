package com.ixsaren.jcstock.busi.network.user;

import com.android.volley.VolleyError;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class UserInfoResponseHandler extends BaseResponseListener
{
	private String TAG = "GetUserInfoResponse";
	
	public UserInfoResponseHandler(MessageListener callback)
	{
		super(callback);
	}
	
	@Override
	public void onResponse(String response)
	{
		try
		{
			Logger.logInfo(TAG, "onResponse"+response);
			// A null response returns with no message and no error callback.
			if (response == null)
				return;
			
			ResponseBean respBean = this.parseResponse(response, User.class, Object.class);
			Header header = respBean.getHeader();
			// Only code 0 counts as success. There the data is cast to User, so a reply whose data
			// is missing or not a User throws and goes to the catch block.
			if(header.getResponseCode()==0)
			{
			((User)respBean.getResponseData()).setUserType(header.getUserType());
			}
			this.message = new TMessage(8, header.getResponseCode(), 0, respBean.getResponseData(), header.getErrorMessage());
			if (this.callback != null)
			{
				message.uuid = this.uuid;
				this.callback.onMessage(this.message);
			}
		}
		catch (Exception exception)
		{
			// Wrapping the exception in a VolleyError reuses the base class's error delivery.
			exception.printStackTrace();
			this.onErrorResponse(new VolleyError(exception));
		}
	}

    /**
     * Adds nothing to the base error handling.
     */
    @Override
	public void onErrorResponse(VolleyError error)
    {
    	super.onErrorResponse(error);
    }
}
