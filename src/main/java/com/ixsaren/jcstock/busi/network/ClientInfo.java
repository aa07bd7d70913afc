/*
 * Holds the identity a request is sent with: device id and model, session id, user id, token, a
 * numeric platform and user-agent details. Jackson can fill it through the no-argument constructor
 * and setters, or callers can use one of the two argument constructors; every field starts as null
 * and the accessors pass values in and out with no checks.
 */
package com.ixsaren.jcstock.busi.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixsaren.jcstock.busi.POJO.UAInfo;

// jackson ignores unknown json fields
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientInfo {

	private String imei = null;
	private String model = null;

    private String token = null;
	private String sessionId = null;
	private String userId = null;

	/**
	 * Boxed so that null can mean a platform that was never set, which a primitive int could not
	 * express.
	 */
	private Integer platform = null;

	private UAInfo uaInfo = null;

    public String getToken() {
        return token;
    }

    public String getImei() {
		return imei;
	}

	public String getModel() {
		return model;
	}

	public String getUserId() {
		return userId;
	}

	public UAInfo getUaInfo() {
		return uaInfo;
	}

	public Integer getPlatform() {
		return platform;
	}

	public String getSessionId() {
		return sessionId;
	}

    public void setToken(String token) {
        this.token = token;
    }

    public void setImei(String imei) {
		this.imei = imei;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUaInfo(UAInfo uaInfo) {
		this.uaInfo = uaInfo;
	}

	public void setPlatform(Integer platform) {
		this.platform = platform;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public ClientInfo() {
		super();
	}

	/**
	 * Leaves token, platform and uaInfo null; all four parameters are Strings, so a call that
	 * swaps imei, model, sessionId or userId still compiles.
	 */
	public ClientInfo(String imei, String model, String sessionId, String userId) {
		super();
		this.imei = imei;
		this.model = model;
		this.sessionId = sessionId;
		this.userId = userId;
	}

    public ClientInfo(String imei, String model, String sessionId, String userId, String token) {
        super();
        this.imei = imei;
        this.model = model;
        this.sessionId = sessionId;
        this.userId = userId;
        this.token = token;
    }

}
