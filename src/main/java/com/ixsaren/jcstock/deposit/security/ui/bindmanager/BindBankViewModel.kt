/*
 * Holds the bound-bank list and a loading state as LiveData, and serves as its own MessageListener
 * for the broker requests it sends. fetchBankList marks the state as loading and asks for the
 * list. Every reply enters through onMessage, which splits on arg1 into onSuccess or
 * handleErrorMessage and then on the message's what code. A successful reply with what 413 fills
 * either the no-data view or the list. A successful reply with what 417 starts a new fetch and
 * posts a CommonEvent on EventBus.
 */
package com.ixsaren.jcstock.deposit.security.ui.bindmanager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.MessageListener
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.service.BrokerRequestService
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo
import com.ixsaren.jcstock.event.CommonEvent
import com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType
import org.greenrobot.eventbus.EventBus

class BindBankViewModel : ViewModel(), MessageListener {
    var mBindBankList = MutableLiveData<List<BindBankInfo>>()
    var mLoadingStatus = MutableLiveData<LoadingType>()

    /**
     * Sends deleteBindBank with msgId and this as listener. After a successful 417 reply, the list
     * is fetched again.
     */
    fun queryBankInfo(msgId: String) {
        BrokerRequestService.getInstance(AppSession.getInstance().context)
            .deleteBindBank(this, msgId)
    }

    fun fetchBankList() {
        // LiveData.setValue must run on the main thread, so this method and onSuccess must be
        // called there.
        mLoadingStatus.value = LoadingType.Loading
        BrokerRequestService.getInstance(AppSession.getInstance().context)
            .queryBindBankList(this)
    }

    override fun onSuccess(msg: TMessage?) {
        if (msg?.what == 413) {
            val result: BindBankInfo.BindBankList = msg.obj as BindBankInfo.BindBankList
            // A null or empty list shows NoDataView and leaves mBindBankList as it was, so
            // observers keep the previous list.
            if (result.bindBankList == null || result.bindBankList.isEmpty()) {
                mLoadingStatus.value = LoadingType.NoDataView
            } else {
                mLoadingStatus.value = LoadingType.DismissLoadingView
                mBindBankList.value = result.bindBankList
            }
        } else if (msg?.what == 417) {
            fetchBankList()
            EventBus.getDefault()
                .post(CommonEvent(34))
        }
    }

    override fun handleErrorMessage(msg: TMessage?) {
        // Only a failed list request shows ErrorView. Failures with any other what change no
        // state.
        if (msg?.what == 413) {
            mLoadingStatus.value = LoadingType.ErrorView
        }
    }

    override fun onMessage(msg: TMessage?) {
        // An arg1 of 0 counts as success; any other value, and a null msg, goes to handleErrorMessage.
        if (msg?.arg1 == 0) {
            onSuccess(msg)
        } else {
            handleErrorMessage(msg)
        }
    }

}
