/*
 * Handles the device report reply after base processing. Only a zero response code with a non-null
 * key code produces a type 113 TMessage carrying the key code; any other reply reaches no
 * listener. The callback is called without a null check, so this handler must be built with a
 * non-null listener.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class ReportDeviceInfoResponse extends BaseResponseListener {
    private String tag = "ReportDeviceInfoResponse";
    private UserService2 userService = null;
    public ReportDeviceInfoResponse(MessageListener callback) {
        super(callback);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse");
        if(response == null){
            return;
        }
        super.onResponse(response);
        Header header = getHeader();
        // The boxed code is unboxed for the comparison, so a null response code throws here.
        if(header.getResponseCode() == 0 && header.getKeyCode() != null){
            message = new TMessage(113,
                    header.getResponseCode(), 0, header.getKeyCode(), header.getErrorMessage());
            message.uuid = uuid;
            //通知界面层， 提交成功。
            callback.onMessage(message);
      }
    }
}
