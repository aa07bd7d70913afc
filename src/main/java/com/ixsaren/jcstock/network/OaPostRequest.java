/*
 * Posts a zlib-compressed JSON body to the OA base URL. Its header is built on top of the
 * session-wide header that HeaderCapturingResponse stores. Both constructors copy a numeric id
 * from AppGlobals into the shared static CompressedJsonRequest.userid. getBody records the
 * uncompressed text in lastBody before compressing it.
 */
package com.ixsaren.jcstock.network;

import android.text.TextUtils;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.BaseResponseListener;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.service.UserSession;
import com.ixsaren.jcstock.common.AppConfig;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public class OaPostRequest extends CompressedJsonRequest {
	
	private String logTag = "BaseOARequest";
	protected OaPostRequest(String url, BaseResponseListener responseListener, ClientInfo userInfo) {
		super(AppConfig.getOaBaseUrl()+url, responseListener, userInfo);
		this.userInfo = userInfo;
		applyUserId();
	}
	protected ClientInfo userInfo = null;
	private static final String charsetName = "UTF-8";
	
	@Override
	public Header getHeader()
	{
		Header header = createHeader(true);
		return header;
	}

	@Override
	public byte[] getBody()
	{
		String result = buildBody();
			try
			{
				// Stored before compression, so lastBody holds the text even when deflating fails.
				this.lastBody = result;
				Logger.logInfo(logTag, "post to: " + url + "\r\n" + result);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DeflaterOutputStream dos = new DeflaterOutputStream(baos);
				// Encodes with the platform default charset; a null body from buildBody is
				// dereferenced here and is not caught.
				dos.write(result.getBytes());
				dos.finish();
				dos.flush();
				dos.close();
				return baos.toByteArray();
			}
			catch (UnsupportedEncodingException uee)
			{
				VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", result, charsetName);
				return null;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		return null;
	}
	
	/**
	 * 组装header数据
	 */
	protected Header createHeader(boolean addAuthCode)
	{
		 // Reuses the shared UserSession header object rather than a copy, so the setters below
		 // also change UserSession.currentHeader; a new header is made only when none exists.
		 Header header = UserSession.currentHeader;
		if(header==null){
			header = new Header();
		}
		// Each ClientInfo field overwrites the header only when non-empty; otherwise the value
		// already in the reused header stays.
		if (!TextUtils.isEmpty(userInfo.getImei()))  {
			header.setImei(userInfo.getImei());
		}
		if (!TextUtils.isEmpty(userInfo.getModel())) {
			header.setKeyCode(userInfo.getModel());
		}
		if (!TextUtils.isEmpty(userInfo.getToken())) {
			header.setAreaCode(userInfo.getToken());
		}
		if (userInfo.getPlatform() != null) {
			header.setUserType(userInfo.getPlatform());
		}
		
		if (!TextUtils.isEmpty(userInfo.getSessionId())) {
			header.setUserName(userInfo.getSessionId());
		}
		if (!TextUtils.isEmpty(userInfo.getUserId())) {
			header.setUserPassword(userInfo.getUserId());
		}
		
		if (header.getUa() != null) {
			// pendingValue sets both channelOpen and channel; a non-null pendingName then replaces
			// channel.
			if (!TextUtils.isEmpty(AppGlobals.pendingValue)){
				header.getUa().setChannelOpen(AppGlobals.pendingValue);
				header.getUa().setChannel(AppGlobals.pendingValue);
			}
			if (AppGlobals.pendingPath!=null) {
				header.getUa().setActivity(AppGlobals.pendingPath);
			}
			if (AppGlobals.pendingName != null) {
				header.getUa().setChannel(AppGlobals.pendingName);
			}
		}


		// The auth code is computed whenever userId is non-null, whatever addAuthCode says;
		// systemTime comes from the reused header, so it may be the value carried by the last
		// captured reply.
		if (userInfo.getUserId() != null) {
			String str_auth = userInfo.getSessionId() + userInfo.getUserId() + header.getSystemTime();
			str_auth = AppUtils.md5(str_auth);
			str_auth = str_auth.toUpperCase(Locale.ENGLISH);
			header.setAuthCode(str_auth);
		}
		return header;			
	}

	/**
	 * Parses AppGlobals.picturePath as an integer into the static userid, e.g. "42" gives 42. A
	 * null path leaves userid unchanged, and so does non-numeric text, since its
	 * NumberFormatException is swallowed.
	 */
	void applyUserId(){
		try {
			String userId = AppGlobals.picturePath;
			if (userId != null) {
				CompressedJsonRequest.userid = Integer.valueOf(userId);
			}
		} catch (Exception e) {
		}
	}

	protected OaPostRequest(String url, BaseResponseListener responseListener, ClientInfo userInfo, String mServerUrl){
		super(url, responseListener, userInfo, mServerUrl);
		this.userInfo = userInfo;
		applyUserId();
	}
}
