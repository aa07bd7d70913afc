/*
 * Presenter for the supported-bank list. The constructor links itself both ways, through
 * view.setPresenter and model.attachPresenter. onStart has the view initialise and then reloads
 * through the model. Replies come back to onSuccess or onFailure and are matched on msg.what 414.
 * A non-empty list is wrapped in a single BankListAdapter and handed to the view. bankList keeps
 * the last non-empty list, so later reloads skip the full loading state.
 */
package com.ixsaren.jcstock.deposit.security;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.deposit.bean.security.BankInfo;
import com.ixsaren.jcstock.deposit.bean.security.SupportBankList;

import callbacks.MessageHandler;

import java.util.ArrayList;
import java.util.List;

public class SupportBankPresenterImpl implements SupportBankContract.SupportBankPresenter, MessageHandler {

    private SupportBankContract.SupportBankView view;
    private SupportBankContract.SupportBankModel model;
    private List<BankInfo> bankList;

    public SupportBankPresenterImpl(SupportBankContract.SupportBankView view) {
        this.view = view;
        this.model = new SupportBankModelImpl();
        this.view.setPresenter(this);
        this.model.attachPresenter(this);
    }

    private void showBankList(SupportBankList msg) {
        // Content is shown and refresh is enabled before the empty check, so an empty reply still
        // allows a pull to retry.
        view.showContent();
        view.setRefreshEnabled(true);
        if (msg == null || msg.getBankListInfo() == null || msg.getBankListInfo().size() == 0) {
            view.showEmptyView();
            return;
        }
        // Without a context no adapter can be built, so the reply is dropped and bankList is not
        // updated.
        if (view.getContext() == null) {
            return;
        }
        bankList = msg.getBankListInfo();
        List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        BankListAdapter adapter = new BankListAdapter(view.getContext());
        adapter.setData(bankList);
        adapterList.add(adapter);
        view.setAdapters(adapterList);
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only what 414 is handled, and any other reply is ignored.
        switch (msg.what) {
            case 414:
                showBankList((SupportBankList) msg.obj);
                break;
        }
    }

    @Override
    public void reload() {
        // The full loading state appears only on the first load or after an empty list. With a
        // list present, the old content stays visible while reloading.
        if (bankList == null || bankList.size() == 0) {
            this.view.showLoading();
        }
        this.model.loadBankList();
    }

    @Override
    public void onFailure(TMessage msg) {
        // A null message, which the model sends on failure, goes straight to the error view.
        if (msg == null) {
            view.showErrorView();
            return;
        }
        switch (msg.what) {
            case 414:
                view.showErrorView();
                break;
        }
    }

    @Override
    public void onStart() {
        this.view.initView();
        reload();
    }
}
