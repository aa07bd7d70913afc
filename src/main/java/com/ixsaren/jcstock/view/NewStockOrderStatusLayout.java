/*
 * Shows the state of one new-stock order: name, code with exchange suffix, a subscription-type
 * tag, a status line with up to two buttons, and a row of up to three schedule steps. The
 * constructor inflates the layout and looks up every child view. setInfo then fills them from the
 * info object and wires the buttons, so it must run before the card shows anything. The order
 * status decides the status text, its colour and which buttons appear. The schedule list fills the
 * step row, which collapses to two steps for statuses 9 and 11. Button taps open the purchase page
 * through PageRouter or go back out through the OrderStatusCallback passed to setInfo.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.base.develop.ui.DrawableUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPOScheduleInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;

import app.ui.SkinResMapper;

/**
 * 新股订单状态
 */

public class NewStockOrderStatusLayout extends LinearLayout{
    private Context mContext;
    private ConstraintLayout constraintLayout;
    private StockMarketTipView marketTipView;
    private TextView nameText, codeText, marketText;
    private TextView step1Text, step1TimeText;
    private TextView step2Text, step2TimeText;
    private TextView step3Text, step3TimeText;
    private ImageView step1Icon, step2Icon, step3Icon;
    private View step1to2Line,step2to3Line;
    private TextView orderStatusText, changeOrderButton, actionButton;

    /**
     * Holds the recall dialog so that its own confirm listener can dismiss it after starting
     * authentication.
     */
    private ConfirmDialog2 dialogHandle;
    /**
     * Stored by setInfo, but the click handlers call the cb parameter captured in that same call.
     */
    private OrderStatusCallback callback;

    public NewStockOrderStatusLayout(Context context) {
        this(context, null);
    }

    public NewStockOrderStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The layout is inflated with this view as root, so it is attached here and every lookup below
     * searches its children; findViewById gives null for an id the layout lacks.
     */
    private void initView(Context context){
        mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_new_stock_order_status, this);
        constraintLayout = rootView.findViewById(R.id.constraintlayout);
        marketTipView = rootView.findViewById(R.id.market_tip);
        nameText = rootView.findViewById(R.id.tv_name);
        codeText = rootView.findViewById(R.id.tv_code);
        step1Text = rootView.findViewById(R.id.tv_step1);
        step1TimeText = rootView.findViewById(R.id.tv_step1_time);
        step2Text = rootView.findViewById(R.id.tv_step2);
        step2TimeText = rootView.findViewById(R.id.tv_step2_time);
        step3Text = rootView.findViewById(R.id.tv_step3);
        step3TimeText = rootView.findViewById(R.id.tv_step3_time);
        step1Icon = rootView.findViewById(R.id.iv_step1);
        step2Icon = rootView.findViewById(R.id.iv_step2);
        step3Icon = rootView.findViewById(R.id.iv_step3);
        step1to2Line = rootView.findViewById(R.id.v_step1to2);
        step2to3Line = rootView.findViewById(R.id.v_step2to3);
        orderStatusText = rootView.findViewById(R.id.tv_order_status);
        changeOrderButton = rootView.findViewById(R.id.tv_btn_changeorder);
        actionButton = rootView.findViewById(R.id.tv_btn);
        marketText = rootView.findViewById(R.id.tv_market);
    }

    /**
     * Handler for the change-order button; routes to the new-stock purchase page for the same
     * order with true as the last flag.
     */
    private void openChangeOrder(NewStockHitInfo item, View view) {
        PageRouter.openNewStockPurchase(mContext, item, null, true);
    }

    /**
     * Drops everything up to and including the first "-", e.g. "A-B-C" becomes "B-C"; a string
     * with no "-" or one starting with "-" comes back unchanged.
     */
    private String stripPrefix(String dateTime) {
        int index = dateTime.indexOf("-");
        if (index > 0) {
            return dateTime.substring(index + 1);
        }
        return dateTime;
    }

    /**
     * The callback is stored even when info is null, but then nothing is shown and no click
     * listeners are set, so the buttons keep the listeners from any earlier call.
     */
    public void setInfo(NewStockHitInfo info, OrderStatusCallback cb){
        this.callback = cb;
        if(info == null) return;
        marketTipView.setText(info.getExchange());
        nameText.setText(info.getName());
        TextSizeUtils.fitTextSizeRule14(nameText);
        codeText.setText(info.getCode() + StockViewHelper.getExchangeSuffix(info.getExchange()));

        // The ration/public tag is only set for non-US exchanges; for a US exchange marketText
        // keeps whatever it showed before.
        if(!AppSession.isUsExchange(info.getExchange())){
            int radius = (int)ResourceUtils.resolveDimension(R.dimen.dimen_2);
            // getIsPlacing() is checked for null before the comparison so a null Integer is never
            // unboxed; only 1 selects the cor_4577E1 str_ration tag, and any other value, null
            // included, gets the cor_EE5E21 str_public tag.
            if(info.getIsPlacing() != null && info.getIsPlacing() == 1){

                int tagColor = ResourceUtils.resolveColor(R.color.cor_4577E1);
                marketText.setBackground(DrawableUtils.createShapeDrawable(tagColor, tagColor, radius));
                marketText.setText(R.string.str_ration);
            }else {

                int tagColor = ResourceUtils.resolveColor(R.color.cor_EE5E21);
                marketText.setBackground(DrawableUtils.createShapeDrawable(tagColor, tagColor, radius));
                marketText.setText(R.string.str_public);
            }
        }

        // With a status, the colour is reset to c0 and both buttons are hidden first, so each
        // branch below only turns on what it needs; a status code matching no branch leaves the
        // status text from a previous call.
        if(info.getOrderStatus() != null){
            orderStatusText.setTextColor(mContext.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
            changeOrderButton.setVisibility(GONE);
            actionButton.setVisibility(GONE);
            if(info.getOrderStatus() == 1 || info.getOrderStatus() == 2 || info.getOrderStatus() == 3){
                orderStatusText.setText(mContext.getString(R.string.str_to_be_announced));
                // Only status 1 offers cancelling; statuses 2 and 3 show the same text with no
                // buttons.
                if(info.getOrderStatus() == 1){

                    actionButton.setVisibility(VISIBLE);
                    actionButton.setText(mContext.getString(R.string.str_cancel_order));

                    // Change order is added only for HK exchanges and only when the order is not a
                    // placing, i.e. getIsPlacing() is null or not 1.
                    if(AppSession.isHkExchange(info.getExchange())){
                        if(info.getIsPlacing() == null || info.getIsPlacing() != 1){
                            changeOrderButton.setVisibility(VISIBLE);
                        }
                    }
                }
            } else if (info.getOrderStatus() == 4 || info.getOrderStatus() == 7) {

                orderStatusText.setText(mContext.getString(R.string.str_purchase_failed));
            } else if (info.getOrderStatus() == 5 || info.getOrderStatus() == 6) {

                // The hit quantity is placed into the str_newstock_hit_qty_status format, e.g. a
                // hit quantity of 500 fills the placeholder with "500". The share button shown
                // here reaches onRejected when tapped, since only statuses 1 and 10 open the
                // dialog.
                orderStatusText.setText(String.format(mContext.getString(R.string.str_newstock_hit_qty_status), String.valueOf(info.getHitQty())));
                orderStatusText.setTextColor(mContext.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_EE5E21)));
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(mContext.getString(R.string.str_share_des));
            } else if (info.getOrderStatus() == 8) {

                orderStatusText.setText(mContext.getString(R.string.str_issuance_failure));
                orderStatusText.setTextColor(getResources().getColor(R.color.cor_EE5E21));
            } else if (info.getOrderStatus() == 9) {

                orderStatusText.setText(mContext.getString(R.string.str_recall_order));
                orderStatusText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)));
            } else if (info.getOrderStatus() == 10) {

                // Status 10 offers the same cancel button as status 1 and goes through the same
                // recall dialog.
                orderStatusText.setText(mContext.getString(R.string.str_check_pending));
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(mContext.getString(R.string.str_cancel_order));
            } else if (info.getOrderStatus() == 11) {

                orderStatusText.setText(mContext.getString(R.string.str_check_fail));
            }

            // The step row needs at least two schedule entries; with fewer, every step keeps what
            // it showed before.
            if(info.getSchedule() != null && info.getSchedule().size() >= 2){
                // For statuses 9 and 11 the row collapses to two steps: entry 0 goes to step 1 and
                // entry 1 to step 3, which gets the check icon in cor_EE5E21, while step 2 and the
                // first connector are hidden.
                if(info.getOrderStatus() == 9 || info.getOrderStatus() == 11) {

                    step1Text.setText(info.getSchedule().get(0).getTitle());
                    step1TimeText.setText(stripPrefix(info.getSchedule().get(0).getDate()));
                    step3Icon.setImageResource(R.drawable.jc_img_check_round_border);
                    step3Text.setTextColor(mContext.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_EE5E21)));
                    step3TimeText.setTextColor(mContext.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_EE5E21)));
                    step3Text.setText(info.getSchedule().get(1).getTitle());
                    step3TimeText.setText(stripPrefix(info.getSchedule().get(1).getDate()));

                    step2Icon.setVisibility(GONE);
                    step2Text.setVisibility(GONE);
                    step2TimeText.setVisibility(GONE);
                    step1to2Line.setVisibility(GONE);

                    // With step 2 gone, the remaining connector is re-anchored to the step 1 icon;
                    // 6 and 7 are ConstraintSet.START and ConstraintSet.END. Cloning first keeps
                    // every other constraint of the layout as it was.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);
                    // attach the start of the step2-to-3 line to the end of the step 1 icon
                    constraintSet.connect(step2to3Line.getId(), 6, R.id.iv_step1, 7);
                    constraintSet.applyTo(constraintLayout);
                } else{
                    // The normal branch shows step 2 and the first connector again and anchors the
                    // connector back on the step 2 icon, undoing a collapse left by an earlier
                    // call on the same view.
                    step2Icon.setVisibility(VISIBLE);
                    step2Text.setVisibility(VISIBLE);
                    step2TimeText.setVisibility(VISIBLE);
                    step1to2Line.setVisibility(VISIBLE);

                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);
                    // attach the start of the step2-to-3 line to the end of the step 2 icon
                    constraintSet.connect(step2to3Line.getId(), 6, R.id.iv_step2, 7);
                    constraintSet.applyTo(constraintLayout);

                    step1Text.setText(info.getSchedule().get(0).getTitle());
                    step1TimeText.setText(stripPrefix(info.getSchedule().get(0).getDate()));
                    step2Text.setText(info.getSchedule().get(1).getTitle());
                    step2TimeText.setText(stripPrefix(info.getSchedule().get(1).getDate()));

                    // Progress colouring runs only with exactly three entries; with two, step 3 is
                    // not touched and step 1 is never recoloured. If entry 1 has not arrived,
                    // steps 2 and 3 and both connectors are grey. If entry 2 has not arrived, step
                    // 2 and the first connector are lit. Otherwise everything is lit.
                    if(info.getSchedule().size() == 3){
                        if(info.getSchedule().get(1).getIsArrived() == 0) {

                            step2Icon.setImageResource(R.drawable.drawable_new_stock_order_step_notbegin);
                            step2Text.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)));
                            step2TimeText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)));

                            step3Icon.setImageResource(R.drawable.drawable_new_stock_order_step_notbegin);
                            step3Text.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)));
                            step3TimeText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)));

                            step1to2Line.setBackgroundResource(R.color.c2);
                            step2to3Line.setBackgroundResource(R.color.c2);
                        }else if(info.getSchedule().get(2).getIsArrived() == 0) {

                            step2Icon.setImageResource(R.drawable.jc_img_check_round_border);
                            step2Text.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
                            step2TimeText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));

                            step3Icon.setImageResource(R.drawable.drawable_new_stock_order_step_notbegin);
                            step3Text.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)));
                            step3TimeText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)));

                            step1to2Line.setBackgroundResource(R.color.cor_EE2F21);
                            step2to3Line.setBackgroundResource(R.color.c2);
                        } else {

                            // When every entry has arrived but the status is 4, 7 or 8, only step
                            // 3 is marked, in cor_EE5E21; step 2 and both connectors keep their
                            // previous look.
                            if(info.getOrderStatus() == 8 || info.getOrderStatus() == 4 || info.getOrderStatus() == 7){

                                step3Icon.setImageResource(R.drawable.jc_img_check_round_border);
                                step3Text.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_EE5E21)));
                                step3TimeText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_EE5E21)));
                            } else {
                                step2Icon.setImageResource(R.drawable.jc_img_check_round_border);
                                step2Text.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
                                step2TimeText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));

                                step3Icon.setImageResource(R.drawable.jc_img_check_round_border);
                                step3Text.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
                                step3TimeText.setTextColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));

                                step1to2Line.setBackgroundResource(R.color.cor_EE2F21);
                                step2to3Line.setBackgroundResource(R.color.cor_EE2F21);
                            }
                        }
                        // Step 3 always takes its title and date from entry 2 when there are three
                        // entries, whichever colour branch ran.
                        step3Text.setText(info.getSchedule().get(2).getTitle());
                        step3TimeText.setText(stripPrefix(info.getSchedule().get(2).getDate()));
                    }
                }
            }
            // Text fitting runs after the titles are set, and only when the order has a status.
            TextSizeUtils.fitTextSizeRule26(step1Text);
            TextSizeUtils.fitTextSizeRule26(step2Text);
            TextSizeUtils.fitTextSizeRule26(step3Text);
        }

        // The lambda captures this call's info, so a later setInfo replaces both the listener and
        // the order it opens.
        changeOrderButton.setOnClickListener((v) -> {
            openChangeOrder(info, v);
        });

        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only statuses 1 and 10 open the recall dialog. In any other status the action
                // button reports onRejected directly.
                if ((info.getOrderStatus() == 1) || (info.getOrderStatus() == 10)) {

                    dialogHandle = DialogHelper.createRecallHitPurchaseDialog(mContext, info, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On confirm, trade authentication starts and the dialog is dismissed
                            // straight away without waiting for the result. Only a successful
                            // authentication calls onVerified, and a cancelled one does nothing.
                            TradeAuthManager.getInstance().authenticate(mContext, new AuthCallback() {
                                @Override
                                public void onSuccess() {

                                    cb.onVerified();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            dialogHandle.dismiss();
                        }
                    });
                } else {

                    cb.onRejected();
                }
            }
        });
    }

    /**
     * onVerified follows a confirmed and authenticated cancel; onRejected follows an action-button
     * tap in any status other than 1 or 10.
     */
    public interface OrderStatusCallback{
        void onVerified();
        void onRejected();
    }
}
