package com.ixsaren.jcstock.busi.network.user;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class UserLoginResponseHandler extends BaseResponseListener
{
	/**
	 * Used both to restore the session after a failure and to persist it after success;
	 * onErrorResponse checks it for null.
	 */
	private UserService2 sessionService = null;
	/**
	 * This is null when the two-argument constructor is used, so such handlers always send type 6.
	 */
	private Integer requestMessageType;
	public UserLoginResponseHandler(UserService2 service,MessageListener callback)
	{
		super(callback);
		this.sessionService = service;
	}
	
	@Override
	public void onResponse(String response)
	{
        // A null or empty response is ignored entirely: no session change, no message and no error
        // callback.
        if(!TextUtils.isEmpty(response))
        {
            ResponseBean responseMessage=null;
            try {
                Header header = null;
                // With the feature flag on, only the header is read. responseMessage then stays
                // null, so on success the session id and platform are left as they are, but the
                // settings are still persisted.
                if(TradeFeatureFlags.isFeatureDisabled()){
                    header = this.parseResponse(response, Object.class, Object.class).getHeader();
                }else {
                    responseMessage = this.parseResponse(response, User.class, Object.class);
                    header=responseMessage.getHeader();
                }
                // A failure code restores the session from saved settings before the listener is
                // told.
                if (header.getResponseCode() != 0) {
                    this.sessionService.initSessionFromSettings();
                }

                if(header.getResponseCode()==0)
                {
                    if(responseMessage!=null)

                    {
                        // The session id takes the returned User's user name. The platform is
                        // overwritten only when the user type is non-null.
                        UserService.session.setSessionId(((User) responseMessage.getResponseData()).getUserName());
                        if (((User) responseMessage.getResponseData()).getUserType() != null) {
                            UserService.session.setPlatform(((User) responseMessage.getResponseData()).getUserType());
                        }
                    }
                    this.sessionService.persistUserSettings();
                }
                // The null check must come first, because comparing a null Integer with 223 would
                // unbox it and throw. Only exactly 223 puts the header into the message data; any
                // other value, such as 5, falls through to type 6 with Integer 0.
                if(requestMessageType!=null&&requestMessageType==223) {
                    this.message = new TMessage(requestMessageType, header.getResponseCode(), 0, header, header.getErrorMessage());
                }
                else
                {
                    this.message = new TMessage(6, header.getResponseCode(), 0, Integer.valueOf(0), header.getErrorMessage());
                }
                if(this.callback!=null) {
                    message.uuid = this.uuid;
                    this.callback.onMessage(message);
                }
            }
            catch (Exception exception) {
                // Exceptions here, including one thrown by the callback, are passed to
                // onErrorResponse, which restores the session before reporting the error.
                exception.printStackTrace();
                this.onErrorResponse(new VolleyError(exception));
            }

        }

	}
	
    @Override
	public void onErrorResponse(VolleyError error)
    {
    	// The session is restored before the base class reports the error, so the listener sees
    	// the restored state.
    	if (this.sessionService != null)
    		this.sessionService.initSessionFromSettings();
    	
    	super.onErrorResponse(error);
    }

    /**
     * Any messageType other than 223 still yields a type 6 message.
     */
    public UserLoginResponseHandler(UserService2 userService2, MessageListener messageListener, int messageType) {
        super(messageListener);
        this.sessionService=userService2;
        this.requestMessageType=messageType;
    }
}
