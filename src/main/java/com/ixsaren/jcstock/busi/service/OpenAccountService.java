/*
 * Builds the open-account requests. Each public method pairs a reply handler with a request class
 * and the ClientInfo returned by session(), queues it through add() on RequestManager and hands
 * back the request. session() is read when each request is built, so call order matters: login()
 * installs the open-account ClientInfo before its own request goes out, later calls use it, and
 * clear() drops it again. Replies without a handler class of their own are read by the anonymous
 * handler from typed(), which parses response_data into a given class. Many public names only
 * forward to another method here.
 */
package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.POJO.openaccount.CertiResult;
import com.ixsaren.jcstock.busi.POJO.openaccount.DictionaryList;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAAnswers;
import com.ixsaren.jcstock.busi.POJO.openaccount.RiskDisclosure;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statements;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoEnqueue;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.network.openaccount.AccountListHandler;
import com.ixsaren.jcstock.busi.network.openaccount.AccountListRequest;
import com.ixsaren.jcstock.busi.network.openaccount.AccountStatusRequest;
import com.ixsaren.jcstock.busi.network.openaccount.AccountStatusResponse;
import com.ixsaren.jcstock.busi.network.openaccount.CertiAudioResponse;
import com.ixsaren.jcstock.busi.network.openaccount.CheckIdCardRequest;
import com.ixsaren.jcstock.busi.network.openaccount.DefaultOpenAccountResponse;
import com.ixsaren.jcstock.busi.network.openaccount.GetHotlineRequest;
import com.ixsaren.jcstock.busi.network.openaccount.GetHotlineResponse;
import com.ixsaren.jcstock.busi.network.openaccount.GetIDInfoRequest;
import com.ixsaren.jcstock.busi.network.openaccount.GetIDInfoResponse;
import com.ixsaren.jcstock.busi.network.openaccount.GetVerifCodeRequest;
import com.ixsaren.jcstock.busi.network.openaccount.H5LoginTokenRequest;
import com.ixsaren.jcstock.busi.network.openaccount.H5TokenResponse;
import com.ixsaren.jcstock.busi.network.openaccount.LoginVerifyRequest;
import com.ixsaren.jcstock.busi.network.openaccount.NeedAnswerRequest;
import com.ixsaren.jcstock.busi.network.openaccount.OAProblemsResponse;
import com.ixsaren.jcstock.busi.network.openaccount.OaUserHandler;
import com.ixsaren.jcstock.busi.network.openaccount.OpenAccountConfigResponse;
import com.ixsaren.jcstock.busi.network.openaccount.OpenAccountInfoRequest;
import com.ixsaren.jcstock.busi.network.openaccount.OpenAccountNoticeRequest;
import com.ixsaren.jcstock.busi.network.openaccount.PersonalStatementRequest;
import com.ixsaren.jcstock.busi.network.openaccount.PersonalStatementResponse;
import com.ixsaren.jcstock.busi.network.openaccount.QuitVideoEnqueueResponse;
import com.ixsaren.jcstock.busi.network.openaccount.RiskStepHandler;
import com.ixsaren.jcstock.busi.network.openaccount.SubmitIDPhotosRequest;
import com.ixsaren.jcstock.busi.network.openaccount.SubmitIDPhotosResponse;
import com.ixsaren.jcstock.busi.network.openaccount.SubmitIdInfoRequest;
import com.ixsaren.jcstock.busi.network.openaccount.SubmitIdInfoResponse;
import com.ixsaren.jcstock.busi.network.openaccount.SubmitPhotosRequest;
import com.ixsaren.jcstock.busi.network.openaccount.SubmitVerifyCodeRequest;
import com.ixsaren.jcstock.busi.network.openaccount.SubstepResponse;
import com.ixsaren.jcstock.busi.network.openaccount.TradingExperienceRequest;
import com.ixsaren.jcstock.busi.network.openaccount.UserInfoDocRequest;
import com.ixsaren.jcstock.busi.network.openaccount.UserInfoDocResponse;
import com.ixsaren.jcstock.busi.network.openaccount.VerifyCodeResponse;
import com.ixsaren.jcstock.busi.network.openaccount.VerifyCodeResultRequest;
import com.ixsaren.jcstock.busi.network.openaccount.VerifyEnqueueRequest;
import com.ixsaren.jcstock.busi.network.openaccount.VerifyOpenAccountRequest;
import com.ixsaren.jcstock.busi.network.openaccount.VerifyOpenAccountResponse;
import com.ixsaren.jcstock.busi.network.openaccount.VideoDequeueRequest;
import com.ixsaren.jcstock.busi.network.openaccount.VideoEnqueueRequest;
import com.ixsaren.jcstock.busi.network.openaccount.WangyiRegisterRequest;
import com.ixsaren.jcstock.busi.network.openaccount.WangyiRegisterResponse;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.AppConfig;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;
import com.ixsaren.jcstock.network.OaPostRequest;
import com.ixsaren.jcstock.network.RequestManager;

import java.util.Locale;

/**
 * Service for the open-account screens. It is the UserSession instance: the open-account login
 * names its user, and its requests go to the open-account host (AppConfig.getOaBaseUrl). Until
 * that login, the requests carry the app session; after it, a session with the open-account
 * user (user name as session id, the upper-case MD5 of the password as user id, the area code
 * as token).
 */
public class OpenAccountService extends UserSession {

	/**
	 * Set by the first getInstance call and reused after that; it keeps the login session below
	 * for as long as the process lives.
	 */
	private static OpenAccountService service = null;

	/**
	 * The application context is kept rather than the one passed in, so the singleton does not
	 * hold on to an Activity.
	 */
	private final Context context;

	/**
	 * Null until login() and again after clear(); while it is null, session() falls back to the
	 * app session.
	 */
	private ClientInfo loginSession = null;

	private OpenAccountService(Context context) {
		super();
		this.context = context.getApplicationContext();
	}

	/**
	 * Created on the first call only; contexts passed later are ignored.
	 */
	public static OpenAccountService getInstance(Context context) {
		if (service == null) {
			service = new OpenAccountService(context);
		}
		return service;
	}

	private ClientInfo session() {
		// Read when each request is built, so a request built before login keeps the app session
		// even if login follows. UserService.session is the static session of UserService.
		return loginSession != null ? loginSession : UserService.session;
	}

	/**
	 * Generic so each caller gets back the exact request type. Every request passed here is an
	 * OaPostRequest, and the public methods return it as a StringRequest.
	 */
	private <T extends OaPostRequest> T add(T request) {
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * A reply handler for the replies no handler class reads: response_data parsed into type and
	 * delivered as message what, after the header is captured like every open-account reply.
	 */
	private static HeaderCapturingResponse typed(MessageListener listener, final int what, final Class<?> type) {
		return new HeaderCapturingResponse(listener, what) {
			@Override
			public void onResponse(String response) {
				// The parent handler runs first, and getHeader below reads the header it captured.
				super.onResponse(response);
				// Only response_data gets a concrete class; the second type is left as Object.
				ResponseBean<?, Object> bean = parseResponse(response, type, Object.class);
				Header header = getHeader();
				// The message carries the header's response code and error message next to the
				// parsed data, with 0 in the third position.
				TMessage msg = new TMessage(what, header.getResponseCode(), 0, bean.getResponseData(), header.getErrorMessage());
				// Stored in resultMessage as well, so the message is kept even when no listener is
				// set.
				resultMessage = msg;
				if (errorListener != null) {
					// The handler's uuid is copied onto the message before it is delivered.
					msg.uuid = uuid;
					errorListener.onMessage(msg);
				}
			}
		};
	}

	@Override
	public void clear() {
		// The parent state is cleared first, and nulling loginSession then sends later requests
		// back to the app session.
		super.clear();
		loginSession = null;
	}

	// Login (message 6), its picture code (125), the sub-step of a phone (204) and the hotline (201).
	public StringRequest login(String areaCountryCode, String userName, String password, VerifyCode code, MessageListener listener) {
		// The app session must already exist: its device fields are copied into the new one, and a
		// null session would throw here.
		ClientInfo app = UserService.session;
		// Locale.ENGLISH keeps the upper-casing of the hash independent of the device locale.
		ClientInfo oa = new ClientInfo(app.getImei(), app.getModel(), userName,
				AppUtils.md5(password).toUpperCase(Locale.ENGLISH), areaCountryCode);
		oa.setPlatform(app.getPlatform());
		oa.setUaInfo(app.getUaInfo());
		// Installed before the reply arrives and not undone here if login fails. Only clear()
		// resets it, so every request built after this call uses the open-account user.
		loginSession = oa;
		// The handler receives this service as well as the listener. The request is given oa
		// directly, the same object session() now returns.
		return add(new LoginVerifyRequest(new OaUserHandler(this, listener), code, oa));
	}

	public StringRequest refreshVerifyCode(MessageListener listener) {
		// Reuses the login request class, without a VerifyCode and with whatever session()
		// returns, so after login it carries the open-account user.
		return add(new LoginVerifyRequest(new VerifyCodeResultRequest(listener), session()));
	}

	public StringRequest querySubstep(VerifyCode code, MessageListener listener) {
		// Forwards to submitVerifyCode, so both names send the same request.
		return submitVerifyCode(code, listener);
	}

	public StringRequest submitVerifyCode(VerifyCode code, MessageListener listener) {
		return add(new SubmitVerifyCodeRequest(new SubstepResponse(listener), code, session()));
	}

	public StringRequest sendVerifyCode(VerifyCode code, MessageListener listener) {
		return add(new GetVerifCodeRequest(new VerifyCodeResponse(listener), code, session()));
	}

	public StringRequest queryHotline(MessageListener listener) {
		return add(new GetHotlineRequest(new GetHotlineResponse(listener), session()));
	}

	public StringRequest loadHotline(MessageListener listener) {
		return queryHotline(listener);
	}

	// The saved ID information (205) and saving it (207).
	public StringRequest queryIdInfo(VerifyCode code, MessageListener listener) {
		// requestIdInfo, getIdInfo, requestIdentityInfo and requestVerifyCode all forward here and
		// send this same request.
		return add(new GetIDInfoRequest(new GetIDInfoResponse(listener), code, session()));
	}

	public StringRequest requestIdInfo(VerifyCode code, MessageListener listener) {
		return queryIdInfo(code, listener);
	}

	public StringRequest getIdInfo(VerifyCode code, MessageListener listener) {
		return queryIdInfo(code, listener);
	}

	public StringRequest requestIdentityInfo(VerifyCode code, MessageListener listener) {
		return queryIdInfo(code, listener);
	}

	public StringRequest requestVerifyCode(VerifyCode code, MessageListener listener) {
		return queryIdInfo(code, listener);
	}

	public StringRequest submitIdInfo(IDInfo idInfo, MessageListener listener) {
		// Overloaded by submitIdInfo(MessageListener, IDInfo) further down, which sends a
		// different request, and the argument order alone picks which one runs. updateIdInfo,
		// submitInfo and submitAccountInfo forward to this form.
		return add(new SubmitIdInfoRequest(new SubmitIdInfoResponse(listener), idInfo, session()));
	}

	public StringRequest updateIdInfo(IDInfo idInfo, MessageListener listener) {
		return submitIdInfo(idInfo, listener);
	}

	public StringRequest submitInfo(IDInfo idInfo, MessageListener listener) {
		return submitIdInfo(idInfo, listener);
	}

	public StringRequest submitAccountInfo(IDInfo idInfo, MessageListener listener) {
		return submitIdInfo(idInfo, listener);
	}

	// The account types (1236), the account status (213), the user-information document (1245)
	// and the agreements of a category (208).
	public StringRequest requestAccountTypes(VerifyCode code, MessageListener listener) {
		return add(new AccountListRequest(new AccountListHandler(listener), code, session()));
	}

	public StringRequest queryAccountStatus(VerifyCode code, MessageListener listener) {
		return add(new AccountStatusRequest(new AccountStatusResponse(listener), code, session()));
	}

	public StringRequest queryUserInfoDoc(VerifyCode code, MessageListener listener) {
		return add(new UserInfoDocRequest(new UserInfoDocResponse(listener), code, session()));
	}

	public StringRequest queryStatements(VerifyCode code, MessageListener listener) {
		// Statements has no handler class here, so typed() parses response_data into Statements
		// and delivers it with code 208. getStatements and requestVerifyCodeCategory forward here.
		HeaderCapturingResponse handler = typed(listener, 208, Statements.class);
		return add(new OpenAccountNoticeRequest(handler, code, session()));
	}

	public StringRequest getStatements(VerifyCode code, MessageListener listener) {
		return queryStatements(code, listener);
	}

	public StringRequest requestVerifyCodeCategory(VerifyCode code, MessageListener listener) {
		return queryStatements(code, listener);
	}

	// Photos: the ID card pictures (206) and the other pictures (1232).
	public StringRequest uploadIdCardImages(VerifyCode code, MessageListener listener) {
		// ID card pictures and other pictures go through different request and handler classes,
		// and uploadIdPhotos forwards to this one.
		return add(new SubmitIDPhotosRequest(new SubmitIDPhotosResponse(listener), code, session()));
	}

	public StringRequest uploadIdPhotos(VerifyCode code, MessageListener listener) {
		return uploadIdCardImages(code, listener);
	}

	public StringRequest uploadPhoto(VerifyCode code, MessageListener listener) {
		return add(new SubmitPhotosRequest(new RiskStepHandler(listener), code, session()));
	}

	// Questionnaires (1234) and their answers (1235).
	public StringRequest requestProblems(VerifyCode code, MessageListener listener) {
		return add(new NeedAnswerRequest(new OAProblemsResponse(listener), session()));
	}

	public StringRequest queryProblems(VerifyCode code, MessageListener listener) {
		return requestProblems(code, listener);
	}

	public StringRequest submitAnswers(OAAnswers answers, MessageListener listener) {
		// The answers object is sent as given, with the default open-account handler.
		return add(new TradingExperienceRequest(new DefaultOpenAccountResponse(listener), answers, session()));
	}

	// The personal statement (1246), the risk disclosure (1237) and the open-account settings (1241).
	public StringRequest addListener(MessageListener listener) {
		return add(new PersonalStatementRequest(new PersonalStatementResponse(listener), session()));
	}

	public StringRequest addRiskListener(MessageListener listener) {
		// OpenAccountInfoRequest is shared by this method, queryOpenAccountConfig and
		// getDictionaryList. They differ only in the handler, so the handler alone decides how the
		// reply is read and which code it carries.
		HeaderCapturingResponse handler = typed(listener, 1237, RiskDisclosure.class);
		return add(new OpenAccountInfoRequest(handler, session()));
	}

	public StringRequest queryOpenAccountConfig(MessageListener listener) {
		return add(new OpenAccountInfoRequest(new OpenAccountConfigResponse(listener), session()));
	}

	// The area dictionary (1242), read by the US material page.
	public StringRequest getDictionaryList(MessageListener listener) {
		return add(new OpenAccountInfoRequest(typed(listener, 1242, DictionaryList.class), session()));
	}

	public StringRequest queryOpenAccountInfo(VerifyCode code, MessageListener listener) {
		return add(new H5LoginTokenRequest(new H5TokenResponse(listener), code, session()));
	}

	// The trade password (211).
	public StringRequest setTradePassword(VerifyCode code, MessageListener listener) {
		// The only request here that is given a base URL explicitly, together with a true flag;
		// the URL is the open-account host from AppConfig.
		return add(new VerifyOpenAccountRequest(new VerifyOpenAccountResponse(listener), code, session(), true, AppConfig.getOaBaseUrl()));
	}

	// Video witness: register the video user (1247), queue (1239), leave the queue (1240), the
	// witness result (217).
	public StringRequest enqueueVideo(MessageListener listener, String userId) {
		// userId is passed to the request as given, and session() supplies the rest.
		return add(new WangyiRegisterRequest(new WangyiRegisterResponse(listener), session(), userId));
	}

	public StringRequest queryQueueStatus(MessageListener listener, VideoEnqueue enqueue) {
		return add(new VideoEnqueueRequest(new CertiAudioResponse(listener), session(), enqueue));
	}

	/**
	 * Joining and leaving the queue take the same VideoEnqueue type, each with its own request and
	 * handler.
	 */
	public StringRequest leaveVideoQueue(MessageListener listener, VideoEnqueue enqueue) {
		return add(new VideoDequeueRequest(new QuitVideoEnqueueResponse(listener), session(), enqueue));
	}

	public StringRequest submitIdInfo(MessageListener listener, IDInfo idInfo) {
		// Uses the same handler shape as queryCertiResult, so both deliver code 217 with a
		// CertiResult. A listener that gets replies to both cannot tell them apart by code.
		HeaderCapturingResponse handler = typed(listener, 217, CertiResult.class);
		return add(new VerifyEnqueueRequest(handler, session(), idInfo));
	}

	public StringRequest queryCertiResult(VerifyCode code, MessageListener listener) {
		HeaderCapturingResponse handler = typed(listener, 217, CertiResult.class);
		// Unlike the overload above, this asks through CheckIdCardRequest with a VerifyCode
		// instead of an IDInfo.
		return add(new CheckIdCardRequest(handler, code, session()));
	}
}
