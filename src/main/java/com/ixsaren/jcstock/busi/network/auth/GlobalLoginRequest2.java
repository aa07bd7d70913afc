/*
 * Builds the JSON body for the global login, fast-register and password-update calls, with the
 * endpoint fixed by which constructor is used. The body is a map of the request header plus one
 * payload: a UserLogin when one was given, otherwise the User, with some header fields copied out
 * of the User first.
 */
package com.ixsaren.jcstock.busi.network.auth;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class GlobalLoginRequest2 extends RetryPostRequest {

	private static final String GLOBAL_LOGIN_PATH = "/auth/userGlobalLoginByValidateCode";
	private static final String FAST_REGISTER_PATH = "/auth/fastRegisterUser";
	private static final String UPDATE_PASSWORD_PATH = "/auth/updateUserLoginPassWord";
	private User user;
	private UserLogin userLogin;
	
	public GlobalLoginRequest2(GlobalLoginResponse listener, User user, ClientInfo session) {
		super(GLOBAL_LOGIN_PATH, listener, session);
		this.user = user;
	}

	public GlobalLoginRequest2(GlobalLoginResponse listener, User user, ClientInfo session, String serverUrl) {
		super(GLOBAL_LOGIN_PATH, listener, session, serverUrl);
		this.user = user;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		// User type 1 is the default, and the User branch below can replace it.
		header.setUserType(1);
		
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		rqJson.put("header", header);
		
		// userLogin takes precedence, and only the fast-register constructor sets it, so in that
		// case the User fields never touch the header.
		if(this.userLogin != null){
			rqJson.put("request_data", userLogin);
		}else if (this.user != null) {
			header.setAreaCode(this.user.getAreaCountryCode());
			header.setUserName(user.getMobilePhoneNumber());
			// When the change-header flag is set, the user's own name and type override the phone
			// number and the default type. The three fields are then nulled on the User, so they
			// are empty when it is serialized as request_data at the end, and a second buildBody
			// call skips this branch.
			if(this.user.getIsChangeHeader() != null){
				header.setUserName(this.user.getUserName());
				header.setUserType(this.user.getUserType());
				this.user.setIsChangeHeader(null);
				this.user.setUserType(null);
				this.user.setUserName(null);
			}
			
			rqJson.put("request_data", user);
		}
		return this.toJson(rqJson);
	}
	
	public GlobalLoginRequest2(String path,AsyncParsingListener listener, User user, ClientInfo session) {
		super(path, listener, session);
		this.user = user;
	}
	
	public GlobalLoginRequest2(String path,AsyncParsingListener listener, User user, ClientInfo session, String tag) {
		super(path, listener, session, tag);
		this.user = user;
	}
	
	public GlobalLoginRequest2(GlobalLoginResponse listener, UserLogin userLogin, ClientInfo session) {
		// For fast registration the UserLogin payload goes out as request_data instead of a User.
		super(FAST_REGISTER_PATH, listener, session);
		this.userLogin = userLogin;
	}
	
	/**
	 * 修改密码
	 */
	public GlobalLoginRequest2(AsyncParsingListener listener, ClientInfo session, User user) {
		// This overload is picked by its ClientInfo-before-User argument order, and it posts the
		// User to the password-update path.
		super(UPDATE_PASSWORD_PATH, listener, session);
		this.user = user;
	}
	
}
