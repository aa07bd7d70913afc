/*
 * Sends the viewpoint calls: voting on a viewpoint, fetching its detail or a list, publishing a
 * new one and posting a comment. Each method wraps the caller's listener in a handler for that
 * call and builds the matching request with the static session from UserService. It queues the
 * request on RequestManager and returns it as a RetryPostRequest. The detail and list handlers
 * also receive this service, while the others receive only the listener. One instance exists,
 * created lazily through getViewpointInstance; getInstance and submitViewpoint are extra names for
 * the same paths.
 */
package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.busi.POJO.ViewpointComment;
import com.ixsaren.jcstock.busi.network.AgreeViewPointRequest;
import com.ixsaren.jcstock.busi.network.AgreeViewPointResponse;
import com.ixsaren.jcstock.busi.network.GetViewPointListResponse;
import com.ixsaren.jcstock.busi.network.NewViewpointRequest;
import com.ixsaren.jcstock.busi.network.NewViewpointResponse;
import com.ixsaren.jcstock.busi.network.ViewpointAckResponse;
import com.ixsaren.jcstock.busi.network.ViewpointCommentRequest;
import com.ixsaren.jcstock.busi.network.ViewpointDetailListener;
import com.ixsaren.jcstock.busi.network.ViewpointDetailRequest;
import com.ixsaren.jcstock.busi.network.ViewpointListRequest;
import com.ixsaren.jcstock.network.RetryPostRequest;
import com.ixsaren.jcstock.network.RequestManager;

/**
 * 观点
 */
public class ViewpointService extends UserService{
    private ViewpointService(Context context) {
        super(context);
    }

    private static ViewpointService sharedInstance;

    /**
     * The first caller's context is kept. A subclass singleton still fills the shared session if
     * no service has done so yet.
     */
    public static ViewpointService getViewpointInstance(Context context){
        if (sharedInstance == null) {
            sharedInstance = new ViewpointService(context);
        }
        return sharedInstance;
    }

    /**
     * type and viewpointId are passed unchanged to AgreeViewPointRequest along with the session.
     */
    public RetryPostRequest agreeViewpoint(int type, int viewpointId, MessageListener listener){
        AgreeViewPointResponse response = new AgreeViewPointResponse(listener);
        AgreeViewPointRequest request = new AgreeViewPointRequest(response, type, viewpointId, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The handler gets this service as well as the listener, as in getViewpointList.
     */
    public RetryPostRequest getViewpointDetail(int viewpointId, MessageListener listener){
        ViewpointDetailListener response = new ViewpointDetailListener(this, listener);
        ViewpointDetailRequest request = new ViewpointDetailRequest(response, viewpointId, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public RetryPostRequest publishViewpoint(Viewpoint viewpoint, MessageListener listener){
        NewViewpointResponse response = new NewViewpointResponse(listener);
        NewViewpointRequest request = new NewViewpointRequest(response, viewpoint, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The reply goes through ViewpointAckResponse rather than a handler specific to comments.
     */
    public RetryPostRequest postComment(ViewpointComment comment, MessageListener listener){
        ViewpointAckResponse response = new ViewpointAckResponse(listener);
        ViewpointCommentRequest request = new ViewpointCommentRequest(response, comment, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * parameter is passed unchanged to ViewpointListRequest.
     */
    public RetryPostRequest getViewpointList(InfoGetParameter parameter, MessageListener listener){
        GetViewPointListResponse response = new GetViewPointListResponse(this, listener);
        ViewpointListRequest request = new ViewpointListRequest(response, parameter, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The same service under the getInstance name.
     */
    public static ViewpointService getInstance(Context context) {
        return getViewpointInstance(context);
    }

    /**
     * Same request as publishViewpoint.
     */
    public RetryPostRequest submitViewpoint(Viewpoint viewpoint, MessageListener listener) {
        return publishViewpoint(viewpoint, listener);
    }
}
