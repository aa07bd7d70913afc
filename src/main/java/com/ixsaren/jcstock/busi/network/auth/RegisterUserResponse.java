/*
 * Handles the registration reply: onResponse parses the JSON on an RxJava io thread, then
 * handleResponse runs on the Android main thread to update the static session and the UserService2
 * listener and send a TMessage. A parse or handling failure goes to handleError, which reports
 * code 10026. The password is kept only as its upper-case MD5, computed once in the constructor,
 * and message type 400 skips all session work.
 */
package com.ixsaren.jcstock.busi.network.auth;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class RegisterUserResponse extends BaseResponseListener {

	private String responseType = "AuthRegisterUserResponse";

	UserService2 listener = null;

    /**
     * Serves as the type of every TMessage sent and picks behaviour: 400 only forwards the reply,
     * and 49 changes the transport-error path.
     */
    int requestMessageType;

	private String	password;
	
	public RegisterUserResponse(UserService2 listener, MessageListener callback, int messageType, String password) {
		super(callback, messageType);
		this.listener = listener;
        this.requestMessageType = messageType;
		// An empty or null password leaves the field null; handleResponse turns that into an empty
		// string for user types 1 and 10.
		if(!TextUtils.isEmpty(password))
			this.password = AppUtils.md5(password).toUpperCase(Locale.ENGLISH);
	}

	private ResponseBean parseBody(String response) throws Exception {
		return parseResponse(response, TotalAccountInfo.class,	Object.class);   
	}
	
    private void handleResponse(ResponseBean resp) throws Exception {

        // Forwards code, data and error text as received and returns, so neither the session nor
        // the listener is touched.
        if(400 == requestMessageType) {
            Header header = resp.getHeader();
            message = new TMessage(requestMessageType, header.getResponseCode(), 0, resp.getResponseData(), header.getErrorMessage());
            if(callback != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
            return;
        }

        Header header = resp.getHeader();
        // Session changes need code 0 and a header user type: types 1 and 10 store the password
        // hash as session user id and on the returned user, type 4 stores a non-empty returned
        // user name as session id, and other types change neither.
        if (header.getResponseCode() == 0 && header.getUserType() != null) {
            if (header.getUserType() == 1 || header.getUserType() == 10) {
                if (TextUtils.isEmpty(password)) {
                    password = "";
                }
                if (resp.getResponseData() != null && ((TotalAccountInfo) resp.getResponseData()).getUserInfo() != null) {
                    ((TotalAccountInfo) resp.getResponseData()).getUserInfo().setUserPassword(password);
                }
                UserService.session.setUserId(password);
            } else if (header.getUserType() == 4) {
                if(resp.getResponseData()!=null
                    && ((TotalAccountInfo) resp.getResponseData()).getUserInfo() != null
                    && !TextUtils.isEmpty(((TotalAccountInfo) resp.getResponseData()).getUserInfo().getUserName())){
                    UserService.session.setSessionId(((TotalAccountInfo) resp.getResponseData()).getUserInfo().getUserName());
                }
            }
            // For any type, a successful reply with user info is saved by the listener together
            // with its area.
            if(resp.getResponseData()!=null
                    && ((TotalAccountInfo)resp.getResponseData()).getUserInfo()!=null) {
                listener.saveLoginUserWithArea(((TotalAccountInfo)resp.getResponseData()).getUserInfo());
            }
        }
        // Code 10105 without data gets a new TotalAccountInfo holding the header's area code and
        // the header user name as phone number, with no password set.
        if (header.getResponseCode() == 10105 && resp.getResponseData() == null) {
            TotalAccountInfo totalAccountInfo = new TotalAccountInfo();
            User user = new User();
            user.setAreaCountryCode(header.getAreaCode());
            user.setMobilePhoneNumber(header.getUserName());
            totalAccountInfo.setUserInfo(user);
            message = new TMessage(requestMessageType,
                    header.getResponseCode(), 0, totalAccountInfo,
                    header.getErrorMessage());

        } else {
            message = new TMessage(requestMessageType,
                    header.getResponseCode(), 0, resp.getResponseData(),
                    header.getErrorMessage());
        }

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }

    /**
     * Reports any failure as code 10026 with the exception's localized text and no data.
     */
    private void handleError(Throwable e) throws  Exception{
        message = new TMessage(requestMessageType, 10026, 0, null, e.getLocalizedMessage());
        if(callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }

    @Override
	public void onResponse(String response) {

		if (TextUtils.isEmpty(response)) {
			return;
		}

        Logger.logInfo(responseType, "onResponse" +response);

        final RegisterUserResponse self = this;

        // doOnError sits after doOnNext, so an exception thrown inside handleResponse, for example
        // by the listener or callback, also reaches handleError; the final subscriber only logs,
        // so no error propagates back to the caller of onResponse.
        Flowable.just(response).map(resp -> self.parseBody(resp))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext(s -> self.handleResponse(s))
          .doOnError(throwable -> self.handleError(throwable))
          .subscribe(s -> { }, throwable -> Logger.logInfo(responseType, "onResponse error " + throwable));

    }

	@Override
	public void onErrorResponse(VolleyError error) {
        // With type 49 while GlobalState.isPaused is set, the error goes to the callback as a type
        // 6 message with code 0 and the error text, bypassing the event report and the base error
        // handling.
        if(requestMessageType == 49 && GlobalState.isPaused){
            message = new TMessage(6, 0, 0, null, error.getMessage());
            callback.onMessage(message);
        }else {
            EventReporter.reportSubscribe("\u6ce8\u518c", null,"1");
            super.onErrorResponse(error);
        }
	}

}
