/*
 * Builds account requests and queues them with the shared RequestManager; the calls cover
 * registration, login, passwords, verification codes, fund and broker accounts, account opening,
 * notifications, logs and logout. Each public method pairs a response handler with a request
 * object, hands both the shared session, and usually returns the queued StringRequest. Many
 * methods write session fields such as sessionId, platform, userId or token before the request is
 * built, so any later request built from that session sees the changed values. Some handlers get
 * this service as their listener, and their results come back through onSuccess, which stores the
 * current user or records first-time use. First-time use and login details are kept in the
 * "Setting" preferences; loadFirstTimeState, markFirstTimeUseDone and persistUserSettings read and
 * write them.
 */
package com.ixsaren.jcstock.busi.service;

import android.content.Context;

import callbacks.MessageListener;
import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.DeviceInfo;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.ImageItem;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UploadLogParameter;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemFeedback;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;
import com.ixsaren.jcstock.busi.network.AuthAccountResponse;
import com.ixsaren.jcstock.busi.network.HostDomainResponse;
import com.ixsaren.jcstock.busi.network.SendVerificationSmsRequest;
import com.ixsaren.jcstock.busi.network.SmsVerifyCodeRequest;
import com.ixsaren.jcstock.busi.network.UploadImageResponse;
import com.ixsaren.jcstock.busi.network.UploadImagesRequest;
import com.ixsaren.jcstock.busi.network.auth.BindUserDeviceRequest;
import com.ixsaren.jcstock.busi.network.auth.FundAccountGlobalLoginRequest;
import com.ixsaren.jcstock.busi.network.auth.GlobalLoginRequest;
import com.ixsaren.jcstock.busi.network.auth.GlobalLoginRequest2;
import com.ixsaren.jcstock.busi.network.auth.GlobalLoginResponse;
import com.ixsaren.jcstock.busi.network.auth.TotalAccountInfoRequest;
import com.ixsaren.jcstock.busi.network.exchange.FundAccountResponse;
import com.ixsaren.jcstock.busi.network.exchange.FundsAccountRequest;
import com.ixsaren.jcstock.busi.network.exchange.TradeHistoryBase;
import com.ixsaren.jcstock.busi.network.exchange.TradeVerifyCodeRequest;
import com.ixsaren.jcstock.busi.network.openaccount.GetHotlineRequest;
import com.ixsaren.jcstock.busi.network.openaccount.GetHotlineResponse;
import com.ixsaren.jcstock.busi.network.openaccount.GetIDInfoRequest;
import com.ixsaren.jcstock.busi.network.openaccount.GetIDInfoResponse;
import com.ixsaren.jcstock.busi.network.openaccount.VerifyOpenAccountRequest;
import com.ixsaren.jcstock.busi.network.openaccount.VerifyOpenAccountResponse;
import com.ixsaren.jcstock.busi.network.pms.ChangeNotifienStateRequest;
import com.ixsaren.jcstock.busi.network.pms.ChangeNotifienStateResponse;
import com.ixsaren.jcstock.busi.network.pms.NotifiedMessageHandler;
import com.ixsaren.jcstock.busi.network.pms.NotifiedMessageRequest;
import com.ixsaren.jcstock.busi.network.pms.NotifiedTypeHandler;
import com.ixsaren.jcstock.busi.network.pms.NotifiedTypeRequest;
import com.ixsaren.jcstock.busi.network.user.BindMobileNoAuthResponse;
import com.ixsaren.jcstock.busi.network.user.BindMobileNoRequest;
import com.ixsaren.jcstock.busi.network.user.BindMobileNoResponse;
import com.ixsaren.jcstock.busi.network.user.CheckUserPasswordRequest;
import com.ixsaren.jcstock.busi.network.user.ChangeUserPasswordRequest;
import com.ixsaren.jcstock.busi.network.user.DailyCheckInRequest;
import com.ixsaren.jcstock.busi.network.user.DailyCheckInResponseParser;
import com.ixsaren.jcstock.busi.network.user.DailyCheckInResultHandler;
import com.ixsaren.jcstock.busi.network.user.FollowUserRequest;
import com.ixsaren.jcstock.busi.network.user.FollowUserResponse;
import com.ixsaren.jcstock.busi.network.user.GetUserListResponse;
import com.ixsaren.jcstock.busi.network.user.HeaderOnlyResponse;
import com.ixsaren.jcstock.busi.network.user.LogUploadRequest;
import com.ixsaren.jcstock.busi.network.user.LoginVerifyCodeRequest;
import com.ixsaren.jcstock.busi.network.user.LoginVerifyCodeResponse;
import com.ixsaren.jcstock.busi.network.user.LoginVerifyCodeResponseHandler;
import com.ixsaren.jcstock.busi.network.user.ProblemFeedbackRequest;
import com.ixsaren.jcstock.busi.network.user.ProblemFeedbackResponseHandler;
import com.ixsaren.jcstock.busi.network.user.RegisterUserListener;
import com.ixsaren.jcstock.busi.network.user.RegisterUserRequest;
import com.ixsaren.jcstock.busi.network.user.RegisterUserRequest2;
import com.ixsaren.jcstock.busi.network.user.RegisterUserResponse;
import com.ixsaren.jcstock.busi.network.user.ReportDeviceInfoRequest;
import com.ixsaren.jcstock.busi.network.user.ReportDeviceInfoResponse;
import com.ixsaren.jcstock.busi.network.user.UpdateUserInfoRequest;
import com.ixsaren.jcstock.busi.network.user.UpdateUserPasswordRequest;
import com.ixsaren.jcstock.busi.network.user.UpdateUserPasswordResponse;
import com.ixsaren.jcstock.busi.network.user.UserInfoRequest;
import com.ixsaren.jcstock.busi.network.user.UserInfoResponseHandler;
import com.ixsaren.jcstock.busi.network.user.UserListRequest;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.network.RequestManager;

import java.util.Locale;

/**
 * Process-wide singleton over UserService; it builds no responses itself and relies on handler
 * classes to parse replies and call back the given listeners.
 */
public class UserService2 extends UserService {

    /**
     * Created lazily by getInstance and dropped by release; the Context passed on the first call
     * is the one kept.
     */
    private static UserService2 sharedInstance;
    private String logTag = "UserService";
    public static final String FIRST_TIME_USE_DONE_KEY="FIRST_TIME_USE_DONE";
    public static final String APP_VERSION_CODE_KEY="APP_VERSION_CODE";
    public static final int FIRST_TIME_USE_FLAG_VERSION=1;
    /**
     * Static, so every instance and caller shares it; loadFirstTimeState loads it from
     * preferences, markFirstTimeUseDone sets it true, and uploadDeviceInfoIfNeeded reads it.
     */
    public static boolean firstTimeUseDone=false;

    private UserService2(Context c) {
        super(c);
    }

    /**
     * Also nulls the static session and instance that this static method can reach, so the next
     * getInstance builds a fresh service and base state.
     */
    public static void release() {
        sharedInstance = null;
        session = null;
        instance = null;
    }

    /**
     * The Context of later calls is ignored while an instance exists; only a release lets a new
     * Context take effect.
     */
    public static UserService2 getInstance(Context c) {
        if (sharedInstance == null) {
            sharedInstance = new UserService2(c);
        }

        return sharedInstance;
    }

    public static boolean isFirstTimeUseDone()
    {
        return firstTimeUseDone;
    }

    ;

    @Override
    public void onSuccess(TMessage message) {
        if (message==null || message.obj==null)
            return;
        if (message.what==113 && message.obj instanceof String )
        {
            markFirstTimeUseDone((String)message.obj);
        }

        if(message.arg1==0 && message.what==8){
            saveUserInfo((User)message.obj);
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {

    }


    /**
     * A null user leaves the current AppSession user unchanged.
     */
    private void saveUserInfo(User user){
        if(user!=null) {
            AppSession.getInstance().setCurrentUser(user);
        }
    }

    private DeviceInfo getDeviceInfo() {
        return AppSession.getInstance().getDeviceInfo();
    }

    /**
     * The request is returned so the caller can keep hold of it, for example to cancel it through
     * Volley.
     */
    public StringRequest fetchUserPage(int userId, int pageSize, MessageListener messageListener) {

        FollowUserResponse response = new FollowUserResponse(messageListener);

        FollowUserRequest request = new FollowUserRequest(response, userId, pageSize, session);

        this.getRequestManager().addRequest(request);

        return request;
    }

    ;

    public StringRequest fetchUserList(int pageSize, int currentPage, MessageListener messageListener) {

        GetUserListResponse response = new GetUserListResponse(messageListener);

        UserListRequest request = new UserListRequest(response, pageSize, currentPage, session);

        getRequestManager().addRequest(request);

        return request;
    }

    ;

    public StringRequest fetchUserDetail(int userId, MessageListener messageListener) {
        // Only this fetch calls the inherited initSessionFromSettings before building its request,
        // so the request is built from the session as that call leaves it.
        this.initSessionFromSettings();
        UserInfoResponseHandler response = new UserInfoResponseHandler(messageListener);
        UserInfoRequest request = new UserInfoRequest(response, userId, session);
        this.getRequestManager().addRequest(request);

        return request;
    }

    ;

    public StringRequest fetchUserInfo() {

        // The parser gets this service as listener, so the reply arrives in onSuccess and not at a
        // caller's listener.
        DailyCheckInResponseParser response = new DailyCheckInResponseParser(this);

        DailyCheckInRequest request = new DailyCheckInRequest(response, session);

        getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Uses the ChangeNotifienState pair; changeNotifyStatus below takes the same bean but sends it
     * through the NotifiedType pair.
     */
    public StringRequest changeNotifyState(MessageListener messageListener, ChangeNotifienStateBean bean) {

        ChangeNotifienStateResponse response = new ChangeNotifienStateResponse(messageListener);

        ChangeNotifienStateRequest request = new ChangeNotifienStateRequest(response, session, bean);

        this.getRequestManager().addRequest(request);

        return request;
    }

    public StringRequest checkUserExists(String userName, String password, MessageListener messageListener) {
        LoginVerifyCodeResponse response = new LoginVerifyCodeResponse(messageListener);

        CheckUserPasswordRequest request = new CheckUserPasswordRequest(response, userName, password, session);

        this.getRequestManager().addRequest(request);

        return request;
    }


    /**
     * Sets platform -1 on the shared session and returns nothing, so the caller cannot hold the
     * request.
     */
    public void registerByPhone(String phoneNo, String password, String verificationCode, MessageListener messageListener) {
        RegisterUserResponse response = new RegisterUserResponse(this, messageListener, 1);
        session.setPlatform(-1);
        // Locale.ENGLISH keeps the uppercasing of the MD5 hex string independent of the device
        // locale.
        String md5Pwd = AppUtils.md5(password).toUpperCase(Locale.ENGLISH);
        User user = buildUser(phoneNo, md5Pwd, verificationCode);

        RegisterUserRequest request = new RegisterUserRequest(response, user, session);

        this.getRequestManager().addRequest(request);
    }

    ;

    public StringRequest registerByMobile(String mobileNo, String password, String verificationCode, MessageListener messageListener) {
        // The session keeps the plain password as userId, while the User built below carries its
        // uppercase MD5 form.
        session.setSessionId(mobileNo);
        session.setPlatform(1);
        session.setUserId(password);
        UpdateUserPasswordResponse response = new UpdateUserPasswordResponse(this, messageListener);
        String md5Pwd = AppUtils.md5(password).toUpperCase();
        User user = buildUser(mobileNo, md5Pwd, verificationCode);
        UpdateUserPasswordRequest request = new UpdateUserPasswordRequest(response, user, session);
        this.getRequestManager().addRequest(request);

        return request;

    }

    ;

    /**
     * The user's password is passed on as stored in the User, with no hashing here; the token goes
     * to the request.
     */
    public StringRequest registerWithUser(User user, MessageListener messageListener, String token) {
        session.setSessionId(user.getUserName());
        session.setPlatform(1);
        session.setUserId(user.getUserPassword());
        UpdateUserPasswordResponse response = new UpdateUserPasswordResponse(this, messageListener);
        ChangeUserPasswordRequest request = new ChangeUserPasswordRequest(response, user, session, token);
        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Unlike registerByMobile, the password is not hashed: the same string goes into the session
     * and the User.
     */
    public StringRequest registerWithCredentials(String userName, String password, String verifyCode, MessageListener messageListener) {
        session.setSessionId(userName);
        session.setPlatform(1);
        session.setUserId(password);
        UpdateUserPasswordResponse response = new UpdateUserPasswordResponse(this, messageListener);
        User user = buildUser(userName, password, verifyCode);
        ChangeUserPasswordRequest request = new ChangeUserPasswordRequest(response, user, session);
        this.getRequestManager().addRequest(request);

        return request;
    }

    public StringRequest checkVerificationCode(MessageListener messageListener, User user, String token) {
        AsyncParsingListener listener = new AsyncParsingListener(messageListener,
                71, String.class, Object.class);

        GlobalLoginRequest2 request = null;
        // Both branches post to the same path; a null token selects the constructor that takes no
        // token.
        if (token == null) {
            request = new GlobalLoginRequest2("/user/checkverificationcode", listener, user, session);
        } else {
            request = new GlobalLoginRequest2("/user/checkverificationcode", listener, user, session,
                    token);
        }
        this.getRequestManager().addRequest(request);
        return request;
    }


    /**
     * Fills both the phone number and the user name with the same value. Which code field is set
     * depends on TradeFeatureFlags: when the feature is disabled the user gets type -1 and
     * verifyCode, otherwise type 1 and phoneVerifyCode. For example, ("138...", hash, "1234") with
     * the feature on gives userType 1 and phoneVerifyCode "1234".
     */
    private User buildUser(String userName, String userPassword, String verifyCode) {
        User user = new User();
        user.setMobilePhoneNumber(userName);
        user.setUserName(userName);
        user.setUserPassword(userPassword);
        if (TradeFeatureFlags.isFeatureDisabled()) {
            user.setUserType(-1);
            user.setVerifyCode(verifyCode);
        } else {
            user.setPhoneVerifyCode(verifyCode);
            user.setUserType(1);
        }

        return user;
    }


    /**
     * The session stores the uppercase MD5 of the password as userId, while the request receives
     * the raw password, code and invitation code directly.
     */
    public StringRequest registerWithDetails(String mobileNo, String password, String verifyCode, String invitationCode, MessageListener messageListener) {
        session.setSessionId(mobileNo);
        session.setPlatform(1);
        String md5String = AppUtils.md5(password).toUpperCase(Locale.ENGLISH);
        session.setUserId(md5String);
        UpdateUserPasswordResponse response = new UpdateUserPasswordResponse(this, messageListener);
        ChangeUserPasswordRequest request = new ChangeUserPasswordRequest(response,
                mobileNo, password, verifyCode, invitationCode,
                session);
        this.getRequestManager().addRequest(request);

        return request;
    }

    ;

    public StringRequest uploadImages(ImageItem.ImageItemList imageItemList, MessageListener messageListener) {
        UploadImageResponse response = new UploadImageResponse(messageListener);
        UploadImagesRequest request = new UploadImagesRequest(response, imageItemList, session);
        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * The handler gets this service and the user's password, which the request-only variant
     * updateUserInfo does not pass; the true flag selects a different request form.
     */
    public void changePassword(MessageListener listener, User user) {
        BindMobileNoAuthResponse response = new BindMobileNoAuthResponse(this, listener,
                user.getUserPassword());
        BindMobileNoRequest request = new BindMobileNoRequest(response, user, session, true);
        this.getRequestManager().addRequest(request);
    }

    /**
     * Same as changePassword, with the extra code passed to the request.
     */
    public void changePasswordWithCode(MessageListener listener, User user, String code) {
        BindMobileNoAuthResponse response = new BindMobileNoAuthResponse(this, listener,
                user.getUserPassword());
        BindMobileNoRequest request = new BindMobileNoRequest(response, user, session, true, code);
        this.getRequestManager().addRequest(request);
    }

    /**
     * Uses the same request class without the flag and with a handler that reports only to the
     * listener.
     */
    public void updateUserInfo(MessageListener listener, User user) {
        BindMobileNoResponse response = new BindMobileNoResponse(listener);
        BindMobileNoRequest request = new BindMobileNoRequest(response, user, session);
        this.getRequestManager().addRequest(request);
    }

    public StringRequest fetchUserProfile(User user, MessageListener listener) {
        DailyCheckInResultHandler response = new DailyCheckInResultHandler(listener);
        UpdateUserInfoRequest request = new UpdateUserInfoRequest(response, user, session);
        this.getRequestManager().addRequest(request);

        return request;

    }

    ;

    public StringRequest uploadLog(UploadLogParameter parameter, MessageListener messageListener) {
        HeaderOnlyResponse response = new HeaderOnlyResponse(messageListener);
        LogUploadRequest request = new LogUploadRequest(response, parameter, session);
        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Returns true only when the stored flag is set and the app's version code is not newer than
     * the stored one. Otherwise device info is uploaded and false is returned. For example, stored
     * version 5 with current 6 gives an upload and false. Any exception, such as a stored value of
     * another type failing the cast, returns false without an upload.
     */
    public boolean loadFirstTimeState()
    {
        try {
            // The static flag is updated here even when the method then returns false because of
            // the version check.
            firstTimeUseDone = (boolean) PreferenceUtils.getPreference(context, "Setting", FIRST_TIME_USE_DONE_KEY, false);
            int saveVersionCodeValue = (int) PreferenceUtils.getPreference(context, "Setting", APP_VERSION_CODE_KEY, 0);
            if (firstTimeUseDone && AppSession.getInstance().getVersionCode() <= saveVersionCodeValue) {
                return true;
            } else {
                uploadDeviceInfo(getDeviceInfo());
                return false;
            }
        }
        catch(Exception ex)
        {
            return false;
        }
    }

    /**
     * Clears user name, password and user type but leaves "areacode"; the inherited
     * restoreSessionFromSettings then reloads the session. Any exception is caught and dropped, so
     * callers never see a failure.
     */
    public void clearUserSettings()
    {
        try {
            PreferenceUtils.putPreference(context, "Setting", "username", null);
            PreferenceUtils.putPreference(context, "Setting", "password", null);
            PreferenceUtils.putPreference(context, "Setting", "usertype", null);
            restoreSessionFromSettings();
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * Writes the token under "areacode", the session id under "username" and the platform under
     * "usertype"; unlike persistUserSettings it writes no password and does not call
     * initSessionWithDevice.
     */
    public void saveBasicSession()
    {
        PreferenceUtils.putPreference(context, "Setting", "areacode", this.session.getToken());
        PreferenceUtils.putPreference(context, "Setting", "username", this.session.getSessionId());
        PreferenceUtils.putPreference(context, "Setting", "usertype", this.session.getPlatform());
    }

    /**
     * A null key code writes nothing.
     */
    public void markFirstTimeUseDone(String keycode)
    {
        if (keycode==null)
            return;
        PreferenceUtils.putPreference(context, "Setting", FIRST_TIME_USE_DONE_KEY, true);
        PreferenceUtils.putPreference(context, "Setting", "keycode", keycode);
        // Storing the current version code makes loadFirstTimeState return true until the app's
        // version code rises above it.
        PreferenceUtils.putPreference(context, "Setting", APP_VERSION_CODE_KEY, AppSession.getInstance().getVersionCode());

        // The key code goes into the session and the static flag before the session is reloaded
        // from the preferences just written.
        this.session.setModel(keycode);
        firstTimeUseDone=true;
        restoreSessionFromSettings();
    }


    public void uploadDeviceInfo(DeviceInfo deviceInfo) {
        ReportDeviceInfoResponse response = new ReportDeviceInfoResponse(this);

        // The IMEI is copied into the session before the request is built, so this request and
        // later ones carry it.
        this.session.setImei(deviceInfo.getImei());

        ReportDeviceInfoRequest request = new ReportDeviceInfoRequest(response, deviceInfo, session);

        this.getRequestManager().addRequest(request);
    }

    /**
     * Uploads when first-time use is not yet recorded or when forced. For example,
     * firstTimeUseDone true with forceUpload false sends nothing.
     */
    public void uploadDeviceInfoIfNeeded(boolean forceUpload)
    {
        if (!firstTimeUseDone || forceUpload)
        {
            uploadDeviceInfo(this.getDeviceInfo());
        }

    }

    /**
     * Sends the given user as is with code 1 and platform 1; the reply passes through this service
     * as well as the listener.
     */
    public void loginWithUser(User user, MessageListener messageListener)
    {
        RegisterUserListener response = new RegisterUserListener(this, messageListener, 1);
        session.setPlatform(1);
        RegisterUserRequest2 request = new RegisterUserRequest2(response, user, session);

        this.getRequestManager().addRequest(request);
    }

    /**
     * The token is placed in the password slot of the built User, and the code goes to the field
     * chosen by buildUser.
     */
    public void loginWithCredentials(String userName, String token, String verifyCode, MessageListener messageListener)
    {
        RegisterUserListener response = new RegisterUserListener(this, messageListener, 1);
        session.setPlatform(1);
        RegisterUserRequest2 request = new RegisterUserRequest2(response, buildUser(userName, token, verifyCode), session);

        this.getRequestManager().addRequest(request);
    }


    /**
     * Maps the user type to the handler's message code: 4 gives 4, 2 gives 2, -1 gives 222, and
     * any other value gives 3. For example, userType 5 yields 3.
     */
    public StringRequest loginWithToken(String userName, String token, int userType, MessageListener messageListener)
    {
        int messageCode = 3 ;
        if (userType == 4)
        {
            messageCode = 4;
        }
        else if (userType == 2)
        {
            messageCode = 2;
        }
        else if(userType == -1)
        {
            messageCode = 222;
        }

        RegisterUserListener response = new RegisterUserListener(this, messageListener,messageCode);
        User user = new User();
        user.setUserName(userName);
        user.setThreePartToken(token);
        user.setUserType(userType);
        // When the current app user has type 6, its name is sent as the temporary user name
        // alongside the new login.
        if(AppSession.getInstance().getUser().getUserType()==6)
        {
            user.setTemporaryUserName(AppSession.getInstance().getUser().getUserName());
        }

        // The user type also becomes the session platform, and the user name becomes the session
        // id.
        session.setPlatform(userType);
        session.setSessionId(userName);

        RegisterUserRequest2 request = new RegisterUserRequest2(response, user, session);

        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Requests a type-6 user with no name or password, sets platform 6 on the session and uses
     * handler code 49.
     */
    public void requestTemporaryUser(MessageListener messageListener)
    {
        RegisterUserListener response = new RegisterUserListener(this, messageListener, 49);
        session.setPlatform(6);
        User user=new User();
        user.setUserType(6);

        RegisterUserRequest2 request = new RegisterUserRequest2(response, user, session);

        this.getRequestManager().addRequest(request);
    }

    /**
     * Same as requestTemporaryUser, with the install type added to the request.
     */
    public void requestTemporaryUserWithInstall(MessageListener messageListener,String installType)
    {
        RegisterUserListener response = new RegisterUserListener(this, messageListener, 49);
        session.setPlatform(6);
        User user=new User();
        user.setInstall_type(installType);
        user.setUserType(6);

        RegisterUserRequest2 request = new RegisterUserRequest2(response, user, session);

        this.getRequestManager().addRequest(request);
    }


    /**
     * The handler receives the user's password and code 419.
     */
    public StringRequest resetPassword(User user, MessageListener messageListener) {
        GlobalLoginResponse response = new GlobalLoginResponse(this, messageListener, user.getUserPassword(),
                419);
        GlobalLoginRequest2 request = new GlobalLoginRequest2(response, user, this.session);

        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Same as resetPassword, sent to the account's own host when hostUrl is given.
     */
    public StringRequest resetPassword(User user, MessageListener messageListener, String hostUrl) {
        // A null host sends the request through the single-argument overload, with no host.
        if (hostUrl == null) {
            return resetPassword(user, messageListener);
        }
        GlobalLoginResponse response = new GlobalLoginResponse(this, messageListener, user.getUserPassword(),
                419);
        GlobalLoginRequest2 request = new GlobalLoginRequest2(response, user, this.session, hostUrl);

        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * The listener parses replies as code 418; the argument order (listener, session, user) picks
     * this GlobalLoginRequest2 constructor.
     */
    public StringRequest thirdPartyLogin(User user, MessageListener messageListener)
    {
        AsyncParsingListener listener = new AsyncParsingListener(messageListener,
                418, String.class, Object.class);

        GlobalLoginRequest2 request = new GlobalLoginRequest2(listener, session,
                user);
        this.getRequestManager().addRequest(request);

        return request;
    }

    public StringRequest submitAccountInfo(ProblemFeedback problemFeedback, MessageListener messageListener)
    {
        ProblemFeedbackResponseHandler response = new ProblemFeedbackResponseHandler(messageListener);
        ProblemFeedbackRequest request = new ProblemFeedbackRequest(response, problemFeedback, session);
        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Uses GlobalLoginRequest, while userLoginWithStep uses GlobalLoginRequest2 for the same kind
     * of parameter.
     */
    public StringRequest userLogin(UserLogin loginParam, MessageListener messageListener)
    {
        GlobalLoginResponse response = new GlobalLoginResponse(this, messageListener,
                loginParam.getPassword());
        GlobalLoginRequest request = new GlobalLoginRequest(response, loginParam, this.session);
        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * The operation type is 1 unless the parameter reports register step 1, in which case it is
     * 400. For example, step 1 gives 400 and step 2 gives 1.
     */
    public void userLoginWithStep(UserLogin loginParam, MessageListener messageListener) {
        int userOperationType = 1;
        if (loginParam != null && loginParam.getmCurRegisterStep() == 1) {
            userOperationType = 400;
        }
        GlobalLoginResponse response = new GlobalLoginResponse(this, messageListener,
                loginParam.getPassword(), userOperationType);
        GlobalLoginRequest2 request = new GlobalLoginRequest2(response, loginParam, this.session);
        this.getRequestManager().addRequest(request);
    }

    public StringRequest requestVerifyCode(GetVerifycode verifycode,MessageListener response) {
        // The handler gets this service as well as the listener.
        AuthAccountResponse responseHandler = new AuthAccountResponse(this,response);
        BindUserDeviceRequest bdeviceRequest = new BindUserDeviceRequest(responseHandler,verifycode,this.session);
        this.getRequestManager().addRequest(bdeviceRequest);
        return bdeviceRequest;

    }
    public StringRequest bindFundAccount(MessageListener response, FundAccout accout)
    {
        FundAccountResponse responseHandler = new FundAccountResponse(response);
        FundsAccountRequest fundsAccountRequest = new FundsAccountRequest(responseHandler, this.session, accout);
        this.getRequestManager().addRequest(fundsAccountRequest);
        return fundsAccountRequest;
    }
    public StringRequest bindFundAccountWithCheck(MessageListener response, FundAccout accout)
    {
        FundAccountResponse responseHandler = new FundAccountResponse(response);
        // The extra true is the only difference from bindFundAccount.
        FundsAccountRequest fundsAccountRequest = new FundsAccountRequest(responseHandler, this.session, accout, true);
        this.getRequestManager().addRequest(fundsAccountRequest);
        return fundsAccountRequest;

    }
    public StringRequest brokerLogin(MessageListener response, BrokerLoginInfo brokerLoginInfo)
    {
        TradeHistoryBase tradeHistoryBase = new TradeHistoryBase(response);
        TradeVerifyCodeRequest request = new TradeVerifyCodeRequest(tradeHistoryBase, this.session, brokerLoginInfo);
        this.getRequestManager().addRequest(request);
        return request;
    }

    public StringRequest brokerLoginWithInfo(BrokerLoginInfo brokerLoginInfo, MessageListener response)
    {
        // The TotalAccountInfoRequest acts as the handler here, built from this service and the
        // listener, and is wrapped by the login request.
        TotalAccountInfoRequest request = new TotalAccountInfoRequest(this, response);

        FundAccountGlobalLoginRequest loginRequest = new FundAccountGlobalLoginRequest(request, this.session, brokerLoginInfo);
        this.getRequestManager().addRequest(loginRequest);
        return loginRequest;
    }

    public StringRequest requestOpenAccount(MessageListener messageListener)
    {
        // Copies the global network header into the static UserSession field before the request is
        // built; all three open-account calls do this and target ApiUrls.getAccountBaseUrl().
        UserSession.networkHeader= GlobalState.networkHeader;
        GetHotlineResponse response = new GetHotlineResponse(messageListener);
        GetHotlineRequest request = new GetHotlineRequest(response, this.session, ApiUrls.getAccountBaseUrl());

        this.getRequestManager().addRequest(request);

        return request;
    }

    public StringRequest submitOpenAccountCode(VerifyCode verifyCode, MessageListener messageListener)
    {
        UserSession.networkHeader=GlobalState.networkHeader;
        GetIDInfoResponse response = new GetIDInfoResponse(messageListener);
        GetIDInfoRequest request = new GetIDInfoRequest(response, verifyCode, this.session,  ApiUrls.getAccountBaseUrl());

        this.getRequestManager().addRequest(request);

        return request;
    }

    public StringRequest verifyOpenAccountCode(VerifyCode verifyCode, MessageListener messageListener)
    {
        UserSession.networkHeader= GlobalState.networkHeader;
        VerifyOpenAccountResponse response = new VerifyOpenAccountResponse(messageListener);
        VerifyOpenAccountRequest request = new VerifyOpenAccountRequest(response, verifyCode, this.session, true, ApiUrls.getAccountBaseUrl());

        this.getRequestManager().addRequest(request);

        return request;
    }

    public StringRequest requestLogout(MessageListener messageListener)
    {
        LoginVerifyCodeResponseHandler response = new LoginVerifyCodeResponseHandler(messageListener);
        LoginVerifyCodeRequest request = new LoginVerifyCodeRequest(response,
                this.session);

        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Same as requestLogout, with the reason passed to the request.
     */
    public StringRequest requestLogoutWithReason(MessageListener messageListener, String reason)
    {
        LoginVerifyCodeResponseHandler response = new LoginVerifyCodeResponseHandler(messageListener);
        LoginVerifyCodeRequest request = new LoginVerifyCodeRequest(response,
                this.session, reason);

        this.getRequestManager().addRequest(request);

        return request;
    }

    public StringRequest requestPmsStatus(MessageListener messageListener)
    {
        NotifiedMessageHandler response = new NotifiedMessageHandler(messageListener);
        NotifiedMessageRequest request = new NotifiedMessageRequest(response,
                this.session);

        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Looked up on each call rather than cached in a field.
     */
    public RequestManager getRequestManager()
    {
        return RequestManager.getInstance(context);
    }

    public StringRequest changeNotifyStatus(MessageListener messageListener, ChangeNotifienStateBean bean)
    {
        NotifiedTypeHandler response = new NotifiedTypeHandler(messageListener);
        NotifiedTypeRequest request = new NotifiedTypeRequest(response,
                this.session, bean);

        this.getRequestManager().addRequest(request);

        return request;
    }

    /**
     * Uses SmsVerifyCodeRequest, while requestRegisterCode uses SendVerificationSmsRequest; all
     * three code requests here share the HostDomainResponse handler.
     */
    public StringRequest requestSmsCode(GetVerifycode verifycode,MessageListener response) {
        HostDomainResponse responseHandler = new HostDomainResponse(response);
        SmsVerifyCodeRequest smsVerifyCodeRequest = new SmsVerifyCodeRequest(responseHandler,verifycode,this.session);
        this.getRequestManager().addRequest(smsVerifyCodeRequest);
        return smsVerifyCodeRequest;

    }

    public StringRequest requestRegisterCode(GetVerifycode verifycode,MessageListener response)
    {
        HostDomainResponse responseHandler = new HostDomainResponse(response);
        SendVerificationSmsRequest smsVerifyCodeRequest = new SendVerificationSmsRequest(responseHandler,verifycode,this.session);
        this.getRequestManager().addRequest(smsVerifyCodeRequest);
        return smsVerifyCodeRequest;
    }
    public StringRequest requestRegisterCodeWithToken(GetVerifycode verifycode, MessageListener response, String token)
    {
        HostDomainResponse responseHandler = new HostDomainResponse(response);
        SendVerificationSmsRequest sendVerificationSmsRequest = new SendVerificationSmsRequest(responseHandler, verifycode, this.session, token);
        this.getRequestManager().addRequest(sendVerificationSmsRequest);
        return sendVerificationSmsRequest;

    }

    public StringRequest requestResetCode(GetVerifycode verifycode,MessageListener response)
    {
        HostDomainResponse responseHandler = new HostDomainResponse(response);
        // The auth package has its own SendVerificationSmsRequest with the same simple name, so
        // the full name is needed next to the imported one.
        com.ixsaren.jcstock.busi.network.auth.SendVerificationSmsRequest resetVerificationSmsRequest = new com.ixsaren.jcstock.busi.network.auth.SendVerificationSmsRequest(responseHandler,verifycode,this.session);
        this.getRequestManager().addRequest(resetVerificationSmsRequest);
        return resetVerificationSmsRequest;
    }

    /**
     * The platform is set to 6 whatever the user's type, so refreshUserState will not change the
     * login status.
     */
    public void saveLoginUser(User user) {
        session.setSessionId(user.getUserName());
        session.setUserId(user.getUserPassword());
        session.setPlatform(6);
        persistUserSettings();

        refreshUserState();
    }

    /**
     * The area country code becomes the session token, and the user type becomes the platform.
     */
    public void saveLoginUserWithArea(User user) {
        session.setToken(user.getAreaCountryCode());
        session.setSessionId(user.getUserName());
        session.setUserId(user.getUserPassword());
        session.setPlatform(user.getUserType());
        persistUserSettings();

        refreshUserState();
    }

    /**
     * Runs only when AppSession holds a context. Any platform other than 6 sets login status 2.
     * The user fetch uses this service as listener, so a successful reply stores the user through
     * onSuccess.
     */
    private void refreshUserState() {
        if (AppSession.getInstance().getContext() != null) {
            if (6 != session.getPlatform()) {
                AppSession.getInstance().setLoginStatus(2);
            }
            UserService2.getInstance(context).fetchUserDetail(0, this);
        }
    }

    /**
     * Writes all four session values, including the password under "password", and then calls the
     * inherited initSessionWithDevice.
     */
    public void persistUserSettings() {
        PreferenceUtils.putPreference(context, "Setting", "areacode", this.session.getToken());
        PreferenceUtils.putPreference(context, "Setting", "username", this.session.getSessionId());
        PreferenceUtils.putPreference(context, "Setting", "password", this.session.getUserId());
        PreferenceUtils.putPreference(context, "Setting", "usertype", this.session.getPlatform());

        initSessionWithDevice();
    }

    // The names the screens call for requests above: the user detail (8), the saved user info,
    // the fund-account check, the open-account hotline, the code check of the forgotten-password
    // flow and its code requests (the new API's /user/sendverificationsms, else /auth/sendverificationsms).
    public StringRequest getUserInfo(int userId, MessageListener messageListener) {
        return fetchUserDetail(userId, messageListener);
    }

    public StringRequest requestLoginInfo(int userId, MessageListener messageListener) {
        return fetchUserDetail(userId, messageListener);
    }

    public StringRequest refreshUserInfo() {
        return fetchUserInfo();
    }

    public StringRequest checkFundAccount(MessageListener response, FundAccout accout) {
        return bindFundAccountWithCheck(response, accout);
    }

    public StringRequest getFundAccount(MessageListener response, FundAccout accout) {
        return bindFundAccount(response, accout);
    }

    public StringRequest requestIdInfo(VerifyCode verifyCode, MessageListener messageListener) {
        return submitOpenAccountCode(verifyCode, messageListener);
    }

    public StringRequest requestHotline(MessageListener messageListener) {
        return requestOpenAccount(messageListener);
    }

    public StringRequest checkPhoneVerifyCode(MessageListener messageListener, User user, String token) {
        return checkVerificationCode(messageListener, user, token);
    }

    public StringRequest getVerifyCode(GetVerifycode verifycode, MessageListener response) {
        return requestRegisterCode(verifycode, response);
    }

    public StringRequest getPhoneVerifyCode(GetVerifycode verifycode, MessageListener response) {
        return requestResetCode(verifycode, response);
    }

    /**
     * Drops the cached replies, so the next requests go to the server.
     */
    public void clearCache() {
        getRequestManager().clearCache();
    }
}
