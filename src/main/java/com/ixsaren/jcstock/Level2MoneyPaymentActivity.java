/*
 * Lets the user choose a market product, a billing period (month, quarter or year) and a payment
 * method, then submits a purchase and starts payment. On create it requests the status list (what
 * 340). When that list arrives it fills the product header and, when buytype is 2, requests the
 * order list (118), whose three orders fill the price rows. Tapping a period copies that order's
 * fee, cycle and effective date into the fields that the confirm button sends with saveBuyLv2. The
 * purchase reply (120) builds resultIntent and, for pay type 2, calls payOrder. Every service
 * reply returns through onSuccess or handleErrorMessage, keyed on res.what, and buyCycle, payType
 * and protocolAgreed are static, so all instances share them.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.adapter.Level2ChooseAdapter;
import com.ixsaren.jcstock.busi.POJO.AfterLv2Buy;
import com.ixsaren.jcstock.busi.POJO.Level2Order;
import com.ixsaren.jcstock.busi.POJO.Level2Status;
import com.ixsaren.jcstock.busi.POJO.Level2StatusList;
import com.ixsaren.jcstock.busi.POJO.Lv2BuyType;
import com.ixsaren.jcstock.busi.POJO.Lv2OrderEdit;
import com.ixsaren.jcstock.busi.POJO.SaveBuyLv2;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.Level2Service;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.pay.AliPayActivityBase;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class Level2MoneyPaymentActivity extends AliPayActivityBase implements View.OnClickListener {

    /**
     * Cycle code of the selected order ("M", "Q" or "Y", as matched in showOrderEdit). It is null
     * until an order list has arrived, and while it is null the confirm button sends nothing.
     */
    private static String buyCycle;

    private TextView effectiveDateText;
    private LinearLayout alipayLayout;
    private LinearLayout weixinLayout;
    private ImageView alipayCheck;
    private ImageView weixinCheck;
    private TextView yearFeeText;
    private TextView seasonFeeText;
    private TextView monthFeeText;
    private Button confirmButton;
    /**
     * Fee of the selected period's order. It stays null until showOrderEdit or selectPeriod fills
     * it, which keeps confirm from sending a purchase with no price.
     */
    private Double buyFee;
    private ImageView protocolCheck;
    private TextView protocolText;
    private TextView productNameText;
    private TextView mainlandText;
    private TextView globalText;
    private TextView tipsText;

    /**
     * Orders held in fixed slots: 0 is month, 1 is quarter and 2 is year, matching periodViews and
     * periodCheckViews. It is null while no order list is loaded.
     */
    private List<Level2Order> orderList = null;

    /**
     * One request object is reused for every order-list request, and loadOrderList overwrites its
     * fields each time.
     */
    private Lv2BuyType buyTypeParam = new Lv2BuyType();
    private String market;
    /**
     * -1 means no market type. It matches statuses whose null type was replaced by -1, and any
     * value not above zero is sent to the server as null.
     */
    private int marketType = -1;
    private Integer buyType;
    private String agreementUrl;
    /**
     * 2 selects Alipay and 3 WeChat Pay, as set by the two payment rows. It is read from
     * preferences at startup, with 2 as the default.
     */
    private static int payType;
    /**
     * 1 while the agreement box is checked and 0 otherwise.
     */
    private static int protocolAgreed = 1;

    /**
     * Period rows in the order month, quarter, year. The list index is the period number used by
     * selectPeriod and orderList.
     */
    private List<View> periodViews = new ArrayList<>();
    private List<View> periodCheckViews = new ArrayList<>();
    private FrameLayout contentLayout;

    private List<Level2Status> statusList;
    private PopupWindow productPopup;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_payment);
        context = this;
        host = this;
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the popup here keeps its window from outliving the activity.
        dismissProductPopup();
    }

    private void initViews() {
        setupTitleBar();

        effectiveDateText = (TextView) findViewById(R.id.tv_service_period_end);

        alipayLayout = (LinearLayout) findViewById(R.id.ll_alipay);
        alipayLayout.setOnClickListener(this);
        weixinLayout = (LinearLayout) findViewById(R.id.ll_weixinpay);
        weixinLayout.setOnClickListener(this);

        alipayCheck = (ImageView) findViewById(R.id.iv_choose_alipay);
        weixinCheck = (ImageView) findViewById(R.id.iv_choose_weixin);

        periodViews.add(findViewById(R.id.rl_mounth));
        periodViews.add(findViewById(R.id.rl_season));
        periodViews.add(findViewById(R.id.rl_year));
        periodCheckViews.add(findViewById(R.id.iv_mounth));
        periodCheckViews.add(findViewById(R.id.iv_season));
        periodCheckViews.add(findViewById(R.id.iv_year));
        yearFeeText = (TextView) findViewById(R.id.tv_gold_year);
        seasonFeeText = (TextView) findViewById(R.id.tv_gold_season);
        monthFeeText = (TextView) findViewById(R.id.tv_gold_mounth);

        for (View view : periodViews) {
            view.setOnClickListener(this);
        }

        confirmButton = (Button) findViewById(R.id.btn_confirm_payment);
        confirmButton.setOnClickListener(this);

        protocolCheck = (ImageView) findViewById(R.id.iv_agree_protocol);
        protocolCheck.setOnClickListener(this);
        // Reset on every creation, because the static field may still hold 0 from an earlier
        // screen.
        protocolAgreed = 1;
        loadPayType();
        // Only 2 and 3 change the icons; any other stored value leaves the layout's images as they
        // are.
        if (payType == 2) {
            alipayCheck.setImageResource(R.drawable.payment_selected);
            weixinCheck.setImageResource(R.drawable.payment_unchecked);
        } else if (payType == 3) {
            alipayCheck.setImageResource(R.drawable.payment_unchecked);
            weixinCheck.setImageResource(R.drawable.payment_selected);
        }
        protocolText = (TextView) findViewById(R.id.tv_agree_protocol);
        protocolText.setOnClickListener(this);

        productNameText = (TextView) findViewById(R.id.tv_product_name);
        mainlandText = (TextView) findViewById(R.id.tv_mainland);
        globalText = (TextView) findViewById(R.id.tv_global);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        
        // Only buytype 2 makes loadOrderList request prices. market and marketType choose the
        // product that refreshProductInfo looks up first.
        buyType = getIntent().getIntExtra("buytype", -1);
        market = getIntent().getStringExtra("market");
        marketType = getIntent().getIntExtra("marketType", -1);
        findViewById(R.id.fl_choose).setOnClickListener(this);
        findViewById(R.id.ll_choose).setOnClickListener(this);
        setupProtocolText();

        contentLayout = (FrameLayout) findViewById(R.id.content_view);
        // The themed loading view covers the content. Its retry button repeats the status request,
        // and handleErrorMessage shows that retry view after a failed status request.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadStatusData();
                    }
                });
        loadStatusData();
    }

    private void dismissProductPopup() {
        // The reference is cleared only after a dismiss; a popup that is not showing keeps its
        // reference until the next show replaces it.
        if (this.productPopup != null && this.productPopup.isShowing()) {
            this.productPopup.dismiss();
            this.productPopup = null;
        }
    }

    private void loadOrderList(){
        // The list, fee and cycle are cleared before each request, so a period tapped while the
        // request is pending changes only the highlight, not the previous product's fee and cycle.
        orderList = null;
        buyFee = null;
        buyCycle = null;
        // buyType comes from getIntExtra with a default of -1, so unboxing here never meets null.
        // With any value other than 2 no order list is requested, buyFee stays null and confirm
        // sends nothing.
        if (2 == buyType) {
            buyTypeParam.setBuyType(buyType);
            buyTypeParam.setMarket(market);
            // Both 0 and the default -1 go out as null.
            if (marketType > 0) {
                buyTypeParam.setMarketType(marketType);
            }else
                buyTypeParam.setMarketType(null);
            Level2Service.getInstance(this).requestOrderEdit(this, buyTypeParam);

        }
    }

    private void loadStatusData() {
        // The reply arrives in onSuccess (what 340), which hides this state, or in
        // handleErrorMessage, which shows the error view.
        LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
        Level2Service.getInstance(this).requestLv2Status(this);
    }

    private void setupTitleBar() {
        TextView activityTitleTextView = (TextView) findViewById(R.id.activity_title);
        if (activityTitleTextView != null) {
            activityTitleTextView.setText(R.string.str_level2_order_confirm);
        }

        ImageButton rightIB = (ImageButton) findViewById(R.id.quick_button);
        if (null != rightIB) {
            rightIB.setVisibility(View.GONE);
        }

        ImageButton btnBack = (ImageButton) findViewById(R.id.ib_back);
        if (null != btnBack) {
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Level2MoneyPaymentActivity.this.finish();
                }
            });
        }
    }

    private void showOrderEdit(Lv2OrderEdit orderEdit) {
        // 订单列表顺序：0为月，1为季，2为年
        Level2Order levelOrderYear = null;
        Level2Order levelOrderSeason = null;
        Level2Order levelOrderMonth = null;

        // The list needs at least three orders. With fewer, orderList stays null and the screen
        // shows no prices.
        if (orderEdit != null && orderEdit.getOrderList() != null && orderEdit.getOrderList().size() > 2) {
            orderList = new ArrayList<Level2Order>();

            // Orders are picked by cycle code, so the order the server sends them in does not
            // matter. If a code repeats, the last order with that code wins.
            for (Level2Order order : orderEdit.getOrderList()) {
                if (TextUtils.equals(order.getBuyCycle(), "Y")) { //年
                    levelOrderYear = order;
                } else if (TextUtils.equals(order.getBuyCycle(), "Q")) { //季
                    levelOrderSeason = order;
                } else if (TextUtils.equals(order.getBuyCycle(), "M")) { //月
                    levelOrderMonth = order;
                }
            }

            // Orders are added as month, quarter, year so that indices 0 to 2 match the period
            // rows. For example, a server order of Y, M, Q is stored as M, Q, Y.
            orderList.add(levelOrderMonth);
            orderList.add(levelOrderSeason);
            orderList.add(levelOrderYear);

            // A null URL keeps the previous value, so the link from an earlier product's orders
            // stays in use.
            if (orderEdit.getAgreementUrl() != null) {
                agreementUrl = orderEdit.getAgreementUrl();
            }

            if (orderList!= null && orderList.size() > 0) {
                // Each fee is shown as a plain double followed by the currency string, so a fee of
                // 30 shows as 30.0 followed by the yuan text.
                yearFeeText.setText("" + orderList.get(2).getBuyFee().doubleValue() + getResources().getText(R.string.str_yuan));
                seasonFeeText.setText("" + orderList.get(1).getBuyFee().doubleValue() + getResources().getText(R.string.str_yuan));
                monthFeeText.setText("" + orderList.get(0).getBuyFee().doubleValue() + getResources().getText(R.string.str_yuan));

                // Month is the default choice. These lines set the same values that
                // selectPeriod(0) then sets again, and that call also moves the highlight.
                buyFee = orderList.get(0).getBuyFee();
                buyCycle = orderList.get(0).getBuyCycle();
                effectiveDateText.setText(orderList.get(0).getEffectiveDate());
                confirmButton.setText(this.getString(R.string.str_confirm_pay) + orderList.get(0).getBuyFee());
                selectPeriod(0);
            }
        }
    }

    private void onStatusListLoaded(Level2StatusList list) {
        // Null market types become -1, so the int comparison in refreshProductInfo can unbox them
        // and an intent without marketType (also -1) still matches.
        for (Level2Status status : list.getContent()) {
            if (status.getLv2MarketType() == null) {
                status.setLv2MarketType(-1);
            }
        }
        // statusList must be set before refreshProductInfo runs, because that method searches it
        // for the current market.
        statusList = list.getContent();
        refreshProductInfo();

    }

    private void onBuyResult(AfterLv2Buy buyResult) {
        if (buyResult == null) {
            return;
        }

        // The intent is built and stored before payment starts. It targets
        // Level2AdvancedQuotesActivity and carries the buy result under "alreadybuy".
        resultIntent = new Intent(context, Level2AdvancedQuotesActivity.class);
        Bundle bd = new Bundle();
        bd.putSerializable("alreadybuy", buyResult);
        resultIntent.putExtras(bd);

        // Only Alipay continues from here: the choice is saved as the next default and the
        // server's sign parameter goes to payOrder. For pay type 3 this method does nothing more.
        if (payType == 2) {
            savePayType();
            payOrder(buyResult.getSignParam());
        }
    }

    private void loadPayType() {
        // Read from the preference file "paytypefile", with 2 used when nothing is stored.
        payType = (Integer) PreferenceUtils.getPreference(this, "paytypefile", "paytype",
                2);
    }

    private void savePayType() {
        PreferenceUtils.putPreference(this, "paytypefile", "paytype",
                payType);
    }

    @Override
    public void onSuccess(TMessage res) {
        // Only replies whose arg1 is 0 are handled. Code 118 is the order list, 120 the purchase
        // result and 340 the status list.
        if (res.arg1 == 0) {
            switch (res.what) {
                case 118:
                    showOrderEdit((Lv2OrderEdit) res.obj);
                    break;
                case 120:
                    onBuyResult((AfterLv2Buy) res.obj);
                    break;
                case 340:
                    // Only the status request drives the loading view; order and purchase replies
                    // update their views without it.
                    LoadingViewManager.getInstance().hideLoading(contentLayout);
                    onStatusListLoaded((Level2StatusList) res.obj);
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage res) {
        // Only a failed status request shows the error view with retry. Failures of the order and
        // purchase requests change nothing on screen here.
        switch (res.what) {
            case 340:
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 选择支付宝支付方式
        if (id == R.id.ll_alipay) {
            // The icons change only when the type actually changes. The choice is not saved here;
            // onBuyResult saves it.
            if (2 != payType) {
                alipayCheck.setImageResource(R.drawable.payment_selected);
                weixinCheck.setImageResource(R.drawable.payment_unchecked);
                payType = 2;
            }
            // 选择微信支付方式
        } else if (id == R.id.ll_weixinpay) {
            if (3 != payType) {
                alipayCheck.setImageResource(R.drawable.payment_unchecked);
                weixinCheck.setImageResource(R.drawable.payment_selected);
                payType = 3;
            }
            // 点击确认支付事件
        } else if (id == R.id.btn_confirm_payment) {
            EventReporter.reportBatch("订单确认", null, "确认支付");
            // buyFee and buyCycle are null until an order list arrives, so a tap before then sends
            // nothing. The effective date is read back from the text that selectPeriod set.
            String effectiveDate = effectiveDateText.getText().toString();
            if (effectiveDate != null && buyFee != null && buyCycle != null ) {
                SaveBuyLv2 buyLv2 = new SaveBuyLv2();
                buyLv2.setBuyFee(buyFee.doubleValue());
                buyLv2.setEffectiveDate(effectiveDate);
                buyLv2.setBuyCycle(buyCycle);
                buyLv2.setFeeType(payType);
                buyLv2.setMarket(market);
                // Same mapping as in loadOrderList: a type not above zero is sent as null.
                if (marketType > 0) {
                    buyLv2.setMarketType(marketType);
                }else
                    buyLv2.setMarketType(null);
                Level2Service.getInstance(this).saveBuyLv2(this, buyLv2);
            }
            // 点击确认用户协议事件
        } else if (id == R.id.iv_agree_protocol) {
            // Unchecking disables the confirm button. Checking again re-enables it only when the
            // effective-date text is non-empty.
            switch (protocolAgreed) {
                case 1:
                    protocolCheck.setImageResource(R.drawable.srotocol_unchecked);
                    confirmButton.setClickable(false);
                    confirmButton.setBackgroundResource(R.drawable.btn_confirm_style_grey);
                    protocolAgreed = 0;
                    break;
                case 0:
                    protocolCheck.setImageResource(R.drawable.srotocol_selected);
                    if (effectiveDateText.getText() != null
                            && !"".equals(effectiveDateText.getText().toString())) {
                        confirmButton.setClickable(true);
                        confirmButton.setBackgroundResource(R.drawable.btn_confirm_style);
                    }
                    protocolAgreed = 1;
                    break;
            }
            // 点击用户协议事件，查看协议
        } else if (id == R.id.tv_agree_protocol) {
            // Does nothing until an order list that carries an agreement URL has arrived.
            if (agreementUrl == null) {
                return;
            }
            Intent intent;
            Bundle params = new Bundle();
            // The skin parameters from AppSession are appended to the agreement URL before it is
            // passed to BrowserActivity.
            params.putString("url", agreementUrl + AppSession.buildWebSkinParams(true));
            params.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            intent = new Intent();
            intent.putExtras(params);
            intent.setClass(this, BrowserActivity.class);
            this.startActivity(intent);
        }

        // This is a second, separate chain for the period rows and the product chooser. Its ids
        // never overlap those of the first chain, so each click acts in only one of them.
        if(id == R.id.rl_year){
            selectPeriod(2);
        } else if (id == R.id.rl_season) {
            selectPeriod(1);
        } else if (id == R.id.rl_mounth) {
            selectPeriod(0);
        }else if (id == R.id.fl_choose) {
            showProductPopup();
        }else if (id == R.id.ll_choose) {
            showProductPopup();
        }
    }

    private void selectPeriod(int period) {
        // Every row is restyled, not only the old and new one, so the highlight is correct
        // whatever was selected before.
        for (int i = 0; i < periodViews.size(); i++) {
            if (i == period) {
                periodViews.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.rb_convert_blue));
                periodCheckViews.get(i).setVisibility(View.VISIBLE);
            } else if (i != period) {
                periodViews.get(i).setBackgroundDrawable(getResources().getDrawable(ResourceUtils.resolveDrawableId(R.drawable.rb_convert_gray)));
                periodCheckViews.get(i).setVisibility(View.GONE);
            }
        }

        // Without a loaded list only the highlight moves. Fee, cycle and date keep their values,
        // which are null after loadOrderList.
        if (orderList != null && period < orderList.size()) {
            buyFee = orderList.get(period).getBuyFee();
            buyCycle = orderList.get(period).getBuyCycle();
            effectiveDateText.setText(orderList.get(period).getEffectiveDate());
            confirmButton.setText(this.getString(R.string.str_confirm_pay) + orderList.get(period).getBuyFee());
        }
    }

    private void refreshProductInfo(){
        loadOrderList();

        Level2Status status = null;
        // A match needs both the market string and the market type. For example, an intent market
        // with marketType -1 matches an entry whose type was null. With no match, the header shows
        // "- -" and the global label.
        if (statusList != null && statusList.size() > 0) {
            for (Level2Status item : statusList) {
                if (TextUtils.equals(market, item.getLv2Type()) && marketType == item.getLv2MarketType()) {
                    status = item;
                    break;
                }
            }
        }


        if (status != null) {
            // Area 1 shows the mainland label; any other area, or a null one, shows the global
            // label.
            if ((status.getArea() != null) && (status.getArea() == 1)) { //内地
                mainlandText.setVisibility(View.VISIBLE);
                globalText.setVisibility(View.GONE);
            }else {
                globalText.setVisibility(View.VISIBLE);
                mainlandText.setVisibility(View.GONE);
            }
        }else {
            globalText.setVisibility(View.VISIBLE);
            mainlandText.setVisibility(View.GONE);
        }

        tipsText.setText(status != null ? status.getInfo() : "- -");
        productNameText.setText( status != null ? status.getMarketString() : "- -");
    }

    private void setupProtocolText(){
        String total = getString(R.string.str_agree_net_protocol);
        String protocol = getString(R.string.str_agree_net_protocol_tag);
        SpannableString spanText = new SpannableString(total);
        // The tag must occur inside the full text. The span then colors only that part: a tag
        // starting at 2 with length 4 gives end 6, which colors characters 2 to 5.
        int start = total.indexOf(protocol);
        int end = start + protocol.length();
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(spanText);
    }

    private void showProductPopup(){
        // Any popup already showing is closed first, so only one is open at a time.
        dismissProductPopup();

        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_level2_choose_product, null);
        BubbleLayout bubbleLayout = (BubbleLayout) contentView.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_pop_bg_white)));
        SkinManager.getInstance().injectSkin(contentView);

        ListView listView = (JCListView) contentView.findViewById(R.id.list_view);
        final Level2ChooseAdapter adapter = new Level2ChooseAdapter(this);
        adapter.setStatuses(statusList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Level2Status status = adapter.getItem(position);
                // A null type becomes -1, the same value onStatusListLoaded gives such statuses
                // and the intent default.
                if (status.getLv2MarketType() != null) {
                    marketType = status.getLv2MarketType();
                }else
                    marketType = -1;
                market = status.getLv2Type();
                // refreshProductInfo clears the old order and requests the new product's orders
                // before the header changes.
                refreshProductInfo();
                productPopup.dismiss();
            }
        });

        // The popup takes focus and accepts outside touches, so a tap outside closes it and runs
        // the dismiss listener.
        productPopup = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT, true);
        productPopup.setOutsideTouchable(true);

        // 弹出时调暗窗口背景
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 70% while the popup is open. The dismiss listener restores
        // full alpha and clears the dim flag.
        lp.alpha = 0.7f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        productPopup.showAsDropDown(findViewById(R.id.fl_choose));

        productPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }
}
