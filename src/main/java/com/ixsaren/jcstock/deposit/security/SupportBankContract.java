/*
 * MVP contract for the supported-bank screen. The view shows errors and toasts, handles retry and
 * toggles pull-to-refresh. The model loads the list and reports to the MessageHandler given
 * through attachPresenter.
 */
package com.ixsaren.jcstock.deposit.security;

import com.ixsaren.jcstock.ui.basemvp.BaseMvpPresenter;
import com.ixsaren.jcstock.ui.basemvp.MvpView;

import callbacks.MessageHandler;

public class SupportBankContract {
    interface SupportBankView extends MvpView<SupportBankPresenter> {
        void showError(String errorText);
        void showToast(String msg);
        void onRetry();
        void setRefreshEnabled(boolean enabled);
    }

    public interface SupportBankPresenter extends BaseMvpPresenter {
    }

    interface SupportBankModel {
        public void loadBankList();
        public void attachPresenter(MessageHandler callback);
    }
}
