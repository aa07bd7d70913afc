/*
 * Runs the subscription screen for a US new-stock offering, using the broker account held in the
 * session. onCreate reads the passed-in stock info and the account, and finishes at once if either
 * is missing. initView picks margin or cash mode and calls loadStockAndCoupons, whose responses
 * reach showStockDetail and showCoupons through onSuccess, routed by URL. The OK button validates
 * the quantity, opens the protocol screen, and on RESULT_OK shows a confirmation dialog whose
 * callback is startVerification; a successful authentication then calls submitOrder. orderType,
 * stockDetail, couponList and selectedCouponIndex are shared by validation, display and
 * submission.
 */
package com.ixsaren.jcstock.hkusipo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockCouponInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.ActivityFinishEvent;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 美股新股申购页面
 */
public class NewStockPurchaseDetailsUSActivity extends JCFragmentActivity implements View.OnClickListener, CouponDialog.CouponSelectListener {

    private ImageButton backButton;
    private TextView titleText;
    private TextView nameText;
    private TextView codeText;
    private TextView accountTypeText;
    private TextView usableText;
    private TextView percentText;
    private LinearLayout marginView;
    private LinearLayout marginAccountView;
    private EditText amountEdit;
    private Button okButton;
    private TextView protocolText;
    private TextView amountTipsText;
    private View cashView;
    private View marginOptionView;
    private ImageView cashImage;
    private ImageView marginImage;
    private LinearLayout couponView;
    private TextView couponText;
    private TextView moreTipsText;
    private LinearLayout contentView;
    CouponDialog couponDialog;


    /**
     * Read by getMaxQuantity, hasUsableCoupon and submitOrder. initView sets it from the account
     * type, and selectOrderType also writes it each time the mode changes.
     */
    private int orderType = 1; //1margin 2cash
    JcDecimalFormat decimalFormat = new JcDecimalFormat("0.00");

    private Dialog dialog = null;
    private NewStockBuyInfo intentStockInfo; //传入的params
    private BrokerAccount brokerAccount; //选中的账户信息
    private NewStockBuyInfo stockDetail; //股票详情
    private List<NewStockCouponInfo> couponList;//可用优惠券列表
    /**
     * Null means no coupon is chosen, including when none has status 0. -1 means the user chose
     * not to use one in the coupon dialog. Any other value is an index into couponList, and
     * hasUsableCoupon checks every one of these cases.
     */
    private Integer selectedCouponIndex;

    private Handler handler = new Handler();
    private Runnable tipScrollTask;
    /**
     * Created lazily the first time scheduleTipScroll runs, and reused on later calls.
     */
    private Handler tipHandler;
    private View tipsView;
    private TextView tipText;
    private ConfirmDialog2 tipDialog;
    private ConfirmDialog2 verifyDialog;
    private BrokerAccountInfo brokerAccountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentStockInfo = (NewStockBuyInfo)getIntent().getSerializableExtra("info");
        brokerAccount = AppSession.getInstance().getBrokerAccount(false);


        // Returning before setContentView leaves no views bound. Every later method assumes both
        // the account and the intent info are non-null.
        if(brokerAccount ==null ||intentStockInfo==null ){
            finish();
            return;
        }

        setContentView(R.layout.activity_new_stock_purchase_details_us);

        // findView must come first, because initView writes into the views that findView binds.
        findView();
        initView();
    }



    /**
     * 提交申购
     */
    private void submitOrder(){
        HKIPORequestParam params = new HKIPORequestParam();
        params.setLogin(brokerAccount);
        params.setCode(stockDetail.getCode());
        params.setExchange(stockDetail.getExchange());
        // The order type goes to the server as the string "1" for margin or "2" for cash.
        params.setType(orderType + "");
        if (orderType == 1) { //margin
            // In margin mode the financing rate comes from the loaded detail. Coupon discount, id
            // and classify are added only when hasUsableCoupon is true, so cash orders and
            // opted-out orders carry no coupon fields.
            params.setFinancialRate(stockDetail.getFinancialRate());
            //优惠券 存在
            if (hasUsableCoupon()) {
                params.setExcept(couponList.get(selectedCouponIndex).getOpt_coupon_product().getNumber().doubleValue());
                params.setCoupon_id(couponList.get(selectedCouponIndex).getId());
                params.setClassify(String.valueOf(couponList.get(selectedCouponIndex).getOpt_coupon_product().getClassify()));
            }
        } else {//cash
            // Cash subscriptions send a financing rate of zero.
            params.setFinancialRate(0.0);
        }
        // The edit text is parsed again here; it is the same text that onActivityResult stored
        // into stockDetail before the confirmation dialog opened.
        params.setQty(Integer.valueOf(amountEdit.getText().toString()));
        params.setOrderType(0);
        // No result class is passed. The outcome arrives in onSuccess or handleErrorMessage under
        // this same URL.
        UserService.getInstance(this).postTypedWithSignature(params, null, this, "/exchange/HKIPORequest");

    }

    /**
     * Turns off the marquee at once and posts a task that restores it after 3000 ms. Each call
     * posts one more delayed run of the same task.
     */
    private void scheduleTipScroll(){
        if(intentStockInfo != null && intentStockInfo.getNoticeContent() != null){
            if(tipHandler == null){
                tipHandler = new Handler();
            }
            if(tipScrollTask == null){
                //初始化滚动任务对象
                tipScrollTask = () -> restoreTipEllipsize();
            }
            //停止滚动
            tipText.setEllipsize(null);
            //3s后恢复滚动
            tipHandler.postDelayed(tipScrollTask,3000);
        }
    }
    /**
     * 申购详情，去申购检查
     */
    private void checkOrderAndOpenProtocol() {
        //数量
        if (amountEdit.getText().toString().trim().length() == 0) {
            // The checks run in a fixed order: empty, not a positive integer, above the maximum,
            // below the minimum, then off-step. Only the first failing check shows a toast, and
            // the protocol screen opens only when all of them pass.
            Toast.makeText(this, getString(R.string.str_please_input_order_count), Toast.LENGTH_LONG).show();
            return;
        }
        if (!AppUtils.isPositiveInteger(amountEdit.getText().toString())) {
            Toast.makeText(this, getString(R.string.str_buy_amount_err_tips), Toast.LENGTH_LONG).show();
            return;
        }

        // Integer.valueOf is reached only after isPositiveInteger has accepted the text. If
        // stockDetail has not loaded, getMaxQuantity returns 0, so every quantity fails this
        // check.
        if (Integer.valueOf(amountEdit.getText().toString()) > getMaxQuantity()) {
            Toast.makeText(this, getString(R.string.str_buy_amount_err_tips3
            ), Toast.LENGTH_LONG).show();
            return;
        }
        if (Integer.valueOf(amountEdit.getText().toString()) < getMinQuantity()) {
            Toast.makeText(this, String.format(getString(R.string.str_buy_amount_err_tips2), getMinQuantity()), Toast.LENGTH_LONG).show();
            return;
        }

        // Quantities must equal the minimum plus a whole number of steps. With min 10 and step 5,
        // the values 10, 15 and 20 pass, while 12 fails because (12-10)%5 is 2. A message supplied
        // by the server takes the place of the generic formatted text.
        if (((Integer.valueOf(amountEdit.getText().toString()) - getMinQuantity()) % getStepQuantity()) != 0) {
            if(stockDetail.getMinimumVariableQuantityMessage() != null){
                Toast.makeText(this, stockDetail.getMinimumVariableQuantityMessage(),Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(this, String.format(getString(R.string.str_buy_amount_err_tips4), getMinQuantity(), getStepQuantity()), Toast.LENGTH_LONG).show();
            }
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("protocol", stockDetail.getConfirmationInformation());
        intent.putExtra("market", "US");
        intent.setClass(this, NewStockProtocolAllActivity.class);
        // Request code 1. onActivityResult opens the confirmation dialog when this screen returns
        // RESULT_OK.
        startActivityForResult(intent, 1);
    }


    /**
     * 申购失败提示
     */
    private void showErrorDialog(String errorMessage){
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(this);
        confirmDialog2.setCancelable(false);
        confirmDialog2.setTitle(getString(R.string.str_tips));
        confirmDialog2.setMessage(errorMessage);
        confirmDialog2.setPositiveButton(getString(R.string.str_i_know),v-> confirmDialog2.dismiss());
    }

    /**
     * 显示提示弹窗
     */
    private void showTipDialog() {
        // An empty tip opens no dialog. The dialog's callback, dismissTipPermanently, records this
        // tip as closed for the user and stock.
        if(StringUtils.isEmptyString(tipText.getText().toString())){
            return;
        }
        tipDialog = DialogHelper.createReminderDialog(this, tipText.getText().toString(), this::dismissTipPermanently);
    }

    /**
     * Margin mode shows the margin rows and the coupon row, and the hint uses financialmaxqty.
     * Cash mode hides both rows, and the hint uses cashmaxqty. A null maximum shows as 0. The hint
     * is set only once stockDetail exists, so showStockDetail calls this again after loading.
     */
    private void selectOrderType(int type) {
        if (type == 1) { //margin
            marginImage.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.open_account_point_checked));
            cashImage.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.open_account_point));
            marginView.setVisibility(View.VISIBLE);
            if (stockDetail != null) {
                String hint = String.format(getString(R.string.str_new_stock_us_maxamount_hint), stockDetail.getFinancialmaxqty() == null ? 0 : stockDetail.getFinancialmaxqty());
                amountEdit.setHint(hint);
            }
            couponView.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            cashImage.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.open_account_point_checked));
            marginImage.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.open_account_point));
            marginView.setVisibility(View.GONE);
            if (stockDetail != null) {
                String hint = String.format(getString(R.string.str_new_stock_us_maxamount_hint), stockDetail.getCashmaxqty() == null ? 0 : stockDetail.getCashmaxqty());
                amountEdit.setHint(hint);
            }
            couponView.setVisibility(View.GONE);
        }

        orderType = type;
    }

    /**
     * 请求 hsParameter接口计算参数
     */
    private void requestStockParameter(){
        // Asks for the stock parameters with option type "1". It is called after a subscription
        // succeeds.
        StockParameter params = new StockParameter();
        params.setCode(intentStockInfo.getCode());
        params.setExchange(intentStockInfo.getExchange());
        params.setOptionType("1");
        StockRequestFactory.getInstance(this).requestStockParameter(this,params);
    }

    /**
     * 获得顶部展示的账户类型以及账户号
     */
    private String getAccountType() {
        // With no account, the label is the cash-account text with no number. The type "1" counts
        // as margin, the same test isMarginAccount uses.
        if (brokerAccount == null) {
            return getString(R.string.str_hk_cash_account);
        }
        if (brokerAccount.getType() != null && TextUtils.equals(brokerAccount.getType(), "1")) {
            return getString(R.string.str_hk_margin_account) + " " + maskAccount(brokerAccount.getAccount());
        }
        return getString(R.string.str_hk_cash_account) + " " + maskAccount(brokerAccount.getAccount());
    }

    /**
     * 获得最大申购数量
     */
    private int getMaxQuantity() {
        // A margin account in margin mode is capped by financialmaxqty. Every other case uses
        // cashmaxqty. A null cap, or no loaded detail, gives 0.
        if(stockDetail!=null){
            if(isMarginAccount()){
                if(orderType == 1){
                    return stockDetail.getFinancialmaxqty()!=null?stockDetail.getFinancialmaxqty():0;
                }else{
                    return stockDetail.getCashmaxqty() != null ? stockDetail.getCashmaxqty() : 0;
                }
            }else{
                return stockDetail.getCashmaxqty() != null ? stockDetail.getCashmaxqty() : 0;
            }
        }

        return 0;
    }

    /**
     * 获得申购步长
     */
    private int getStepQuantity() {
        // Defaults to 1 when no detail or step is known. With a step of 1, any quantity at or
        // above the minimum passes the modulo check.
        if (stockDetail != null && stockDetail.getMinimumVariableQuantity() != null) {
            return stockDetail.getMinimumVariableQuantity();
        }
        return 1;
    }

    /**
     * 获得最小申购数量
     */
    private int getMinQuantity() {
        // Defaults to 1 when no detail or minimum is known.
        if (stockDetail != null && stockDetail.getMinqty() != null) {
            return stockDetail.getMinqty();
        }
        return 1;
    }

    private void initView() {
        accountTypeText.setText(getAccountType());
        // The order-type row is always visible; a cash account that taps margin gets the upgrade
        // dialog instead.
        marginAccountView.setVisibility(View.VISIBLE);

        // The initial mode follows the account: margin accounts start in margin mode, all others
        // in cash mode.
        if (isMarginAccount()) {
            orderType = 1; //margin
        } else {
            orderType = 2; //cash
        }
        selectOrderType(orderType);



        // The loading overlay covers contentView with match_parent size (-1, -1). Retry shows the
        // loading state again and repeats both requests.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView,new RelativeLayout.LayoutParams(-1,-1))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
                        loadStockAndCoupons();
                    }
                });

        loadStockAndCoupons();
    }

    private void findView(){
        backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.str_new_stock_purchase));
        contentView = (LinearLayout)findViewById(R.id.content_view);
        nameText = (TextView) findViewById(R.id.tv_name);
        codeText = (TextView) findViewById(R.id.tv_code);
        accountTypeText = (TextView) findViewById(R.id.tv_account_type);
        usableText = (TextView) findViewById(R.id.tv_usable);
        percentText = (TextView) findViewById(R.id.tv_percent);
        marginView = (LinearLayout) findViewById(R.id.ll_margin_view);
        marginAccountView = (LinearLayout) findViewById(R.id.ll_margin_account_view);
        amountEdit = (EditText) findViewById(R.id.et_amount);
        protocolText = (TextView) findViewById(R.id.tv_protocol);
        amountTipsText = (TextView) findViewById(R.id.tv_amount_tips);
        moreTipsText = (TextView) findViewById(R.id.tv_moretips);
        cashView = findViewById(R.id.ll_cash);
        marginOptionView = findViewById(R.id.ll_margin);
        cashImage = (ImageView) findViewById(R.id.iv_cash);
        marginImage = (ImageView) findViewById(R.id.iv_margin);
        okButton = (Button) findViewById(R.id.btn_ok);
        // The OK button stays hidden until showStockDetail receives a non-null detail, so no order
        // can start before the limits are known.
        okButton.setVisibility(View.GONE);
        okButton.setOnClickListener(this);
        cashView.setOnClickListener(this);
        marginOptionView.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        //tips view 绑定事件
        tipsView = findViewById(R.id.view_tips);
        tipText = findViewById(R.id.tv_tip);
        tipText.setOnClickListener(this);
        findViewById(R.id.tv_detail).setOnClickListener(this);
        findViewById(R.id.iv_tips_close).setOnClickListener(this);
        couponView = (LinearLayout) findViewById(R.id.ll_coupon_view);
        couponText = (TextView) findViewById(R.id.tv_coupon);
        couponText.setOnClickListener(this);

    }

    /**
     * 是否是margin 账户
     */
    private boolean isMarginAccount(){
        if(brokerAccount == null){
            return false;
        }
        // Only the exact type string "1" counts as a margin account. A null or any other value
        // means cash.
        return brokerAccount.getType()!=null&&(TextUtils.equals(brokerAccount.getType(),"1"));
    }

    /**
     * 开始认证
     */
    private void startVerification(View v){
        // 交易认证，成功后提交申购
        TradeAuthManager.getInstance().authenticate(this, new AuthCallback() {
            @Override
            public void onSuccess() {
                hideKeyboard();
                showDefaultLoading();
                submitOrder();
            }

            @Override
            public void onCancel() {
                // 用户取消认证
            }
        });
        verifyDialog.dismiss();
    }

    /**
     * 恢复提示文本滚动
     */
    private void restoreTipEllipsize(){
        // Turns the marquee back on; scheduleTipScroll runs this 3000 ms after turning it off.
        tipText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    /**
     * 关闭提示 永久性 本地存储 Key value
     */
    private void dismissTipPermanently(View v){
        // The key is the MD5 of the tip text, then "_", the user id, "_" and the stock code.
        // Storing true hides this tip for that user and stock, because showStockDetail checks the
        // same key.
        PreferenceUtils.putNoticeValue(this,Md5Util.stringMd5(tipText.getText().toString())+"_"+AppSession.getInstance().getUserId()+"_"+stockDetail.getCode(),true);
        if(tipDialog!=null){
            tipDialog.dismiss();
        }
    }
    /**
     * 加载优惠券
     */
    private void showCoupons(NewStockCouponInfo[] couponInfos) {
        if (couponInfos == null) {
            return;
        }
        // Arrays.asList gives a fixed-size list view over the response array.
        couponList = Arrays.asList(couponInfos);
        if(couponList.size()>0){
            // The first coupon with status 0 is preselected. For statuses [1, 0, 0], index 1 is
            // chosen.
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).getStatus() != null && couponList.get(i).getStatus() == 0) {
                    selectedCouponIndex = i;
                    break;
                }
            }

            // When no coupon has status 0, the index stays null and the row shows the n/a text in
            // the headings colour. hasUsableCoupon then returns false.
            if(selectedCouponIndex == null){
                couponText.setText(R.string.str_nia);
                couponText.setTextColor(ResourceUtils.resolveColor(getResources().getColor(R.color.cor_public_topic_headings)));
                return;
            }

            // The label is a minus sign followed by the coupon product's number and unit.
            couponText.setText("-" + couponList.get(selectedCouponIndex).getOpt_coupon_product().getNumber() + couponList.get(selectedCouponIndex).getOpt_coupon_product().getUnit());
            couponText.setTextColor(getResources().getColor(R.color.cor_coupon_enable));
        }else{
            couponText.setText(R.string.str_nia);
        }
    }


    /**
     * 展示股票详情
     */
    private void showStockDetail(NewStockBuyInfo stockInfo) {
        // stockDetail is assigned even when null, so the limit getters fall back to their
        // defaults.
        stockDetail = stockInfo;
        if (stockDetail == null) {
            return;
        }
        okButton.setVisibility(View.VISIBLE);
        nameText.setText(orDashes(stockDetail.getName()));
        codeText.setText(orDashes(stockDetail.getCode() + StockViewHelper.getExchangeSuffix(stockDetail.getExchange())));


        // The currency defaults to USD when the detail gives none. Negative funds are shown as
        // zero by formatAvailableFund.
        usableText.setText(formatAvailableFund(stockDetail.getAvailableFund()) + TradeDisplayUtils.getCurrencyNameAlt(this, stockDetail.getCurrency()==null?"USD":stockDetail.getCurrency()));
        percentText.setText(formatFinancialRate());
        // For margin accounts, selectOrderType is called again now that the detail exists, which
        // refreshes the hint for the current mode. Cash accounts only need the cash hint.
        if (isMarginAccount()) { //Margin 账户
            selectOrderType(orderType);
        } else { //cash 账户
            String hint =  String.format(getString(R.string.str_new_stock_us_maxamount_hint), stockDetail.getCashmaxqty() == null ? 0 : stockDetail.getCashmaxqty());
            amountEdit.setHint(hint);
        }
        String amountTips =
                String.format(getString(R.string.str_new_stock_us_tips), formatInteger(stockDetail.getMinqty()));
        amountTipsText.setText(amountTips);
        setPromptText(stockInfo.getPromptInformation());

        // The tip shows only when notice content exists and its key has not been marked true.
        // Writing false under that key keeps it shown on later visits until the user closes it.
        if(!StringUtils.isEmptyString(stockDetail.getNoticeContent() ) && !(Boolean) PreferenceUtils.getNoticeValue(this,Md5Util.stringMd5(stockDetail.getNoticeContent())+"_"+AppSession.getInstance().getUserId()+"_"+stockDetail.getCode(),false)){
            this.tipsView.setVisibility(View.VISIBLE);
            this.tipText.setText(stockDetail.getNoticeContent());
            scheduleTipScroll();
            PreferenceUtils.putNoticeValue(this,Md5Util.stringMd5(stockDetail.getNoticeContent())+"_"+AppSession.getInstance().getUserId()+"_"+stockDetail.getCode(),false);
        }else{
            this.tipsView.setVisibility(View.GONE);
        }
    }

    /**
     * 用户是否有可用的优惠券
     */
    boolean hasUsableCoupon() {
        // Cash orders never use a coupon. Otherwise the index must be non-null, not -1, and inside
        // the list.
        if (orderType == 2) { //cash 申购
            return false;
        }
        if (couponList == null || couponList.size() == 0 || selectedCouponIndex == null  || selectedCouponIndex == -1 || selectedCouponIndex >= couponList.size()) {
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(TMessage message) {
        // Responses are matched by request URL. The loading overlay is hidden only for the stock
        // detail response, not for coupons.
        switch (message.url) {
            case "/exchange/getUSIPOStockDetail": //美股股票详情
            {
                LoadingViewManager.getInstance().hideLoading(contentView);
                NewStockBuyInfo sinfo = (NewStockBuyInfo) message.obj;
                showStockDetail(sinfo);
            }
            break;
            case "/coupon/couponList": //获得优惠券
                NewStockCouponInfo[] couponInfos = (NewStockCouponInfo[]) message.obj;
                showCoupons(couponInfos);
                break;
            case "/exchange/HKIPORequest": //提交申购
                // The application context keeps the toast valid after this activity finishes.
                Toast.makeText(getApplicationContext(), getString(R.string.str_operation_successful), Toast.LENGTH_LONG).show();

                //刷新股票参数
                requestStockParameter();

                // After the success toast, the parameter refresh is requested, ActivityFinishEvent
                // is posted on the default EventBus, the new-stock list screen is started, and
                // this activity finishes.
                EventBus.getDefault().post(new ActivityFinishEvent());
                Intent intent = new Intent(this, NewStockPurchaseActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        // Loading is dismissed for every failed request. A failed detail request shows the error
        // view, whose retry was wired in initView.
        dismissLoadingOnDestroy();
        switch (tMessage.url) {
            case "/exchange/getUSIPOStockDetail": //美股股票详情
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
                break;
            case "/exchange/HKIPORequest":
                showErrorDialog(tMessage.getErrorMessage());
                break;
        }
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    /**
     * 用户 点击事件
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        } else if (view.getId() == R.id.ll_margin) {
            // For a non-margin account, tapping margin only shows the upgrade dialog, and
            // orderType stays 2.
            if(isMarginAccount()){ //当前账户是margin 账户
                selectOrderType(1);
            }else{ //提示语，创建开通Margin 账户dialog
                DialogHelper.createUpgradeMarginForPurchaseDialog(this);
            }
        } else if (view.getId() == R.id.ll_cash) {
            selectOrderType(2);
        } else if (view.getId() == R.id.btn_ok) {
            checkOrderAndOpenProtocol();
        } else if (view.getId() == R.id.tv_protocol) {
            //开启申购协议
            Intent intent = new Intent(this, BrowserActivity.class);
            Bundle data = new Bundle();
            data.putString("url", ServerConfig.getSecondPage00239Url());
            data.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            intent.putExtras(data);
            startActivity(intent);
        } else if(view.getId() == R.id.tv_detail||view.getId() == R.id.tv_tip){
            showTipDialog();
        }else if(view.getId() == R.id.iv_tips_close){
            // Uses the same key as dismissTipPermanently, so closing the banner also hides this
            // tip for later visits.
            PreferenceUtils.putNoticeValue(this,Md5Util.stringMd5(tipText.getText().toString())+"_"+AppSession.getInstance().getUserId()+"_"+stockDetail.getCode(),true);
            tipsView.setVisibility(View.GONE);
        }
        else if (view.getId() == R.id.tv_coupon) {
            // A new dialog is created on each tap, given the current list and selection. The
            // user's choice comes back through onCouponSelected.
            couponDialog = new CouponDialog(this, this, couponList, selectedCouponIndex);
            //显示弹窗
            couponDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        // The OK button's window token is used to close the soft keyboard.
        imm.hideSoftInputFromWindow(okButton.getWindowToken(), 0);
    }

    /**
     * 加载 股票详情 优惠券 数据
     */
    void loadStockAndCoupons(){
        // The detail and coupon requests are sent together and handled independently.
        // showStockDetail and showCoupons do not depend on each other, so the responses can arrive
        // in either order.
        StockOrder stockRequest = new StockOrder();
        // The login is read from the session again here rather than from the brokerAccount field.
        stockRequest.setLogin(AppSession.getInstance().getBrokerAccount(false));
        stockRequest.setCode(intentStockInfo.getCode());
        UserService.getInstance(this).postTypedWithSignature(stockRequest, NewStockBuyInfo.class, this, "/exchange/getUSIPOStockDetail");

        // The coupon list is fetched with a GET carrying the user id and stock code.
        NewStockCouponInfo couponRequest = new NewStockCouponInfo();
        couponRequest.setUser_id(AppSession.getInstance().getUserId());
        couponRequest.setCode(intentStockInfo.getCode());
        UserService.getInstance(this).getWithParam(couponRequest, NewStockCouponInfo[].class, this, "/coupon/couponList");
    }
    /**
     * 选择一个优惠券
     */
    @Override
    public void onCouponSelected(int position) {
        // -1 records opting out, which makes hasUsableCoupon return false, so submitOrder omits
        // every coupon field.
        selectedCouponIndex = position;
        if (position == -1) {
            couponText.setText(R.string.str_not_to_use_coupon);
            couponText.setTextColor(ResourceUtils.resolveColor(getResources().getColor(R.color.cor_public_topic_headings)));
        } else {
            couponText.setText("-" + couponList.get(selectedCouponIndex).getOpt_coupon_product().getNumber() + couponList.get(selectedCouponIndex).getOpt_coupon_product().getUnit());
            couponText.setTextColor(getResources().getColor(R.color.cor_coupon_enable));
        }
        couponDialog.dismiss();
    }


    /**
     * 转String  格式化
     */
    String formatPrice(Double p, String currency) {
        // A null price shows as "- -".
        if (p == null) {
            return "- -";
        }
        return AppUtils.formatDoubleMarketTwo(p, currency);
    }

    String formatInteger(Integer num) {
        if (num == null) {
            return "- -";
        }
        return String.valueOf(num);
    }

    String orDashes(String val) {
        return TextUtils.isEmpty(val) ? "- -" : val;
    }

    /**
     * 格式化资金
     */
    String formatAvailableFund(Double f) {
        // Null shows dashes. A negative balance is clamped to zero, so -12.5 is formatted as 0.
        if (f == null) {
            return "- -";
        }
        if (f < 0) {
            f = Double.valueOf(0);
        }

        return AppUtils.formatDoubleMarketTwo(f, null);
    }

    String maskAccount(String account) {
        // Shows only the last four characters: "12345678" becomes "5678". Accounts of four or
        // fewer characters are returned whole, and null or empty gives "".
        if (account == null || account.length() == 0) {
            return "";
        }
        if (account.length() <= 4) {
            return account;
        }
        return account.substring(account.length() - 4);
    }

    /**
     * 转String  融资利率百分比
     */
    String formatFinancialRate() {
        if (stockDetail.getFinancialRate() == null) {
            return "- -";
        }
        // The rate is stored as a fraction. 0.035 becomes 3.5, is formatted to two places, and
        // gets a percent sign.
        return AppUtils.formatDoubleByCode(stockDetail.getFinancialRate() * 100, 2) + "%";
    }

    /**
     * 申购免责提示
     */
    void setPromptText(String content) {
        // Literal backslash-n and backslash-r sequences in the server text become real line
        // breaks.
        moreTipsText.setText(content.replace("\\n", "\n").replace("\\r", "\r"));
    }

    /**
     * 申购协议确认回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The validated quantity is copied into stockDetail for the confirmation dialog.
        // orderType==1 marks a margin order, and the dialog's callback is startVerification.
        if (resultCode == RESULT_OK) { //同意协议
            stockDetail.setQty(Integer.valueOf(amountEdit.getText().toString()));
            verifyDialog = DialogHelper.createUsStockPurchaseDialog(this,orderType==1,stockDetail,this::startVerification);
        }
    }
}
