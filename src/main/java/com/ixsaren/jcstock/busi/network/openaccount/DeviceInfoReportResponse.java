/*
 * Handles the device-info report reply and produces a message only on success: a response code of
 * 0 with a non-null key code yields a TMessage with id 113 carrying that key code.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

public class DeviceInfoReportResponse extends HeaderCapturingResponse {
    private String responseTag = "ReportDeviceInfoResponse";

    public DeviceInfoReportResponse(MessageListener listener) {
        // Unlike its siblings, this calls the one-argument super constructor with no message id.
        super(listener);
    }

    @Override
    public void onResponse(String string) {
        Logger.logInfo(responseTag, "onResponse");
        // A null reply returns here before the superclass sees it, so neither resultMessage nor
        // the listener is touched.
        if (string == null)
            return;
        super.onResponse(string);
        Header header = getHeader();
        // A non-zero code or a null key code falls through with no message.
        if (header.getResponseCode() == 0 && header.getKeyCode() != null) {
            TMessage msg = new TMessage(113,
                    header.getResponseCode(), 0,
                    header.getKeyCode(), header.getErrorMessage());
            resultMessage = msg;
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
