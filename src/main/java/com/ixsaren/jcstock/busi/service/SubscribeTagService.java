/*
 * Sends the user's tag-subscription calls. It reads the subscribed tags, with or without a
 * parameter object, and saves a new subscription. Each call wraps the caller's listener in a
 * tag-specific handler and builds the matching request with the static session inherited from
 * UserService. It queues the request on the app's RequestManager and returns it, so the caller
 * holds the queued request. Only one instance exists, and it is created lazily on the first call
 * to getTagInstance.
 */
package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.POJO.GetSubScribeTagParam;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.network.tag.GetSubscribeTagRequest;
import com.ixsaren.jcstock.busi.network.tag.GetSubscribeTagResponseHandler;
import com.ixsaren.jcstock.busi.network.tag.SaveUserSubscribeTagHandler;
import com.ixsaren.jcstock.busi.network.tag.SaveUserSubscribeTagRequest;
import com.ixsaren.jcstock.network.RequestManager;

public class SubscribeTagService extends UserService {

    private SubscribeTagService(Context context) {
        super(context);
    }

    private static SubscribeTagService sharedInstance;

    /**
     * Only the first call's context is used. Later calls return the same object and ignore their
     * argument.
     */
    public static SubscribeTagService getTagInstance(Context context) {
        if(sharedInstance == null){
            sharedInstance = new SubscribeTagService(context);
        }
        return sharedInstance;
    }

    public StringRequest getSubscribeTags(MessageListener listener) {
        GetSubscribeTagResponseHandler getSubscribeTagResponseHandler = new GetSubscribeTagResponseHandler(listener);
        GetSubscribeTagRequest getSubscribeTagRequest = new GetSubscribeTagRequest(getSubscribeTagResponseHandler, session);
        RequestManager.getInstance(context).addRequest(getSubscribeTagRequest);
        return getSubscribeTagRequest;
    }

    /**
     * Same as getSubscribeTags, except that the params object goes to the request along with the
     * session.
     */
    public StringRequest getSubscribeTagsWithParam(MessageListener listener, GetSubScribeTagParam params){
        GetSubscribeTagResponseHandler getSubscribeTagResponseHandler = new GetSubscribeTagResponseHandler(listener);
        GetSubscribeTagRequest getSubscribeTagRequest = new GetSubscribeTagRequest(getSubscribeTagResponseHandler, session, params);
        RequestManager.getInstance(context).addRequest(getSubscribeTagRequest);
        return getSubscribeTagRequest;
    }

    /**
     * The listener hears the outcome through SaveUserSubscribeTagHandler rather than the read
     * handler used above.
     */
    public StringRequest subscribeTag(MessageListener listener, SubscribeTagReqest subscribeTagReqest){
        SaveUserSubscribeTagHandler saveUserSubscribeTagHandler = new SaveUserSubscribeTagHandler(listener);
        SaveUserSubscribeTagRequest saveUserSubscribeTagRequest = new SaveUserSubscribeTagRequest(saveUserSubscribeTagHandler, session, subscribeTagReqest);
        RequestManager.getInstance(context).addRequest(saveUserSubscribeTagRequest);
        return saveUserSubscribeTagRequest;
    }

}
