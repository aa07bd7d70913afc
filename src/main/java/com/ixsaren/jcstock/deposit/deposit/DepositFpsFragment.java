/*
 * Shows the Faster Payment System (FPS) deposit details for one currency and bank, taken from the
 * fragment arguments that newInstance packs. onAttach keeps the host activity, and
 * onActivityCreated then runs initViews before fillData, because fillData writes into the
 * TextViews that initViews looks up. Every tap goes through the one onClick. The FPS number opens
 * a copy popup that writes to the clipboard, and the guide row opens BrowserActivity on the bank's
 * URL. Confirm builds a SubmitDepositCert and shows DepositUploadInfoFragment2 over this fragment,
 * while the header buttons pop the back stack or finish the activity.
 */
package com.ixsaren.jcstock.deposit.deposit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.InOutActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;

public class DepositFpsFragment extends JCBaseFragment {

    private FrameLayout rootLayout;
    /**
     * Set in onAttach and used for resources, system services, inflating and finish, so every view
     * method here relies on the fragment already being attached.
     */
    private Activity activity;

    /**
     * Fetched lazily on the first copy and then reused.
     */
    private ClipboardManager clipboardManager;
    /**
     * Holds at most one popup at a time, because showCopyPopup dismisses the old one before
     * creating a new one.
     */
    private PopupWindow copyPopup;

    private TextView currencyText;
    private TextView bankNameText;
    private TextView fpsNumText;
    private TextView tipsText;

    private DepositBankDetail bankDetail;

    /**
     * Read from "DepositChooseDollar". It picks the currency label in fillData and is also sent as
     * the cert currency in submitDeposit.
     */
    private int dollarType;

    private View fpsGuideLayout;
    /**
     * Stays null unless the bank detail carries a URL.
     */
    private String fpsUrl;

    /**
     * 复制文字到剪切板
     */
    private void copyToClipboard(String text) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        }

        // "simple text" is only the clip's label; the copied content is text.
        ClipData mClipData = ClipData.newPlainText("simple text", text);
        clipboardManager.setPrimaryClip(mClipData);

    }

    /**
     * Needs getView() to be non-null, so it must run after onCreateView. It hides the header's
     * quick button and turns the right label into a close button, and each clickable view routes
     * to this fragment's onClick.
     */
    private void initViews() {
        rootLayout = (FrameLayout) getView().findViewById(R.id.root_view);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.activity_title)).
                setText(activity.getResources().getString(R.string.str_deposit_1));
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        TextView tvRightLabel = (TextView) getView().findViewById(R.id.tv_right_label);
        tvRightLabel.setVisibility(View.VISIBLE);
        tvRightLabel.setText(activity.getResources().getString(R.string.str_close));
        tvRightLabel.setOnClickListener(this);

        currencyText = (TextView) getView().findViewById(R.id.tv_currency);
        bankNameText = (TextView) getView().findViewById(R.id.tv_bankname);
        fpsNumText = (TextView) getView().findViewById(R.id.tv_fps_num);
        tipsText = (TextView) getView().findViewById(R.id.tv_tips);
        fpsGuideLayout = getView().findViewById(R.id.ll_fps_guide);

        getView().findViewById(R.id.btn_confirm).setOnClickListener(this);
        fpsGuideLayout.setOnClickListener(this);
    }

    private void fillData() {

        // getInt gives 0 when the key is absent, and 0 or any value other than 2, 3 or 4 leaves
        // the currency text as the layout set it.
        dollarType = getArguments().getInt("DepositChooseDollar");

        if (dollarType == 2) {
            currencyText.setText(activity.getResources().getString(R.string.str_HK_dollar));
        } else if (dollarType == 3) {
            currencyText.setText(activity.getResources().getString(R.string.str_us_dollor));
        } else if (dollarType == 4) {
            currencyText.setText(activity.getResources().getString(R.string.str_RMB));
        }

        // fillData and submitDeposit both dereference this object.
        bankDetail = (DepositBankDetail) getArguments().getSerializable("DepositBankInfo");

        bankNameText.setText(bankDetail.getBank_namecn());
        fpsNumText.setText(bankDetail.getBank_code());

        // Turns literal backslash-n pairs from the data into real line breaks, so "Line1\\nLine2"
        // shows as two lines.
        String message = bankDetail.getReceiver_address().replace("\\n", "\n");
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        // Only the first occurrence of the code is styled. For example, with message "FPS:
        // 1234567" and code "1234567", start is 5 and end is 12. If the code does not appear, the
        // tips show unstyled.
        if (bankDetail.getBank_code() != null && message.indexOf(bankDetail.getBank_code()) != -1) {
            int fpsCodeStart =  message.indexOf(bankDetail.getBank_code());
            int fpsCodeEnd = fpsCodeStart + bankDetail.getBank_code().length();
            builder.setSpan(new StyleSpan(Typeface.BOLD), fpsCodeStart,
                    fpsCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold always applies to a found code, but the extra colour applies only under the
            // skin id checked here.
            if (AppSession.currentSkinId == 95534) {
                builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.cor_deposit_fps_text)), fpsCodeStart,
                        fpsCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tipsText.setText(builder);
        fpsNumText.setOnClickListener(this);

        if (bankDetail.getFpsUrl() != null) {
            fpsGuideLayout.setVisibility(View.VISIBLE);
            fpsUrl = bankDetail.getFpsUrl();
        }

    }

    private void showCopyPopup(final TextView view) {
        if (copyPopup != null && copyPopup.isShowing()) {
            copyPopup.dismiss();
            copyPopup = null;
        }

        View popupView = activity.getLayoutInflater().inflate(R.layout.layout_popup_window_copy, null);
        // The last argument makes the popup focusable, and together with outside touch this lets a
        // tap elsewhere dismiss it.
        copyPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        copyPopup.setTouchable(true);
        copyPopup.setOutsideTouchable(true);
        final Button button = (Button) popupView.findViewById(R.id.btn_copy);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the copy event under this page's title.
                EventReporter.reportBatch(getTitleText(), null,"已复制");
                // Copies the anchor's current text, trimmed, so any edge whitespace is dropped.
                copyToClipboard(((TextView) view).getText().toString().trim());
                Toast.makeText(activity, activity.getString(R.string.str_already_copy_viewpoint), Toast.LENGTH_SHORT).show();
                copyPopup.dismiss();
            }
        });

        // Greys the anchor while the popup is open. The dismiss listener clears it again, whether
        // the popup closes by copying or by an outside tap.
        view.setBackgroundColor(Color.GRAY);

        copyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundResource(0);
            }
        });

        // Anchors the popup just below the tapped text.
        copyPopup.showAsDropDown(view);

    }

    /**
     * These argument keys must match the ones fillData and submitDeposit read back.
     */
    public static DepositFpsFragment newInstance(String region, int dollarType, String buttonCode,DepositBankDetail bankDetail ){
        DepositFpsFragment fragment = new DepositFpsFragment();
        Bundle args = new Bundle();
        args.putString("DepositChooseRegion" , region);
        args.putInt("DepositChooseDollar" , dollarType);
        args.putString("DepositCode" , buttonCode);
        args.putSerializable("DepositBankInfo" , bankDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        onBecomeVisible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // initViews must come first, since fillData fills the views it binds.
        fillData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches every listener set in initViews and fillData by view id.
        if (id==R.id.ib_back) {
            // 返回
            getFragmentManager().popBackStack();
        } else if (id==R.id.btn_confirm) {
            //已汇款，通知
            EventReporter.reportBatch(getTitleText(), null,"已汇款，通知示例证券");
            submitDeposit();
        } else if (id==R.id.tv_fps_num) {
            //复制FPS识别码
            EventReporter.reportBatch(getTitleText(), null,"FPS识别码");
            showCopyPopup(fpsNumText);
        } else if (id==R.id.ll_fps_guide) {
            //指引
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // fpsUrl is only assigned when the bank detail has a URL.
            bundle.putString("url", fpsUrl);
            bundle.putString(
                    "USE_WEB_TITLE",
                    "USE_WEB_TITLE");
            intent.putExtras(bundle);
            intent.setClass(activity, BrowserActivity.class);
            startActivity(intent);
        }  else if (id==R.id.tv_right_label) {
            // 关闭
            activity.finish();
        }
    }

    @Override
    public String getTitleText() {
        // Also used as the page name in every EventReporter call here.
        return "存入资金-FPS";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_info_fps, container, false);
    }

    /**
     * Copies the region and button-code arguments, the currency and the bank card fields into the
     * cert, with deposit type "5" and isOther 1. The three availability fields are copied only
     * when non-null. The host must be an InOutActivity because of the cast. The new fragment is
     * stored as its currentFragment, then this fragment is hidden rather than replaced and the
     * transaction goes on the back stack, so Back returns here with its state intact.
     */
    private void submitDeposit(){
        SubmitDepositCert cert= new SubmitDepositCert();
        cert.setCurrency(dollarType);
        cert.setRegion(getArguments().getString("DepositChooseRegion"));
        cert.setButton_code(getArguments().getString("DepositCode"));
        cert.setDeposit_bank_card(bankDetail.getDeposit_bank_card());
        cert.setDeposit_account_name(bankDetail.getDeposit_account_name());
        cert.setDeposit_bank_name(bankDetail.getDeposit_bank_name_cn());
        cert.setDeposit_type("5");
        cert.setRegion("hk-fps");
        cert.setIsOther(1);
        if (bankDetail != null) {
            if (bankDetail.getAddAvailable() != null) {
                cert.setAddAvailable(bankDetail.getAddAvailable());
            }
            if (bankDetail.getAvailableMessage() != null) {
                cert.setAvailableMessage(bankDetail.getAvailableMessage());
            }
            if (bankDetail.getAvailableUrl() != null) {
                cert.setAvailableUrl(bankDetail.getAvailableUrl());
            }
        }

        ((InOutActivity)activity).currentFragment =
                DepositUploadInfoFragment2.newInstanceForCert(cert);
        getFragmentManager().beginTransaction().hide(this)
                .add(R.id.fl_fragment, ((InOutActivity)activity).currentFragment)
                .addToBackStack(null)
                .commit();
    }

}
