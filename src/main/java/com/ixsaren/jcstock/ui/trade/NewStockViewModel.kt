/*
 * Decides whether to offer new-stock (IPO) subscriptions to a logged-in user and publishes the
 * list through LiveData. refresh chains two callback-based service calls as RxJava Flowables:
 * first the broker account query, then an IPO query that runs only when the HKD account's net
 * assets are at or below zero. Each listener emits a message object only when arg1 is 0 and obj is
 * non-null, and completes the stream afterwards. A shared isRunningTask flag keeps refresh from
 * starting another chain while one is still in progress; it is cleared only when the chain
 * completes.
 */
package com.ixsaren.jcstock.ui.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import callbacks.MessageListener

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo.BrokerAccountInfoList
import com.ixsaren.jcstock.busi.service.BrokerRequestService
import com.ixsaren.jcstock.busi.service.IpoTradeService
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.userconfig.UserPreferences

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

class NewStockViewModel(context : Fragment) {
    /**
     * Supplies the context for both service singletons, so the fragment should still be attached
     * when refresh runs.
     */
    private val fragment: Fragment = context
    /**
     * Set when the account Flowable is subscribed and cleared in doOnComplete.
     */
    private var isRunningTask = false
    private var mToBuyList: MutableLiveData<List<NewStockBuyInfo>>? = MutableLiveData()

    private fun loadAccountInfo(emitter: FlowableEmitter<BrokerAccountInfoList>) {
        BrokerRequestService.getInstance(fragment.context)
            .queryMarginPositions(AccountInfoListener(emitter),
                AppSession.getInstance().getBrokerAccount(false),
                AppSession.getInstance().getDefaultTradeUri(false)
            )
    }

    /**
     * Completes after onMessage whether or not a result was emitted, so a failed or empty reply
     * ends the flatMap without any value.
     */
    private fun createNewStockSource(): Flowable<NewStockToBuy> {
        return Flowable.create<NewStockToBuy>({ emitter ->
            IpoTradeService.getInstance(fragment.context).requestIpoById(
                object : MessageListener{
                    override fun onSuccess(msg: TMessage?) {}

                    override fun handleErrorMessage(msg: TMessage?) {}

                    override fun onMessage(msg: TMessage?) {
                        if(msg != null && msg.arg1 == 0) {
                            if(msg.obj != null) {
                                emitter.onNext(msg.obj as NewStockToBuy)
                            }
                        }
                        emitter.onComplete()
                    }
                }, 0)
        }, BackpressureStrategy.MISSING)
    }

    fun getBuyList():MutableLiveData<List<NewStockBuyInfo>>? {
        return mToBuyList
    }

    /**
     * 依据币种查找用户当前的账户信息
     */
    fun findAccountByCurrency(accountinfoList: BrokerAccountInfoList?, moneyType:String?): BrokerAccountInfo? {
        // Returns the first asset whose currencyId equals moneyType; for assets [T_USD, T_HKD] and
        // "T_HKD" it returns the second. Any null input or no match yields null.
        if(moneyType != null && accountinfoList != null && accountinfoList.assets != null) {
            //遍历当前用户账户信息
            for(asset in accountinfoList.assets) {
                if(asset.currencyId != null && asset.currencyId == moneyType) {
                    return asset
                }
            }
        }
        return null
    }

    /**
     *  刷新数据, 查询账户信息
     *  获取账号下HKD的金额，如果提示窗口没有弹出过，查询是否有可打新股信息，
     *  如果有， 那么更新待申购列表
     */
    fun refresh() {
        // Returns without querying unless a user is logged in, a funds account exists, its
        // reminder has not been shown and no chain is running.
        if(!AppSession.getInstance().isLoggedIn) {
            return
        }
        val fundAccount = AppSession.getInstance().fundAccount
        if(fundAccount == null || fundAccount.fundsAccount == null) {
            return
        }
        //该账号的提示窗已经展示过
        if(UserPreferences.getInstance().isNewStockRemindShown(fundAccount.fundsAccount)) {
            return
        }
        if(isRunningTask) {
            return
        }
        // The chain runs only once subscribe is called at the end; the flag is set inside the
        // emitter block at that moment.
        Flowable.create<BrokerAccountInfoList>({ emitter ->
            isRunningTask = true
            loadAccountInfo(emitter)
        }, BackpressureStrategy.MISSING).filter(
            object :io.reactivex.functions.Predicate<BrokerAccountInfoList> {
                /**
                 * 港币净资产不大于0时才继续查询可申购新股
                 */
                override fun test(accountInfoList: BrokerAccountInfoList): Boolean  {
                    // Example: netAssets of "0" passes and triggers the IPO query, while "1500.5"
                    // or a missing HKD account drops the value and the chain simply completes.
                    val accountInfo = findAccountByCurrency(accountInfoList, "T_HKD")
                    // 避免崩溃
                    return if(accountInfo != null && accountInfo.netAssets != null && accountInfo.netAssets.toDouble() <= 0.0)
                    true else false
                }
            }
        ).flatMap { createNewStockSource() }.doOnNext { newStockToBuy ->
            if(newStockToBuy != null && newStockToBuy.to_buy_list != null && newStockToBuy.to_buy_list.size > 0) {
                mToBuyList?.postValue(newStockToBuy.to_buy_list)
            }
        }.doOnComplete { isRunningTask = false }
            .subscribe()
    }

    /**
     * Adapts the broker service's callback to the Flowable emitter; only onMessage emits or
     * completes, the other two callbacks do nothing.
     */
    private class AccountInfoListener(private val emitter: FlowableEmitter<BrokerAccountInfoList>) :
        MessageListener {
        override fun onSuccess(msg: TMessage) { }
        override fun handleErrorMessage(msg: TMessage) { }
        override fun onMessage(msg: TMessage) {
            if (msg.arg1 == 0) {
                if (msg.obj != null) {
                    emitter.onNext(msg.obj as BrokerAccountInfoList)
                }
            }
            emitter.onComplete()
        }
    }
}
