/*
 * Builds the app's stock, trade, deposit, IPO and account dialogs and popups through static
 * helpers only. Most methods inflate a layout, apply the current skin through
 * SkinManager.injectSkin, fill text views from a data object and wire buttons to caller listeners.
 * Methods named create mostly return a dialog for the caller to show, and methods named show
 * mostly show it themselves. ConfirmDialog.Builder helpers set text and buttons and then build,
 * while ConfirmDialog2 helpers set buttons and content on the dialog directly. Reactive helpers
 * turn clicks into Maybe, Single or FlowableEmitter signals, and the popup helpers dim the host
 * Activity window and undo that on dismiss. The only shared state is the knowDialog cache.
 */
package com.ixsaren.jcstock.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.android.base.develop.ui.TranslucentDialog;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.AreaInfoAdapter;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.BaseListAdapter;
import com.ixsaren.jcstock.adapter.ExcessEarningsProblemsAdapter;
import com.ixsaren.jcstock.adapter.LoginAccountAdapter;
import com.ixsaren.jcstock.adapter.NewSharesRemindAdapter;
import com.ixsaren.jcstock.adapter.NewStockPurchaseResultAdapter;
import com.ixsaren.jcstock.adapter.NewStockRequestAdapter;
import com.ixsaren.jcstock.adapter.StockTagAdapter;
import com.ixsaren.jcstock.adapter.StockWarningAdapter;
import com.ixsaren.jcstock.adapter.TradeRecordAdapter;
import com.ixsaren.jcstock.adapter.news.NewsRemoveItemAdapter;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.IPO.HKNewStockCountInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockCouponInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NowNewStockInfo;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.ixsaren.jcstock.busi.POJO.NoticeDetail;
import com.ixsaren.jcstock.busi.POJO.OptionalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositeInfoNew;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.busi.POJO.pms.ExcessEarningsProblems;
import com.ixsaren.jcstock.busi.POJO.pms.PMSTradeInfoRecordDetails;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.DateFormatter;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PopupManager;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.deposit.bean.PageJump;
import com.ixsaren.jcstock.deposit.bean.SupplementaryMaterial;
import com.ixsaren.jcstock.deposit.depositnew.DepositChooseRegionActivity;
import com.ixsaren.jcstock.module.account.AgreementSpan;
import com.ixsaren.jcstock.ipo.NewSharesRequestFragment;
import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;
import com.ixsaren.jcstock.module.account.AgreementSpan;
import com.ixsaren.jcstock.module.agreement.AgreementResponse;
import com.ixsaren.jcstock.module.dialog.BottomDialog;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.ui.currencyexchange.CurrencyExchangeActivity;
import com.ixsaren.jcstock.ui.login.LoginSuccessListener;
import com.ixsaren.jcstock.ui.news.NewsRemoveListener;
import com.ixsaren.jcstock.ui.trade.IdentityAuthenticationActivity;
import com.ixsaren.jcstock.view.popupwindow.SlidingDrawerPopupWindow;
import com.ixsaren.jcstock.view.text.CenterImageSpan;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.changeskin.SkinManager;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.FlowableEmitter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 主要用于构造一些通用对话框
 */

public class DialogHelper {
    /**
     * Single cached dialog for createSingleKnowDialog. Once that method assigns it, every later
     * call returns this same object, whatever message, context or listener it is given. No method
     * in this class sets it back to null.
     */
    public static ConfirmDialog2 knowDialog;

    /**
     * Builds and shows a two-button confirmation for cancelling a conversion, without returning
     * it; Cancel only dismisses.
     */
    public static void showCancelConversionDialog(Context context, View.OnClickListener listener) {
        new ConfirmDialog.Builder(context).setTitle(context.getString(R.string.str_tips))
                .setMessage(context.getString(R.string.str_cancel_conversion_tips))
                .setPositiveText(context.getString(R.string.str_OK))
                .setNegativeText(context.getString(R.string.str_cancel)).setShowNegative(true)
                .setPositiveListener(dialog -> {
                    // The listener is called with a null view, so it must not dereference its
                    // argument; the dialog closes after the listener returns.
                    listener.onClick(null);
                    dialog.dismiss();
                }).setNegativeListener(dialog -> dialog.dismiss()).build().show();
    }

    /**
     * Builds, without showing, a non-cancelable transfer confirmation with direction, name, code
     * and amount; showTransferConfirmDialog wraps it and shows it. The direction line uses the in
     * or out string chosen by isTransferIn, and the three value strings are shown as given.
     */
    public static ConfirmDialog2 createTransferConfirmDialog(Context context, boolean isTransferIn, String name,
            String code, String amount, View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getResources().getString(R.string.str_confirm_transfer));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_confirm_order, null);
        SkinManager.getInstance().injectSkin(view);
        TextView tvDirection = (TextView) view.findViewById(R.id.tv_direction);
        if (isTransferIn) {
            tvDirection.setText(context.getString(R.string.str_transfer_inTo));
        } else {
            tvDirection.setText(context.getString(R.string.str_transfer_outTo));
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_code)).setText(code);
        ((TextView) view.findViewById(R.id.tv_amount)).setText(amount);
        // OK hands the click straight to the caller's listener, and this method adds no dismiss to
        // it, unlike Cancel below. Closing after a confirmed transfer is therefore left to that
        // listener.
        dialog.setPositiveButton(context.getResources().getString(R.string.str_OK), listener);
        dialog.setNegativeButton(context.getResources().getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Convenience overload that passes a null notice, so the five-argument form shows the
     * activation-reminder title and the linked two-line message rather than a plain notice.
     */
    public static ConfirmDialog showActivateReminderDialog(Context context, boolean supportCa,
            ConfirmDialog.OnButtonClickListener depositListener, ConfirmDialog.OnButtonClickListener caListener) {
        return showActivateReminderDialog(context, supportCa, null, depositListener, caListener);
    }

    /**
     * Builds, without showing, a transfer-in form in a CenterDialog. Cancel and Confirm share one
     * listener, which must tell them apart by view id and read the entered amount itself. The
     * quarter, half and all shortcuts copy a share of the max-repay figure into the amount field.
     * The dialog is not shown here.
     */
    public static Dialog createTransferIntoDialog(Context context, View.OnClickListener listener, Position position) {
        Dialog dialog = new CenterDialog(context);
        View view = View.inflate(context, R.layout.dialog_transfer_into, null);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        view.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        TextView tvMaxRepay = (TextView) view.findViewById(R.id.tv_max_repay);
        EditText etTradeAmount = (EditText) view.findViewById(R.id.id_trade_amount);
        // With a null position, the code, name and max-repay views keep their layout defaults, and
        // the shortcuts work from whatever max-repay text the layout holds.
        if (position != null) {
            EditText etStockCode = (EditText) view.findViewById(R.id.id_stockcode);
            TextView tvStockName = (TextView) view.findViewById(R.id.id_stockname);
            etStockCode.setText("" + position.getCode());
            tvStockName.setText("" + position.getName());
            // A null available quantity shows "0", so every shortcut then writes 0.
            tvMaxRepay.setText(position.getStkavl() == null ? "0" : "" + position.getStkavl());
        }
        // dialog.findViewById can reach these views only because setContentView ran above; moving
        // that call below the listener setup would make these lookups return null.
        dialog.findViewById(R.id.tv_quarter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String maxText = tvMaxRepay.getText().toString();
                // An empty max text leaves the amount untouched. Non-empty text must be a plain
                // whole number, because Integer.parseInt throws NumberFormatException on text such
                // as "12.5" or "1,200".
                if (TextUtils.isEmpty(maxText)) {
                    return;
                }
                int max = Integer.parseInt(maxText);
                // Integer division rounds down: a max of 10 writes 2, and a max of 3 writes 0.
                etTradeAmount.setText("" + max / 4);
            }
        });
        dialog.findViewById(R.id.tv_half).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String maxText = tvMaxRepay.getText().toString();
                if (TextUtils.isEmpty(maxText)) {
                    return;
                }
                int max = Integer.parseInt(maxText);
                // Half rounds down the same way, so a max of 7 writes 3.
                etTradeAmount.setText("" + max / 2);
            }
        });
        dialog.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String maxText = tvMaxRepay.getText().toString();
                if (TextUtils.isEmpty(maxText)) {
                    return;
                }
                int max = Integer.parseInt(maxText);
                etTradeAmount.setText("" + max);
            }
        });
        return dialog;
    }

    /**
     * Builds, shows and returns a non-cancelable activation prompt. A non-null notice becomes the
     * plain message under the important-notice title. Otherwise the message has two lines, the
     * second linked to the margin introduction page, and the first line differs by supportCa.
     * supportCa also picks the button pair: deposit plus CA activation, or deposit plus cancel.
     */
    public static ConfirmDialog showActivateReminderDialog(Context context, boolean supportCa, String notice,
            ConfirmDialog.OnButtonClickListener depositListener, ConfirmDialog.OnButtonClickListener caListener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitleVisible(true);
        if (notice != null) {
            builder.setTitle(context.getString(R.string.str_important_notice));
        } else {
            builder.setTitle(context.getString(R.string.str_activate_reminder));
        }
        if (notice != null) {
            builder.setMessage(notice);
        } else {
            String message;
            // The second line is the same resource in both cases; only the first line depends on
            // supportCa.
            if (supportCa) {
                message = context.getString(R.string.str_activate_reminder_tips1) + "\n"
                        + context.getString(R.string.str_activate_reminder_tips2);
            } else {
                message = context.getString(R.string.str_activate_reminder_tips1_2) + "\n"
                        + context.getString(R.string.str_activate_reminder_tips2);
            }
            String highlight = context.getString(R.string.str_activate_reminder_tips2);
            SpannableString spannable = new SpannableString(message);
            // The span runs from the first occurrence of the highlight to the end of the message.
            // indexOf cannot return -1, because the message is built to contain the highlight. If
            // the first line ever contained the same text, the link would start there instead.
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            spannable.setSpan(new AgreementSpan(context, ApiUrls.getMarginIntroUrl(), R.color.cor_EE2F21),
                    message.indexOf(highlight), message.length(), 17);
            builder.setSpannableMessage(spannable);
        }
        builder.setMessageGravity(Gravity.LEFT);
        builder.setPositiveText(context.getString(R.string.str_deposit_2_active));
        // The deposit button only forwards to depositListener and adds no dismiss, so that
        // listener decides whether the dialog closes.
        builder.setPositiveListener(dialog -> depositListener.onClick(dialog));
        if (supportCa) {
            builder.setButtonStyle(true, true);
            builder.setNegativeText(context.getString(R.string.str_ca_2_active));
            builder.setNegativeListener(dialog -> caListener.onClick(dialog));
        } else {
            // Without CA support, the second button is a plain Cancel that dismisses. caListener
            // is then never called and may be null.
            builder.setButtonStyle(true, false);
            builder.setNegativeText(context.getString(R.string.str_cancel));
            builder.setNegativeListener(dialog -> dialog.dismiss());
        }
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Builds, without showing, the US financing-and-margin notice. It reuses one layout with two
     * relabelled text views. Tapping the go-financing row opens FinancingStockListActivity with
     * market "US" and then dismisses. createUsFinancingDialog, createUsMarginDialog and
     * createHkFinancingDialog follow the same pattern with their own layout, labels and market
     * value.
     */
    public static ConfirmDialog2 createUsFinancingAndMarginDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_support_financing_and_margin));
        View view = View.inflate(context, R.layout.dialog_us_support_financing_and_margin, null);
        SkinManager.getInstance().injectSkin(view);
        ((TextView) view.findViewById(R.id.tv_left_label))
                .setText(context.getString(R.string.str_financing_and_margin_stock));
        ((TextView) view.findViewById(R.id.tv_right_label))
                .setText(context.getString(R.string.str_how_to_use_margin_and_financing_stock));
        dialog.setContentView(view);
        view.findViewById(R.id.layout_go_financing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FinancingStockListActivity.class);
                intent.putExtra("market", "US");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds, without showing, the trade-password prompt for one broker account. It shows the
     * broker name, account number and logo, and it stays open on outside touches. Only the close
     * icon dismisses it from inside this method. The OK button and the verification-code image
     * share the caller's listener, which tells them apart by view id.
     */
    public static Dialog createTradePasswordDialog(Context context, OptionalAccountInfo info,
            View.OnClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.Radius_dialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_confirm_trade_pwd, null);
        SkinManager.getInstance().injectSkin(view);
        ((TextView) view.findViewById(R.id.tv_merchant)).setText(info.getTradeName());
        ((TextView) view.findViewById(R.id.account)).setText(info.getAccount());
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView ivBrokerLogo = (ImageView) view.findViewById(R.id.id_broker_logo);
        // The logo address is the image host, a slash and the icon path, so host "h" with icon
        // "a.png" gives "h/a.png". A null icon path turns into the text "null" through string
        // concatenation.
        AppSession.getInstance().getImageLoader()
                .displayImage(ApiUrls.getImageHost() + "/" + info.getIconUrl(), ivBrokerLogo);
        view.findViewById(R.id.tv_ok).setOnClickListener(listener);
        view.findViewById(R.id.iv_verifycode).setOnClickListener(listener);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Same pattern as createUsFinancingAndMarginDialog, but its layout is used as inflated, with
     * no relabelling.
     */
    public static ConfirmDialog2 createUsFinancingDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_support_financing));
        View view = View.inflate(context, R.layout.dialog_us_support_financing, null);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        view.findViewById(R.id.layout_go_financing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FinancingStockListActivity.class);
                intent.putExtra("market", "US");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds, without showing, a contact sheet whose phone rows open the dialer and whose email
     * rows open a mail composer. Each handler wraps startActivity in try/catch and only prints the
     * stack trace. A device without a dialer or mail app therefore leaves the dialog open instead
     * of letting the click throw.
     */
    public static Dialog createContactUsDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.Radius_dialog);
        // Unlike most dialogs here, a touch outside closes this one.
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_contact_us, null);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_china_phone).setOnClickListener(v -> {
            try {
                Intent intent = new Intent();
                // ACTION_DIAL only pre-fills the number in the dialer; no call is placed, so no
                // call permission is involved.
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + context.getString(R.string.str_service_hotline_value)));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.tv_us_phone1).setOnClickListener(v -> {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + context.getString(R.string.str_service_hotline_value_usa1)));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.tv_us_phone2).setOnClickListener(v -> {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + context.getString(R.string.str_service_hotline_value_usa1)));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.tv_hk_phone).setOnClickListener(v -> {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + context.getString(R.string.str_service_hotline_value_hk)));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.tv_china_email).setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("mailto:" + context.getString(R.string.str_service_email_hk));
                // ACTION_SENDTO with a mailto: URI reaches only apps that handle email, with the
                // address pre-filled.
                context.startActivity(new Intent("android.intent.action.SENDTO", uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.tv_hk_email).setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("mailto:" + context.getString(R.string.str_service_email_hk));
                context.startActivity(new Intent("android.intent.action.SENDTO", uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.tv_us_email).setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("mailto:" + context.getString(R.string.str_service_email_us));
                context.startActivity(new Intent("android.intent.action.SENDTO", uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return dialog;
    }

    /**
     * Margin-only variant of the US notice. The title and both labels come from the margin
     * strings, and the row click is the same market "US" launch.
     */
    public static ConfirmDialog2 createUsMarginDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_support_margin));
        View view = View.inflate(context, R.layout.dialog_us_support_margin, null);
        SkinManager.getInstance().injectSkin(view);
        ((TextView) view.findViewById(R.id.tv_left_label)).setText(context.getString(R.string.str_margin_stock));
        ((TextView) view.findViewById(R.id.tv_right_label))
                .setText(context.getString(R.string.str_how_to_use_margin_stock));
        dialog.setContentView(view);
        view.findViewById(R.id.layout_go_financing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FinancingStockListActivity.class);
                intent.putExtra("market", "US");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Picks the platform light dialog theme: Material from API 21 (Lollipop) on, and Holo below
     * it.
     */
    public static int getDialogTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return android.R.style.Theme_Material_Light_Dialog;
        }
        return android.R.style.Theme_Holo_Light_Dialog;
    }

    /**
     * Builds, without showing, the non-cancelable US IPO purchase confirmation from a
     * NewStockBuyInfo. It shows quantity, principal (quantity × price floor), bill fee, handling
     * fee and the cash the order ties up. With isMargin, the financed share reduces only the
     * principal plus handling fee. Example at qty 100, price 10, handling rate 0.01, bill fee 2
     * and financial rate 0.9: principal 1000, handling fee 10, margin cash (1000 + 10) × 0.1 + 2 =
     * 103, cash purchase 1000 + 2 + 10 = 1012.
     */
    public static ConfirmDialog2 createUsStockPurchaseDialog(Context context, boolean isMargin, NewStockBuyInfo info,
            View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_confirm_purchase));
        dialog.setPositiveButton(context.getString(R.string.str_st_confirm), listener);
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A missing bill fee counts as 0, and a present one is widened from Float to double.
        Float billHandlingFee = info.getBillHandlingFee();
        double handlingFee = 0.0;
        double billFee;
        if (billHandlingFee != null) {
            billFee = info.getBillHandlingFee().floatValue();
        } else {
            billFee = 0.0;
        }
        if (info.getHandlingFeeRate() != null) {
            // A missing rate leaves the handling fee at 0. getQty and getPriceFloor are unboxed
            // here and below without null checks, so both must be present.
            handlingFee = info.getHandlingFeeRate() * info.getQty().intValue() * info.getPriceFloor();
        }
        View view = View.inflate(context, R.layout.dialog_us_stock_purchase, null);
        TextView tvPurchaseMethod = (TextView) view.findViewById(R.id.tv_purchase_method);
        TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        TextView tvMarginPercent = (TextView) view.findViewById(R.id.tv_margin_percent);
        LinearLayout layoutMarginPercent = (LinearLayout) view.findViewById(R.id.ll_margin_percent);
        TextView tvOccupyMoney = (TextView) view.findViewById(R.id.tv_occupy_money);
        TextView tvFee1 = (TextView) view.findViewById(R.id.str_fee1);
        TextView tvFee2 = (TextView) view.findViewById(R.id.str_fee2);
        tvAmount.setText(info.getQty() + context.getString(R.string.str_stock_amount_unit));
        tvMoney.setText(AppUtils.formatCurrencyAmount(context,
                Double.valueOf(info.getQty().intValue() * info.getPriceFloor().doubleValue()), "USD"));
        tvFee1.setText(AppUtils.formatCurrencyAmount(context, Double.valueOf(billFee), "USD"));
        tvFee2.setText(AppUtils.formatCurrencyAmount(context, Double.valueOf(handlingFee), "USD"));
        if (isMargin) {
            layoutMarginPercent.setVisibility(View.VISIBLE);
            // The rate is scaled through BigDecimal and truncated by intValue: 0.9 shows 90%, and
            // 0.855 becomes 85.500, shown as 85%. getFinancialRate must be non-null when isMargin
            // is true.
            tvMarginPercent.setText(BigDecimal.valueOf(info.getFinancialRate().doubleValue()).multiply(BigDecimal.valueOf(100)).intValue() + "%");
            tvPurchaseMethod.setText(R.string.str_purchase_margin);
            tvOccupyMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(
                    (info.getQty().intValue() * info.getPriceFloor().doubleValue() + handlingFee)
                            * (1.0 - info.getFinancialRate().doubleValue()) + billFee), null)
                    + context.getString(R.string.str_us_dollor));
        } else {
            layoutMarginPercent.setVisibility(View.GONE);
            tvPurchaseMethod.setText(R.string.str_purchase_cash);
            // A cash purchase owes the whole principal plus both fees.
            tvOccupyMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(
                    info.getQty().intValue() * info.getPriceFloor().doubleValue() + billFee + handlingFee), null)
                    + context.getString(R.string.str_us_dollor));
        }
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Shows a chooser with up to three region buttons and returns it. It returns null without
     * showing anything when regions or listener is null. The anonymous TranslucentDialog assigns
     * its three TextView fields in initLayout, and initViews and onDialogStart read them, so
     * TranslucentDialog has to call initLayout first. A region whose status is 0 gets a disabled
     * look and no click handler. Any other status, including null, reports that region and the
     * dialog to the listener. Regions past the third are ignored.
     */
    public static Dialog showChooseRegionDialog(Context context, List<DepositeInfoNew> regions,
            DepositChooseRegionActivity.OnRegionSelectedListener listener) {
        if (regions != null && listener != null) {
            Dialog dialog = new TranslucentDialog(context) {
                TextView tvRegion1;
                TextView tvRegion2;
                TextView tvRegion3;

                // The three select helpers differ only in the index they read. Their view argument
                // is ignored, and passing this hands the listener the dialog so it can dismiss it.
                private void selectFirstRegion(DepositChooseRegionActivity.OnRegionSelectedListener regionListener,
                        List<DepositeInfoNew> list, View view) {
                    regionListener.onRegionSelected(list.get(0), this);
                }

                private void selectSecondRegion(DepositChooseRegionActivity.OnRegionSelectedListener regionListener,
                        List<DepositeInfoNew> list, View view) {
                    regionListener.onRegionSelected(list.get(1), this);
                }

                private void selectThirdRegion(DepositChooseRegionActivity.OnRegionSelectedListener regionListener,
                        List<DepositeInfoNew> list, View view) {
                    regionListener.onRegionSelected(list.get(2), this);
                }

                @Override
                protected void initViews() {
                    if (regions.size() > 0) {
                        // A null status is treated as enabled; only an explicit 0 disables the
                        // button.
                        if (regions.get(0).getStatus() != null && regions.get(0).getStatus().intValue() == 0) {
                            // This branch runs when ResourceUtils.currentSkinId equals 95534, which selects
                            // the luna variants of the disabled drawable and text colour.
                            if (95534 == ResourceUtils.currentSkinId) {
                                tvRegion1.setBackgroundResource(R.drawable.shape_0000_c5_f3f5fa_disable_luna);
                                tvRegion1.setTextColor(
                                        context.getResources().getColor(R.color.cor_dialog_btn_disable_text_luna));
                            } else {
                                tvRegion1.setBackgroundResource(R.drawable.shape_0000_c5_f3f5fa_disable);
                                tvRegion1.setTextColor(
                                        context.getResources().getColor(R.color.cor_dialog_btn_disable_text));
                            }
                        } else {
                            tvRegion1.setOnClickListener(view -> selectFirstRegion(listener, regions, view));
                        }
                    }
                    if (regions.size() > 1) {
                        if (regions.get(1).getStatus() != null && regions.get(1).getStatus().intValue() == 0) {
                            if (95534 == ResourceUtils.currentSkinId) {
                                tvRegion2.setBackgroundResource(R.drawable.shape_0000_c5_f3f5fa_disable_luna);
                                tvRegion2.setTextColor(
                                        context.getResources().getColor(R.color.cor_dialog_btn_disable_text_luna));
                            } else {
                                tvRegion2.setBackgroundResource(R.drawable.shape_0000_c5_f3f5fa_disable);
                                tvRegion2.setTextColor(
                                        context.getResources().getColor(R.color.cor_dialog_btn_disable_text));
                            }
                        } else {
                            tvRegion2.setOnClickListener(view -> selectSecondRegion(listener, regions, view));
                        }
                    }
                    if (regions.size() > 2) {
                        if (regions.get(2).getStatus() != null && regions.get(2).getStatus().intValue() == 0) {
                            if (95534 == ResourceUtils.currentSkinId) {
                                tvRegion3.setBackgroundResource(R.drawable.shape_0000_c5_f3f5fa_disable_luna);
                                tvRegion3.setTextColor(
                                        context.getResources().getColor(R.color.cor_dialog_btn_disable_text_luna));
                            } else {
                                tvRegion3.setBackgroundResource(R.drawable.shape_0000_c5_f3f5fa_disable);
                                tvRegion3.setTextColor(
                                        context.getResources().getColor(R.color.cor_dialog_btn_disable_text));
                            }
                        } else {
                            tvRegion3.setOnClickListener(view -> selectThirdRegion(listener, regions, view));
                        }
                    }
                }

                @Override
                protected void onDialogStart() {
                    // Unused buttons are hidden by count: one region hides buttons 2 and 3, and
                    // two regions hide button 3.
                    if (regions.size() == 1) {
                        tvRegion2.setVisibility(View.GONE);
                        tvRegion3.setVisibility(View.GONE);
                        tvRegion1.setText(regions.get(0).getRegion());
                    } else if (regions.size() == 2) {
                        tvRegion3.setVisibility(View.GONE);
                        tvRegion1.setText(regions.get(0).getRegion());
                        tvRegion2.setText(regions.get(1).getRegion());
                    } else {
                        // This branch covers three or more regions, and it also runs for an empty
                        // list, where get(0) throws IndexOutOfBoundsException. The list must
                        // therefore hold at least one region.
                        tvRegion1.setText(regions.get(0).getRegion());
                        tvRegion2.setText(regions.get(1).getRegion());
                        tvRegion3.setText(regions.get(2).getRegion());
                    }
                }

                @Override
                protected void initLayout() {
                    setContentView(R.layout.dialog_choose_currency);
                    View view = findViewById(R.id.layout_root);
                    SkinManager.getInstance().injectSkin(view);
                    tvRegion1 = (TextView) findViewById(R.id.tv_currency1);
                    tvRegion2 = (TextView) findViewById(R.id.tv_currency2);
                    tvRegion3 = (TextView) findViewById(R.id.tv_currency3);
                }
            };
            // Back and outside touches both close the chooser without reporting a region.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return dialog;
        }
        return null;
    }

    /**
     * Builds and shows a non-cancelable tip whose trailing part links to the purchase-tips page;
     * OK forwards to listener. The tips string must contain the highlight string, or indexOf
     * returns -1 and setSpan throws IndexOutOfBoundsException.
     */
    public static void showPurchaseTipsDialog(Context context, ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        String tips = context.getString(R.string.str_purchase_tips_1);
        String highlight = context.getString(R.string.str_purchase_tips_2);
        SpannableString spannable = new SpannableString(tips);
        // The link covers everything from the highlight to the end of the tips text, not just the
        // highlight itself.
        spannable.setSpan(new AgreementSpan(context, ApiUrls.getPurchaseTipsUrl()), tips.indexOf(highlight),
                tips.length(), 17);
        builder.setCancelable(false).setSpannableMessage(spannable).setPositiveText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_OK))
                .setNegativeText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_cancel)).setPositiveListener(listener).build();
        builder.setMessageGravity(Gravity.LEFT);
        builder.build().show();
    }

    /**
     * Wraps the deposit close-or-return prompt in a Maybe. The listeners are attached only when
     * the Maybe is subscribed, so subscription must happen before the user can tap. isClose
     * selects the confirm text and is also the value emitted on confirm.
     */
    public static Maybe<Boolean> showDepositCloseDialog(Context context, boolean isClose) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_tips));
        dialog.setMessage(context.getString(R.string.str_deposit_close_tips));
        if (isClose) {
            dialog.setPositiveText(context.getString(R.string.str_confirm_close));
        } else {
            dialog.setPositiveText(context.getString(R.string.str_confirm_return));
        }
        dialog.setNegativeText(context.getString(R.string.str_cancel));
        return Maybe.create(emitter -> {
            // Confirm emits isClose and then dismisses. The onComplete that the dismissal triggers
            // comes after the success, and a Maybe emitter ignores it, so subscribers get exactly
            // one value.
            dialog.setPositiveListener(view -> {
                emitter.onSuccess(isClose);
                dialog.dismiss();
            });
            dialog.setNegativeListener(view -> dialog.dismiss());
            // Any dismissal completes the Maybe. After Cancel or back this is the only signal, so
            // the subscriber sees an empty result rather than false.
            dialog.setOnDismissListener(di -> emitter.onComplete());
        });
    }

    /**
     * Builds and shows a non-cancelable prompt to upgrade option trading. The upgrade button
     * forwards to listener without dismissing, and Cancel dismisses through Dialog::dismiss.
     */
    public static void showOptionTradeUpgradeDialog(Context context, ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(context.getString(R.string.str_option_trade_upgrade_tips1));
        builder.setPositiveText(context.getString(R.string.str_go_upgrade));
        builder.setPositiveListener(listener::onClick);
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(Dialog::dismiss);
        builder.build().show();
    }

    /**
     * Builds, shows and returns a non-cancelable deposit verification prompt with a close icon and
     * vertically stacked buttons; back does not close it. With a tipsListener, the buttons offer
     * verification by phone or by email, and an extra action opens the deposit form of
     * showVerificationTipsDialog. With a null tipsListener, the buttons become update details and
     * continue deposit. The positive and negative listeners pass through unchanged, so they handle
     * dismissal themselves.
     */
    public static ConfirmDialog showDepositVerifyDialog(Context context, String message,
            ConfirmDialog.OnButtonClickListener tipsListener, ConfirmDialog.OnButtonClickListener positiveListener,
            ConfirmDialog.OnButtonClickListener negativeListener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setDismissOnBack(false);
        builder.setShowCloseIcon(true);
        builder.setTitle(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_tips));
        builder.setMessage(message);
        builder.setButtonsVertical(true);
        builder.setPositiveListener(positiveListener);
        builder.setShowNegative(true);
        builder.setNegativeListener(negativeListener);
        if (tipsListener != null) {
            builder.setPositiveText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_check_by_cellphone));
            builder.setNegativeText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_check_by_email));
            builder.setExtraAction(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_cannot_receive_verification_code_click),
                    dialog -> {
                        showVerificationTipsDialog(context, tipsListener, true);
                        dialog.dismiss();
                    });
        } else {
            builder.setPositiveText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_go_update));
            builder.setNegativeText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_goon_deposit));
        }
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Builds and shows the reminder for buying with margin. The second line of the message links
     * to the margin introduction page. OK forwards to listener without dismissing, and Cancel
     * dismisses.
     */
    public static void showBuyUseMarginDialog(Context context, ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_tips));
        String message = context.getString(R.string.str_buy_use_margin_tips) + "\n"
                + context.getString(R.string.str_buy_use_margin_tips2);
        String highlight = context.getString(R.string.str_buy_use_margin_tips2);
        SpannableString spannable = new SpannableString(message);
        // As in showActivateReminderDialog, indexOf cannot miss, because the message is built from
        // the highlight; the link runs to the end of the text.
        spannable.setSpan(new AgreementSpan(context, ApiUrls.getMarginIntroUrl(), R.color.cor_EE2F21),
                message.indexOf(highlight), message.length(), 17);
        builder.setSpannableMessage(spannable);
        builder.setMessageGravity(Gravity.LEFT);
        builder.setPositiveText(context.getString(R.string.str_OK));
        builder.setPositiveListener(dialog -> listener.onClick(dialog));
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        // Unlike showActivateReminderDialog, this method enables links explicitly on the builder.
        builder.setLinkEnabled(true);
        builder.build().show();
    }

    /**
     * Shows a help dialog that lists the given problems in a ListView and returns it. Outside
     * touches do not close it; only the finish icon does.
     */
    public static Dialog showExcessEarningsDialog(Context context, List<ExcessEarningsProblems> list) {
        Dialog dialog = new Dialog(context, R.style.common_dialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_excess_earnings_explain, null);
        SkinManager.getInstance().injectSkin(view);
        ExcessEarningsProblemsAdapter adapter = new ExcessEarningsProblemsAdapter(context, list);
        ((ListView) view.findViewById(R.id.lv_excess_earnings)).setAdapter(adapter);
        view.findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The background behind the dialog is dimmed to half. The dim applies only because
        // FLAG_DIM_BEHIND is added below.
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        return dialog;
    }

    /**
     * Builds and shows non-cancelable help for users who receive no verification code. isDeposit
     * picks the deposit or withdrawal wording and the matching continue button, and Return
     * dismisses. Only the highlight inside the content is clickable, and tapping it opens the
     * dialer with the service hotline. The content must contain the highlight, or indexOf returns
     * -1 and setSpan rejects the range.
     */
    public static void showVerificationTipsDialog(Context context, ConfirmDialog.OnButtonClickListener listener,
            boolean isDeposit) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        String content;
        if (isDeposit) {
            content = context.getString(R.string.str_verification_tips_content);
        } else {
            content = context.getString(R.string.str_verification_tips_content2);
        }
        String highlight = context.getString(R.string.str_verification_tips_content_highlight);
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + context.getString(R.string.str_service_hotline_value)));
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // linkColor is set before super.updateDrawState, because ClickableSpan's own
                // implementation paints the text in linkColor and underlines it.
                paint.linkColor = com.android.base.develop.utils.other.ResourceUtils.resolveColor(R.color.cor_EE2F21);
                super.updateDrawState(paint);
            }
        }, content.indexOf(highlight), content.indexOf(highlight) + highlight.length(), 17);
        builder.setSpannableMessage(spannable);
        builder.setMessageGravity(Gravity.LEFT);
        if (isDeposit) {
            builder.setPositiveText(context.getString(R.string.str_goon_deposit));
        } else {
            builder.setPositiveText(context.getString(R.string.str_goon_withdraw));
        }
        // The continue button runs listener with no dismiss added, unlike Return.
        builder.setPositiveListener(listener);
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_return));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Hong Kong counterpart of the US financing notices, with the same row behaviour and market
     * "HK".
     */
    public static ConfirmDialog2 createHkFinancingDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_support_financing));
        View view = View.inflate(context, R.layout.dialog_support_financing, null);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        view.findViewById(R.id.layout_go_financing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FinancingStockListActivity.class);
                intent.putExtra("market", "HK");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Withdrawal counterpart of showDepositVerifyDialog, without the null-tipsListener branch. The
     * buttons always offer phone or email verification. The extra action opens the withdrawal form
     * of showVerificationTipsDialog, with tipsListener as its continue handler.
     */
    public static ConfirmDialog showWithdrawVerifyDialog(Context context, String message,
            ConfirmDialog.OnButtonClickListener tipsListener, ConfirmDialog.OnButtonClickListener positiveListener,
            ConfirmDialog.OnButtonClickListener negativeListener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setDismissOnBack(false);
        builder.setShowCloseIcon(true);
        builder.setTitle(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_tips));
        builder.setMessage(message);
        builder.setButtonsVertical(true);
        builder.setPositiveListener(positiveListener);
        builder.setShowNegative(true);
        builder.setNegativeListener(negativeListener);
        builder.setPositiveText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_check_by_cellphone));
        builder.setNegativeText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_check_by_email));
        builder.setExtraAction(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_cannot_receive_verification_code_click), dialog -> {
            showVerificationTipsDialog(context, tipsListener, false);
            dialog.dismiss();
        });
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Builds, without showing, the free-commission offer card. It loads a bundled image through
     * the caller's ImageLoader, or through the session's loader when loader is null. The close
     * icon and outside touches dismiss it, and the get button goes to listener without dismissing.
     */
    public static Dialog createGetFreeCommissionDialog(Context context, View.OnClickListener listener,
            ImageLoader loader) {
        Dialog dialog = new Dialog(context, R.style.Radius_dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_get_free_commision, null);
        ImageView ivCard = (ImageView) view.findViewById(R.id.iv_free_commision_card);
        (loader == null ? AppSession.getInstance().getImageLoader() : loader).displayImage("drawable://2131231757",
                ivCard);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_get).setOnClickListener(listener);
        return dialog;
    }

    /**
     * Builds and shows a tip whose action button closes the dialog and opens
     * CurrencyExchangeActivity; Cancel only dismisses.
     */
    public static void showRedeemDialog(Context context) {
        new ConfirmDialog.Builder(context).setTitle(context.getString(R.string.str_tips))
                .setMessage(context.getString(R.string.str_withdraw_erro_tips2))
                .setPositiveText(context.getString(R.string.str_to_redeem))
                .setNegativeText(context.getString(R.string.str_cancel)).setShowNegative(true)
                .setPositiveListener(dialog -> {
                    dialog.dismiss();
                    context.startActivity(new Intent(context, CurrencyExchangeActivity.class));
                }).setNegativeListener(dialog -> dialog.dismiss()).build().show();
    }

    /**
     * Builds, without showing, the non-cancelable Hong Kong IPO purchase confirmation for the
     * quantity option at countIndex. It first fixes the purchase amount and then takes one of two
     * layouts. A placing (isPlacing 1) reuses the US purchase layout with HKD amounts and a
     * placing-protocol row. A public offering uses the HK layout with a cash part, optional loan
     * and coupon rows, a change-or-cancel deadline and a bottom view. Both paths end with an
     * agreement line linked to the subscription agreement and a pre-selected agree toggle.
     */
    public static ConfirmDialog2 createHkStockPurchaseDialog(Context context, boolean isMargin, boolean secondaryFlag,
            NewStockBuyInfo info, int countIndex, NewStockCouponInfo couponInfo, View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_confirm_purchase));
        dialog.setPositiveButton(context.getString(R.string.str_st_confirm), listener);
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // countIndex must be a valid index into getCountList. The chosen option supplies the share
        // count, the optional fixed figure and the IPO interest.
        HKNewStockCountInfo countInfo = info.getCountList().get(countIndex);
        double purchaseAmount;
        // A figure supplied with the option is used as the purchase amount as is.
        if (countInfo.getFigure() != null) {
            purchaseAmount = countInfo.getFigure();
        } else {
            double base;
            double factor;
            // A placing multiplies shares by the price floor, and a public offering multiplies the
            // same product by 1.010077. For 1000 shares at a price floor of 5.0, that gives 5000
            // for a placing and 5050.385 for a public offering.
            if (info.getIsPlacing() != null && info.getIsPlacing().intValue() == 1) {
                base = countInfo.getAmount().intValue();
                factor = info.getPriceFloor();
            } else {
                base = countInfo.getAmount().intValue() * info.getPriceFloor();
                factor = 1.010077;
            }
            purchaseAmount = base * factor;
        }
        Integer isPlacing = info.getIsPlacing();
        double handlingFee = 0.0;
        // Placing path. The handling fee is price × rate × shares and appears on its own row. The
        // tied-up amount adds only the bill fee to the purchase amount, scaled by the unfinanced
        // share for margin. With 1000 shares at 5.0, rate 0.01, bill fee 2 and financial rate 0.9:
        // handling fee 50, cash total 5002, margin total 5000 × 0.1 + 2 = 502.
        if (isPlacing != null && info.getIsPlacing().intValue() == 1) {
            double billFee;
            if (info.getBillHandlingFee() != null) {
                billFee = info.getBillHandlingFee().floatValue();
            } else {
                billFee = 0.0;
            }
            if (info.getHandlingFeeRate() != null) {
                double rateAmount = info.getHandlingFeeRate() * countInfo.getAmount().intValue();
                handlingFee = info.getPriceFloor() * rateAmount;
            }
            View view = View.inflate(context, R.layout.dialog_us_stock_purchase, null);
            TextView tvPurchaseMethod = (TextView) view.findViewById(R.id.tv_purchase_method);
            TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
            TextView tvMarginPercent = (TextView) view.findViewById(R.id.tv_margin_percent);
            LinearLayout layoutMarginPercent = (LinearLayout) view.findViewById(R.id.ll_margin_percent);
            TextView tvOccupyMoney = (TextView) view.findViewById(R.id.tv_occupy_money);
            TextView tvFee1 = (TextView) view.findViewById(R.id.str_fee1);
            TextView tvFee2Key = (TextView) view.findViewById(R.id.str_fee2_key);
            TextView tvFee2 = (TextView) view.findViewById(R.id.str_fee2);
            // The placing-protocol row is made visible only on this path.
            view.findViewById(R.id.ll_placing_protocol).setVisibility(View.VISIBLE);
            tvAmount.setText(countInfo.getAmount() + context.getString(R.string.str_stock_amount_unit));
            tvMoney.setText(AppUtils.formatCurrencyAmount(context,
                    Double.valueOf(countInfo.getAmount().intValue() * info.getPriceFloor().doubleValue()), "HKD"));
            tvFee2Key.setText(R.string.str_order_hk_fee1);
            tvFee1.setText(AppUtils.formatCurrencyAmount(context, Double.valueOf(billFee), "HKD"));
            tvFee2.setText(AppUtils.formatCurrencyAmount(context, Double.valueOf(handlingFee), "HKD"));
            if (isMargin) {
                layoutMarginPercent.setVisibility(View.VISIBLE);
                // Same truncating percentage as the US dialog, so 0.9 shows 90%.
                tvMarginPercent.setText(BigDecimal.valueOf(info.getFinancialRate().doubleValue()).multiply(BigDecimal.valueOf(100)).intValue() + "%");
                tvPurchaseMethod.setText(R.string.str_purchase_margin);
                tvOccupyMoney.setText(AppUtils.formatDoubleMarketTwo(
                        Double.valueOf(purchaseAmount * (1.0 - info.getFinancialRate().doubleValue()) + billFee), null)
                        + context.getString(R.string.str_HK_dollar_1));
            } else {
                layoutMarginPercent.setVisibility(View.GONE);
                tvPurchaseMethod.setText(R.string.str_purchase_cash);
                tvOccupyMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(purchaseAmount + billFee), null)
                        + context.getString(R.string.str_HK_dollar_1));
            }
            TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
            // The agreement link covers only the highlight text inside the agree sentence, so the
            // sentence must contain it, or setSpan rejects the negative start. LinkMovementMethod
            // makes the span respond to taps.
            SpannableString agreeText = new SpannableString(context.getString(R.string.str_hk_purchase_i_agree));
            int start = context.getString(R.string.str_hk_purchase_i_agree)
                    .indexOf(context.getString(R.string.str_hk_purchase_i_agree_highlight));
            int end = context.getString(R.string.str_hk_purchase_i_agree_highlight).length() + start;
            agreeText.setSpan(new AgreementSpan(context, info.getSubscriptioAgreement()), start, end, 17);
            tvTip.setText(agreeText);
            tvTip.setMovementMethod(LinkMovementMethod.getInstance());
            View ivAgree = view.findViewById(R.id.iv_agree_protocol);
            ivAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivAgree.setSelected(!ivAgree.isSelected());
                }
            });
            // The agree toggle starts selected and flips on each tap; this method does not read
            // its state.
            ivAgree.setSelected(true);
            SkinManager.getInstance().injectSkin(view);
            dialog.setContentView(view);
            return dialog;
        }
        // Public-offering path. The code gets a ".HK" suffix, and the price floor is shown in Hong
        // Kong dollars.
        View view = View.inflate(context, R.layout.dialog_hk_stock_purchase, null);
        ((TextView) view.findViewById(R.id.tv_code)).setText(info.getCode() + ".HK");
        ((TextView) view.findViewById(R.id.tv_name)).setText(info.getName());
        ((TextView) view.findViewById(R.id.tv_price))
                .setText(AppUtils.formatDoubleMarketTwo(info.getPriceFloor(), "F") + context.getString(R.string.str_hk_yuan));
        ((TextView) view.findViewById(R.id.tv_amount))
                .setText(countInfo.getAmount() + context.getString(R.string.str_stock_amount_unit));
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        TextView tvPurchaseMethod = (TextView) view.findViewById(R.id.tv_purchase_method);
        View layoutCoupon = view.findViewById(R.id.layout_coupon);
        TextView tvCouponMoney = (TextView) view.findViewById(R.id.tv_coupon_money);
        View layoutLoan = view.findViewById(R.id.layout_loan);
        TextView tvLoanMoney = (TextView) view.findViewById(R.id.tv_loan_money);
        TextView tvOccupyName = (TextView) view.findViewById(R.id.tv_occupy_name);
        if (isMargin) {
            layoutLoan.setVisibility(View.VISIBLE);
            tvPurchaseMethod.setText(R.string.str_purchase_margin);
            tvOccupyName.setText(context.getString(R.string.str_cash_money_add));
            // The coupon row is shown for margin orders whenever couponInfo is non-null. The
            // discount below additionally needs the coupon's nested number.
            if (couponInfo != null) {
                layoutCoupon.setVisibility(View.VISIBLE);
            }
        } else {
            layoutLoan.setVisibility(View.GONE);
            tvPurchaseMethod.setText(R.string.str_purchase_cash);
        }
        // Missing apply and eIPO fees count as 0, an empty IPO interest counts as 0, and a missing
        // financial rate falls back to 0.9.
        double applyFee = info.getApplyfee() != null ? info.getApplyfee().doubleValue() : 0.0;
        double eipoFee;
        if (info.geteIPOFee() != null) {
            eipoFee = info.geteIPOFee();
        } else {
            eipoFee = 0.0;
        }
        // The interest string is parsed with Double.valueOf, so non-empty text must be numeric, or
        // NumberFormatException is thrown.
        double ipoInterest = StringUtils.isEmpty(countInfo.getIpoInterest()) ? 0.0
                : Double.valueOf(countInfo.getIpoInterest()).doubleValue();
        double financialRate;
        if (info.getFinancialRate() != null) {
            financialRate = info.getFinancialRate();
        } else {
            financialRate = 0.9;
        }
        if (isMargin) {
            double loanFee;
            // The loan fee has two tiers. A share count at or above publicSplitQty uses
            // loanFeeMore. A smaller count, or a missing split quantity, uses loanFee. A missing
            // tier value counts as 0.
            if (info.getPublicSplitQty() != null
                    && countInfo.getAmount().intValue() >= info.getPublicSplitQty().intValue()) {
                if (info.getLoanFeeMore() != null) {
                    loanFee = info.getLoanFeeMore();
                } else {
                    loanFee = 0.0;
                }
            } else if (info.getLoanFee() != null) {
                loanFee = info.getLoanFee();
            } else {
                loanFee = 0.0;
            }
            // Margin cash part = unfinanced share of the purchase + eIPO fee + loan fee +
            // interest, and the loan is the financed share. For a purchase of 10000 at rate 0.9,
            // with loan fee 100, interest 5 and no eIPO fee: cash 1000 + 100 + 5 = 1105, loan
            // 9000. The apply fee is not part of the margin total.
            double cashAmount = (1.0 - financialRate) * purchaseAmount + eipoFee + loanFee + ipoInterest;
            double loanAmount = purchaseAmount * financialRate;
            if (couponInfo != null && couponInfo.getOpt_coupon_product() != null
                    && couponInfo.getOpt_coupon_product().getNumber() != null) {
                // the coupon covers the loan fee at most
                if (loanFee - couponInfo.getOpt_coupon_product().getNumber().intValue() > 0.0) {
                    // When the coupon is below the loan fee, the full coupon comes off. With loan
                    // fee 100 and coupon 50, the cash part drops from 1105 to 1055 and the row
                    // reads "-50.00". The ".00" is appended to the integer text rather than
                    // formatted.
                    cashAmount -= (double) couponInfo.getOpt_coupon_product().getNumber().intValue();
                    tvCouponMoney.setText("-" + couponInfo.getOpt_coupon_product().getNumber().toString() + ".00"
                            + context.getString(R.string.str_hk_yuan));
                } else {
                    // When the coupon is at or above the loan fee, only the loan fee comes off. A
                    // coupon of 150 against a loan fee of 100 lowers 1105 to 1005, and the row
                    // shows the formatted 100.
                    cashAmount -= loanFee;
                    tvCouponMoney.setText("-" + AppUtils.formatDoubleMarketTwo(Double.valueOf(loanFee), null)
                            + context.getString(R.string.str_hk_yuan));
                }
                tvCouponMoney.setTextColor(context.getResources().getColor(R.color.cor_coupon_enable));
            }
            tvMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(cashAmount), null)
                    + context.getString(R.string.str_hk_yuan));
            tvLoanMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(loanAmount), null)
                    + context.getString(R.string.str_hk_yuan));
            // The deadline row appears only when the margin cancel time is known. Cash orders use
            // the issue end date instead.
            if (info.getMargin_cancel_end_time() != null) {
                view.findViewById(R.id.ll_change_order).setVisibility(View.VISIBLE);
                TextView tvChangeOrderKey = (TextView) view.findViewById(R.id.tv_change_order_key);
                TextView tvChangeOrderValue = (TextView) view.findViewById(R.id.tv_change_order_value);
                tvChangeOrderKey.setText(context.getString(R.string.str_change_or_cancel_time));
                tvChangeOrderValue.setText(String.format(context.getString(R.string.str_by_end_of_),
                        DateFormatter.formatDateTime(info.getMargin_cancel_end_time())));
            }
        } else {
            // Cash total = purchase amount + eIPO fee + apply fee; the loan fee and interest do
            // not apply.
            tvMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(purchaseAmount + eipoFee + applyFee), null)
                    + context.getString(R.string.str_hk_yuan));
            if (info.getIssueEndDate() != null) {
                view.findViewById(R.id.ll_change_order).setVisibility(View.VISIBLE);
                TextView tvChangeOrderKey = (TextView) view.findViewById(R.id.tv_change_order_key);
                TextView tvChangeOrderValue = (TextView) view.findViewById(R.id.tv_change_order_value);
                tvChangeOrderKey.setText(context.getString(R.string.str_change_or_cancel_time));
                tvChangeOrderValue.setText(String.format(context.getString(R.string.str_by_end_of_),
                        DateFormatter.formatDateTime(info.getIssueEndDate())));
            }
        }
        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
        SpannableString agreeText = new SpannableString(context.getString(R.string.str_hk_purchase_i_agree));
        int start = context.getString(R.string.str_hk_purchase_i_agree)
                .indexOf(context.getString(R.string.str_hk_purchase_i_agree_highlight));
        int end = context.getString(R.string.str_hk_purchase_i_agree_highlight).length() + start;
        agreeText.setSpan(new AgreementSpan(context, info.getSubscriptioAgreement()), start, end, 17);
        tvTip.setText(agreeText);
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        View ivAgree = view.findViewById(R.id.iv_agree_protocol);
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAgree.setSelected(!ivAgree.isSelected());
            }
        });
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        ivAgree.setSelected(true);
        View bottomView = View.inflate(context, R.layout.dialog_hk_stock_purchase_bottom, null);
        SkinManager.getInstance().injectSkin(bottomView);
        // Only the public-offering path attaches the extra bottom view.
        dialog.setBottomView(bottomView);
        return dialog;
    }

    /**
     * Builds and shows a non-cancelable prompt to open a market permission, filling one
     * placeholder in the tip. It uses US stocks when only isUsMarket is true and derivatives when
     * only isDerivatives is true. When both or neither are true, it uses the combined US market
     * and options wording.
     */
    public static void showOptionUpgradeDialog(Context context, boolean isUsMarket, boolean isDerivatives) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_tips));
        StringBuilder message = new StringBuilder();
        if (isUsMarket && !isDerivatives) {
            message.append(context.getString(R.string.str_option_upgrade_tips, context.getString(R.string.str_stock_us)));
        } else if (!isUsMarket && isDerivatives) {
            message.append(context.getString(R.string.str_option_upgrade_tips,
                    context.getString(R.string.str_derivatives)));
        } else {
            message.append(context.getString(R.string.str_option_upgrade_tips,
                    context.getString(R.string.str_us_market_and_options)));
        }
        builder.setMessage(message.toString());
        builder.setPositiveText(context.getString(R.string.str_go_openning));
        builder.setPositiveListener(dialog -> {
            dialog.dismiss();
            // Dismisses first, then routes through PageRouter.openUpgradeOrGuessMarket with false.
            // The margin-upgrade dialogs below pass true.
            PageRouter.openUpgradeOrGuessMarket(context, false);
        });
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Builds, shows and returns a cancelable one-button prompt whose update button forwards to
     * listener; no negative button is configured.
     */
    public static ConfirmDialog showUpdatePromptDialog(Context context, String message,
            ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitleVisible(true);
        builder.setTitle(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_tips));
        builder.setMessage(message);
        builder.setShowButtons(true);
        builder.setPositiveListener(listener);
        builder.setPositiveText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_go_update));
        builder.setButtonStyle(false, false);
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Builds, without showing, a tip offering to open the US market. The action button dismisses
     * and routes with openUpgradeOrGuessMarket(context, false), and Cancel only dismisses.
     */
    public static ConfirmDialog2 createOpenUsDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_tips));
        dialog.setMessage(context.getString(R.string.str_open_us_tips));
        dialog.setPositiveButton(context.getString(R.string.str_go_openning), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PageRouter.openUpgradeOrGuessMarket(context, false);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable message with one button, which dismisses and opens
     * IdentityAuthenticationActivity; there is no cancel button.
     */
    public static ConfirmDialog2 createIdentityAuthenticationDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context, false);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.str_identity_authentication_tips));
        dialog.setPositiveButton(context.getString(R.string.str_to_identify), view -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, IdentityAuthenticationActivity.class));
        });
        return dialog;
    }

    /**
     * Margin-upgrade prompt for margin purchases, whose upgrade button dismisses and routes with
     * true. createUpgradeMarginForShortDialog is the same apart from its message.
     */
    public static ConfirmDialog2 createUpgradeMarginForPurchaseDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_tips));
        dialog.setMessage(context.getString(R.string.str_update_margin_in_margin_purchase_tips));
        dialog.setPositiveButton(context.getString(R.string.str_go_upgrade), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PageRouter.openUpgradeOrGuessMarket(context, true);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds and shows a non-cancelable warning that the entered price does not fit the minimum
     * price step. The message fills three placeholders in order: the stock as name(code plus
     * exchange label), the price the user typed, and the adjusted price. Continue forwards to
     * listener, and Disagree dismisses.
     */
    public static void showMinChangeUnitWarningDialog(Context context, StockInfo info, String adjustedPrice,
            String inputPrice, ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_tips));
        builder.setMessage(context.getString(R.string.str_min_change_unit_warning_text,
                info.getName() + "(" + info.getCode() + AppSession.getExchangeLabel(info.getExchange()) + ")",
                inputPrice, adjustedPrice));
        builder.setPositiveText(context.getString(R.string.str_continue));
        builder.setPositiveListener(dialog -> listener.onClick(dialog));
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_disagree));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Short-selling variant of createUpgradeMarginForPurchaseDialog; only the message differs.
     */
    public static ConfirmDialog2 createUpgradeMarginForShortDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_tips));
        dialog.setMessage(context.getString(R.string.str_update_margin_in_short_tips));
        dialog.setPositiveButton(context.getString(R.string.str_go_upgrade), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PageRouter.openUpgradeOrGuessMarket(context, true);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds, without showing, the list of IPOs open for subscription, and throws a checked
     * Exception when context or listener is null. OK and Cancel share the listener, which tells
     * them apart by the clicked view. The list grows by 80 dp per row below three rows and is
     * fixed at 160 dp from three rows on. So 0 rows give 0, 1 row gives 80 dp, 2 rows give 160 dp,
     * and 5 rows give 160 dp with scrolling.
     */
    public static ConfirmDialog2 createNewSharesRequestDialog(Context context, View.OnClickListener listener,
            List<NowNewStockInfo> list) throws Exception {
        if (context == null || listener == null) {
            throw new Exception("\u4f20\u5165\u6570\u636e\u4e3a\u7a7a");
        }
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getResources().getString(R.string.str_IPO_Primary));
        dialog.setPositiveButton(context.getResources().getString(R.string.str_OK), listener);
        dialog.setNegativeButton(context.getResources().getString(R.string.str_cancel), listener);
        View view = View.inflate(context, R.layout.dialog_new_shares_request, null);
        SkinManager.getInstance().injectSkin(view);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        BaseListAdapter<NowNewStockInfo> adapter = new NewStockRequestAdapter(context);
        adapter.setItems(list);
        listView.setAdapter(adapter);
        if (adapter.getCount() < 3) {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = adapter.getCount() * DensityUtils.dp2px(context, 80.0F);
            listView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(context, 160.0F);
            listView.setLayoutParams(layoutParams);
        }
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable subscription result list. results holds one entry
     * per row, separated by "|", and the pattern escapes the bar because String.split takes a
     * regular expression. "a|b" gives two rows. Trailing empty parts are dropped, so "a|b|" still
     * gives two, and "" gives one empty row. results must not be null.
     */
    public static ConfirmDialog2 createPurchaseResultDialog(Context context, String results,
            NewSharesRequestFragment fragment) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getResources().getString(R.string.str_subscribe_result));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_stock_purchase_result, null);
        SkinManager.getInstance().injectSkin(view);
        String[] items = results.split("\\|");
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            list.add(items[i]);
        }
        NewStockPurchaseResultAdapter adapter = new NewStockPurchaseResultAdapter(context, list);
        ((ListView) view.findViewById(R.id.lv_purchase_result)).setAdapter(adapter);
        dialog.setPositiveButton(context.getResources().getString(R.string.str_check_entrust),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The dialog is dismissed first, and then the fragment opens the order
                        // view; fragment must not be null.
                        fragment.openTradeMore();
                    }
                });
        dialog.setNegativeButton(context.getResources().getString(R.string.str_OK), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Non-cancelable notice that selling is not supported, closed by its single button.
     */
    public static ConfirmDialog2 createUnsupportedSellDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_tips));
        dialog.setMessage(context.getString(R.string.str_dialog_un_support_sell));
        dialog.setPositiveButton(context.getString(R.string.str_know), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Wraps the no-login-password prompt in a Maybe whose listeners attach on subscription.
     * Login-with-code emits false and set-password emits true, and each then dismisses. The
     * completion that follows dismissal is ignored once a value has gone out, so any other way of
     * closing gives an empty Maybe.
     */
    public static Maybe<Boolean> showNoLoginPasswordDialog(Context context) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_tips));
        dialog.setMessage(context.getString(R.string.str_no_login_password_tips));
        dialog.setPositiveText(context.getString(R.string.str_login_with_code));
        dialog.setNegativeText(context.getString(R.string.str_set_password_));
        return Maybe.create(emitter -> {
            dialog.setPositiveListener(view -> {
                emitter.onSuccess(Boolean.FALSE);
                dialog.dismiss();
            });
            dialog.setNegativeListener(view -> {
                emitter.onSuccess(Boolean.TRUE);
                dialog.dismiss();
            });
            dialog.setOnDismissListener(di -> emitter.onComplete());
        });
    }

    /**
     * Builds, without showing, a non-cancelable reminder whose message is the notice content; its
     * only button goes to listener. showNoticeDialog builds it and shows it.
     */
    public static ConfirmDialog2 createNoticeDialog(Context context, NoticeDetail detail,
            View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_kindly_reminder));
        dialog.setMessage(detail.getNoticeContent());
        dialog.setPositiveButton(context.getString(R.string.str_OK), listener);
        return dialog;
    }

    public static ConfirmDialog2 showNoticeDialog(Context context, NoticeDetail detail, View.OnClickListener listener) {
        ConfirmDialog2 dialog = createNoticeDialog(context, detail, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the dialog from createTransferConfirmDialog and returns it, so the caller can still
     * dismiss it.
     */
    public static ConfirmDialog2 showTransferConfirmDialog(Context context, boolean isTransferIn, String name,
            String code, String amount, View.OnClickListener listener) {
        ConfirmDialog2 dialog = createTransferConfirmDialog(context, isTransferIn, name, code, amount, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the Hong Kong recall confirmation from createHkRecallPurchaseDialog and returns it.
     */
    public static ConfirmDialog2 showHkRevokeDialog(Context context, NewStockBuyInfo info, View.OnClickListener listener) {
        ConfirmDialog2 dialog = createHkRecallPurchaseDialog(context, info, listener);
        dialog.show();
        return dialog;
    }

    /**
     * US counterpart, using createUsRecallPurchaseDialog.
     */
    public static ConfirmDialog2 showUsRevokeDialog(Context context, NewStockBuyInfo info, View.OnClickListener listener) {
        ConfirmDialog2 dialog = createUsRecallPurchaseDialog(context, info, listener);
        dialog.show();
        return dialog;
    }

    // An empty message shows nothing, as in createKnowCancelDialog.
    public static ConfirmDialog2 showConfirmDialog(Context context, String message,
            View.OnClickListener knowListener, View.OnClickListener cancelListener) {
        ConfirmDialog2 dialog = createKnowCancelDialog(context, message, knowListener, cancelListener);
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Same shape as createNoticeDialog, but takes a plain message string.
     */
    public static ConfirmDialog2 createReminderDialog(Context context, String message, View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_kindly_reminder));
        dialog.setMessage(message);
        dialog.setPositiveButton(context.getString(R.string.str_OK), listener);
        return dialog;
    }

    /**
     * Builds and shows a non-cancelable option-trading agreement prompt. The trailing part from
     * the highlight onward links to the option-trade page in the rise colour. Agree forwards to
     * listener, and Disagree dismisses. The tips string must contain the highlight, or indexOf
     * returns -1 and setSpan throws.
     */
    public static void showOptionTradeAgreementDialog(Context context, ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        String tips = context.getString(R.string.str_option_trade_tips1);
        String highlight = context.getString(R.string.str_option_trade_tips2);
        SpannableString spannable = new SpannableString(tips);
        spannable.setSpan(new AgreementSpan(context, ApiUrls.getOptionTradeUrl(), R.color.cor_public_rise),
                tips.indexOf(highlight), tips.length(), 17);
        builder.setSpannableMessage(spannable);
        builder.setPositiveText(context.getString(R.string.str_agree));
        builder.setPositiveListener(dialog -> listener.onClick(dialog));
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_disagree));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Same pattern as showBuyUseMarginDialog, with the second line linked to the currency-cash
     * page.
     */
    public static void showBuyOverCurrencyCashDialog(Context context, ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_tips));
        String message = context.getString(R.string.str_buy_over_currency_cash_tips) + "\n"
                + context.getString(R.string.str_buy_over_currency_cash_tips2);
        String highlight = context.getString(R.string.str_buy_over_currency_cash_tips2);
        SpannableString spannable = new SpannableString(message);
        spannable.setSpan(new AgreementSpan(context, ApiUrls.getCurrencyCashUrl(), R.color.cor_EE2F21),
                message.indexOf(highlight), message.length(), 17);
        builder.setSpannableMessage(spannable);
        builder.setMessageGravity(Gravity.LEFT);
        builder.setPositiveText(context.getString(R.string.str_OK));
        builder.setPositiveListener(dialog -> listener.onClick(dialog));
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.setLinkEnabled(true);
        builder.build().show();
    }

    /**
     * Builds and shows a non-cancelable over-limit warning. A buy uses the caller's message, or
     * the default buy text when message is null. A sell always uses the default sell text and
     * ignores message. OK forwards to listener, and Cancel dismisses.
     */
    public static void showOverLimitDialog(Context context, boolean isBuy, String message,
            ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_tips));
        if (isBuy) {
            if (message != null) {
                builder.setMessage(message);
            } else {
                builder.setMessage(context.getString(R.string.str_over_limit_buy_tip));
            }
        } else {
            builder.setMessage(context.getString(R.string.str_over_limit_sell_tip));
        }
        builder.setPositiveText(context.getString(R.string.str_OK));
        builder.setPositiveListener(dialog -> listener.onClick(dialog));
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Builds, without showing, a non-cancelable permission explainer with fixed title and button
     * text and a content layout. Its only button calls listener and then dismisses.
     */
    public static ConfirmDialog2 createPermissionDialog(Context context, View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle("\u6743\u9650\u7533\u8bf7");
        dialog.setPositiveButton("\u7ee7\u7eed", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        dialog.setContentView(View.inflate(context, R.layout.dialog_layout_permission_tip, null));
        return dialog;
    }

    /**
     * Shows and returns the privacy-policy dialog on the activity, or returns null for a null
     * activity. The dialog is shown before its window content is replaced, because an AlertDialog
     * installs its own layout when first shown and would cover content set earlier. Up to two
     * spans link the policy and the user agreement inside the content. Agree goes to listener
     * without dismissing, Disagree only dismisses, and outside touches do not close the dialog.
     */
    public static AlertDialog showPrivacyPolicyDialog(Activity activity, View.OnClickListener listener) {
        if (activity == null) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        View view = LayoutInflater.from(activity).inflate(R.layout.jcdialog_vertical, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_jcdialog_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_jcdialog_content);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvTitle.setText(activity.getString(R.string.str_privacy_policy));
        tvOk.setText(activity.getString(R.string.str_agree));
        tvCancel.setText(activity.getString(R.string.str_disagree));
        SkinManager.getInstance().injectSkin(view);
        SpannableString content = new SpannableString(activity.getString(R.string.str_privacy_policy_content));
        AgreementSpan privacySpan = new AgreementSpan(activity, ApiUrls.getPrivacyPolicyUrl());
        int privacyIndex = activity.getString(R.string.str_privacy_policy_content)
                .indexOf(activity.getString(R.string.str_privacy_policy_underline));
        // Each span is added only when its underline text occurs in the content, so a missing text
        // leaves that part plain instead of making setSpan throw.
        if (privacyIndex > -1) {
            content.setSpan(privacySpan, privacyIndex,
                    activity.getString(R.string.str_privacy_policy_underline).length() + privacyIndex, 17);
        }
        AgreementSpan agreementSpan = new AgreementSpan(activity, ApiUrls.getUserAgreementUrl());
        int agreementIndex = activity.getString(R.string.str_privacy_policy_content)
                .indexOf(activity.getString(R.string.str_privacy_policy_underline2));
        if (agreementIndex > -1) {
            content.setSpan(agreementSpan, agreementIndex,
                    activity.getString(R.string.str_privacy_policy_underline2).length() + agreementIndex, 17);
        }
        tvContent.setText(content);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvOk.setOnClickListener(listener);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.setContentView(view);
        // The transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The alpha is 0.99 rather than 1.0, and FLAG_DIM_BEHIND dims what is behind.
        attributes.alpha = 0.99F;
        attributes.gravity = Gravity.CENTER;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The window takes 70% of the screen height and the full width, so a 2000 px tall screen
        // gives a 1400 px dialog.
        attributes.height = (int) (metrics.heightPixels * 0.7);
        attributes.width = metrics.widthPixels;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * Builds, without showing, the non-cancelable recall confirmation for a Hong Kong IPO order.
     * It reuses the purchase layout with the recall tip and without the agree toggle. The amount
     * shown depends on whether the order is a placing and whether type is "1", which this method
     * treats as margin. A placing hides the loan row, while a public-offering margin order shows a
     * loan derived from getJkamt.
     */
    public static ConfirmDialog2 createHkRecallPurchaseDialog(Context context, NewStockBuyInfo info,
            View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_confirm_recall_purchase));
        dialog.setPositiveButton(context.getString(R.string.str_recall_confirm), listener);
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View view = View.inflate(context, R.layout.dialog_hk_stock_purchase, null);
        ((TextView) view.findViewById(R.id.tv_code)).setText(info.getCode() + ".HK");
        ((TextView) view.findViewById(R.id.tv_name)).setText(info.getName());
        ((TextView) view.findViewById(R.id.tv_price))
                .setText(AppUtils.formatDoubleMarketTwo(info.getPriceFloor(), "F") + context.getString(R.string.str_hk_yuan));
        ((TextView) view.findViewById(R.id.tv_amount))
                .setText(info.getQty() + context.getString(R.string.str_stock_amount_unit));
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        ((TextView) view.findViewById(R.id.tv_tip))
                .setText(context.getString(R.string.str_confirm_recall_purchase_tip));
        TextView tvPurchaseMethod = (TextView) view.findViewById(R.id.tv_purchase_method);
        View layoutLoan = view.findViewById(R.id.layout_loan);
        TextView tvLoanMoney = (TextView) view.findViewById(R.id.tv_loan_money);
        TextView tvOccupyName = (TextView) view.findViewById(R.id.tv_occupy_name);
        Integer isPlacing = info.getIsPlacing();
        double fee = 0.0;
        // Placing path, using the same fee formula as the US purchase dialog. With 1000 shares at
        // 5.0, handling rate 0.01 and bill fee 2, the fee is 50 and the cash total is 5000 + 2 +
        // 50 = 5052. At margin rate 0.9 the total is (5000 + 50) × 0.1 + 2 = 507.
        if (isPlacing != null && info.getIsPlacing().intValue() == 1) {
            double billFee;
            if (info.getBillHandlingFee() != null) {
                billFee = info.getBillHandlingFee().floatValue();
            } else {
                billFee = 0.0;
            }
            if (info.getHandlingFeeRate() != null) {
                fee = info.getHandlingFeeRate() * info.getQty().intValue() * info.getPriceFloor();
            }
            layoutLoan.setVisibility(View.GONE);
            if (TextUtils.equals(info.getType(), "1")) {
                tvPurchaseMethod.setText(R.string.str_purchase_margin);
                tvPurchaseMethod.setText(R.string.str_purchase_margin);
                // A margin placing needs both the financial rate and the loan amount before it
                // shows a total; otherwise the no-value text is shown.
                if (info.getFinancialRate() != null && info.getJkamt() != null) {
                    tvMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(
                            (info.getQty().intValue() * info.getPriceFloor().doubleValue() + fee)
                                    * (1.0 - info.getFinancialRate().doubleValue()) + billFee), null)
                            + context.getString(R.string.str_HK_dollar_1));
                } else {
                    tvMoney.setText(context.getString(R.string.str_no_value));
                }
            } else {
                tvPurchaseMethod.setText(R.string.str_purchase_cash);
                tvMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(
                        info.getQty().intValue() * info.getPriceFloor().doubleValue() + billFee + fee), null)
                        + context.getString(R.string.str_HK_dollar_1));
            }
        } else {
            // Public-offering path, where isPlacing is null or not 1. The eIPO fee falls back to
            // 0, and a missing loan amount counts as 0. The loan amount is the base for both the
            // cash part and the loan.
            double ipoFee;
            if (info.getIsPlacing() != null && info.getIsPlacing().intValue() == 1) {
                if (info.getBillHandlingFee() != null) {
                    ipoFee = info.getBillHandlingFee().floatValue();
                } else {
                    ipoFee = 0.0;
                }
            } else if (info.geteIPOFee() != null) {
                ipoFee = info.geteIPOFee();
            } else {
                ipoFee = 0.0;
            }
            double loanAmount;
            if (info.getJkamt() == null) {
                loanAmount = 0.0;
            } else {
                loanAmount = info.getJkamt();
            }
            if (TextUtils.equals(info.getType(), "1")) {
                tvPurchaseMethod.setText(R.string.str_purchase_margin);
                layoutLoan.setVisibility(View.VISIBLE);
                tvPurchaseMethod.setText(R.string.str_purchase_margin);
                tvOccupyName.setText(context.getString(R.string.str_cash_money_add));
                double ipoInterest = 0.0;
                // Interest and loan fee are looked up only when isPlacing is null or 0. Any other
                // value besides 1 leaves both at 0.
                if (info.getIsPlacing() == null || info.getIsPlacing().intValue() == 0) {
                    // interest of the count option that matches the applied quantity
                    for (HKNewStockCountInfo countInfo : info.getCountList()) {
                        // The interest comes from the first count option whose share amount equals
                        // the ordered quantity. Options with a null amount are skipped, and no
                        // match leaves the interest at 0.
                        if (countInfo.getAmount() == null || info.getQty() == null
                                || info.getQty().intValue() != countInfo.getAmount().intValue()) {
                            continue;
                        }
                        if (!StringUtils.isEmpty(countInfo.getIpoInterest())) {
                            ipoInterest = Double.valueOf(countInfo.getIpoInterest());
                        } else {
                            ipoInterest = 0.0;
                        }
                        break;
                    }
                    // Same two-tier loan fee as the purchase dialog: at or above publicSplitQty
                    // uses loanFeeMore, otherwise loanFee. A missing value leaves fee at 0.
                    if (info.getPublicSplitQty() != null
                            && info.getQty().intValue() >= info.getPublicSplitQty().intValue()) {
                        if (info.getLoanFeeMore() != null) {
                            fee = info.getLoanFeeMore();
                        }
                    } else if (info.getLoanFee() != null) {
                        fee = info.getLoanFee();
                    }
                }
                double financialRate;
                if (info.getFinancialRate() != null) {
                    financialRate = info.getFinancialRate();
                } else {
                    financialRate = 0.9;
                }
                // With a loan amount of 10000, rate 0.9, loan fee 100, interest 5 and no eIPO fee,
                // the cash part is 1000 + 100 + 5 = 1105 and the loan is 9000. This matches the
                // purchase dialog for the same order.
                Double loanMoney = financialRate * loanAmount;
                tvMoney.setText(AppUtils.formatDoubleMarketTwo(
                        Double.valueOf(loanAmount * (1.0 - financialRate) + ipoFee + fee + ipoInterest), null)
                        + context.getString(R.string.str_HK_dollar_1));
                tvLoanMoney.setText(AppUtils.formatDoubleMarketTwo(loanMoney, null) + context.getString(R.string.str_HK_dollar_1));
            } else {
                // In this cash branch fee is still 0, so a missing apply fee falls back to 0. The
                // total is loan amount + eIPO fee + apply fee, for example 10000 + 0 + 10 = 10010.
                double applyFee = info.getApplyfee() != null ? info.getApplyfee().doubleValue() : fee;
                tvPurchaseMethod.setText(R.string.str_purchase_cash);
                layoutLoan.setVisibility(View.GONE);
                tvMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(loanAmount + ipoFee + applyFee), null)
                        + context.getString(R.string.str_HK_dollar_1));
            }
        }
        // The agree toggle is hidden on recall, and the tip line shows the recall notice instead
        // of the agreement.
        view.findViewById(R.id.iv_agree_protocol).setVisibility(View.GONE);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds, without showing, the non-cancelable recall confirmation for a US IPO order, on the
     * Hong Kong layout with a ".US" suffix and dollar amounts. The loan row is always hidden.
     * Amounts use the same formulas as createUsStockPurchaseDialog, with type "1" read as margin.
     */
    public static ConfirmDialog2 createUsRecallPurchaseDialog(Context context, NewStockBuyInfo info,
            View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_confirm_recall_purchase));
        dialog.setPositiveButton(context.getString(R.string.str_recall_confirm), listener);
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View view = View.inflate(context, R.layout.dialog_hk_stock_purchase, null);
        ((TextView) view.findViewById(R.id.tv_code)).setText(info.getCode() + ".US");
        ((TextView) view.findViewById(R.id.tv_name)).setText(info.getName());
        ((TextView) view.findViewById(R.id.tv_price))
                .setText(AppUtils.formatDoubleMarketTwo(info.getPriceFloor(), "F") + context.getString(R.string.str_us_dollor));
        ((TextView) view.findViewById(R.id.tv_amount))
                .setText(info.getQty() + context.getString(R.string.str_stock_amount_unit));
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        ((TextView) view.findViewById(R.id.tv_tip))
                .setText(context.getString(R.string.str_confirm_recall_purchase_tip));
        TextView tvPurchaseMethod = (TextView) view.findViewById(R.id.tv_purchase_method);
        View layoutLoan = view.findViewById(R.id.layout_loan);
        TextView tvLoanMoney = (TextView) view.findViewById(R.id.tv_loan_money);
        TextView tvOccupyName = (TextView) view.findViewById(R.id.tv_occupy_name);
        Float billHandlingFee = info.getBillHandlingFee();
        double handlingFee = 0.0;
        double billFee;
        if (billHandlingFee != null) {
            billFee = info.getBillHandlingFee().floatValue();
        } else {
            billFee = 0.0;
        }
        if (info.getHandlingFeeRate() != null) {
            handlingFee = info.getHandlingFeeRate() * info.getQty().intValue() * info.getPriceFloor();
        }
        layoutLoan.setVisibility(View.GONE);
        if (TextUtils.equals(info.getType(), "1")) {
            tvPurchaseMethod.setText(R.string.str_purchase_margin);
            tvPurchaseMethod.setText(R.string.str_purchase_margin);
            // As in the HK placing recall, a margin total needs both the financial rate and the
            // loan amount; otherwise the no-value text is shown.
            if (info.getFinancialRate() != null && info.getJkamt() != null) {
                tvMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(
                        (info.getQty().intValue() * info.getPriceFloor().doubleValue() + handlingFee)
                                * (1.0 - info.getFinancialRate().doubleValue()) + billFee), null)
                        + context.getString(R.string.str_us_dollor));
            } else {
                tvMoney.setText(context.getString(R.string.str_no_value));
            }
        } else {
            tvPurchaseMethod.setText(R.string.str_purchase_cash);
            tvMoney.setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(
                    info.getQty().intValue() * info.getPriceFloor().doubleValue() + billFee + handlingFee), null)
                    + context.getString(R.string.str_us_dollor));
        }
        view.findViewById(R.id.iv_agree_protocol).setVisibility(View.GONE);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable login prompt, or returns null for an empty
     * message. Cancel dismisses. The login button finishes the hosting Activity without dismissing
     * the dialog, and it does nothing when context is not an Activity.
     */
    public static ConfirmDialog2 createLoginDialog(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        ConfirmDialog2 dialog = new ConfirmDialog2(context, false);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(context.getString(R.string.str_login_immediately), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return dialog;
    }

    /**
     * Shows a picker for hiding news by tag and returns it. An empty tag list returns null without
     * a dialog, and tags must not be null. One tag gives a small button near the anchor that
     * reports the whole list. More tags give a grid in which the user picks tags, and the confirm
     * button reports the selection. Outside touches close either form without reporting.
     */
    public static Dialog showRemoveNewsDialog(Context context, View anchor, List<NewsTagBean> tags,
            NewsRemoveListener removeListener) {
        if (tags.size() < 1) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.common_dialog);
        if (tags.size() == 1) {
            TextView tvDelete = new TextView(context);
            tvDelete.setId(R.id.tv_delete);
            tvDelete.setWidth(DensityUtils.dp2px(context, 85.0F));
            tvDelete.setHeight(DensityUtils.dp2px(context, 30.0F));
            tvDelete.setBackgroundResource(R.drawable.blueframe_fill_button_2);
            // The text is opaque white, and the gravity centres the tag name in the fixed
            // 85 × 30 dp button.
            tvDelete.setTextColor(Color.WHITE);
            tvDelete.setText(tags.get(0).getName());
            tvDelete.setGravity(Gravity.CENTER);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The dialog is dismissed before the listener runs, and the listener receives
                    // the full one-item list.
                    removeListener.onRemove(tags);
                }
            });
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // With TOP|LEFT gravity, x and y are absolute window pixels. The button is placed
            // 260 px left of and 70 px above the anchor's position.
            attributes.gravity = Gravity.TOP | Gravity.LEFT;
            // For an anchor at window position (800, 500), the button's window lands at (540,
            // 430).
            attributes.x = location[0] - 260;
            attributes.y = location[1] - 70;
            dialog.setContentView(tvDelete);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_remove_news_new, null);
            SkinManager.getInstance().injectSkin(view);
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            TextView tvNoInterestHint = (TextView) view.findViewById(R.id.tv_nointerest_hint);
            TextView tvTitleChoose = (TextView) view.findViewById(R.id.tv_title_choose);
            TextView tvConfirm = (TextView) view.findViewById(R.id.dialog_tv_confirm);
            GridView gridView = (JCGridView) view.findViewById(R.id.gridview);
            NewsRemoveItemAdapter adapter = new NewsRemoveItemAdapter(context);
            // The listener switches between the hint and a count title. With any selection, the
            // title shows the count and the button reads OK. With none, the hint returns and the
            // button shows the not-interested text.
            adapter.setOnSelectChangeListener(new NewsRemoveItemAdapter.OnSelectChangeListener() {
                @Override
                public void onSelectChanged() {
                    int size = adapter.getSelectedList().size();
                    if (size > 0) {
                        tvNoInterestHint.setVisibility(View.GONE);
                        tvTitleChoose.setVisibility(View.VISIBLE);
                        String title = context.getString(R.string.str_choose_shield_content,
                                "" + adapter.getSelectedList().size());
                        SpannableString spannable = new SpannableString(title);
                        // highlight the selected count
                        for (int i = 0; i < title.length(); i++) {
                            // Every digit in the formatted title is coloured, including any digits
                            // in the template text. A count of 12 colours both characters, one
                            // span each. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                            if (Character.isDigit(title.charAt(i))) {
                                spannable.setSpan(new ForegroundColorSpan(context.getResources()
                                        .getColor(R.color.cor_news_dialog_title_choose)), i, i + 1, 33);
                            }
                        }
                        tvTitleChoose.setText(spannable);
                        tvConfirm.setText(context.getString(R.string.str_OK));
                    } else {
                        tvNoInterestHint.setVisibility(View.VISIBLE);
                        tvTitleChoose.setVisibility(View.GONE);
                        tvConfirm.setText(context.getString(R.string.str_nointerest));
                    }
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is reported before the dismiss, the reverse of the single-tag
                    // button's order.
                    removeListener.onRemove(adapter.getSelectedList());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            adapter.setData(tags);
            gridView.setAdapter(adapter);
            dialog.setContentView(view);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable stock-repayment confirmation on the trade layout.
     * The account line shows the simulation label, or the broker account for live mode. The price
     * row is made INVISIBLE, so it keeps its space. OK goes to listener, and Cancel dismisses.
     */
    public static ConfirmDialog2 createStockRepayDialog(Context context, boolean isSimulation, String name, String code,
            String amount, View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.trade_confirm, null);
        SkinManager.getInstance().injectSkin(view);
        dialog.setTitle(context.getResources().getString(R.string.str_stock_repay_title));
        TextView tvAccount = (TextView) view.findViewById(R.id.tv_account);
        if (isSimulation) {
            tvAccount.setText(context.getResources().getString(R.string.str_simulation_tradeing));
        } else {
            // getBrokerAccountForMode(false) must return an account, because getAccount is called
            // on it directly.
            tvAccount.setText(AppSession.getInstance().getBrokerAccountForMode(isSimulation).getAccount());
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_code)).setText(code);
        ((TextView) view.findViewById(R.id.tv_amount)).setText("" + amount);
        view.findViewById(R.id.tv_price).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.label_price).setVisibility(View.INVISIBLE);
        dialog.setPositiveButton(context.getResources().getString(R.string.str_OK), listener);
        dialog.setNegativeButton(context.getResources().getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds, without showing, the user's free-commission card. It loads a bundled tag image
     * through the given loader, or the session's loader when loader is null. It closes on an
     * outside touch or the close icon and has no action button.
     */
    public static Dialog createMyFreeCommissionDialog(Context context, ImageLoader loader) {
        Dialog dialog = new Dialog(context, R.style.Radius_dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_my_free_commision, null);
        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_free_commision_tag);
        (loader == null ? AppSession.getInstance().getImageLoader() : loader).displayImage("drawable://2131231758",
                ivTag);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable repayment confirmation. isMock picks whether the
     * account line names the mock or the real account, and the amount is followed by a fixed unit
     * character. OK goes to listener, and Cancel dismisses.
     */
    public static ConfirmDialog2 createRepaymentConfirmDialog(Context context, boolean isMock, String amount,
            View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getResources().getString(R.string.str_confirm_repayment2));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_repayment_confirm_order, null);
        SkinManager.getInstance().injectSkin(view);
        TextView tvAccount = (TextView) view.findViewById(R.id.tv_account);
        if (isMock) {
            tvAccount.setText(context.getString(R.string.str_mock_account));
        } else {
            tvAccount.setText(context.getString(R.string.str_actual_account));
        }
        ((TextView) view.findViewById(R.id.tv_amount)).setText(amount + "\u5143");
        dialog.setPositiveButton(context.getResources().getString(R.string.str_OK), listener);
        dialog.setNegativeButton(context.getResources().getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds and shows a pause-order confirmation. Confirm calls listener and then dismisses, and
     * Close only dismisses.
     */
    public static void showPauseOrderDialog(Context context, ConfirmDialog.OnButtonClickListener listener) {
        new ConfirmDialog.Builder(context).setTitle(context.getString(R.string.str_tips))
                .setMessage(context.getString(R.string.str_pause_order_tips)).setShowNegative(true)
                .setNegativeText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_close))
                .setPositiveText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_confirm_to_pause)).setPositiveListener(dialog -> {
                    listener.onClick(dialog);
                    dialog.dismiss();
                }).setNegativeListener(Dialog::dismiss).build().show();
    }

    /**
     * Returns the one cached know dialog, creating it on the first call with a non-empty message.
     * An empty message returns null even when a dialog is cached. Once cached, later calls get the
     * first dialog back with its first message, context and listener. The caller shows it.
     */
    public static ConfirmDialog2 createSingleKnowDialog(Context context, String message,
            View.OnClickListener listener) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        ConfirmDialog2 existing = knowDialog;
        if (existing != null) {
            return existing;
        }
        knowDialog = new ConfirmDialog2(context, false);
        knowDialog.setCancelable(false);
        knowDialog.setMessage(message);
        knowDialog.setPositiveButton(context.getString(R.string.str_know), listener);
        return knowDialog;
    }

    /**
     * Builds, without showing, the non-cancelable recall confirmation for an IPO order that has
     * been allotted. Code, price, quantity and cash part come straight from NewStockHitInfo, with
     * the exchange's label and currency name, so no amounts are computed here. The match price
     * string is parsed with Double.valueOf and must be numeric.
     */
    public static ConfirmDialog2 createRecallHitPurchaseDialog(Context context, NewStockHitInfo info,
            View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_confirm_recall_purchase));
        dialog.setPositiveButton(context.getString(R.string.str_recall_confirm), listener);
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View view = View.inflate(context, R.layout.dialog_hk_stock_purchase, null);
        ((TextView) view.findViewById(R.id.tv_code))
                .setText(info.getCode() + AppSession.getExchangeLabel(info.getExchange()));
        ((TextView) view.findViewById(R.id.tv_name)).setText(info.getName());
        ((TextView) view.findViewById(R.id.tv_price))
                .setText(AppUtils.formatDoubleMarketTwo(Double.valueOf(info.getMatchprice()), "F")
                        + TradeDisplayUtils.getCurrencyNameByExchange(context, info.getExchange()));
        ((TextView) view.findViewById(R.id.tv_amount))
                .setText(info.getQty() + context.getString(R.string.str_stock_amount_unit));
        ((TextView) view.findViewById(R.id.tv_money))
                .setText(AppUtils.formatDoubleDigits(info.getCashPart(), 2)
                        + TradeDisplayUtils.getCurrencyNameByExchange(context, info.getExchange()));
        ((TextView) view.findViewById(R.id.tv_tip))
                .setText(context.getString(R.string.str_confirm_recall_purchase_tip));
        TextView tvPurchaseMethod = (TextView) view.findViewById(R.id.tv_purchase_method);
        View layoutLoan = view.findViewById(R.id.layout_loan);
        TextView tvLoanMoney = (TextView) view.findViewById(R.id.tv_loan_money);
        TextView tvOccupyName = (TextView) view.findViewById(R.id.tv_occupy_name);
        // The loan row appears only for margin orders (type "1") that are neither US orders nor
        // Hong Kong placings. US orders and HK placings show only the purchase method.
        if (!AppSession.isUsExchange(info.getExchange()) && (!AppSession.isHkExchange(info.getExchange())
                || info.getIsPlacing() == null || info.getIsPlacing().intValue() != 1)) {
            if (TextUtils.equals(info.getType(), "1")) {
                tvPurchaseMethod.setText(R.string.str_purchase_margin);
                tvOccupyName.setText(context.getString(R.string.str_cash_money_add));
                layoutLoan.setVisibility(View.VISIBLE);
                tvLoanMoney.setText(AppUtils.formatDoubleDigits(info.getMarginPart(), 2)
                        + TradeDisplayUtils.getCurrencyNameByExchange(context, info.getExchange()));
            } else {
                tvPurchaseMethod.setText(R.string.str_purchase_cash);
                layoutLoan.setVisibility(View.GONE);
            }
        } else {
            layoutLoan.setVisibility(View.GONE);
            if (TextUtils.equals(info.getType(), "1")) {
                tvPurchaseMethod.setText(R.string.str_purchase_margin);
            } else {
                tvPurchaseMethod.setText(R.string.str_purchase_cash);
            }
        }
        view.findViewById(R.id.iv_agree_protocol).setVisibility(View.GONE);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Maps a market number to its display name: 1 is Hong Kong shares, 2 is US stocks, 3 is the
     * str_zhonghua_tong string and 4 is derivatives. Any other number gives null.
     * getOrderFailMessage and showOrderLevelFailDialog pass an error code minus 20040.
     */
    private static String getMarketName(Context context, int market) {
        switch (market) {
            case 1:
                return context.getString(R.string.str_HongKongShare);
            case 2:
                return context.getString(R.string.str_stock_us);
            case 3:
                return context.getString(R.string.str_zhonghua_tong);
            case 4:
                return context.getString(R.string.str_derivatives);
            default:
                return null;
        }
    }

    /**
     * Shows a bottom sheet confirming a short-selling stock application, with the fee taken from
     * the argument and formatted to two digits. Confirm dismisses first and then calls listener
     * with the sheet's content view, and Cancel dismisses. getLogin and getVolume must be
     * non-null, because their methods are called directly.
     */
    public static void showShortApplyConfirmDialog(Context context, ApplyForShortDetails details, double fee,
            View.OnClickListener listener) {
        BottomDialog.Builder builder = new BottomDialog.Builder(context);
        builder.setTitle(context.getString(R.string.str_application_confirmation));
        View view = View.inflate(context, R.layout.layout_short_confirm_popupwindow, null);
        SkinManager.getInstance().injectSkin(view);
        TextView tvStockName = (TextView) view.findViewById(R.id.tv_stock_name);
        TextView tvStockCode = (TextView) view.findViewById(R.id.tv_stock_code);
        TextView tvWay = (TextView) view.findViewById(R.id.tv_way);
        TextView tvAccount = (TextView) view.findViewById(R.id.tv_account);
        TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        TextView tvFee = (TextView) view.findViewById(R.id.tv_fee);
        tvStockName.setText(details.getName());
        // The code is followed by the exchange suffix from StockViewHelper.
        tvStockCode.setText(details.getCode() + StockViewHelper.getExchangeSuffix(details.getExchange()));
        tvWay.setText(context.getString(R.string.str_apply_for_stock_for_short));
        tvAccount.setText(details.getLogin().getAccount());
        tvAmount.setText(details.getVolume().toString());
        tvFee.setText(AppUtils.formatDoubleDigits(Double.valueOf(fee), 2));
        builder.setContentView(view);
        builder.setPositiveText(context.getString(R.string.str_confirm_application));
        builder.setPositiveListener(dialog -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Creates, without showing, a sliding-drawer popup whose list shows the stock's tags. The
     * adapter receives the popup itself as well as the market bean.
     */
    public static PopupWindow createStockTagPopupWindow(Context context, MarketBean bean) {
        SlidingDrawerPopupWindow popupWindow = new SlidingDrawerPopupWindow(context);
        popupWindow.getListView().setAdapter(new StockTagAdapter(context, bean, popupWindow));
        return popupWindow;
    }

    /**
     * Recall counterpart of showShortApplyConfirmDialog on the same layout. The fee shown is the
     * frozen fee from the details, and the way text keeps the application wording.
     */
    public static void showShortRecallConfirmDialog(Context context, ApplyForShortDetails details,
            View.OnClickListener listener) {
        BottomDialog.Builder builder = new BottomDialog.Builder(context);
        builder.setTitle(context.getString(R.string.str_recall_confirm));
        View view = View.inflate(context, R.layout.layout_short_confirm_popupwindow, null);
        SkinManager.getInstance().injectSkin(view);
        TextView tvStockName = (TextView) view.findViewById(R.id.tv_stock_name);
        TextView tvStockCode = (TextView) view.findViewById(R.id.tv_stock_code);
        TextView tvWay = (TextView) view.findViewById(R.id.tv_way);
        TextView tvAccount = (TextView) view.findViewById(R.id.tv_account);
        TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        TextView tvFee = (TextView) view.findViewById(R.id.tv_fee);
        tvStockName.setText(details.getName());
        tvStockCode.setText(details.getCode() + StockViewHelper.getExchangeSuffix(details.getExchange()));
        tvWay.setText(context.getString(R.string.str_apply_for_stock_for_short));
        tvAccount.setText(details.getLogin().getAccount());
        tvAmount.setText(details.getVolume().toString());
        tvFee.setText(FormatUtils.formatDecimal(details.getFrozen_fee(), 2));
        builder.setContentView(view);
        builder.setPositiveText(context.getString(R.string.str_confirm_recall));
        builder.setPositiveListener(dialog -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Builds, without showing, a non-cancelable risk warning that lists the given positions; its
     * single button dismisses.
     */
    public static ConfirmDialog2 createStockWarningDialog(Context context, List<Position> list) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getResources().getString(R.string.str_venture_tips));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stock_warning, null);
        SkinManager.getInstance().injectSkin(view);
        StockWarningAdapter adapter = new StockWarningAdapter(context, list);
        ((ListView) view.findViewById(R.id.lv_content)).setAdapter(adapter);
        dialog.setPositiveButton(context.getResources().getString(R.string.str_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Shows window as a drop-down below anchor with the given offsets. From API 24 (N), the popup
     * height is first set to the space from the anchor's visible bottom to the bottom of the
     * display. Earlier versions keep the height the window already has.
     */
    public static void showAsDropDown(PopupWindow window, View anchor, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // limit the height to the space below the anchor
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // A 2000 px display with the anchor's visible bottom at 600 px gives a 1400 px popup.
            window.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            window.showAsDropDown(anchor, xOffset, yOffset);
        } else {
            window.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    /**
     * Builds, without showing, the non-cancelable supplementary-materials dialog for the stage in
     * jump.getUpdatestep, where a null stage counts as -1. Stages 0 to 2 list three fixed material
     * lines, mark the first zero, one or two of them with type 1, and use an upgrade button that
     * dismisses and then calls listener. Stage 3 shows only a finish message, and stage 4 shows a
     * failure title, a message, the server remarks and a resubmit button. Both hand the button to
     * listener without dismissing. Any other stage, including -1, returns the dialog with nothing
     * set.
     */
    public static SupplementaryDialog createSupplementaryMaterialDialog(Context context,
            View.OnClickListener listener, PageJump jump) {
        int step;
        if (jump.getUpdatestep() == null) {
            step = -1;
        } else {
            step = jump.getUpdatestep();
        }
        SupplementaryDialog dialog = new SupplementaryDialog(context, false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        List<SupplementaryMaterial> list = new ArrayList<>();
        SupplementaryMaterial material1 = new SupplementaryMaterial();
        material1.content = context.getString(R.string.str_supplementary_material_line1);
        SupplementaryMaterial material2 = new SupplementaryMaterial();
        material2.content = context.getString(R.string.str_supplementary_material_line2);
        SupplementaryMaterial material3 = new SupplementaryMaterial();
        material3.content = context.getString(R.string.str_supplementary_material_line3);
        if (step == 0) {
            dialog.setTitle(context.getString(R.string.str_supplementary_material_dialog_title_normal));
            dialog.setMessage(context.getString(R.string.str_supplementary_material_tips1));
            material1.type = 0;
            material2.type = 0;
            material3.type = 0;
            list.add(material1);
            list.add(material2);
            list.add(material3);
            dialog.setMaterials(list);
            dialog.setButton(context.getString(R.string.str_go_upgrade), view -> {
                dialog.dismiss();
                listener.onClick(view);
            });
        } else if (step == 1) {
            dialog.setTitle(context.getString(R.string.str_supplementary_material_dialog_title_normal));
            dialog.setMessage(context.getString(R.string.str_supplementary_material_tips1));
            material1.type = 1;
            material2.type = 0;
            material3.type = 0;
            list.add(material1);
            list.add(material2);
            list.add(material3);
            dialog.setMaterials(list);
            dialog.setButton(context.getString(R.string.str_go_upgrade), view -> {
                dialog.dismiss();
                listener.onClick(view);
            });
        } else if (step == 2) {
            dialog.setTitle(context.getString(R.string.str_supplementary_material_dialog_title_normal));
            dialog.setMessage(context.getString(R.string.str_supplementary_material_tips2));
            material1.type = 1;
            material2.type = 1;
            material3.type = 0;
            list.add(material1);
            list.add(material2);
            list.add(material3);
            dialog.setMaterials(list);
            dialog.setButton(context.getString(R.string.str_go_upgrade), view -> {
                dialog.dismiss();
                listener.onClick(view);
            });
        } else if (step == 3) {
            dialog.setMessage(context.getString(R.string.str_supplementary_material_tips3));
            dialog.setButton(context.getString(R.string.str_supplementary_material_finish), listener);
        } else if (step == 4) {
            dialog.setTitle(context.getString(R.string.str_supplementary_material_dialog_title_fail));
            dialog.setMessage(context.getString(R.string.str_supplementary_material_tips4));
            dialog.setRemarks(jump.getRemarks());
            dialog.setButton(context.getString(R.string.str_supplementary_material_resubmit), listener);
        }
        return dialog;
    }

    /**
     * Builds, shows and returns a non-cancelable order-failure notice whose only button dismisses.
     */
    public static ConfirmDialog showOrderFailDialog(Context context, String message) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_order_fail));
        builder.setMessage(message);
        builder.setPositiveText(context.getString(R.string.str_i_know));
        builder.setPositiveListener(dialog -> dialog.dismiss());
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Estimates how many lines the view's trimmed text needs at the full screen width minus its
     * horizontal padding. Each newline-separated segment counts its measured width divided by the
     * line width, rounded down, plus one. With a 1000 px line, segments of 500 px and 2300 px
     * count 1 + 3 = 4. A segment of exactly 1000 px counts 2, and empty text counts 1.
     */
    private static int getLineCount(TextView textView) {
        String text = textView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 1;
        }
        // The screen width stands in for the view's own width, so the view's padding is the only
        // allowance subtracted.
        float lineWidth = DensityUtils.getScreenWidth(textView.getContext()) - textView.getPaddingRight()
                - textView.getPaddingLeft();
        String[] lines = text.split("\n");
        int count = 0;
        for (int i = 0; i < lines.length; i++) {
            count += (int) (textView.getPaint().measureText(lines[i]) / lineWidth + 1.0F);
        }
        return count;
    }

    /**
     * Builds, without showing, the new-IPO reminder on a ConfirmDialog2 tied to a FlowableEmitter.
     * The purchase button reports an analytics event, emits true and dismisses. Close reports its
     * own event and dismisses without emitting. Every dismissal completes the emitter.
     */
    public static void showNewSharesRemindDialog(Context context, FlowableEmitter<Boolean> emitter, List<NewStockBuyInfo> list) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_now_new_stock));
        dialog.setMessage(context.getString(R.string.str_cancel_conversion_tips));
        dialog.setPositiveButton(context.getString(R.string.str_go_purchase), v -> {
            EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_option),
                    "\u65b0\u80a1\u63d0\u9192\u5f39\u7a97", "\u53bb\u8ba4\u8d2d");
            emitter.onNext(Boolean.TRUE);
            dialog.dismiss();
        });
        dialog.setNegativeButton(context.getString(R.string.str_close), v -> {
            EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_option),
                    "\u65b0\u80a1\u63d0\u9192\u5f39\u7a97", "\u53d6\u6d88");
            dialog.dismiss();
        });
        dialog.setOnDismissListener(di -> emitter.onComplete());
        View view = View.inflate(context, R.layout.dialog_new_shares_remind, null);
        SkinManager.getInstance().injectSkin(view);
        // The count line appears only above five entries, and it counts the whole list, placings
        // included. The rows show only non-placing entries, so 8 entries with 3 placings show the
        // count 8 beside five rows.
        int size = list.size();
        if (size > 5) {
            TextView tvRemindSize = (TextView) view.findViewById(R.id.tv_remind_size);
            tvRemindSize.setVisibility(View.VISIBLE);
            tvRemindSize.setText(String.format(context.getString(R.string.str_new_stock_remind_size),
                    "" + list.size()));
        }
        ListView listView = (ListView) view.findViewById(R.id.listView);
        BaseListAdapter<NewStockBuyInfo> adapter = new NewSharesRemindAdapter(context);
        List<NewStockBuyInfo> shown = new ArrayList<>();
        // at most five public offerings, placings excluded
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsPlacing() == null || list.get(i).getIsPlacing().intValue() == 0) {
                shown.add(list.get(i));
            }
            // The check after each add stops the loop once five entries are collected, so later
            // entries are never examined.
            if (shown.size() == 5) {
                break;
            }
        }
        adapter.setItems(shown);
        listView.setAdapter(adapter);
        dialog.setContentView(view);
    }

    /**
     * Passes a null listener, so the button only dismisses.
     */
    public static ConfirmDialog showInfoDialog(Context context, DialogInfo info) {
        return showInfoDialog(context, info, null);
    }

    /**
     * Shows a bottom sheet with the stock's exchange in upper case, its code and its name, plus a
     * single dismiss button; outside touches close it. getExchange must be non-null.
     */
    public static void showStockTitleDialog(Context context, MarketBean bean) {
        BottomDialog.Builder builder = new BottomDialog.Builder(context);
        View view = View.inflate(context, R.layout.layout_stockview_title_content, null);
        SkinManager.getInstance().injectSkin(view);
        TextView tvExchange = (TextView) view.findViewById(R.id.tv_exchange);
        TextView tvCode = (TextView) view.findViewById(R.id.tv_code);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        tvExchange.setText(bean.getExchange().toUpperCase());
        tvCode.setText(bean.getCode());
        tvName.setText(bean.getName());
        builder.setContentView(view);
        builder.setPositiveText(context.getString(R.string.str_i_know));
        builder.setPositiveListener(dialog -> dialog.dismiss());
        builder.setShowNegative(false);
        builder.setCanceledOnTouchOutside(true);
        builder.build().show();
    }

    /**
     * Builds, shows and returns a non-cancelable one-button dialog from a DialogInfo, or returns
     * null when info is null. A null title or button text falls back to the tips title or the
     * I-know text. The button runs listener when one is given and then always dismisses.
     */
    public static ConfirmDialog showInfoDialog(Context context, DialogInfo info,
            ConfirmDialog.OnButtonClickListener listener) {
        if (info == null) {
            return null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        String title = info.title;
        builder.setTitle(title == null ? context.getString(R.string.str_tips) : title);
        builder.setMessage(info.message);
        String positiveText = info.positiveText;
        builder.setPositiveText(positiveText == null ? context.getString(R.string.str_i_know) : positiveText);
        builder.setPositiveListener(dialog -> {
            if (listener != null) {
                listener.onClick(dialog);
            }
            dialog.dismiss();
        });
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Shows the order-failure dialog for a permission or level error and reports the choice
     * through emitter. Code 3005 uses the insufficient-power message, codes 20041 to 20044 name a
     * market through getMarketName(code - 20040), and other codes use the generic message. The
     * positive button emits the error code and dismisses. Cancel only dismisses, and nothing here
     * completes the emitter.
     */
    public static void showOrderLevelFailDialog(Context context, int errorCode, FlowableEmitter<Integer> emitter,
            String orderMessage) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_order_fail));
        builder.setMessage(getOrderFailMessage(context, errorCode));
        String positiveText;
        if (errorCode == 3005) {
            positiveText = context.getString(R.string.str_update_immediate_1);
        } else if (errorCode == 20045) {
            // 20045 gets the same update text as 3005. Its message from getOrderFailMessage is the
            // generic low-level text, because 20045 - 20040 = 5 has no market name.
            positiveText = context.getString(R.string.str_update_immediate_1);
        } else {
            // For 20042, market 2 names US stocks, so the button reads the open text followed by
            // that name. A code with no market name, such as 20047, shows the generic open text.
            int market = errorCode - 20040;
            positiveText = TextUtils.isEmpty(getMarketName(context, market))
                    ? context.getString(R.string.str_open_common)
                    : context.getString(R.string.str_open_) + getMarketName(context, market);
        }
        builder.setPositiveText(positiveText);
        builder.setPositiveListener(dialog -> {
            emitter.onNext(errorCode);
            dialog.dismiss();
        });
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_st_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Builds and shows the cancel-order confirmation. Confirm calls listener and then dismisses,
     * and Close dismisses.
     */
    public static void showCancelOrderDialog(Context context, ConfirmDialog.OnButtonClickListener listener) {
        new ConfirmDialog.Builder(context).setTitle(context.getString(R.string.str_tips))
                .setMessage(context.getString(R.string.str_cancel_order_content_tips)).setShowNegative(true)
                .setNegativeText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_close))
                .setPositiveText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_st_confirm)).setPositiveListener(dialog -> {
                    listener.onClick(dialog);
                    dialog.dismiss();
                }).setNegativeListener(Dialog::dismiss).build().show();
    }

    /**
     * Passes a do-nothing listener, so the button only dismisses; an empty message shows nothing
     * and returns null.
     */
    public static ConfirmDialog showTipsDialog(Context context, String message) {
        return showTipsDialog(context, message, dialog -> {
        });
    }

    /**
     * Shows a non-cancelable insufficient-buying-power notice. Its only button completes emitter
     * without emitting an item, then dismisses.
     */
    public static void showMoneyPowerWeakDialog(Context context, FlowableEmitter<Integer> emitter) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_order_fail));
        builder.setMessage(context.getString(R.string.str_money_power_weak_2));
        builder.setPositiveText(context.getString(R.string.str_i_know));
        builder.setPositiveListener(dialog -> {
            emitter.onComplete();
            dialog.dismiss();
        });
        builder.build().show();
    }

    /**
     * Picks the failure message for showOrderLevelFailDialog. 3005 maps to the insufficient-power
     * text. A code whose value minus 20040 names a market, such as 20041 for Hong Kong, fills that
     * name into the level-too-low text. Every other code gets the generic level text.
     */
    private static String getOrderFailMessage(Context context, int errorCode) {
        if (errorCode == 3005) {
            return context.getString(R.string.str_money_power_weak_1);
        }
        String marketName = getMarketName(context, errorCode - 20040);
        if (!TextUtils.isEmpty(marketName)) {
            return String.format(context.getString(R.string.str_level_to_low), marketName);
        }
        return context.getString(R.string.str_level_to_low_common);
    }

    /**
     * Builds, shows and returns a non-cancelable tip, or null for an empty message. Its button
     * calls listener, which therefore must not be null, and then dismisses.
     */
    public static ConfirmDialog showTipsDialog(Context context, String message,
            ConfirmDialog.OnButtonClickListener listener) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_tips));
        builder.setMessage(message);
        builder.setPositiveText(context.getString(R.string.str_i_know));
        builder.setPositiveListener(dialog -> {
            listener.onClick(dialog);
            dialog.dismiss();
        });
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Builds and shows a non-cancelable close-deposit confirmation, using the default text when
     * message is empty. OK forwards to listener without dismissing, and Cancel dismisses.
     */
    public static void showCloseDepositDialog(Context context, String message,
            ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_close_confirm));
        if (StringUtils.isEmpty(message)) {
            builder.setMessage(context.getString(R.string.str_confirm_close_deposit_tips1));
        } else {
            builder.setMessage(message);
        }
        builder.setPositiveText(context.getString(R.string.str_OK));
        builder.setPositiveListener(dialog -> listener.onClick(dialog));
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Shows a bubble popup of saved login accounts under the anchor and returns it. It returns
     * null for a null anchor, for an anchor whose context is not an Activity, for a destroyed
     * Activity, or for a null or empty account list. While the popup shows, the Activity window's
     * alpha drops to 0.7 with FLAG_DIM_BEHIND. The dismiss listener restores alpha 1 and clears
     * flag 2, which is FLAG_DIM_BEHIND, if the Activity is still alive.
     */
    public static PopupWindow showLoginAccountPopupWindow(LoginSuccessListener loginListener, View anchor,
            List<UserLoginSuccess> accounts, AdapterView.OnItemClickListener itemClickListener) {
        if (anchor == null) {
            return null;
        }
        Activity activity;
        if (anchor.getContext() instanceof Activity) {
            activity = (Activity) anchor.getContext();
        } else {
            activity = null;
        }
        if (activity != null && !activity.isDestroyed() && accounts != null && accounts.size() != 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_prefix_account_login, null);
            ((BubbleLayout) view.findViewById(R.id.bubblelayout))
                    .setBubbleColor(activity.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_pop_bg_white)));
            ListView listView = (ListView) view.findViewById(R.id.lv_areainfo);
            listView.setAdapter(new LoginAccountAdapter(activity, accounts, loginListener));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // Item clicks are only forwarded, so this popup stays open unless the caller
                    // dismisses it. The area-code popup, by contrast, dismisses after forwarding.
                    itemClickListener.onItemClick(parent, itemView, position, id);
                }
            });
            SkinManager.getInstance().injectSkin(listView);
            // The width matches the anchor, the height wraps its content, and the window is
            // focusable so that it takes key events such as back.
            PopupWindow window = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setOutsideTouchable(true);
            // An empty BitmapDrawable gives the popup a background, which older platform versions
            // require before outside touches or back can dismiss a PopupWindow.
            window.setBackgroundDrawable(new BitmapDrawable());
            // These attributes belong to the Activity's window, not the popup's, so the whole
            // screen dims; the dismiss listener below is what undoes it.
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.alpha = 0.7F;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(attributes);
            window.showAsDropDown(anchor);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (activity != null && !activity.isDestroyed()) {
                        WindowManager.LayoutParams restored = activity.getWindow().getAttributes();
                        restored.alpha = 1.0F;
                        activity.getWindow().clearFlags(2);
                        activity.getWindow().setAttributes(restored);
                    }
                }
            });
            return window;
        }
        return null;
    }

    /**
     * Wraps the three strings in a DialogInfo and passes a do-nothing listener; null strings fall
     * back to the same defaults as showInfoDialog.
     */
    public static ConfirmDialog showInfoDialog(Context context, String title, String message, String positiveText) {
        DialogInfo info = new DialogInfo();
        info.title = title;
        info.message = message;
        info.positiveText = positiveText;
        return showInfoDialog(context, info, dialog -> {
        });
    }

    /**
     * Builds and shows a non-cancelable check on withdrawal currencies, filling fromCurrency and
     * then toCurrency into the tip. OK forwards to listener, and Cancel dismisses.
     */
    public static void showWithdrawCurrencyCheckDialog(Context context, ConfirmDialog.OnButtonClickListener listener,
            String fromCurrency, String toCurrency) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.str_tips));
        builder.setMessage(context.getString(R.string.str_withdraw_currency_check_tips, fromCurrency, toCurrency));
        builder.setPositiveText(context.getString(R.string.str_OK));
        builder.setPositiveListener(dialog -> listener.onClick(dialog));
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_cancel));
        builder.setNegativeListener(dialog -> dialog.dismiss());
        builder.build().show();
    }

    /**
     * Shows a full-screen image advert only when PopupManager's canShow allows the myOptionPopup
     * key; null adsInfo or context does nothing. Tapping the image hands the advert to
     * PageRouter.handleAdsClick and dismisses, and the cancel icon dismisses. Any dismissal marks
     * the key as shown. As in showPrivacyPolicyDialog, the AlertDialog is shown before its window
     * content is replaced.
     */
    public static void showAdDialog(Context context, BaseAdsInfo adsInfo) {
        if (adsInfo != null && context != null) {
            if (!PopupManager.getInstance().canShow("myOptionPopup")) {
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.CENTER);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_ad_global_dialog, null);
            ImageLoader2.loadUrlWithPlaceholder((ImageView) view.findViewById(R.id.imageView),
                    AppUtils.resolveImageUrl(adsInfo.getPicUrl()), R.drawable.img_ads_window_default);
            view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.imageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageRouter.handleAdsClick(context, adsInfo);
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface di) {
                    PopupManager.getInstance().markShown("myOptionPopup");
                }
            });
            window.setContentView(view);
            window.setBackgroundDrawableResource(R.color.transparency);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Match-parent width and height, no decor padding and a transparent background let the
            // advert layout fill the screen.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * Builds, without showing, a non-cancelable message with one button of the given text that
     * dismisses; an empty message returns null.
     */
    public static ConfirmDialog2 createSingleButtonDialog(Context context, String message, String buttonText) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        ConfirmDialog2 dialog = new ConfirmDialog2(context, false);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setPositiveButton(buttonText, view -> dialog.dismiss());
        return dialog;
    }

    /**
     * Builds and shows a non-cancelable agreement prompt from the server response. The URL text
     * inside the content links to the response URL. Agree forwards to listener, and Close
     * dismisses. The content must contain getUrlContent, or indexOf returns -1 and setSpan throws.
     */
    public static void showAgreementDialog(Context context, AgreementResponse response,
            ConfirmDialog.OnButtonClickListener listener) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        SpannableString spannable = new SpannableString(response.getContent());
        AgreementSpan span = new AgreementSpan(context, response.getUrl());
        int start = response.getContent().indexOf(response.getUrlContent());
        spannable.setSpan(span, start, response.getUrlContent().length() + start, 17);
        builder.setSpannableMessage(spannable);
        builder.setMessageGravity(Gravity.LEFT);
        builder.setPositiveText(context.getString(R.string.str_agree));
        builder.setPositiveListener(listener::onClick);
        builder.setShowNegative(true);
        builder.setNegativeText(context.getString(R.string.str_close));
        builder.setNegativeListener(Dialog::dismiss);
        builder.build().show();
    }

    /**
     * Builds, shows and returns a non-cancelable two-button dialog from a DialogInfo, or null for
     * a null info; null texts fall back to tips, OK and cancel. The positive button only runs
     * positiveListener and adds no dismiss, so with a null listener the tap runs no code of this
     * method. The negative button runs negativeListener when one is given, and otherwise
     * dismisses.
     */
    public static ConfirmDialog showConfirmInfoDialog(Context context, DialogInfo info,
            ConfirmDialog.OnButtonClickListener positiveListener,
            ConfirmDialog.OnButtonClickListener negativeListener) {
        if (info == null) {
            return null;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(false);
        String title = info.title;
        builder.setTitle(title == null ? context.getString(R.string.str_tips) : title);
        builder.setMessage(info.message);
        String positiveText = info.positiveText;
        builder.setPositiveText(positiveText == null ? context.getString(R.string.str_OK) : positiveText);
        builder.setPositiveListener(dialog -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog);
            }
        });
        builder.setShowNegative(true);
        String negativeText = info.negativeText;
        builder.setNegativeText(negativeText == null ? context.getString(R.string.str_cancel) : negativeText);
        builder.setNegativeListener(dialog -> {
            if (negativeListener != null) {
                negativeListener.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        });
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Builds, without showing, the currency-exchange confirmation: amounts in and out with their
     * currency codes, the rate and an optional tip. A benchmark of 2 puts a fixed prefix before
     * the incoming label, and any other value puts it before the outgoing label. OK calls listener
     * and then dismisses, and Cancel dismisses.
     */
    public static ConfirmDialog2 createExchangeCurrencyDialog(Context context, RequestDebtAndRateParam param,
            View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_gold_convert_confirm));
        DecimalFormat format = new JcDecimalFormat("###,###,###,##0.00");
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_exchange_currency_tip, null);
        SkinManager.getInstance().injectSkin(view);
        TextView tvInName = (TextView) view.findViewById(R.id.tv_in_name);
        TextView tvInMoney = (TextView) view.findViewById(R.id.tv_in_money);
        TextView tvOutName = (TextView) view.findViewById(R.id.tv_out_name);
        TextView tvOutMoney = (TextView) view.findViewById(R.id.tv_out_money);
        TextView tvRate = (TextView) view.findViewById(R.id.tv_rate);
        TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
        if (param.getBenchmark() == 2) {
            tvInName.setText("\u9884\u8ba1" + tvInName.getText().toString().trim());
        } else {
            tvOutName.setText("\u9884\u8ba1" + tvOutName.getText().toString().trim());
        }
        // The pattern groups digits in threes and keeps two decimals, so 1234567.5 formats as
        // 1,234,567.50.
        tvInMoney.setText(format.format(Double.valueOf(param.getMoneyIn())) + " " + param.getCurrencyIn());
        tvOutMoney.setText(format.format(Double.valueOf(param.getMoneyOut())) + " " + param.getCurrencyOut());
        tvRate.setText(param.getRate().toString());
        // A literal backslash followed by n in the server tip becomes a real line break, and a
        // null or empty tip shows nothing.
        tvTips.setText(TextUtils.isEmpty(param.getTipStr()) ? "" : param.getTipStr().replace("\\n", "\n"));
        dialog.setContentView(view);
        dialog.setPositiveButton(context.getString(R.string.str_OK), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable know-or-cancel message, or returns null for an
     * empty message. Each button dismisses first and then calls its listener, so both listeners
     * must be non-null.
     */
    public static ConfirmDialog2 createKnowCancelDialog(Context context, String message,
            View.OnClickListener knowListener, View.OnClickListener cancelListener) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        ConfirmDialog2 dialog = new ConfirmDialog2(context, false);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setPositiveButton(context.getString(R.string.str_know), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                knowListener.onClick(view);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.str_cancel), view -> {
            dialog.dismiss();
            cancelListener.onClick(view);
        });
        return dialog;
    }

    /**
     * Shows a bubble popup of area codes below the anchor and returns it. It returns null when the
     * list is null or empty, when the anchor is null, or when the anchor's context is not a live
     * Activity. Picking a row forwards the click and dismisses, and the host window is dimmed and
     * restored as in showLoginAccountPopupWindow.
     */
    public static PopupWindow showAreaCodePopupWindow(View anchor, AreaInfoList areaInfoList,
            AdapterView.OnItemClickListener itemClickListener) {
        if (areaInfoList != null && areaInfoList.getAreaInfo().size() > 0) {
            if (anchor == null) {
                return null;
            }
            Activity activity;
            if (anchor.getContext() instanceof Activity) {
                activity = (Activity) anchor.getContext();
            } else {
                activity = null;
            }
            if (activity != null && !activity.isDestroyed()) {
                View view = LayoutInflater.from(anchor.getContext())
                        .inflate(R.layout.popwindow_prefix_number_login, null);
                BubbleLayout bubbleLayout = (BubbleLayout) view.findViewById(R.id.bubblelayout);
                bubbleLayout.setBubbleColor(anchor.getContext().getResources()
                        .getColor(ResourceUtils.getColorRes(R.color.cor_pop_bg_white)));
                ListView listView = (ListView) view.findViewById(R.id.lv_areainfo);
                AreaInfoAdapter adapter = new AreaInfoAdapter(view.getContext(), true);
                adapter.setAreas(areaInfoList.getAreaInfo());
                listView.setAdapter(adapter);
                PopupWindow window = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                window.setOutsideTouchable(true);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        itemClickListener.onItemClick(parent, itemView, position, id);
                        window.dismiss();
                    }
                });
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                // The bubble's arrow is placed at the anchor's x position in the window.
                bubbleLayout.setArrowPosition(location[0]);
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 0.7F;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(attributes);
                window.showAsDropDown(anchor);
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (activity != null && !activity.isDestroyed()) {
                            WindowManager.LayoutParams restored = activity.getWindow().getAttributes();
                            restored.alpha = 1.0F;
                            activity.getWindow().clearFlags(2);
                            activity.getWindow().setAttributes(restored);
                        }
                    }
                });
                return window;
            }
        }
        return null;
    }

    /**
     * Builds, shows and returns a cancelable message dialog with no buttons, so the user leaves it
     * by cancelling. A null title is simply not set.
     */
    public static ConfirmDialog showMessageDialog(Context context, String title, String message) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitleVisible(true);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setMessageGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        builder.setShowButtons(false);
        ConfirmDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Builds, without showing, the authorization prompt in a CenterDialog. A consent toggle starts
     * selected. Each tap on it either enables the authorize button with the blue background or
     * disables it with the grey one. Cancel and authorize share listener. The instrument link
     * opens BrowserActivity on the authorization page with skin parameters and the USE_WEB_TITLE
     * extra, then dismisses.
     */
    public static Dialog createAuthorizeDialog(Context context, View.OnClickListener listener) {
        Dialog dialog = new CenterDialog(context, true);
        View view = View.inflate(context, R.layout.dialog_get_authorized, null);
        SkinManager.getInstance().injectSkin(view);
        // Because the toggle starts selected, the authorize button keeps its layout's enabled
        // state until the first tap.
        view.findViewById(R.id.iv_tips).setSelected(true);
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        View btnAuthorize = view.findViewById(R.id.tv_go_authorized);
        btnAuthorize.setOnClickListener(listener);
        view.findViewById(R.id.iv_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    btnAuthorize.setEnabled(true);
                    btnAuthorize.setBackgroundResource(R.drawable.blueframe_button);
                } else {
                    btnAuthorize.setEnabled(false);
                    btnAuthorize.setBackgroundResource(ResourceUtils.getDrawableRes(R.drawable.btn_no_login_grey));
                }
            }
        });
        view.findViewById(R.id.tv_vesting_instrument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ApiUrls.getAuthorizeUrl() + AppSession.buildWebSkinParams(true));
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, BrowserActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Shows a bubble tip next to anchor and returns it, or returns null for empty tips or an
     * anchor whose context is not an Activity. The popup is full width and as tall as its text.
     * Any touch while it shows closes it, and closing restores the dimmed host window. It opens
     * below the anchor, or above it with the arrow at the bottom when the estimated height does
     * not fit below.
     */
    public static PopupWindow showBankTipsPopupWindow(String tips, View anchor) {
        if (TextUtils.isEmpty(tips)) {
            return null;
        }
        Activity activity;
        if (anchor.getContext() instanceof Activity) {
            activity = (Activity) anchor.getContext();
        } else {
            activity = null;
        }
        if (activity == null) {
            return null;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_deposit_bank_tips, null);
        BubbleLayout bubbleLayout = (BubbleLayout) view.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(ResourceUtils.getColorRes(R.color.cor_public_new_pop_bg)));
        SkinManager.getInstance().injectSkin(view);
        TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        PopupWindow window = new PopupWindow(view, -1, -2, true);
        window.setOutsideTouchable(true);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The arrow points at the anchor's centre, less the popup view's horizontal padding. An
        // anchor at x 300 that is 200 px wide, with 16 px padding on each side, puts the arrow at
        // 300 + 100 - 32 = 368.
        bubbleLayout.setArrowPosition(location[0] + anchor.getMeasuredWidth() / 2 - view.getPaddingLeft() - view.getPaddingRight());
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.7F;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
        // The interceptor dismisses and consumes the first touch while the popup shows, so taps
        // inside the bubble close it too.
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (window.isShowing()) {
                    window.dismiss();
                    return true;
                }
                return false;
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams restored = activity.getWindow().getAttributes();
                restored.alpha = 1.0F;
                activity.getWindow().clearFlags(2);
                activity.getWindow().setAttributes(restored);
            }
        });
        int lineCount = getLineCount(tvTips);
        // The space below is the screen height minus the status bar minus the anchor's top in the
        // window, for example 2000 − 60 − 1500 = 440 px.
        int spaceBelow = DensityUtils.getScreenHeight(activity) - DensityUtils.getStatusBarHeight(activity)
                - location[1];
        // The height estimate is 25 dp per line plus 30 dp, so three lines give 105 dp, converted
        // to pixels before the comparison.
        float popupHeight = lineCount * 25 + 30;
        // not enough room below the anchor: show above it
        if (spaceBelow < DensityUtils.dp2px(activity, popupHeight)) {
            // When the bubble goes above, the y offset lifts it by the anchor height plus the
            // estimated bubble height. The x offset is a quarter of the screen width minus 40 dp.
            bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM);
            showAsDropDown(window, anchor, DensityUtils.getScreenWidth(activity) / 4 - DensityUtils.dp2px(activity, 40.0F),
                    -anchor.getHeight() - DensityUtils.dp2px(activity, popupHeight));
        } else {
            showAsDropDown(window, anchor, 0, 0);
        }
        return window;
    }

    /**
     * Builds, without showing, the stock-repayment form in a CenterDialog, where cancel and
     * confirm share listener. A position fills code, name, debt count (0 when null) and available
     * count; a null available count appears as the text "null". The stock-code field's drop-down
     * is widened to the display width minus 10 px.
     */
    public static Dialog createRepayDialog(Context context, View.OnClickListener listener, Position position) {
        Dialog dialog = new CenterDialog(context);
        View view = View.inflate(context, R.layout.dialog_repay_confirm, null);
        SkinManager.getInstance().injectSkin(view);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        view.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        if (position != null) {
            EditText etStockCode = (EditText) view.findViewById(R.id.id_stockcode);
            TextView tvStockName = (TextView) view.findViewById(R.id.id_stockname);
            EditText etTradeAmount = (EditText) view.findViewById(R.id.id_trade_amount);
            TextView tvDebtCount = (TextView) view.findViewById(R.id.tv_debt_count);
            TextView tvAvailableCount = (TextView) view.findViewById(R.id.tv_available_count);
            etStockCode.setText("" + position.getCode());
            tvStockName.setText("" + position.getName());
            tvDebtCount.setText(position.getDebtCount() == null ? "0" : "" + position.getDebtCount());
            tvAvailableCount.setText("" + position.getStkavl());
        }
        ((AutoCompleteTextView) view.findViewById(R.id.id_stockcode))
                .setDropDownWidth(((WindowManager) context.getSystemService("window")).getDefaultDisplay().getWidth()
                        - 10);
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable reminder with an extra line that starts with a
     * question-mark icon. Tapping anywhere on that line opens the risk-level page with skin
     * parameters and dismisses the dialog. The OK button goes to listener.
     */
    public static ConfirmDialog2 createRiskLevelDialog(Context context, String message, View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_kindly_reminder));
        dialog.setMessage(message);
        // the leading "0" is replaced by the question-mark icon
        SpannableString note = new SpannableString("0 " + context.getString(R.string.str_risk_level_note));
        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. The clickable span below also covers the icon, so
        // tapping the icon opens the page too.
        note.setSpan(new CenterImageSpan(context, R.drawable.jc_icon_qa_new), 0, 1, 18);
        note.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PageRouter.openBrowserUrl(context, ApiUrls.getRiskLevelUrl() + AppSession.buildWebSkinParams(true));
                dialog.dismiss();
            }

            // Context.getColor(int) exists only from API 23, which the RequiresApi marking
            // records.
            @Override
            @RequiresApi(api = 23)
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.linkColor = context.getColor(R.color.cor_qa_blue);
                super.updateDrawState(paint);
                // super.updateDrawState turns the underline on, so it is switched off afterwards;
                // doing this first would leave the text underlined.
                paint.setUnderlineText(false);
            }
        }, 0, note.length(), 34);
        dialog.setExtraMessage(note, false, 17);
        dialog.setPositiveButton(context.getString(R.string.str_OK), listener);
        return dialog;
    }

    /**
     * Builds, without showing, a non-cancelable confirmation that formats name into the
     * cancel-sync text. OK goes to listener, and Cancel dismisses.
     */
    @SuppressLint("StringFormatInvalid")
    public static ConfirmDialog2 createCancelSyncDialog(Context context, String name, View.OnClickListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.str_tips));
        dialog.setPositiveButton(context.getString(R.string.str_OK), listener);
        dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setMessage(String.format(context.getString(R.string.str_cancel_sync), name));
        return dialog;
    }

    /**
     * Shows a bottom-anchored, full-width trade-record sheet and returns it. isBuy picks one of
     * two fixed titles, and the records fill a list. The window settings are applied before the
     * content is set and the dialog is shown.
     */
    public static Dialog showTradeRecordDialog(Context context, List<PMSTradeInfoRecordDetails> list, boolean isBuy) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // The soft input mode combines adjust-resize with a hidden keyboard. Bottom gravity anchors
        // the sheet to the bottom, and the match-parent width with wrap-content height makes it
        // full-width and as tall as its content.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        View view = View.inflate(context, R.layout.dialog_trade_record, null);
        SkinManager.getInstance().injectSkin(view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (isBuy) {
            tvTitle.setText("\u4e70\u5165\u4ea4\u6613\u8bb0\u5f55");
        } else {
            tvTitle.setText("\u5356\u51fa\u4ea4\u6613\u8bb0\u5f55");
        }
        ListView listView = (ListView) view.findViewById(R.id.listView);
        BaseListAdapter<PMSTradeInfoRecordDetails> adapter = new TradeRecordAdapter(context);
        listView.setAdapter(adapter);
        adapter.setItems(list);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * Returns a Single that builds a new cancel-conversion dialog for every subscription. OK emits
     * true and Cancel emits false, each after dismissing, and any dismissal also emits false. A
     * Single delivers only its first value and ignores later calls. Closing by back or an outside
     * touch therefore gives false, and a button gives the value of whichever onSuccess runs first.
     */
    public static Single<Boolean> confirmCancelConversion(Context context) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                ConfirmDialog2 dialog = new ConfirmDialog2(context);
                dialog.setTitle(context.getString(R.string.str_tips));
                dialog.setMessage(context.getString(R.string.str_cancel_conversion_tips));
                dialog.setPositiveButton(context.getString(R.string.str_OK), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        emitter.onSuccess(Boolean.TRUE);
                    }
                });
                dialog.setNegativeButton(context.getString(R.string.str_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        emitter.onSuccess(Boolean.FALSE);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface di) {
                        emitter.onSuccess(Boolean.FALSE);
                    }
                });
            }
        });
    }

    /**
     * Builds, without showing, the non-cancelable result of a supplementary-materials review,
     * chosen by accout.getPop. "success" gives a finish message and button. "fail" gives a failure
     * message, a resubmit button and a warning line. Any other value gives a dialog with nothing
     * set. Both buttons go to listener.
     */
    public static SupplementaryDialog createSupplementaryResultDialog(Context context, View.OnClickListener listener,
            FundAccout accout) {
        SupplementaryDialog dialog = new SupplementaryDialog(context, false);
        dialog.setCancelable(false);
        if (StringUtils.equals("success", accout.getPop())) {
            dialog.setTitle(context.getString(R.string.str_supplementary_material_dialog_title_success));
            dialog.setMessage(context.getString(R.string.str_supplementary_material_dialog_content_success));
            dialog.setButton(context.getString(R.string.str_supplementary_material_finish), listener);
        } else if (StringUtils.equals("fail", accout.getPop())) {
            dialog.setTitle(context.getString(R.string.str_supplementary_material_dialog_title_fail));
            dialog.setMessage(context.getString(R.string.str_supplementary_material_dialog_content_fail));
            dialog.setButton(context.getString(R.string.str_supplementary_material_resubmit), listener);
            // Empty remarks are replaced with "- -" on the caller's FundAccout object, so the
            // change remains after the dialog closes.
            if (StringUtils.isEmpty(accout.getRemarks())) {
                accout.setRemarks("- -");
            }
            SpannableString warning = new SpannableString(
                    context.getString(R.string.str_supplementary_material_dialog_warning_fail) + accout.getRemarks());
            // The remarks are coloured from their first occurrence in the warning; if the fixed
            // prefix contained the same text, the colour would start inside the prefix. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            int start = warning.toString().indexOf(accout.getRemarks());
            int end = accout.getRemarks().length() + start;
            warning.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cor_dialog_us_btn)),
                    start, end, 33);
            dialog.setWarning(warning);
        }
        return dialog;
    }

    // 只有"确定"按钮的提示, 点击关闭
    public static void showSimpleDialog(Context context, String message) {
        // The dialog is built with a null title and shown at once.
        showSimpleDialogWithText(context, null, message, context.getString(R.string.str_OK)).show();
    }

    // 标题, 内容和一个关闭按钮; 返回的对话框由调用方显示
    public static ConfirmDialog showSimpleDialogWithText(Context context, String title, String message,
            String buttonText) {
        return new ConfirmDialog.Builder(context).setTitle(title).setMessage(message).setPositiveText(buttonText)
                .setPositiveListener(Dialog::dismiss).build();
    }

    // 只有"确定"按钮且不可取消的提示, 点击后交给 listener 处理
    public static void showSingleConfirmDialog(Context context, String message,
            ConfirmDialog.OnButtonClickListener listener) {
        new ConfirmDialog.Builder(context).setTitle(context.getString(R.string.str_tips)).setMessage(message)
                .setCancelable(false).setPositiveText(context.getString(R.string.str_OK))
                .setPositiveListener(listener).build().show();
    }

    /**
     * Plain value holder for showInfoDialog and showConfirmInfoDialog. A null title, positiveText
     * or negativeText makes those methods fall back to their default strings, and message is
     * passed on as is. No method in this class reads remark.
     */
    public static class DialogInfo {
        public String title;
        public String message;
        public String remark;
        public String positiveText;
        public String negativeText;
    }
}
