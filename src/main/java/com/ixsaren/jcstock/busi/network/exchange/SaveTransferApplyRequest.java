/*
 * Posts a TransferApply under request_data to the save transfer apply path, with the session's
 * user-agent info on the header. It overrides header creation: while the trade UI is showing, the
 * access token is replaced by the session's pending trade message. SaveTransferApplyResponse
 * receives the reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferApply;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

public class SaveTransferApplyRequest extends DeflatePostRequest {

    private static final String savePath = "/transfer/saveTransferApply";
    private TransferApply transferApply;

    public SaveTransferApplyRequest(SaveTransferApplyResponse saveTransferApplyResponse, ClientInfo clientInfo, TransferApply transferApply) {
        super(savePath, saveTransferApplyResponse, clientInfo);
        this.transferApply = transferApply;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        header.setUa(session.getUaInfo());
        HashMap<String,Object> body = new HashMap<>();
        body.put("header",header);
        body.put("request_data",transferApply);
        return toJson(body);
    }

    @Override
    protected Header createHeader(boolean isPlatform) {
        Header  header = super.createHeader(isPlatform);
        if (AppSession.getInstance().isTradeUiShowing()){
            header.setAccessToken(AppSession.getInstance().getPendingTradeMessage());
        }
        return header;
    }
}
