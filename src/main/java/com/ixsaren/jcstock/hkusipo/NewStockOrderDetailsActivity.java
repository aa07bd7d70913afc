/*
 * Shows the details of one new-share subscription order, passed in as a serialized NewStockHitInfo
 * under the intent extra "info", and lets the user confirm a request on it or share it. onCreate
 * calls initViews, fillOrderInfo and updateStatusView in that order. initViews reads the extra and
 * sets the usMarket, placing and marginMode flags, which choose the content layout to inflate and
 * which fields the other two methods fill. A request starts from the confirm dialog (after trade
 * authentication) or from the status layout callback, and goes through submitRequest. Its reply
 * comes back to onSuccess or handleErrorMessage, matched by URL.
 */
package com.ixsaren.jcstock.hkusipo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import app.ui.SkinResMapper;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCBaseShareActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.ServiceChatActivity;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.module.ipo.dialog.NewStockHitDialog;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.NewStockOrderStatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles the back button, protocol link, phone link and total-amount row by view id.
 * The bottom buttons and share icon use method references instead.
 */
public class NewStockOrderDetailsActivity extends JCBaseShareActivity
        implements View.OnClickListener {

    private ImageButton backButton;
    private TextView titleView;
    private NewStockOrderStatusLayout statusLayout;
    private Group bottomLeftGroup;
    private Group bottomRightGroup;
    private ImageView shareImage;

    private TextView orderTypeView;
    private TextView priceKeyView;
    private TextView priceView;
    private LinearLayout marginPercentLayout;
    private TextView marginPercentView;
    private TextView amountView;
    private TextView timeKeyView;
    private TextView timeView;
    private LinearLayout contentLayout2;
    private FrameLayout totalAmountLayout;
    private TextView totalAmountView;
    private TextView cashOccupancyView;
    private TextView cashAmountKeyView;
    private TextView cashAmountView;
    private TextView fee2View;
    private TextView fee3View;
    private TextView marginInterestView;
    private TextView financingOccupancyView;
    private TextView marginAmountView;
    private TextView marginFee2View;
    private TextView cashAmountTipView;
    private TextView fee2TipView;
    private TextView fee3TipView;
    private TextView marginInterestTipView;
    private TextView marginAmountTipView;
    private TextView marginFee2TipView;
    private LinearLayout refundLayout;
    private TextView refundView;

    private TextView protocolView;
    private TextView statusView;
    private TextView phoneNumberView;

    private LinearLayout marginLayout1;
    private LinearLayout marginLayout2;
    private LinearLayout marginLayout3;

    private NewStockHitDialog confirmDialog;

    /**
     * True only when getIsPlacing() is exactly 1; null or any other value counts as false.
     */
    private boolean placing;
    /**
     * Read once in initViews and used by submitRequest for the login and account type, so it must
     * be non-null before a request is sent.
     */
    private BrokerAccount brokerAccount;
    private boolean usMarket;
    /**
     * True when the order type is the string "1". It switches the order-type label, shows the
     * margin percent row and keeps the margin rows visible.
     */
    private boolean marginMode = false;

    /**
     * The order on display. It is set only when the intent carries "info"; the other methods read
     * it directly and depend on that extra being present.
     */
    NewStockHitInfo hitInfo;

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    /**
     * The flags must be set before the layout branch below, because they decide which content
     * layout is inflated and which views get bound.
     */
    private void initViews() {
        brokerAccount = AppSession.getInstance().getBrokerAccount(false);
        if (getIntent().getExtras().containsKey("info")) {
            hitInfo = (NewStockHitInfo) getIntent().getExtras().getSerializable("info");
            usMarket = AppSession.isUsExchange(hitInfo.getExchange());
            // Null-checks the Integer before the comparison, so a missing placing flag means a
            // normal subscription instead of an unboxing error.
            if (hitInfo.getIsPlacing() != null
                    && hitInfo.getIsPlacing() == 1) {
                placing = true;
            } else {
                placing = false;
            }
            marginMode = StringUtils.isEqual("1", hitInfo.getType());
        }

        backButton = findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);

        titleView = findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.str_new_stock_order_details));

        statusLayout = findViewById(R.id.layout_step);

        orderTypeView = findViewById(R.id.tv_order_type);
        priceView = findViewById(R.id.tv_price);
        priceKeyView = findViewById(R.id.tv_price_key);
        marginPercentLayout = findViewById(R.id.ll_margin_percent);
        marginPercentView = findViewById(R.id.tv_margin_percent);
        amountView = findViewById(R.id.tv_amount);
        timeView = findViewById(R.id.tv_time);
        timeKeyView = findViewById(R.id.tv_time_key);
        contentLayout2 = findViewById(R.id.ll_content2);
        bottomLeftGroup = findViewById(R.id.group_view_bottom_left);
        bottomRightGroup = findViewById(R.id.group_view_bottom_right);
        statusView = findViewById(R.id.tv_status);
        shareImage = findViewById(R.id.img_share);

        // US orders and HK placing orders share the "_us" content layout; ordinary HK orders use
        // the other one. Views inside contentLayout2 can only be found after the inflate attaches
        // them.
        if (usMarket || placing) {
            LayoutInflater.from(this).inflate(R.layout.layout_new_stock_order_content2_us, contentLayout2, true);
            totalAmountLayout = findViewById(R.id.fl_total_amount);
            totalAmountView = findViewById(R.id.tv_total_amount);
            cashOccupancyView = findViewById(R.id.tv_cash_occupancy);
            cashAmountView = findViewById(R.id.tv_cash_amount);
            fee2View = findViewById(R.id.tv_fee2);
            fee3View = findViewById(R.id.tv_fee3);
            financingOccupancyView = findViewById(R.id.tv_financing_occupancy);
            marginLayout3 = findViewById(R.id.ll_margin_3);
            marginAmountView = findViewById(R.id.tv_margin_amount);
            marginFee2View = findViewById(R.id.tv_margin_fee2);
            cashAmountTipView = findViewById(R.id.tv_cash_amount_tip);
            fee2TipView = findViewById(R.id.tv_fee2_tip);
            fee3TipView = findViewById(R.id.tv_fee3_tip);
            marginAmountTipView = findViewById(R.id.tv_margin_amount_tip);
            marginFee2TipView = findViewById(R.id.tv_margin_fee2_tip);
            refundLayout = findViewById(R.id.ll_refund);
            refundView = findViewById(R.id.tv_refund);

            // The "_us" layout has a single margin section, so only ll_margin_3 is hidden for cash
            // orders.
            if (!marginMode) {
                marginLayout3.setVisibility(View.GONE);
            }

            // HK placing orders relabel both the fee 3 row and the margin fee 2 row as transaction
            // levy, and force the total-amount row visible.
            if (!usMarket && placing) {
                TextView fee3KeyView = findViewById(R.id.tv_fee3_key);
                TextView marginFee2KeyView = findViewById(R.id.tv_margin_fee2_key);

                fee3KeyView.setText(getString(R.string.str_transaction_levy_etc));
                marginFee2KeyView.setText(getString(R.string.str_transaction_levy_etc));

                totalAmountLayout.setVisibility(View.VISIBLE);
            }

        } else {
            // Only this branch binds cashAmountKeyView and marginInterestView; both stay null for
            // US and placing orders, which is why fillOrderInfo null-checks cashAmountKeyView.
            LayoutInflater.from(this).inflate(R.layout.layout_new_stock_order_content2, contentLayout2, true);
            totalAmountLayout = findViewById(R.id.fl_total_amount);
            totalAmountView = findViewById(R.id.tv_total_amount);
            cashOccupancyView = findViewById(R.id.tv_cash_occupancy);
            cashAmountKeyView = findViewById(R.id.tv_cash_amount_key);
            cashAmountView = findViewById(R.id.tv_cash_amount);
            fee2View = findViewById(R.id.tv_fee2);
            fee3View = findViewById(R.id.tv_fee3);
            marginInterestView = findViewById(R.id.tv_margin_interest);
            financingOccupancyView = findViewById(R.id.tv_financing_occupancy);
            marginLayout1 = findViewById(R.id.ll_margin_1);
            marginLayout2 = findViewById(R.id.ll_margin_2);
            marginLayout3 = findViewById(R.id.ll_margin_3);

            cashAmountTipView = findViewById(R.id.tv_cash_amount_tip);
            fee2TipView = findViewById(R.id.tv_fee2_tip);
            fee3TipView = findViewById(R.id.tv_fee3_tip);
            marginInterestTipView = findViewById(R.id.tv_margin_interest_tip);
            refundLayout = findViewById(R.id.ll_refund);
            refundView = findViewById(R.id.tv_refund);

            if (!marginMode) {
                marginLayout1.setVisibility(View.GONE);
                marginLayout2.setVisibility(View.GONE);
                marginLayout3.setVisibility(View.GONE);
            }
        }

        protocolView = findViewById(R.id.tv_protocol);
        phoneNumberView = findViewById(R.id.tv_phonenumber);

        protocolView.setOnClickListener(this);
        phoneNumberView.setOnClickListener(this);
        totalAmountLayout.setOnClickListener(this);

        // onVerified sends the same request as the confirm-dialog path. onRejected opens the share
        // page with the same steps as shareRecord.
        statusLayout.setInfo(hitInfo, new NewStockOrderStatusLayout.OrderStatusCallback() {
            @Override
            public void onVerified() {
                submitRequest();
            }

            @Override
            public void onRejected() {
                EventReporter.reportBatch("港美股实盘-认购记录", null, "分享");
                SocialShareActivity.SocialShareBean bean = new SocialShareActivity.SocialShareBean();
                bean.setType(3);

                NewStockHitList newStockHitList = new NewStockHitList();
                List<NewStockHitInfo> newStockHitInfoList = new ArrayList<>();
                // Falls back to the hit quantity of the third schedule entry, so the schedule
                // needs at least three entries when hitQty is missing. The value is written back
                // into hitInfo for later readers.
                if (hitInfo.getHitQty() == null) {
                    hitInfo.setHitQty(hitInfo.getSchedule().get(2).getHitQty());
                }
                newStockHitInfoList.add(hitInfo);
                newStockHitList.setRecordList(newStockHitInfoList);
                bean.setBean(newStockHitList);
                PageRouter.openSocialShare(NewStockOrderDetailsActivity.this, bean);
            }
        });

        // Bottom-left reopens the purchase page for this order; bottom-right opens the confirm
        // dialog.
        findViewById(R.id.view_bottom_left).setOnClickListener(this::onBottomLeftClick);
        findViewById(R.id.view_bottom_right).setOnClickListener(this::showConfirmDialog);
        shareImage.setOnClickListener(this::shareRecord);
    }

    private void onBottomLeftClick(View v) {
        PageRouter.openNewStockPurchase(this, hitInfo, null, true);
    }

    /**
     * Callback given to the confirm dialog. It starts trade authentication and dismisses the
     * dialog at once without waiting. The request is sent only from onSuccess; a cancelled
     * authentication does nothing.
     */
    private void onVerifiedConfirm(View v) {
        TradeAuthManager.getInstance().authenticate(this, new AuthCallback() {
            @Override
            public void onSuccess() {
                submitRequest();
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.dismiss();
    }

    /**
     * A new dialog is built on each tap. It is kept in a field so onVerifiedConfirm can dismiss
     * it.
     */
    private void showConfirmDialog(View v) {
        confirmDialog = new NewStockHitDialog(this, hitInfo, this::onVerifiedConfirm);
        confirmDialog.show();
    }

    /**
     * Builds the request from hitInfo and brokerAccount. When jkamt is non-null, the order type is
     * set to 2 and the existing order sequence is attached.
     */
    private void submitRequest() {
        NewStockHitInfo info = hitInfo;
        HKIPORequestParam param = new HKIPORequestParam();
        param.setLogin(brokerAccount);
        param.setCode(info.getCode());
        param.setExchange(info.getExchange());
        param.setType(brokerAccount.getType());
        param.setQty(info.getQty());
        param.setFee(info.getApplyFee());
        if (info.getJkamt() != null) {
            param.setOrderType(2);
            param.setOrderSeq(info.getOrderSeq());
        }
        // The loading indicator shown here is dismissed in both onSuccess and handleErrorMessage.
        showDefaultLoading();
        if (AppSession.isUsExchange(hitInfo.getExchange())) {
            UserService.getInstance(this).postTypedWithSignature(param, null,
                    this, "/exchange/HKIPORequest");
        } else {
            UserService.getInstance(this).postTypedWithSignature(param, null,
                    this, "/exchange/HKIPORequest");
        }
    }

    /**
     * Share type 3 with a one-item record list holding this order. If hitQty is null it is first
     * filled from the third schedule entry.
     */
    private void shareRecord(View view) {
        EventReporter.reportBatch("港美股实盘-认购记录", null, "分享");
        SocialShareActivity.SocialShareBean bean = new SocialShareActivity.SocialShareBean();
        bean.setType(3);

        NewStockHitList newStockHitList = new NewStockHitList();
        List<NewStockHitInfo> newStockHitInfoList = new ArrayList<>();
        if (hitInfo.getHitQty() == null) {
            hitInfo.setHitQty(hitInfo.getSchedule().get(2).getHitQty());
        }
        newStockHitInfoList.add(hitInfo);
        newStockHitList.setRecordList(newStockHitInfoList);
        bean.setBean(newStockHitList);
        PageRouter.openSocialShare(this, bean);
    }

    /**
     * Resets the status text color and hides both bottom groups first, so each status below only
     * turns on what it needs. An unlisted status code keeps the layout's own text.
     */
    private void updateStatusView() {
        SkinResMapper.LunaResMapper mapper = SkinResMapper.LunaResMapper;
        statusView.setTextColor(ResourceUtils.resolveColor(mapper.mapColor(R.color.c0)));
        bottomLeftGroup.setVisibility(View.GONE);
        bottomRightGroup.setVisibility(View.GONE);
        // Example: status 1 on an HK exchange with isPlacing null shows both bottom groups; with
        // isPlacing 1 only the right group shows. Statuses 2 and 3 show the same text but no
        // buttons.
        if (hitInfo.getOrderStatus() == 1
                || hitInfo.getOrderStatus() == 2
                || hitInfo.getOrderStatus() == 3) {
            statusView.setText(getString(R.string.str_to_be_announced));
            if (hitInfo.getOrderStatus() == 1) {
                bottomRightGroup.setVisibility(View.VISIBLE);
                if (AppSession.isHkExchange(hitInfo.getExchange())
                        && (hitInfo.getIsPlacing() == null || hitInfo.getIsPlacing() != 1)) {
                    bottomLeftGroup.setVisibility(View.VISIBLE);
                }
            }

        } else if (hitInfo.getOrderStatus() == 4
                || hitInfo.getOrderStatus() == 7) {
            statusView.setText(getString(R.string.str_purchase_failed));

        } else if (hitInfo.getOrderStatus() == 5
                || hitInfo.getOrderStatus() == 6) {

            // Statuses 5 and 6 put the hit quantity into the formatted string, use the highlight
            // color and reveal the share icon.
            String txt = String.format(getString(R.string.str_newstock_hit_qty_status), String.valueOf(hitInfo.getHitQty()));
            statusView.setText(txt);
            statusView.setTextColor(ResourceUtils.resolveColor(mapper.mapColor(R.color.cor_EE5E21)));

            shareImage.setVisibility(View.VISIBLE);

        } else if (hitInfo.getOrderStatus() == 8) {
            statusView.setText(getString(R.string.str_issuance_failure));
            statusView.setTextColor(getResources().getColor(R.color.cor_EE5E21));

        } else if (hitInfo.getOrderStatus() == 9) {
            statusView.setText(getString(R.string.str_recall_order));
            statusView.setTextColor(getResources().getColor(mapper.mapColor(R.color.c2)));

        } else if (hitInfo.getOrderStatus() == 10) {
            statusView.setText(getString(R.string.str_check_pending));
            bottomRightGroup.setVisibility(View.VISIBLE);

        } else if (hitInfo.getOrderStatus() == 11) {
            statusView.setText(getString(R.string.str_check_fail));
        }
    }

    /**
     * Null or empty messages are ignored. Any non-zero type gives a long toast, zero gives a short
     * one.
     */
    @SuppressLint("WrongConstant")
    private void showToast(String message, int type) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (type != 0) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Order matters: fillOrderInfo and updateStatusView write to views and read flags that
     * initViews sets up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stock_order_details);
        initViews();
        fillOrderInfo();
        updateStatusView();
    }

    /**
     * Fills the order fields. The layout branch here must match the one in initViews, since each
     * branch writes only to views bound for that layout.
     */
    private void fillOrderInfo() {
        if (marginMode) {
            orderTypeView.setText(getString(R.string.str_purchase_margin));
            marginPercentLayout.setVisibility(View.VISIBLE);
            marginPercentView.setText(formatFinancialRate());
        } else {
            orderTypeView.setText(getString(R.string.str_purchase_cash));
        }
        // Defaults to the match price. For US or placing orders with status 5 or 6 this becomes
        // the hit price; ordinary HK orders keep the match price but relabel it as issue price.
        priceView.setText(formatHkAmount(hitInfo.getMatchprice()));
        if ((usMarket || placing)
                && hitInfo.getOrderStatus() != null && (hitInfo.getOrderStatus() == 5
                || hitInfo.getOrderStatus() == 6)) {
            priceKeyView.setText(getString(R.string.str_succeed_price));
            priceView.setText(formatHkAmount(hitInfo.getHitPrice()));
        } else if (!usMarket && !placing
                && hitInfo.getOrderStatus() != null
                && (hitInfo.getOrderStatus() == 5
                || hitInfo.getOrderStatus() == 6)) {
            priceKeyView.setText(getString(R.string.str_issue_price));
        }
        // A null quantity shows "- -". Otherwise the number is followed by the unit string, for
        // example 500 becomes "500" plus the unit.
        amountView.setText(hitInfo.getQty() == null ? "- -" : (hitInfo.getQty()
                + getString(R.string.str_stock_amount_unit)));
        // Recalled orders (status 9) show the cancel date. Otherwise the first schedule date is
        // used, and "- -" if the schedule is empty or that date is null.
        if (hitInfo.getOrderStatus() != null
                && hitInfo.getOrderStatus() == 9) {
            timeKeyView.setText(getString(R.string.str_recall_time));
            timeView.setText(hitInfo.getCancelDate() != null ? hitInfo.getCancelDate() : "- -");
        } else if (hitInfo.getSchedule() != null && hitInfo.getSchedule().size() > 0) {
            timeView.setText(hitInfo.getSchedule().get(0)
                    .getDate() != null ? hitInfo.getSchedule().get(0).getDate() : "- -");
        } else {
            timeView.setText("- -");
        }
        totalAmountView.setText(formatAmount(hitInfo.getTotalAmount()));
        if (usMarket || placing) {
            cashOccupancyView.setText(formatAmount(hitInfo.getCashPart()));
            cashAmountView.setText(formatAmount(hitInfo.getCashSubscriptionAmount()));

            // Null fees count as 0, and a 0 fee later hides its tip label.
            double billHandlingFee = hitInfo.getBillHandlingFee() == null
                    ? 0 : hitInfo.getBillHandlingFee().floatValue();
            double handlingFee = hitInfo.getHandlingFee() == null
                    ? 0 : hitInfo.getHandlingFee();
            {
                // Placing orders on HK use HKD here, even though they share the US layout.
                String market = usMarket ? "USD" : "HKD";
                fee2View.setText(AppUtils.formatCurrencyAmount(this, billHandlingFee, market));
                fee3View.setText(AppUtils.formatCurrencyAmount(this, handlingFee, market));
            }

            if (marginMode) {
                financingOccupancyView.setText(formatAmount(hitInfo.getMarginPart()));
                marginAmountView.setText(formatAmount(hitInfo.getFinancialSubscriptionAmount()));
                {
                    String market = usMarket ? "USD" : "HKD";
                    marginFee2View.setText(AppUtils.formatCurrencyAmount(this,
                            hitInfo.getFinancialHandlingFee(), market));
                }
                // Margin tips default to "be unfrozen"; only statuses 5 and 6 below replace them
                // with "deducted".
                marginAmountTipView.setText(getString(R.string.str_brackets_be_unfrozen));
                marginFee2TipView.setText(getString(R.string.str_brackets_be_unfrozen));
            }
            // Unboxes orderStatus, so this path needs a non-null status. In this layout a failed
            // order (4, 7, 8) unfreezes cash and fee 3 but deducts fee 2.
            switch (hitInfo.getOrderStatus()) {
                case 1:
                    cashAmountTipView.setText(getString(R.string.str_brackets_frozen));
                    fee2TipView.setText(getString(R.string.str_brackets_frozen));
                    fee3TipView.setText(getString(R.string.str_brackets_frozen));
                    break;
                case 2:
                case 3:
                    cashAmountTipView.setText(getString(R.string.str_brackets_frozen));
                    fee2TipView.setText(getString(R.string.str_brackets_deducted_money));
                    fee3TipView.setText(getString(R.string.str_brackets_frozen));
                    break;
                case 4:
                case 7:
                case 8:
                    // 失败
                    cashAmountTipView.setText(getString(R.string.str_brackets_unfrozen));
                    fee2TipView.setText(getString(R.string.str_brackets_deducted_money));
                    fee3TipView.setText(getString(R.string.str_brackets_unfrozen));
                    break;
                case 5:
                case 6:
                    // 成功
                    cashAmountTipView.setText(getString(R.string.str_brackets_deducted_money));
                    fee2TipView.setText(getString(R.string.str_brackets_deducted_money));
                    fee3TipView.setText(getString(R.string.str_brackets_deducted_money));
                    marginAmountTipView.setText(getString(R.string.str_brackets_deducted_money));
                    marginFee2TipView.setText(getString(R.string.str_brackets_deducted_money));
                    break;
                case 9:
                case 11:
                    cashAmountTipView.setText(getString(R.string.str_brackets_unfrozen));
                    fee2TipView.setText(getString(R.string.str_brackets_unfrozen));
                    fee3TipView.setText(getString(R.string.str_brackets_unfrozen));
                    break;
                case 10:
                    // 审核中
                    cashAmountTipView.setText(getString(R.string.str_brackets_frozen));
                    fee2TipView.setText(getString(R.string.str_brackets_frozen));
                    fee3TipView.setText(getString(R.string.str_brackets_frozen));
                    break;
                default:
            }

            // An exact zero fee, including one that was null, hides its bracketed tip.
            if (billHandlingFee == 0) {
                fee2TipView.setVisibility(View.GONE);
            }
            if (handlingFee == 0) {
                fee3TipView.setVisibility(View.GONE);
            }
            // The margin fee tip is hidden when that fee is null or 0; its amount text is still
            // set above.
            if (marginMode && (hitInfo.getFinancialHandlingFee() == null
                    || hitInfo.getFinancialHandlingFee() == 0)) {
                marginFee2TipView.setVisibility(View.GONE);
            }
        } else {
            // Ordinary HK orders: fees always use HKD via formatDoubleUnit. Cash occupancy,
            // interest and financing occupancy are filled only in margin mode.
            cashAmountView.setText(formatAmount(hitInfo.getCashSubscriptionAmount()));

            double billHandlingFee = hitInfo.getBillHandlingFee() == null
                    ? 0 : hitInfo.getBillHandlingFee().floatValue();
            double handlingFee = hitInfo.getHandlingFee() == null
                    ? 0 : hitInfo.getHandlingFee();
            fee2View.setText(AppUtils.formatDoubleUnit(this, billHandlingFee, "HKD"));
            fee3View.setText(AppUtils.formatDoubleUnit(this, handlingFee, "HKD"));

            if (marginMode) {
                cashOccupancyView.setText(formatAmount(hitInfo.getCashPart()));
                marginInterestView.setText(formatInterest(hitInfo.getIpoInterest()));
                financingOccupancyView.setText(formatAmount(hitInfo.getMarginPart()));
            }
            // Unlike the US layout, a failed order shows the cash as refunded while fees and
            // margin interest show as deducted. Statuses 1 and 10 show the same tips as 2 and 3.
            switch (hitInfo.getOrderStatus()) {
                case 1:
                case 10:
                    cashAmountTipView.setText(getString(R.string.str_brackets_frozen));
                    fee2TipView.setText(getString(R.string.str_brackets_frozen));
                    fee3TipView.setText(getString(R.string.str_brackets_frozen));
                    marginInterestTipView.setText(getString(R.string.str_brackets_frozen));
                    break;
                case 2:
                case 3:
                    cashAmountTipView.setText(getString(R.string.str_brackets_frozen));
                    fee2TipView.setText(getString(R.string.str_brackets_frozen));
                    fee3TipView.setText(getString(R.string.str_brackets_frozen));
                    marginInterestTipView.setText(getString(R.string.str_brackets_frozen));
                    break;
                case 4:
                case 7:
                case 8:
                    // 失败
                    cashAmountTipView.setText(getString(R.string.str_brackets_refunded));
                    fee2TipView.setText(getString(R.string.str_brackets_deducted_money));
                    fee3TipView.setText(getString(R.string.str_brackets_deducted_money));
                    marginInterestTipView.setText(getString(R.string.str_brackets_deducted_money));
                    break;
                case 5:
                case 6:
                    // 成功
                    cashAmountTipView.setText(getString(R.string.str_brackets_deducted_money));
                    fee2TipView.setText(getString(R.string.str_brackets_deducted_money));
                    fee3TipView.setText(getString(R.string.str_brackets_deducted_money));
                    marginInterestTipView.setText(getString(R.string.str_brackets_deducted_money));
                    break;
                case 9:
                case 11:
                    cashAmountTipView.setText(getString(R.string.str_brackets_unfrozen));
                    fee2TipView.setText(getString(R.string.str_brackets_unfrozen));
                    fee3TipView.setText(getString(R.string.str_brackets_unfrozen));
                    marginInterestTipView.setText(getString(R.string.str_brackets_unfrozen));
                    break;
                default:
            }
        }

        // HK cash/margin orders with status 4 to 8 show the refunded amount
        if (!usMarket && !placing
                && hitInfo.getOrderStatus() != null && hitInfo.getOrderStatus() < 9
                && hitInfo.getOrderStatus() > 3) {
            refundLayout.setVisibility(View.VISIBLE);
            // A null refund amount shows "- -".
            refundView.setText(formatAmount(hitInfo.getRefundAmt()));
        }

        // cashAmountKeyView exists only in the ordinary HK layout, so the succeed-money label
        // applies only there and only for statuses 5 and 6.
        if (cashAmountKeyView != null && hitInfo.getOrderStatus() != null
                && (hitInfo.getOrderStatus() == 5
                || hitInfo.getOrderStatus() == 6)) {
            cashAmountKeyView.setText(R.string.str_succeed_money);
        }
    }

    /**
     * Replies are matched by URL and others are ignored. On success it shows a long toast, reports
     * RESULT_OK to the caller and closes the page.
     */
    @Override
    public void onSuccess(TMessage msg) {
        switch (msg.url) {
            case "/exchange/HKIPORequest":
                dismissLoadingOnDestroy();
                Toast.makeText(this, getString(R.string.str_cancel_order_success), Toast.LENGTH_LONG).show();
                setResult(RESULT_OK);
                this.finish();
                break;
        }
    }

    /**
     * The loading indicator is dismissed for every URL. Only the HKIPORequest error is shown, as a
     * long toast, and an empty message shows nothing.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        dismissLoadingOnDestroy();
        switch (msg.url) {
            case "/exchange/HKIPORequest":
                showToast(msg.getErrorMessage(), 1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            finish();
        } else if (v.getId() == R.id.fl_total_amount) {
            Intent intent = new Intent(this, BrowserActivity.class);
            Bundle bundle = new Bundle();
            // Both web links append the skin parameters to the page URL and pass the USE_WEB_TITLE
            // extra to BrowserActivity.
            bundle.putString("url", ApiUrls.getThreePage494Url()
                    + AppSession.buildWebSkinParams(true));
            bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_protocol) {
            Intent intent = new Intent(this, BrowserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", ApiUrls.getSecondPage00239Url()
                    + AppSession.buildWebSkinParams(true));
            bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_phonenumber) {
            // Opens the chat page with a partnerId made from Md5Util.stringMd5 of the user id as
            // text, uppercased. Any exception while building it is printed and the tap does
            // nothing.
            try {
                Intent intent = new Intent(this, ServiceChatActivity.class);
                intent.putExtra("top_title", getString(R.string.app_name));
                intent.putExtra("url", "https://sobot.com/chat/h5/v2/index.html?sysnum=YOUR_SOBOT_SYSNUM&source=2&partnerId="
                        + Md5Util.stringMd5("" + AppSession.getInstance().getUserId()).toUpperCase());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null rate shows "- -". Otherwise the fraction is multiplied by 100 and formatted with 2
     * passed to formatDoubleByCode; for example 0.9 becomes 90 before formatting, then "%" is
     * added.
     */
    String formatFinancialRate() {
        if (hitInfo.getFinancialRate() == null) {
            return "- -";
        }
        return AppUtils.formatDoubleByCode(hitInfo.getFinancialRate() * 100, 2) + "%";
    }

    /**
     * A null value shows "- -". Otherwise the formatted value gets the exchange's currency name as
     * a suffix.
     */
    String formatAmount(Double value) {
        if (value == null) {
            return "- -";
        }
        return AppUtils.formatDoubleMarketTwo(value, null) + currencySuffix();
    }

    /**
     * Same as formatAmount but for Float values, such as the margin interest.
     */
    String formatInterest(Float value) {
        if (value == null) {
            return "- -";
        }
        return AppUtils.formatFloatTwo(value) + currencySuffix();
    }

    /**
     * Same as formatAmount but passes "HK" to the market formatter. It is used for the price
     * fields on all markets.
     */
    String formatHkAmount(Double value) {
        if (value == null) {
            return "- -";
        }
        return AppUtils.formatDoubleMarketTwo(value, "HK") + currencySuffix();
    }

    /**
     * Gives the currency name for the order's exchange, or an empty string when no order is
     * loaded.
     */
    String currencySuffix() {
        if (hitInfo != null) {
            return TradeDisplayUtils.getCurrencyNameByExchangeAlt(this, hitInfo.getExchange());
        }
        return "";
    }
}
