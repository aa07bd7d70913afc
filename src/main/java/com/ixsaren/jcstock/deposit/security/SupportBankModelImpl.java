package com.ixsaren.jcstock.deposit.security;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;

/**
 * Passes BrokerRequestService replies on to the attached presenter.
 */
public class SupportBankModelImpl implements SupportBankContract.SupportBankModel, MessageListener {

    private MessageHandler callback;

    @Override
    public void onMessage(TMessage msg) {
        // arg1 of 0 counts as success. Any other value, or a null message, goes to handleErrorMessage. The
        // callback must be attached before the first reply arrives.
        if (msg != null && msg.arg1 == 0) {
            callback.onSuccess(msg);
        } else {
            callback.onFailure(msg);
        }
    }

    @Override
    public void attachPresenter(MessageHandler presenter) {
        this.callback = presenter;
    }

    @Override
    public void loadBankList() {
        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).queryBankBalance(this);
    }

    /**
     * Nothing is forwarded from here. Only onMessage passes results on to the presenter.
     */
    @Override
    public void onSuccess(TMessage msg) {
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
    }
}
