package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.UserBindBankStatusBean;
import com.ixsaren.jcstock.busi.network.TypedResponse;

/**
 * Bank binding status of the user, tagged with the path /transfer/GetUserBindBankStatus.
 */
public class DepositByIndexBase extends TypedResponse<UserBindBankStatusBean> {

    public DepositByIndexBase(MessageListener callback) {
        super(callback, UserBindBankStatusBean.class);
        setPath("/transfer/GetUserBindBankStatus");
    }
}
