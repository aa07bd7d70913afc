/*
 * Serves as the base for the app's service singletons and gives them a set of request helpers. It
 * owns the static ClientInfo session that every subclass and every request reads. The first
 * service built with a non-null context fills that session, first from device data and then from
 * the "Setting" preference file; logout and the restore methods later change it in place. Each
 * helper wraps the listener in a TypedResponse or an AsyncParsingListener and builds a request
 * that carries the session. It queues the request on RequestManager and returns it. Replies reach
 * the listener given, and the class's own onMessage splits results into onSuccess and
 * handleErrorMessage by arg1.
 */
package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.DeviceInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UAInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.network.CommonPostRequest;
import com.ixsaren.jcstock.busi.network.DualDataRequest;
import com.ixsaren.jcstock.busi.network.DualPostRequest;
import com.ixsaren.jcstock.busi.network.RetryableRequest;
import com.ixsaren.jcstock.busi.network.SingleDataRequest;
import com.ixsaren.jcstock.busi.network.TypedResponse;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.network.RequestManager;

public class UserService implements MessageListener{
    private String TAG = "UserService";
    /**
     * Holds the application context, not the caller's. It stays null when the service is built
     * with a null context.
     */
    protected Context context = null;

    /**
     * A null context returns at once, leaving context null and creating no session. The session is
     * built only by the first constructor that finds it null. The device step runs first and sets
     * imei and model; the settings step then sets the token, session id, user id and platform.
     */
    protected UserService(Context context) {
        if(context==null) return;
        this.context = context.getApplicationContext();

        if (session == null) {
            session = new ClientInfo();
            initSessionWithDevice();
            initSessionFromSettings();
        }
    }

    /**
     * Singleton of the base class only; each subclass keeps its own sharedInstance, but all of
     * them share session.
     */
    protected static UserService instance;

    /**
     * A snapshot of the Setting preferences; the default userType of 6 matches the defaults used
     * by loadSettings and logout.
     */
    static class UserSettings{

        public String keycode = null;
        public String areaCode = null;
        public String username = null;
        public String password = null;
        public int userType =  6;
    }

    /**
     * A missing string key gives null and a missing user type gives 6. The Integer cast expects
     * the type to be stored as an int, which is how logout writes it.
     */
    private com.ixsaren.jcstock.busi.service.UserService.UserSettings loadSettings() {
        com.ixsaren.jcstock.busi.service.UserService.UserSettings userSetting = new com.ixsaren.jcstock.busi.service.UserService.UserSettings();
        userSetting.keycode = (String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, KEY_CODE_PREF, null);
        userSetting.areaCode = (String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, AREA_CODE_PREF, null);
        userSetting.username = (String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, USERNAME_PREF, null);
        userSetting.password = (String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, PASSWORD_PREF, null);
        userSetting.userType = (Integer) PreferenceUtils.getPreference(this.context,SETTING_PREF_NAME,USER_TYPE_PREF,6);
        return userSetting;
    }


    /**
     * Created lazily with the first caller's context; if that context was null, the stored
     * instance keeps a null context and later calls do not rebuild it.
     */
    public static UserService getInstance(Context context) {
        if(instance==null) {
            instance = new UserService(context);
        }
        return instance;
    }

    public static final String KEY_CODE_PREF = "keycode";
    public static final String AREA_CODE_PREF = "areacode";
    public static final String USERNAME_PREF = "username";
    public static final String PASSWORD_PREF = "password";
    public static final String USER_TYPE_PREF = "usertype";
    public static final String SETTING_PREF_NAME = "Setting";
    public static final String USERNAME_TEMP = "usernametemp";
    public static final String PASSWORD_TEMP = "passwordtemp";
    public static final String USER_TYPE_TEMP = "usertypetemp";
    public static final String DEVICE_ID_PREF = "deviceid";
    public static final int DEFAULT_VALUE = 1;
    /**
     * Static and shared by every service and by logout, so a change here reaches every request
     * built afterwards from any service.
     */
    public static ClientInfo session ;

    /**
     * Gathers client metadata from AppSession on each call, so a later rebuild picks up updated
     * values such as province and city. getDeviceInfo must return an object, because its fields
     * are read directly.
     */
    private UAInfo buildUaInfo() {
        UAInfo info = new UAInfo();
        DeviceInfo deviceInfo = AppSession.getInstance().getDeviceInfo();
        info.setChannel(AppSession.getInstance().getUmengChannel());
        info.setTrader(AppSession.getInstance().getDeviceCode());
        info.setAppVersion(deviceInfo.getVersionName());
        info.setHeight(deviceInfo.getScreenHeight());
        info.setWidth(deviceInfo.getScreenWidth());
        info.setPlatform("android");
        info.setOsVersion(deviceInfo.getOsVersion());
        info.setModel(deviceInfo.getModel());
        info.setProvince(AppSession.getInstance().getProvince());
        info.setCity(AppSession.getInstance().getCity());
        return info;
    }

    /**
     * Static so it can run without a service, but it needs session to exist already. It clears the
     * three login fields in memory and in preferences, and writes 6 for the user type so the next
     * load gives the default. The keycode preference, model, imei and UA info are left unchanged.
     */
    public static void logout(Context context) {
        session.setToken(null);
        session.setSessionId(null);
        session.setUserId(null);
        PreferenceUtils.putPreference(context, SETTING_PREF_NAME, AREA_CODE_PREF, null);
        PreferenceUtils.putPreference(context, SETTING_PREF_NAME, USERNAME_PREF, null);
        PreferenceUtils.putPreference(context, SETTING_PREF_NAME, PASSWORD_PREF, null);
        PreferenceUtils.putPreference(context, SETTING_PREF_NAME, USER_TYPE_PREF, 6);
        AppSession.getInstance().setKickUserAllLevel2(false);
    }

    /**
     * The only helper that builds a SingleDataRequest with an extra param string. It uses the
     * default address, unlike the signature helpers below.
     */
    public <T, T1> StringRequest postJsonRequest(T sessionData, Class<T1> myclass, MessageListener  listener, String method, String param) {
        TypedResponse response = new TypedResponse(listener, myclass);
        SingleDataRequest request = new SingleDataRequest<T>(sessionData, method, response, session, param);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    @Override
    public void onSuccess(TMessage message) {

    }

    @Override
    public void handleErrorMessage(TMessage message) {

    }

    /**
     * arg1 == 0 is the only success case. A null message goes to handleErrorMessage as null, so overrides
     * of handleErrorMessage must accept null.
     */
    @Override
    public void onMessage(TMessage tm) {
        if(tm!=null && tm.arg1 == 0) {
            onSuccess(tm);
            return;
        }
        handleErrorMessage(tm);
    }

    /**
     * Does nothing unless trading is enabled and the current user's type is 6. In that case each
     * preference goes to a session field: keycode to model, areacode to token, username to session
     * id, password to user id, and usertype to platform. Any exception, such as a null session or
     * a wrong stored type, is swallowed, which can leave the fields set before it in place.
     */
    public void restoreSessionFromSettings() {
        try{
            if (!GlobalState.isTradeEnabled()) return;
            boolean isOauth = AppSession.getInstance().getUser()!=null&&(AppSession.getInstance().getUser().getUserType() == 6 || AppSession.getInstance().getUser().getUserType() == 6);

            if (isOauth) {
                session.setModel((String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, KEY_CODE_PREF, null));

                session.setToken((String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, AREA_CODE_PREF, null));
                session.setSessionId((String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, USERNAME_PREF, null));
                session.setUserId((String) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, PASSWORD_PREF, null));
                int platform = (Integer) PreferenceUtils.getPreference(this.context, SETTING_PREF_NAME, USER_TYPE_PREF, 6);
                session.setPlatform(platform);
            }
        }catch (Exception e){
            //ignore
        }


    }

    /**
     * Overwrites the UA info and the four login fields every time. Right after logout this sets
     * the token, session id and user id to null and the platform to 6.
     */
    public void initSessionFromSettings() {
        if (session == null) {
            session = new ClientInfo();
        }
        UAInfo uaInfo = buildUaInfo();
        UserSettings userSetting = this.loadSettings();
        session.setUaInfo(uaInfo);
        session.setToken(userSetting.areaCode);
        session.setSessionId(userSetting.username);
        session.setUserId(userSetting.password);
        session.setPlatform(userSetting.userType);
    }


    /**
     * Sets only the device side: imei from AppSession and model from the keycode preference. Login
     * fields are left untouched.
     */
    public void initSessionWithDevice() {
        if(session == null) {
            session = new ClientInfo();
        }
        UAInfo uaInfo = buildUaInfo();
        UserSettings userSetting = this.loadSettings();
        session.setUaInfo(uaInfo);
        session.setImei(AppSession.getInstance().getDeviceId());
        session.setModel(userSetting.keycode);

    }

    /**
     * The reply is parsed as a plain Object, and the request goes to the RetryableRequest's
     * default address.
     */
    public <T> StringRequest postObject(T sessionData, MessageListener listener, String method) {
        TypedResponse<Object> response = new TypedResponse<Object>(listener, Object.class);
        RetryableRequest request = new RetryableRequest<T>(sessionData, method, response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Same RetryableRequest, but sent to the account base URL.
     */
    public <T,T1> StringRequest postWithAppKey(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        TypedResponse response = new TypedResponse(listener, myclass);
        RetryableRequest request = new RetryableRequest<T>(sessionData, method, response, session, ApiUrls.getAccountBaseUrl());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Passes extra in the same argument slot where postWithAppKey passes the account URL.
     */
    public <T,T1> StringRequest postWithExtra(T sessionData, Class<T1> myclass, MessageListener listener, String method, String extra) {
        TypedResponse response = new TypedResponse(listener, myclass);
        RetryableRequest request = new RetryableRequest<T>(sessionData, method, response, session,extra);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * Differs from postObject only by the true passed to RetryableRequest.
     */
    public <T> StringRequest postWithFlag(T sessionData, MessageListener listener, String method) {
        TypedResponse<Object> response = new TypedResponse<Object>(listener, Object.class);
        RetryableRequest request = new RetryableRequest<T>(sessionData, method, response, session,true);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * Sends no body, and the null class leaves TypedResponse without a target type. T and T1 only
     * satisfy the signature.
     */
    public <T,T1> StringRequest getWithoutBody(MessageListener listener, String method){
        TypedResponse response = new TypedResponse(listener, null);
        CommonPostRequest request = new CommonPostRequest<T>(null, method, response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * No body, but the reply is parsed into myclass.
     */
    public <T,T1> StringRequest getByClass(Class<T1> myclass, MessageListener listener, String method){
        TypedResponse response = new TypedResponse(listener, myclass);
        CommonPostRequest request = new CommonPostRequest<T>(null, method, response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }



    /**
     * Sends sessionData as the body, with no target class for the reply.
     */
    public <T,T1> StringRequest getWithBody(T sessionData, MessageListener listener, String method){
        TypedResponse response = new TypedResponse(listener, null);
        CommonPostRequest request = new CommonPostRequest<T>(sessionData, method, response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * The listener id goes into TypedResponse so one listener can tell several replies apart.
     */
    public <T,T1> StringRequest getPagedWithExtra(T sessionData, Class<T1> myclass, int messagelistenerid, MessageListener listener, String method, String extra){
        TypedResponse response = new TypedResponse(listener, myclass,messagelistenerid);
        CommonPostRequest request = new CommonPostRequest<T>(sessionData, method, response, session,extra);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }


    public <T,T1> StringRequest getWithParam(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        TypedResponse response = new TypedResponse(listener, myclass);
        CommonPostRequest request = new CommonPostRequest<T>(sessionData, method, response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Delivers the cached response only; the request is never sent to the network.
     */
    public <T,T1> StringRequest getCachedOnly(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        TypedResponse response = new TypedResponse(listener, myclass);
        CommonPostRequest request = new CommonPostRequest<T>(sessionData, method, response, session);
        request.setEnabled(true);
        RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
        return request;
    }

    /**
     * Volley's DefaultRetryPolicy here means a 999000 ms timeout (about 16.6 minutes), 0 retries
     * and a backoff multiplier of 1, so the request is tried exactly once.
     */
    public  <T,T1> StringRequest getWithRetry(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        TypedResponse response = new TypedResponse(listener, myclass);
        CommonPostRequest request = new CommonPostRequest<T>(sessionData, method, response,session, new DefaultRetryPolicy(999000, 0, 1f));
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The second payload slot of DualPostRequest is null. The reply is parsed by
     * AsyncParsingListener into myclass, and id is passed back to the listener.
     */
    public <T,T1> CompressedJsonRequest postPaged(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method) {
        AsyncParsingListener responseHandler = new AsyncParsingListener(listener, id, myclass, Object.class);
        DualPostRequest request = new DualPostRequest<T, Object>(sessionData, null, method, responseHandler , session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public <T,T1> StringRequest postPagedAndSetType(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method, int platform) {
        // Changes the platform on the shared session before building, so every later request from
        // every service also carries this platform.
        session.setPlatform(platform);
        AsyncParsingListener responseHandler = new AsyncParsingListener(listener, id, myclass, Object.class);
        DualPostRequest request = new DualPostRequest<T, Object>(sessionData, null, method, responseHandler , session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Same as postPaged, but queued with USE_CACHE_DATA_ONLY, like getCachedOnly.
     */
    public <T,T1> StringRequest postPagedCachedOnly(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method) {
        AsyncParsingListener responseHandler = new AsyncParsingListener(listener, id, myclass, Object.class);
        DualPostRequest request = new DualPostRequest<T, Object>(sessionData, null, method, responseHandler , session);
        RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
        return request;
    }

    public <T,T1> StringRequest postPagedWithExtra(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method, String extra) {
        AsyncParsingListener responseHandler = new AsyncParsingListener(listener, id, myclass, Object.class);
        // extra goes to DualPostRequest after the session; the rest matches postPaged.
        DualPostRequest request = new DualPostRequest<T, Object>(sessionData, null, method, responseHandler , session, extra);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public <T,T1> StringRequest postPagedWithSignature(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method, int platform){
        // Like postPagedAndSetType, this sets the platform for all later requests. The request is
        // a DualDataRequest that also carries TradeFeatureFlags.getDefaultType().
        session.setPlatform(platform);
        AsyncParsingListener responseHandler = new AsyncParsingListener(listener, id, myclass, Object.class);
        DualDataRequest request = new DualDataRequest<T, Object>(sessionData, null, method, responseHandler , session, TradeFeatureFlags.getDefaultType());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public <T extends Object> StringRequest postWithSignature(T sessionData, MessageListener listener, String method) {
        TypedResponse<Object> response = new TypedResponse<Object>(listener, Object.class);
        // Sent to the trade base URL, with the reply parsed as a plain Object.
        SingleDataRequest request = new SingleDataRequest<T>(sessionData, method,response, session, ApiUrls.getTradeBaseUrl());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * Same trade-host request as postWithSignature, but the reply is parsed into myclass.
     */
    public <T,T1> CompressedJsonRequest postTypedWithSignature(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        TypedResponse response = new TypedResponse(listener, myclass);
        SingleDataRequest request = new SingleDataRequest<T>(sessionData, method,response, session, ApiUrls.getTradeBaseUrl());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Reloads the device-side session fields after AppSession dropped its device id and info.
     */
    public void refresh() {
        initSessionWithDevice();
    }

    /**
     * The user detail request of UserService2, reached from the base service.
     */
    public StringRequest fetchUserDetail(int userId, MessageListener listener) {
        return UserService2.getInstance(context).fetchUserDetail(userId, listener);
    }

    /**
     * App-host call with no body whose reply the screen tells apart by msg.url.
     */
    public <T,T1> StringRequest get(MessageListener listener, String method) {
        return getWithoutBody(listener, method);
    }

    /**
     * Account-host calls whose reply the screen tells apart by msg.url, like postWithAppKey.
     */
    public <T,T1> StringRequest post(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        return postWithAppKey(sessionData, myclass, listener, method);
    }

    /**
     * Identical to post.
     */
    public <T,T1> StringRequest postForObject(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        return postWithAppKey(sessionData, myclass, listener, method);
    }

    /**
     * App-host call whose reply the screen tells apart by msg.url.
     */
    public <T,T1> StringRequest postForResult(T sessionData, Class<T1> myclass, MessageListener listener, String method) {
        return getWithParam(sessionData, myclass, listener, method);
    }

    /**
     * App-host calls answered with the caller's request code, like postPaged.
     */
    public <T,T1> StringRequest postWithRequestCode(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method) {
        return postPaged(sessionData, myclass, listener, id, method);
    }

    /**
     * Identical to postPaged, as is sendRequest below.
     */
    public <T,T1> StringRequest postRequest(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method) {
        return postPaged(sessionData, myclass, listener, id, method);
    }

    public <T,T1> StringRequest sendRequest(T sessionData, Class<T1> myclass, MessageListener listener, int id, String method) {
        return postPaged(sessionData, myclass, listener, id, method);
    }

    /**
     * Like postPagedWithExtra: answered with the caller's request code, sent to the host given.
     */
    public <T,T1> StringRequest postToServer(T sessionData, Class<T1> myclass, int id, MessageListener listener, String method, String extra) {
        // The id comes before the listener in this method's parameters, but after it in
        // postPagedWithExtra; the arguments are reordered here.
        return postPagedWithExtra(sessionData, myclass, listener, id, method, extra);
    }

}
