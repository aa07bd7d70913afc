/*
 * Checks a user reply and keeps the session in step with it. A zero response code copies the
 * OaUser's name and, when present, its user type into UserSession.instance, while any other code
 * clears the service. Either way a TMessage tagged 6 goes to the listener, and failures before
 * that message exists go through onErrorResponse, which also clears the service.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.OaUser;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.busi.service.UserSession;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

// 6
public class OaUserHandler  extends HeaderCapturingResponse{
    /**
     * Cleared on failure; onErrorResponse uses it as a UserSession.
     */
    private OpenAccountService service = null;
    private Integer userType;
    public OaUserHandler(OpenAccountService context, MessageListener handler) {
        super(handler);
        this.service = context;
    }

    @Override
    public void onResponse(String result) {
        // Null or empty text returns at once, with no message and no session change.
        if(TextUtils.isEmpty(result)) {
            return ;
        }
        // An exception before the message is built is printed and passed on as a VolleyError, for
        // example response data that is null or not an OaUser. The listener then hears of it
        // through onErrorResponse.
        try {
            ResponseBean bean = parseResponse(result, OaUser.class , Object.class);

            Header header = bean.getHeader();
            //校验没有成功，清除内存中的用户信息
            if(header.getResponseCode().intValue() != 0){
                // For example, code 3 clears the service here and is still delivered below as a
                // TMessage with code 3.
                service.clear();
            }
            if(header.getResponseCode().intValue() == 0){
                // The session is updated before the message is sent, so the listener already sees
                // the new user name.
                UserSession.instance.setUserName(((OaUser) bean.getResponseData()).getUserName());
                if(((OaUser) bean.getResponseData()).getUserType() != null){
                    UserSession.instance.setUserType(((OaUser) bean.getResponseData()).getUserType());
                }
            }

            message2 = new TMessage(6, header
                    .getResponseCode().intValue(), 0, bean.getResponseData(),
                    header.getErrorMessage());
            if(errorListener != null){
                message2.uuid = uuid;
                errorListener.onMessage(message2);
            }
        }catch (Exception e){
            e.printStackTrace();
            // A failure after message2 was set, such as inside the listener, is only printed.
            if (message2 == null) {
                onErrorResponse(new VolleyError(e));
            }
        }
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        UserSession session = this.service;
        if(session != null){
            session.clear();
        }
        super.onErrorResponse(error);
    }

}
