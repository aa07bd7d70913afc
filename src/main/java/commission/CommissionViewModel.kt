/*
 * Requests a security's basic market info and a commission calculation through UserService, and
 * receives both replies in onMessage, which sends successful replies on by their URL. The
 * basic-info reply fills basicinfo and currency. The commission reply is stored per tab in
 * commissionResp or commissionResp2, may set tips, and is turned into rows for lists.
 * requestCommission reads code, exchange and the stamp-duty flag from basicinfo, so basic info
 * should be loaded before it is called. showLoading turns true when requestCommission sends, and
 * false on a commission reply or an error.
 */
package commission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import callbacks.MessageListener

import app.ui.ToastHelper
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.MarketBean
import com.ixsaren.jcstock.busi.POJO.StockParameter
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.trade.CommissionReq
import com.ixsaren.jcstock.busi.POJO.trade.CommissionResp
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.StockViewHelper
import com.ixsaren.jcstock.common.TradeDisplayUtils

class CommissionViewModel : ViewModel(), MessageListener {
    /**
     * Selects which stored response field receives a commission reply, and when it is 1 it forces
     * option_flag to 1 in requestCommission.
     */
    var tabPosition = 0
    var lists = MutableLiveData<MutableList<CommissionRow>>()
    var basicinfo = MutableLiveData<MarketBean>()
    var currency = MutableLiveData<String>()
    var tips = MutableLiveData<String>()
    var showLoading = MutableLiveData<Boolean>()

    /**
     * Holds the last reply received while tabPosition was 0; commissionResp2 holds replies
     * received on any other tab.
     */
    var commissionResp: CommissionResp? = null
    var commissionResp2: CommissionResp? = null
    var priceString = ""
    var priceString2 = ""
    var amountString = ""
    var amountString2 = ""

    /**
     * Header row built from string resources; it is the first row of every list this class posts.
     */
    private fun createHeaderRow(): CommissionRow = CommissionRow(
        AppSession.getInstance().context.getString(R.string.str_charge_item),
        AppSession.getInstance().context.getString(R.string.str_zinvest_secuerity),
        AppSession.getInstance().context.getString(R.string.str_other_secuerity)
    )

    private fun handleCommissionResp(item: CommissionResp?) {
        showLoading.postValue(false)
        item?.let { respData ->
            if (tabPosition == 0) {
                commissionResp = respData
            } else {
                commissionResp2 = respData
            }
            // tips only changes on non-empty text, so an earlier tip stays in place when a reply
            // carries none.
            if (!respData.tip_context.isNullOrEmpty()) {
                tips.setValue(respData.tip_context)
            }
            // Without labels the list is not rebuilt, so the rows posted earlier remain.
            if (!respData.labels.isNullOrEmpty()) {
                populateCommissionList(respData)
            }
        }
    }

    private fun handleBasicInfo(item: MarketBean?) {
        if (item == null) return
        basicinfo.postValue(item)
        currency.postValue(
            TradeDisplayUtils.getDefaultCurrencyCode(
                item.exchange
            )
        )
    }

    /**
     * Builds one row per label after the header, padding with "- -" where a commission array is
     * null or shorter than labels; for example, three labels and two self_commission entries give
     * self values v0, v1 and "- -".
     */
    fun populateCommissionList(resp: CommissionResp) {
        val list: MutableList<CommissionRow> = ArrayList()
        list.add(createHeaderRow())
        for (index in resp.labels.indices) {
            var selfValue = "- -"
            var otherValue = "- -"
            if (resp.self_commission != null && resp.self_commission.size > index) {
                selfValue = resp.self_commission[index]
            }
            if (resp.other_commission != null && resp.other_commission.size > index) {
                otherValue = resp.other_commission[index]
            }

            list.add(
                CommissionRow(
                    resp.labels[index],
                    selfValue,
                    otherValue
                )
            )
        }

        lists.postValue(list)
    }

    /**
     * Only arg1 == 0 counts as success. A null message goes to handleErrorMessage, which just clears
     * loading.
     */
    override fun onMessage(message: TMessage?) {
        if (message != null && message.arg1 == 0) {
            onSuccess(message)
        } else {
            handleErrorMessage(message)
        }
    }

    override fun onSuccess(message: TMessage?) {
        // Replies are matched by URL; a success message with any other URL is ignored.
        if ("/stock/getStockBasicInfo" == message?.url) {
            val item = message?.obj as? MarketBean
            handleBasicInfo(item)
        } else if ("/exchange/getCommissionCalculation" == message?.url) {
            val item = message?.obj as? CommissionResp
            handleCommissionResp(item)
        }
    }

    /**
     * Re-fetches info for the code and exchange already held in basicinfo, so it refreshes an
     * existing bean rather than loading a new security.
     */
    fun requestBasicInfo() {
        val params = StockParameter()
        params.exchange = basicinfo.value?.exchange
        params.code = basicinfo.value?.code
        UserService.getInstance(AppSession.getInstance().context).getWithParam<StockParameter, MarketBean>(
            params,
            MarketBean::class.java,
            this,
            "/stock/getStockBasicInfo"
        )
    }

    fun requestCommission(dir: Int, price: Double?, qty: Double) {
        val params = CommissionReq()
        params.tip_context_flag = 0
        params.code = basicinfo.value?.code
        params.exchange = basicinfo.value?.exchange
        // Option pricing is requested when the held bean is an option or when the second tab is
        // active.
        params.option_flag =
            if (StockViewHelper.isOptionBean(basicinfo.value) || tabPosition == 1) {
                1
            } else {
                0
            }
        params.dir = dir
        params.price = price
        params.qty = qty
        params.stamp_duty_flag = basicinfo.value?.stockInfo?.stamp_duty_flag
        params.login = AppSession.getInstance().getBrokerAccount(false)
        UserService.getInstance(AppSession.getInstance().context).postTypedWithSignature<CommissionReq, CommissionResp>(
            params,
            CommissionResp::class.java,
            this,
            "/exchange/getCommissionCalculation"
        )
        // Loading is set with setValue after the request is queued, so this method must run on the
        // main thread.
        showLoading.value = true
    }

    /**
     * Sends only the tip flag and account, with no code, price or quantity; the reply still goes
     * through handleCommissionResp and is stored under the current tab.
     */
    fun requestCommissionWithTips() {
        val params = CommissionReq()
        params.tip_context_flag = 1
        params.login = AppSession.getInstance().getBrokerAccount(false)
        UserService.getInstance(AppSession.getInstance().context).postTypedWithSignature<CommissionReq, CommissionResp>(
            params,
            CommissionResp::class.java,
            this,
            "/exchange/getCommissionCalculation"
        )
    }

    override fun handleErrorMessage(message: TMessage?) {
        showLoading.postValue(false)
        if (message != null) {
            ToastHelper.showShortToast(message.errorMessage)
        }
    }

    /**
     * Resets the table to the header plus a total-charge row whose values are placeholders.
     */
    fun resetListWithTotal() {
        val list: MutableList<CommissionRow> = ArrayList()
        list.add(createHeaderRow())
        list.add(
            CommissionRow(
                AppSession.getInstance().context.getString(R.string.str_total_charge),
                "- -",
                "- -"
            )
        )
        lists.postValue(list)
    }
}
