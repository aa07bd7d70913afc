/*
 * Handles the server reply to a user registration or login request. The JSON is parsed into a
 * ResponseBean carrying a User, and the header's user type picks the TMessage type and any change
 * to the shared session. The message then goes to the callback with this listener's uuid. A
 * successful guest registration cancels queued RegisterUserRequest2 requests, saves the user and
 * posts a TempLoginEvent. Network errors take either a paused-app path or the base class path.
 */
package com.ixsaren.jcstock.busi.network.user;

import android.text.TextUtils;

import callbacks.MessageListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.event.RegisterGuestAgainEvent;
import com.ixsaren.jcstock.event.TempLoginEvent;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import org.greenrobot.eventbus.EventBus;

public class RegisterUserListener extends BaseResponseListener {
	private String logTag = "RegisterUserResponse";
	UserService2 userService = null;
	int requestType;

	public RegisterUserListener(UserService2 userService,
			MessageListener callback, int requestType) {
		super(callback, requestType);
		this.userService = userService;
		this.requestType = requestType;
	}

	@Override
	public void onResponse(String result) {
		// A null body, an unparsable reply or a reply without a header ends here, and the callback
		// is not called at all.
		if (result == null) {
			return;
		}
		Logger.logInfo(logTag, "onResponse" + result);

		ResponseBean bean = parseResponse(result, User.class, Object.class);
		if (bean == null) {
			return;
		}

		Header header = bean.getHeader();
		if (header == null) {
			return;
		}
		int userType = header.getUserType();
		switch (userType) {
		case 6:// 游客
			message = new TMessage(
					49, header
							.getResponseCode(), 0, bean.getResponseData(),
					header.getErrorMessage());
			// Only response code 0 saves the guest; code 10002 posts RegisterGuestAgainEvent
			// instead, and any other code only delivers the message.
			if (header.getResponseCode() == 0) {
				// 取消队列中尚未完成的RegisterUserRequest2请求
				if (userService.getRequestManager() != null
						&& userService.getRequestManager().getRequestQueue() != null) {
					userService.getRequestManager().getRequestQueue()
							.cancelAll(new RequestQueue.RequestFilter() {

								@Override
								public boolean apply(Request<?> request) {
									if (request instanceof RegisterUserRequest2) {
										return true;
									} else {
										return false;
									}
								}
							});
				}
				((User) bean.getResponseData())
						.setUserPassword("nopassword");
				// The saved user carries the fixed password string set just above, not a password
				// taken from the reply.
				userService.saveLoginUser((User) bean.getResponseData());
				EventBus.getDefault().post(
						new TempLoginEvent());
			} else if (header.getResponseCode() == 10002) {
				EventBus.getDefault().post(
						new RegisterGuestAgainEvent());
			}
			break;
		// Unlike the other cases, type 222 carries the request type in the third field and 0
		// instead of the response data.
		case -1:
			message = new TMessage(222, header.getResponseCode(), requestType,
					0, header.getErrorMessage());
			if (bean.getResponseData() != null
					&& !TextUtils.isEmpty(((User) bean.getResponseData())
							.getUserName())) {
				// The session id is taken from the returned user name only when that name is
				// non-empty; the session is re-read from settings either way.
				UserService.session
						.setSessionId(((User) bean.getResponseData())
								.getUserName());
			}
			userService.initSessionFromSettings();
			break;
		case 2:
			message = new TMessage(2, header.getResponseCode(), 0,
					0, header.getErrorMessage());
			userService.initSessionFromSettings();
			break;
		case 3:
			message = new TMessage(3, header.getResponseCode(), 0,
					0, header.getErrorMessage());
			userService.initSessionFromSettings();
			break;
		case 4:
			message = new TMessage(4, header.getResponseCode(), 0,
					0, header.getErrorMessage());
			if (bean.getResponseData() != null
					&& !TextUtils.isEmpty(((User) bean.getResponseData())
							.getUserName())) {
				UserService.session
						.setSessionId(((User) bean.getResponseData())
								.getUserName());
			}
			userService.initSessionFromSettings();
			break;
		default:
			message = new TMessage(1, header.getResponseCode(), 0,
					bean.getResponseData(), header.getErrorMessage());
			break;
		}
		// Every case assigns message, so it always belongs to this reply; with no callback it is
		// built but never delivered.
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// When the request type is 49 and GlobalState.isPaused is set, the error goes to
		// handleErrorMessage as type 6 and is neither reported nor passed to the base class.
		if (requestType == 49
				&& GlobalState.isPaused == true) {
			message = new TMessage(6,
					0, 0, null, error.getMessage());
			callback.handleErrorMessage(message);
		} else {
			EventReporter.reportSubscribe("注册", null, "1");
			super.onErrorResponse(error);
		}
	}

}
