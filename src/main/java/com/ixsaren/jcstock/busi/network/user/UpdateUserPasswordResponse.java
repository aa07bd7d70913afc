/*
 * After base processing, a zero response code makes UserService2 persist the user settings. The
 * listener then gets a type 4 TMessage with the code, the error message and 0 as data. The
 * listener is told on failure as well as success.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class UpdateUserPasswordResponse extends BaseResponseListener {
    private UserService2 userService = null;
    public UpdateUserPasswordResponse(UserService2 userService, MessageListener listener) {
        super(listener);
        this.userService = userService;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        Header header = getHeader();
        // Saving runs before the listener is notified, so the settings are stored by the time it
        // reacts.
        if(header.getResponseCode() == 0){
            userService.persistUserSettings();
        }
        message = new TMessage(4,
                header.getResponseCode(), 0, 0, header.getErrorMessage());
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }

}
