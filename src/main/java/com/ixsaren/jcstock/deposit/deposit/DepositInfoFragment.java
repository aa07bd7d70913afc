/*
 * Shows the receiving-bank details a user needs to wire a deposit, lets each detail be copied, and
 * hands off to an upload screen once the user confirms the transfer. The factory methods put a
 * region, a currency code, a button code and optional bank, other-bank or subaccount objects into
 * the arguments. onActivityCreated then binds views, builds the parallel row and divider lists,
 * and calls loadDepositInfo, which either renders the arguments directly or requests a bank list
 * whose reply arrives through onSuccess. Every field is written through setFieldText, which hides
 * a row and its divider when the value is empty. For the "cn" region both confirm buttons first
 * depend on an account check reply held in caVerified.
 */
package com.ixsaren.jcstock.deposit.deposit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.InOutActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankChoose;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.Subaccount;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.POJO.exchange.UserPhone;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.deposit.deposit.dialog.DepositTipsDialog;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the click listener for every view and as the callback for network requests, so
 * replies come back through onSuccess and handleErrorMessage, and taps come back through onClick.
 */
public class DepositInfoFragment extends JCBaseFragment {

    private Activity activity;
    private FrameLayout rootLayout;
    private TextView currencyText;
    private TextView bankNameText;
    private TextView bankNameKeyText;
    private TextView tipsText;
    private TextView accountStatusText;
    private TextView effectDateText;
    private TextView receivingBankNameText;
    private TextView accountNameText;
    private TextView accountNameTipsText;
    private TextView receivingAccountNumberText;
    private TextView bankAccountWarningText;
    private TextView bankCodeText;
    private TextView swiftCodeText;
    private TextView bankCodeBranchText;
    private TextView abaNoText;
    private TextView receivingAccountAddressText;
    private TextView receivingBankAddressText;
    private RelativeLayout depositStepCnLayout;
    private LinearLayout bankCounterLayout;
    private LinearLayout bankOnlineLayout;
    private View confirmButton;
    private View confirmCnButton;

    /**
     * Thirteen rows matched by position to the thirteen dividers in infoLines. The index passed to
     * setFieldText picks both, so each view must keep the index it is given in initInfoRows.
     */
    private List<View> infoRows = new ArrayList<View>();
    private List<View> infoLines = new ArrayList<View>();
    /**
     * The bank taken from the arguments: the other bank when DepositIsOtherBank is set, else
     * DepositBankInfo. It is null for "cn", which hides groupBankLayout. submitDeposit reads the
     * depositor's card, account name and bank name from it.
     */
    private DepositBankDetail currentBankDetail;
    /**
     * Compared against "cn", "hk", "us" and "hw" by loadDepositInfo, onBankListLoaded,
     * submitDeposit, getTitleText and the cn branches of onClick.
     */
    private String region;
    /**
     * The values 2, 3 and 4 select the HK dollar, US dollar and RMB labels. A value of 4 also
     * switches the account number to the getChn value, and 3 versus any other value picks which
     * half of a comma-split account string is shown.
     */
    private int currency;

    private LinearLayout groupBankLayout;
    private ClipboardManager clipboardManager;
    /**
     * The copy popup that is currently open, kept so that a new tap can close the previous one
     * first.
     */
    private PopupWindow copyPopup;
    /**
     * The bank name without the Chinese suffix. It is copied instead of the label text when the
     * bank-name field is tapped.
     */
    private String receivingBankNameCopy;
    private String bankNameCn;
    /**
     * Set by updateRemitGuides and opened in BrowserActivity when the counter or online guide row
     * is tapped.
     */
    private String bankCounterUrl;
    private String bankOnlineUrl;
    /**
     * Set from the arguments in showSubaccount or from a 366 reply. The fallback branch of
     * submitDeposit and leaveToRecord read it.
     */
    private Subaccount subaccount;
    /**
     * Set when the subaccount's IsAutomatCash flag is "1". It decides whether the cn confirm
     * button first queries a list or goes straight to submitDeposit.
     */
    private boolean autoCash;
    private DepositBankDetail shownBankDetail;//展示给客户看的那个账户的信息
    /**
     * null means no answer has arrived yet, so a confirm tap sends the check instead of
     * submitting. It becomes true after a successful reply and false only for error arg1 10305;
     * any other error leaves it unchanged.
     */
    Boolean caVerified = null;//检查账户认证结果

    /**
     * 检查账户认证
     */
    private void requestAccountCheck(){
        // The reply arrives in onSuccess or handleErrorMessage under the url
        // "/accountCA/checkAccountCA". Nothing is submitted from there; the user has to tap
        // confirm again.
        UserPhone phone = new UserPhone();
        // The request body is the funds account plus the user's phone number and area code, all
        // taken from the session.
        phone.setFundsAccount(AppSession.getInstance().getFundsAccount());
        phone.setPhone_number(AppSession.getInstance().getUser().getMobilePhoneNumber());
        phone.setArea_code(AppSession.getInstance().getUser().getAreaCountryCode());
        UserService.getInstance(activity).postWithAppKey(phone,
                DepositBankDetail.DepositBankDetailList.class, this, "/accountCA/checkAccountCA");
    }

    /**
     * The clipboard service is looked up on the first copy and reused after that. The clip label
     * is fixed and only the text varies.
     */
    private void copyToClipboard(String text) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData clip = ClipData.newPlainText("simple text", text);
        clipboardManager.setPrimaryClip(clip);
    }

    /**
     * Must run after onCreateView, since every lookup goes through getView(). It caches the field
     * views and routes taps on the copyable fields, the guide rows, both confirm buttons and the
     * title bar back to onClick.
     */
    private void initViews() {
        rootLayout = (FrameLayout) getView().findViewById(R.id.root_view);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.activity_title)).setText(activity.getResources().getString(R.string.str_deposit_1));
        // The header's quick button is hidden, and the right label becomes a close action that
        // finishes the activity in onClick.
        View smallClose = getView().findViewById(R.id.quick_button);
        smallClose.setVisibility(View.GONE);
        TextView close = (TextView) getView().findViewById(R.id.tv_right_label);
        close.setVisibility(View.VISIBLE);
        close.setText(activity.getResources().getString(R.string.str_close));
        close.setOnClickListener(this);
        currencyText = (TextView) getView().findViewById(R.id.tv_currency);
        bankNameText = (TextView) getView().findViewById(R.id.tv_bankname);
        bankNameKeyText = (TextView) getView().findViewById(R.id.tv_bankname_key);
        tipsText = (TextView) getView().findViewById(R.id.tv_tips);
        accountStatusText = (TextView) getView().findViewById(R.id.tv_acount_status);
        effectDateText = (TextView) getView().findViewById(R.id.tv_effect_date);
        receivingBankNameText = (TextView) getView().findViewById(R.id.tv_receiving_bank_name);
        accountNameText = (TextView) getView().findViewById(R.id.tv_account_name);
        accountNameTipsText = (TextView) getView().findViewById(R.id.tv_account_name_tips);
        receivingAccountNumberText = (TextView) getView().findViewById(R.id.tv_receiving_account_number);
        bankAccountWarningText = (TextView) getView().findViewById(R.id.tv_bank_account_warning);
        bankCodeText = (TextView) getView().findViewById(R.id.tv_bank_code);
        swiftCodeText = (TextView) getView().findViewById(R.id.tv_swift_code);
        bankCodeBranchText = (TextView) getView().findViewById(R.id.tv_bank_code_branch);
        abaNoText = (TextView) getView().findViewById(R.id.tv_aba_no_value);
        receivingAccountAddressText = (TextView) getView().findViewById(R.id.tv_receiving_account_address);
        receivingBankAddressText = (TextView) getView().findViewById(R.id.tv_receiving_bank_address);
        depositStepCnLayout = (RelativeLayout) getView().findViewById(R.id.rl_deposit_step_cn);
        bankCounterLayout = (LinearLayout) getView().findViewById(R.id.ll_bank_counter);
        bankOnlineLayout = (LinearLayout) getView().findViewById(R.id.ll_bank_online);
        confirmButton = getView().findViewById(R.id.btn_confirm);
        confirmCnButton = getView().findViewById(R.id.btn_confirm_cn);
        groupBankLayout = (LinearLayout) getView().findViewById(R.id.ll_group_bank);
        receivingBankNameText.setOnClickListener(this);
        accountNameText.setOnClickListener(this);
        receivingAccountNumberText.setOnClickListener(this);
        bankCodeText.setOnClickListener(this);
        swiftCodeText.setOnClickListener(this);
        receivingAccountAddressText.setOnClickListener(this);
        receivingBankAddressText.setOnClickListener(this);
        bankCounterLayout.setOnClickListener(this);
        bankOnlineLayout.setOnClickListener(this);
        bankCodeBranchText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmCnButton.setOnClickListener(this);
    }

    /**
     * Each position here is the index argument used by setFieldText and setAccountText. Positions
     * 4 and 6 hold the tips and warning TextViews themselves rather than a group layout, so hiding
     * them hides only that text.
     */
    private void initInfoRows() {
        infoRows.add(getView().findViewById(R.id.ll_group_0));
        infoRows.add(getView().findViewById(R.id.ll_group_1));
        infoRows.add(getView().findViewById(R.id.ll_group_2));
        infoRows.add(getView().findViewById(R.id.ll_group_3));
        infoRows.add(accountNameTipsText);
        infoRows.add(getView().findViewById(R.id.ll_group_5));
        infoRows.add(bankAccountWarningText);
        infoRows.add(getView().findViewById(R.id.ll_group_7));
        infoRows.add(getView().findViewById(R.id.ll_group_8));
        infoRows.add(getView().findViewById(R.id.ll_group_9));
        infoRows.add(getView().findViewById(R.id.ll_group_10));
        infoRows.add(getView().findViewById(R.id.ll_group_11));
        infoRows.add(getView().findViewById(R.id.ll_group_12));

        // Divider i is hidden and shown together with row i.
        infoLines.add(getView().findViewById(R.id.line_0));
        infoLines.add(getView().findViewById(R.id.line_1));
        infoLines.add(getView().findViewById(R.id.line_2));
        infoLines.add(getView().findViewById(R.id.line_3));
        infoLines.add(getView().findViewById(R.id.line_4));
        infoLines.add(getView().findViewById(R.id.line_5));
        infoLines.add(getView().findViewById(R.id.line_6));
        infoLines.add(getView().findViewById(R.id.line_7));
        infoLines.add(getView().findViewById(R.id.line_8));
        infoLines.add(getView().findViewById(R.id.line_9));
        infoLines.add(getView().findViewById(R.id.line_10));
        infoLines.add(getView().findViewById(R.id.line_11));
        infoLines.add(getView().findViewById(R.id.line_12));
    }

    private void loadDepositInfo() {
        // The loading overlay stays until showBankDetail or showSubaccount hides it, or until a
        // 363 error swaps it for the error view.
        LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);
        // Hides the warning row up front. Only showSubaccount fills it, so for the bank regions it
        // stays hidden. infoRows must already be filled when this runs.
        setFieldText(bankAccountWarningText, "", 6);

        // Any other currency value leaves currencyText as the layout set it.
        currency = getArguments().getInt("DepositChooseDollar");
        if (currency == 2) {
            currencyText.setText(activity.getResources().getString(R.string.str_HK_dollar));
        } else if (currency == 3) {
            currencyText.setText(activity.getResources().getString(R.string.str_us_dollor));
        } else if (currency == 4) {
            currencyText.setText(activity.getResources().getString(R.string.str_RMB));
        }
        region = getArguments().getString("DepositChooseRegion");
        // cn: the subaccount comes from the arguments, so nothing is fetched for display. The
        // account check starts at once so that the confirm buttons can use its result once it
        // arrives.
        if (TextUtils.equals(region, "cn")) {
            tipsText.setText(activity.getString(R.string.str_deposit_cn_tips));
            tipsText.setTextSize(13);
            showSubaccount((Subaccount)getArguments().getSerializable("DepositSubaccount"));
            requestAccountCheck();
        } else if (TextUtils.equals(region, "hk")) {
            // Other-bank case: the receiving bank in DepositBankInfo is shown directly, without a
            // request. currentBankDetail and the bank-name text describe the user's other bank
            // instead.
            if (getArguments().getBoolean("DepositIsOtherBank", false)) {
                currentBankDetail = (DepositBankDetail)getArguments().getSerializable("DepositOtherBank");
                showBankDetail((DepositBankDetail)getArguments().getSerializable("DepositBankInfo"));
                bankNameText.setText(currentBankDetail.getBank_namecn());
            } else {
                // Otherwise the list is fetched with use type 2. onBankListLoaded then matches it
                // against this bank by bank code.
                currentBankDetail = (DepositBankDetail)getArguments().getSerializable("DepositBankInfo");
                // 正常查询
                DepositBankChoose depositBankChoose = new DepositBankChoose();
                depositBankChoose.setRegion(region);
                depositBankChoose.setUse_type(2);
                BrokerRequestService.getInstance(activity).chooseDepositBank(this, depositBankChoose);
            }
        } else if (TextUtils.equals(region, "us")) {
            if (getArguments().getBoolean("DepositIsOtherBank", false)) {
                currentBankDetail = (DepositBankDetail)getArguments().getSerializable("DepositOtherBank");
                showBankDetail((DepositBankDetail)getArguments().getSerializable("DepositBankInfo"));
                bankNameText.setText(currentBankDetail.getBank_namecn());
            } else {
                currentBankDetail = (DepositBankDetail)getArguments().getSerializable("DepositBankInfo");
                // 正常查询
                DepositBankChoose depositBankChoose = new DepositBankChoose();
                depositBankChoose.setRegion(region);
                depositBankChoose.setUse_type(2);
                // Without this call the request sets no ccy, so only currency 2 asks for the HKD
                // entry.
                if(currency == 2) depositBankChoose.setCcy("HKD");//输出哪个币种的信息，USD或HKD

                BrokerRequestService.getInstance(activity).chooseDepositBank(this, depositBankChoose);
            }
        } else if (TextUtils.equals(region, "hw")) {
            // hw always fetches the list, and onBankListLoaded shows its first entry whatever bank
            // was passed.
            currentBankDetail = (DepositBankDetail)getArguments().getSerializable("DepositBankInfo");
            // 正常查询
            DepositBankChoose depositBankChoose = new DepositBankChoose();
            depositBankChoose.setRegion(region);
            depositBankChoose.setUse_type(2);
            BrokerRequestService.getInstance(activity).chooseDepositBank(this, depositBankChoose);
        }
        // Relabels the bank-name key for any region that was given the other-bank flag.
        if (getArguments().getBoolean("DepositIsOtherBank", false)) {
            bankNameKeyText.setText(R.string.str_remitting_bank);
        }
        // For cn, and for bank regions started without bank arguments, currentBankDetail is null
        // at this point, so the bank group is hidden. A bank adopted later in onBankListLoaded
        // does not show it again.
        if (currentBankDetail == null) {
            groupBankLayout.setVisibility(View.GONE);
        } else {
            groupBankLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only one copy popup exists at a time: an open one is closed before a new one is built under
     * the tapped field. The anchor turns gray while the popup is up, and the dismiss listener
     * restores it, so every way of closing the popup, outside taps included, clears the highlight.
     */
    private void showCopyPopup(final TextView anchor) {
        if (copyPopup != null && copyPopup.isShowing()) {
            copyPopup.dismiss();
            copyPopup = null;
        }
        View layout = activity.getLayoutInflater().inflate(R.layout.layout_popup_window_copy, null);
        // The last argument makes the popup focusable. Together with outside-touchable, this lets
        // a tap elsewhere dismiss it.
        copyPopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //使点击PopupWindow以外的区域能让window dismiss
        copyPopup.setTouchable(true);
        copyPopup.setOutsideTouchable(true);
        ((Button) layout.findViewById(R.id.btn_copy)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(getTitleText(), null, "已复制");
                // For the bank-name field only the English name is copied, so a label like
                // "Name\t(NameCn)" yields "Name". Other fields copy their displayed text, trimmed.
                if (anchor == receivingBankNameText && receivingBankNameCopy.length() > 0) {
                    copyToClipboard(receivingBankNameCopy);
                } else {
                    copyToClipboard(anchor.getText().toString().trim());
                }
                Toast.makeText(activity, activity.getString(R.string.str_already_copy_viewpoint), Toast.LENGTH_SHORT).show();
                // Dismissing here also runs the dismiss listener, which clears the anchor's gray
                // background.
                copyPopup.dismiss();
            }

        });
        anchor.setBackgroundColor(Color.GRAY);
        copyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                anchor.setBackgroundResource(0);
            }

        });
        copyPopup.showAsDropDown(anchor);
    }

    /**
     * Basic factory whose arguments carry only region, currency and button code. submitDeposit
     * later passes DepositCode along as the button code.
     */
    public static DepositInfoFragment newInstance(String region, int currency, String buttonCode) {
        DepositInfoFragment fragment = new DepositInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DepositChooseRegion", region);
        bundle.putInt("DepositChooseDollar", currency);
        bundle.putString("DepositCode", buttonCode);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Adds the receiving bank under DepositBankInfo. loadDepositInfo uses it as currentBankDetail
     * for hk, us and hw.
     */
    public static DepositInfoFragment newInstanceWithBank(String region, int currency, String buttonCode, DepositBankDetail bankInfo) {
        DepositInfoFragment fragment = new DepositInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DepositChooseRegion", region);
        bundle.putInt("DepositChooseDollar", currency);
        bundle.putString("DepositCode", buttonCode);
        bundle.putSerializable("DepositBankInfo", bankInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The only factory that sets DepositIsOtherBank. When it is true, hk and us show bankInfo at
     * once and treat otherBank as the user's bank for the title, the bank-name text and the cert.
     */
    public static DepositInfoFragment newInstanceWithOtherBank(String region, int currency, String buttonCode, DepositBankDetail bankInfo, boolean isOtherBank, DepositBankDetail otherBank) {
        DepositInfoFragment fragment = new DepositInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DepositChooseRegion", region);
        bundle.putInt("DepositChooseDollar", currency);
        bundle.putString("DepositCode", buttonCode);
        bundle.putSerializable("DepositBankInfo", bankInfo);
        bundle.putBoolean("DepositIsOtherBank", isOtherBank);
        bundle.putSerializable("DepositOtherBank", otherBank);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for cn. showSubaccount renders the subaccount directly, and it later supplies the
     * available fields in submitDeposit and the dialog message in leaveToRecord.
     */
    public static DepositInfoFragment newInstanceWithSubaccount(String region, int currency, String buttonCode, Subaccount subaccount) {
        DepositInfoFragment fragment = new DepositInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DepositChooseRegion", region);
        bundle.putInt("DepositChooseDollar", currency);
        bundle.putString("DepositCode", buttonCode);
        bundle.putSerializable("DepositSubaccount", subaccount);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Picks which entry of the fetched list to show. An empty list shows nothing and leaves the
     * loading overlay up. hk and us look up the passed bank by bank code and fall back to the
     * first entry with show order 0; if neither matches, nothing is shown.
     */
    private void onBankListLoaded(DepositBankDetail.DepositBankList rsp) {
        if (region.equals("hw") && rsp.size() > 0) {
            showBankDetail(rsp.get(0));
            // hw does no matching and shows the first entry. The bank-name text still comes from
            // currentBankDetail.
            bankNameText.setText(currentBankDetail.getBank_namecn());
        } else if (region.equals("hk") && rsp.size() > 0) {
            // hk with no passed bank does nothing with the list.
            if (currentBankDetail != null) {
                bankNameText.setText(currentBankDetail.getBank_namecn());
                boolean isFound = false;
                for (int i = 0; i < rsp.size(); i++) {
                    if (TextUtils.equals(currentBankDetail.getBank_code(), rsp.get(i).getBank_code())) {
                        showBankDetail(rsp.get(i));
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {//bank code没找到则默认显示show_order为0的银行
                    for (int i = 0; i < rsp.size(); i++) {
                        if (rsp.get(i).getShow_order() == 0) {
                            showBankDetail(rsp.get(i));
                            break;
                        }
                    }
                }
            }
        } else if (region.equals("us") && rsp.size() > 0) {
            if (currentBankDetail != null) {
                bankNameText.setText(currentBankDetail.getBank_namecn());
                boolean isFound = false;
                for (int i = 0; i < rsp.size(); i++) {
                    if (TextUtils.equals(currentBankDetail.getBank_code(), rsp.get(i).getBank_code())) {
                        showBankDetail(rsp.get(i));
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {//bank code没找到则默认显示show_order为0的银行
                    for (int i = 0; i < rsp.size(); i++) {
                        if (rsp.get(i).getShow_order() == 0) {
                            showBankDetail(rsp.get(i));
                            break;
                        }
                    }
                }
            } else {
                // us without a passed bank adopts the first entry as both the current bank and the
                // shown bank, so submitDeposit has a bank to read.
                currentBankDetail = rsp.get(0);
                showBankDetail(rsp.get(0));
            }
        }
    }

    /**
     * Writes an account number into row 5 after trimming it by currency and bank. For example, s =
     * "111,222" gives "111" for currency 3 and "222" for currency 2, while currency 4 keeps the
     * whole string. Unlike setFieldText it never sets row 5 visible, so a row hidden by an earlier
     * empty value stays hidden.
     */
    private void setAccountText(TextView tv,String s){
        // Any exception, such as substring on a text shorter than three characters, is caught
        // below and leaves the field with whatever was set before the throw.
        try {
            if(s == null || s.length() ==0 ){
                infoRows.get(5).setVisibility(View.GONE);
                infoLines.get(5).setVisibility(View.GONE);
            }else {
                if(currency == 4){//人民币
                    tv.setText(s);
                }else if(s.contains(",")){//有币种
                    int index = s.indexOf(",");
                    if(currency == 3){
                        tv.setText(s.substring(0,index));//美元
                    }else{
                        tv.setText(s.substring(index+1));//港元
                    }
                }else{
                    tv.setText(s);
                }

                // 银行编号为238时截取账户号码
                if (TextUtils.equals("hk", region)) {
                    // hk, when both the current and the displayed bank code are 238: a leading
                    // "860" is removed along with any "(…)" suffix, so "860123(x)" becomes "123".
                    // Text not starting with 860 is left as it is.
                    if (TextUtils.equals("238", currentBankDetail.getBank_code()) && TextUtils.equals("238", bankCodeText.getText().toString().trim())) {
                        String accountText = tv.getText().toString();
                        String substring = accountText.substring(0, 3);
                        if (TextUtils.equals("860", substring)) {
                            if (accountText.contains("(")) {
                                String realAccount = accountText.substring(3, accountText.indexOf("("));
                                tv.setText(realAccount);
                            } else {
                                String realAccount = accountText.substring(3);
                                tv.setText(realAccount);
                            }
                        }
                    } else if (TextUtils.equals("238", bankCodeText.getText().toString().trim())) {
                        String accountText = tv.getText().toString();
                        if (accountText.contains("(")) {
                            String realAccount = accountText.substring(0, accountText.indexOf("("));
                            tv.setText(realAccount);
                        }
                    }
                }
            }
        }catch(Exception t){

        }

    }

    /**
     * Renders one bank entry and records it as shownBankDetail. A null bank is ignored and leaves
     * the loading overlay up. Shows the plain confirm button, fills each row through setFieldText
     * so empty values hide their rows, and blanks the status and effect-date rows that only
     * subaccounts use.
     */
    private void showBankDetail(DepositBankDetail bank) {
        if (bank == null)
            return;
        LoadingViewManager.getInstance().hideLoading(rootLayout);
        shownBankDetail = bank;
        confirmButton.setVisibility(View.VISIBLE);
        confirmCnButton.setVisibility(View.GONE);

        if (bank.getBank_namecn() != null && bank.getBank_namecn().length() > 0) {
            // The English UI shows the name alone. Other languages add the Chinese name, for
            // example "Name\t(NameCn)".
            if ( MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
                setFieldText(receivingBankNameText, bank.getBank_name(), 2);
            } else {
                setFieldText(receivingBankNameText, bank.getBank_name() + "\t(" + bank.getBank_namecn() + ")", 2);
            }
        } else {
            setFieldText(receivingBankNameText, bank.getBank_name(), 2);
        }
        // Appending "" turns a null name into the string "null", so the copy path always gets a
        // String.
        receivingBankNameCopy = bank.getBank_name() + "";
        bankNameCn = bank.getBank_namecn();
        setFieldText(accountNameText, bank.getReceiver_account_name(), 3);
        // RMB uses the getChn account number; other currencies use the receiver account code.
        // setAccountText reads bankCodeText for its 238 check, and that field is only filled
        // further down, so the check sees the code left by the previous render or by the layout.
        if(currency == 4){//人民币
            setAccountText(receivingAccountNumberText, bank.getChn());
        }else{
            setAccountText(receivingAccountNumberText, bank.getReceiver_account_code());
        }

        setFieldText(swiftCodeText, bank.getSwift_code(), 8);
        setFieldText(receivingAccountAddressText, bank.getReceiver_address(), 9);
        setFieldText(receivingBankAddressText, bank.getReceiver_bank_addr(), 10);
        setFieldText(accountNameTipsText, bank.getTip_info(), 4);
        setFieldText(accountStatusText, "", 0);
        setFieldText(effectDateText, "", 1);
        //网银/本行汇款指引
        if (currentBankDetail != null) {
            updateRemitGuides(currentBankDetail.getBar_remit_guide(), currentBankDetail.getNet_remit_guide());
        } else {
            updateRemitGuides(bank.getBar_remit_guide(), bank.getNet_remit_guide());
        }
        setFieldText(bankCodeBranchText, bank.getBank_branch_code(), 11);// 分行号
        // us shows the ABA number and hides the bank-code row. Other regions show the bank code
        // and hide the ABA row.
        if ("us".equals(region)) {
            setFieldText(abaNoText, bank.getAba_ruting_no(), 12);
            setFieldText(bankCodeText, "", 7);
            if(bank.getBank_code().contains("000008")){//华美银行
                TextView twoStep = getView().findViewById(R.id.tv_bottom_tips);
                twoStep.setVisibility(View.VISIBLE);
                SpannableString text = new SpannableString(activity.getString(R.string.str_deposit_huamei_tips));
                // The highlight covers the first occurrence of the highlight string inside the tip
                // string, so the two resources must stay in step.
                int start = text.toString().indexOf(activity.getString(R.string.str_deposit_huamei_tips_highlight));
                int end = start + (activity.getString(R.string.str_deposit_huamei_tips_highlight).length());
                text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                twoStep.setText(text);

            }
        } else {
            setFieldText(abaNoText, "", 12);
            setFieldText(bankCodeText, bank.getBank_code(), 7);
        }
    }

    /**
     * Each guide row shows only with a non-empty URL, and that URL is stored for onClick. An empty
     * guide hides the row but leaves any earlier URL in the field.
     */
    private void updateRemitGuides(String bar_remit_guide, String net_remit_guide) {
        if (bar_remit_guide != null && bar_remit_guide.length() > 0) {
            bankCounterLayout.setVisibility(View.VISIBLE);
            bankCounterUrl = bar_remit_guide;
        } else {
            bankCounterLayout.setVisibility(View.GONE);
        }
        if (net_remit_guide != null && net_remit_guide.length() > 0) {
            bankOnlineLayout.setVisibility(View.VISIBLE);
            bankOnlineUrl = net_remit_guide;
        } else {
            bankOnlineLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the cn subaccount and chooses the confirm button. A null subaccount is ignored,
     * which leaves the loading overlay showing.
     */
    private void showSubaccount(Subaccount subaccount) {
        if (subaccount == null)
            return;
        this.subaccount = subaccount;
        ((TextView) getView().findViewById(R.id.tv_code)).setText(activity.getString(R.string.str_swift_code));
        ((TextView) getView().findViewById(R.id.tv_code_branch)).setText(activity.getString(R.string.str_bank_code_1));
        ((TextView) getView().findViewById(R.id.tv_swift)).setText(activity.getString(R.string.str_bank_code_branch));
        // Rotates three field references after retitling their labels: bankCodeText now points at
        // the branch-code view, bankCodeBranchText at the swift view and swiftCodeText at the
        // bank-code view. Each setFieldText below passes the index of the view it now points to
        // (11, 8, 7). The cn branches of onClick use the same rotation, so the popup anchors under
        // the tapped view.
        bankCodeText = (TextView) getView().findViewById(R.id.tv_bank_code_branch);
        bankCodeBranchText = (TextView) getView().findViewById(R.id.tv_swift_code);
        swiftCodeText = (TextView) getView().findViewById(R.id.tv_bank_code);
        LoadingViewManager.getInstance().hideLoading(rootLayout);
        // The account code goes through setFieldText, not setAccountText, so no currency split or
        // 238 trimming applies here.
        setFieldText(receivingAccountNumberText, subaccount.getAccount_code(), 5);
        setFieldText(accountNameText, subaccount.getReceiver_account_name(), 3);
        setFieldText(receivingAccountAddressText, subaccount.getReceiver_address(), 9);
        
        setFieldText(bankCodeText, subaccount.getBank_code(), 11);
        if (subaccount.getBank_namecn() != null && subaccount.getBank_namecn().length() > 0) {
            setFieldText(receivingBankNameText, subaccount.getBank_name() + "\t(" + subaccount.getBank_namecn() + ")", 2);
        } else {
            setFieldText(receivingBankNameText, subaccount.getBank_name(), 2);
        }
        receivingBankNameCopy = subaccount.getBank_name() + "";
        setFieldText(swiftCodeText, subaccount.getSwift_code(), 7);
        setFieldText(receivingBankAddressText, subaccount.getReceiver_bank_addr(), 10);
        // Effective with an expiry date: the status and effect-date rows are hidden. Otherwise,
        // with an effect date, the number is recolored, status and date are shown, and the cn
        // confirm is hidden, though the IsAutomatCash check at the end sets both buttons'
        // visibility again.
        if (subaccount.getIs_effective() == 1 && subaccount.getExpire_date() != null) {
            setFieldText(accountStatusText, "", 0);
            setFieldText(effectDateText, "", 1);
        } else if (subaccount.getEffect_date() != null) {
            receivingAccountNumberText.setTextColor(activity.getResources().getColor(ResourceUtils.getColorResId(R.color.cor_public_topic_headings)));
            setFieldText(accountStatusText, subaccount.getAccount_status(), 0);
            setFieldText(effectDateText, subaccount.getEffect_date(), 1);
            confirmCnButton.setVisibility(View.GONE);
        }
        setFieldText(accountNameTipsText, subaccount.getTip_info(), 4);
        // The warning is colored before it is shown, because setFieldText leaves text colors
        // alone.
        bankAccountWarningText.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
        setFieldText(bankAccountWarningText, subaccount.getReceiveMessage(), 6);
        // The step tip layout shows only when getCn_info is 1.
        if (subaccount.getCn_info() == 1) {
            depositStepCnLayout.setVisibility(View.VISIBLE);
            TextView depositStepCn = (TextView) getView().findViewById(R.id.tv_tips_cn);
            String text = activity.getResources().getString(R.string.str_deposit_step_cn_tip);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            if ( MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
                // English: the highlight spans 13 characters from "spot exchange", which is 13
                // characters long. If the phrase is absent, the span starts at 1.
                int start = 1;
                if (!text.contains("spot exchange")) {
                    start = 1;
                } else {
                    start = text.indexOf("spot exchange");
                }
                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), start, start + 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 实现文本颜色的不同
            } else {
                // Other languages color the fixed character ranges 22–24 and 30–32 of the resource
                // string, so editing that string moves the highlights.
                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), 22, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 实现文本颜色的不同
                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), 30, 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            depositStepCn.setText(style);
        } else {
            depositStepCnLayout.setVisibility(View.GONE);
        }
        // Only the online guide applies to subaccounts. The counter row is hidden and the online
        // row gets a mainland-bank title.
        updateRemitGuides(null, subaccount.getNet_remit_guide());
        ((TextView) getView().findViewById(R.id.tv_bank_online_hk)).setText(activity.getString(R.string.str_mainland_bank_remittance_guidelines));
        setFieldText(bankCodeBranchText, subaccount.getBank_branch_code(), 8);
        setFieldText(abaNoText, "", 12);
        // The currency row is hidden for cn.
        getView().findViewById(R.id.ll_group_currency).setVisibility(View.GONE);
        if (subaccount.getDepositMessage() != null) {
            ((TextView) getView().findViewById(R.id.tv_subaccount_tip)).setText(subaccount.getDepositMessage());
        }
        // The final button choice: IsAutomatCash "1" shows the cn confirm button and anything else
        // shows the plain one. autoCash records which path onClick will take.
        if (TextUtils.equals(subaccount.getIsAutomatCash(), "1")) {
            autoCash = true;
            confirmButton.setVisibility(View.GONE);
            confirmCnButton.setVisibility(View.VISIBLE);
        } else {
            autoCash = false;
            confirmButton.setVisibility(View.VISIBLE);
            confirmCnButton.setVisibility(View.GONE);
        }
    }

    /**
     * index picks the row and divider in infoRows and infoLines. Null or empty text hides both and
     * keeps the old text; non-empty text shows both. For the cn account name, the text from the
     * first ASCII "(" is colored, and when there is none or it is the first character, the
     * full-width "（" is tried. For example, "ABC(note)" colors "(note)" from position 3.
     */
    private void setFieldText(TextView view, final String text, final int index) {
        if (text == null || text.length() <= 0) {
            infoRows.get(index).setVisibility(View.GONE);
            infoLines.get(index).setVisibility(View.GONE);
        } else {
            // 高亮显示
            infoRows.get(index).setVisibility(View.VISIBLE);
            infoLines.get(index).setVisibility(View.VISIBLE);
            if (view.getId() == R.id.tv_account_name && TextUtils.equals(region, "cn")) {
                int pos = text.indexOf("(");
                if (pos <= 0) {
                    pos = text.indexOf("（");
                }
                SpannableString style = new SpannableString(text);
                if (pos > 0) {
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cor_public_rise)), pos, style.toString().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                view.setText(style);
            } else {
                view.setText(text);
            }
        }
    }

    /**
     * Ends this screen by opening the deposit record list and finishing the activity. With a
     * subaccount, a tips dialog built from its message may first ask for confirmation, and the
     * record screen then opens only from that dialog's confirm.
     */
    private void leaveToRecord() {
        if (subaccount == null) {
            startActivity(new Intent(activity, DeoutRecordActivity.class));
            activity.finish();
            return;
        }
        final DepositTipsDialog tipsDialog = new DepositTipsDialog(activity, subaccount.getMessage());
        if (tipsDialog.shouldShow()) {
            tipsDialog.show();
            tipsDialog.setConfirmListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, DeoutRecordActivity.class));
                    tipsDialog.dismiss();
                    activity.finish();
                }
            });
        } else {
            startActivity(new Intent(activity, DeoutRecordActivity.class));
            activity.finish();
        }
    }

    /**
     * Builds the submission for the region and pushes the upload fragment on top of this one. hk,
     * hw and us fill a SubmitDepositCert from currentBankDetail, shownBankDetail and the displayed
     * texts. Any other region passes the subaccount's values to DepositUploadInfoFragment, so cn
     * needs a subaccount here.
     */
    private void submitDeposit() {
        if (TextUtils.equals(region, "hk")) {
            SubmitDepositCert cert = new SubmitDepositCert();
            cert.setCurrency(currency);
            cert.setRegion(region);
            cert.setButton_code(getArguments().getString("DepositCode"));
            // The receive bank code and account number are read from the displayed fields, so they
            // carry the trimming done by setAccountText.
            cert.setReceive_bank_code(bankCodeText.getText().toString().trim());
            cert.setDeposit_type("1");
            cert.setDeposit_bank_name(currentBankDetail.getBank_namecn());
            cert.setReceive_account_code(receivingAccountNumberText.getText().toString());
            cert.setDeposit_bank_card(currentBankDetail.getDeposit_bank_card());
            cert.setDeposit_account_name(currentBankDetail.getDeposit_account_name());
            // setDeposit_bank_name is called twice; the value from getDeposit_bank_name_cn here is
            // the one the cert keeps.
            cert.setDeposit_bank_name(currentBankDetail.getDeposit_bank_name_cn());
            
            if(getArguments().getBoolean("DepositIsOtherBank", false)){
            	cert.setIsOther(1);
            }
            // The available add-on fields are copied only when the shown entry has them.
            if (shownBankDetail != null) {
                if (shownBankDetail.getAddAvailable() != null) {
                    cert.setAddAvailable(shownBankDetail.getAddAvailable());
                }
                if (shownBankDetail.getAvailableMessage() != null) {
                    cert.setAvailableMessage(shownBankDetail.getAvailableMessage());
                }
                if (shownBankDetail.getAvailableUrl() != null) {
                    cert.setAvailableUrl(shownBankDetail.getAvailableUrl());
                }
            }
            ((InOutActivity)activity).currentFragment = DepositUploadInfoFragment2.newInstanceForCert(cert);
        } else if (TextUtils.equals(region, "hw")) {
            SubmitDepositCert cert = new SubmitDepositCert();
            cert.setCurrency(currency);
            cert.setRegion(region);
            cert.setButton_code(getArguments().getString("DepositCode"));
            cert.setDeposit_bank_card(currentBankDetail.getDeposit_bank_card());
            cert.setDeposit_account_name(currentBankDetail.getDeposit_account_name());
            cert.setDeposit_bank_name(currentBankDetail.getDeposit_bank_name_cn());
            cert.setReceive_bank_code(bankCodeText.getText().toString().trim());
            cert.setReceive_account_code(receivingAccountNumberText.getText().toString());
            cert.setDeposit_type("1");
            if (shownBankDetail != null) {
                if (shownBankDetail.getAddAvailable() != null) {
                    cert.setAddAvailable(shownBankDetail.getAddAvailable());
                }
                if (shownBankDetail.getAvailableMessage() != null) {
                    cert.setAvailableMessage(shownBankDetail.getAvailableMessage());
                }
                if (shownBankDetail.getAvailableUrl() != null) {
                    cert.setAvailableUrl(shownBankDetail.getAvailableUrl());
                }
            }


            ((InOutActivity)activity).currentFragment = DepositUploadInfoFragment2.newInstanceForCert(cert);
        } else if (TextUtils.equals(region, "us")) {
            SubmitDepositCert cert = new SubmitDepositCert();
            cert.setCurrency(currency);
            cert.setRegion(region);
            cert.setButton_code(getArguments().getString("DepositCode"));
            // us hides the bank-code row, so the code comes from the shown entry instead of the
            // field.
            cert.setReceive_bank_code(shownBankDetail.getBank_code().trim());
            cert.setDeposit_type("1");
            cert.setDeposit_bank_name(currentBankDetail.getBank_namecn());
            cert.setReceive_account_code(receivingAccountNumberText.getText().toString());
            cert.setDeposit_bank_card(currentBankDetail.getDeposit_bank_card());
            cert.setDeposit_account_name(currentBankDetail.getDeposit_account_name());
            cert.setDeposit_bank_name(currentBankDetail.getDeposit_bank_name_cn());

            if (shownBankDetail != null) {
                if (shownBankDetail.getAddAvailable() != null) {
                    cert.setAddAvailable(shownBankDetail.getAddAvailable());
                }
                if (shownBankDetail.getAvailableMessage() != null) {
                    cert.setAvailableMessage(shownBankDetail.getAvailableMessage());
                }
                if (shownBankDetail.getAvailableUrl() != null) {
                    cert.setAvailableUrl(shownBankDetail.getAvailableUrl());
                }
            }
            ((InOutActivity)activity).currentFragment = DepositUploadInfoFragment2.newInstanceForCert(cert);
        } else {
            ((InOutActivity)activity).currentFragment = DepositUploadInfoFragment.newInstanceWithAvailable(currency, receivingAccountNumberText.getText().toString().trim(),region, getArguments().getString("DepositCode"),
                    bankCodeText.getText().toString().trim(), subaccount.getAddAvailable(), subaccount.getAvailableMessage(), subaccount.getAvailableUrl());
        }
        // Hiding instead of replacing keeps this fragment and its state alive, and the back stack
        // entry makes Back return here.
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(R.id.fl_fragment, ((InOutActivity)activity).currentFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onSuccess(TMessage message) {
        // Both switches run for every reply. message.what 363 carries the bank list and 366 a
        // subaccount, while the url identifies the account check and the cn deposit submission.
        switch (message.what) {
            case 363:
                DepositBankDetail.DepositBankList rsp1 = (DepositBankDetail.DepositBankList) message.obj;
                onBankListLoaded(rsp1);
                break;
            case 366:
                subaccount = (Subaccount) message.obj;
                break;
            default:
                break;
        }
        switch (message.url) {
            case "/accountCA/checkAccountCA":
                // Opens the submit path for both confirm buttons in cn.
                caVerified = true;
                break;
            case "/deposit/depositFromCN":
                // A successful cn submission closes the loading dialog and leaves for the record
                // screen.
                dismissLoadingDialog();
                leaveToRecord();
                break;
            default:
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls the base class's onBecomeVisible each time the fragment starts.
        onBecomeVisible();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: views must be bound before initInfoRows stores two of them, and both
        // lists must exist before loadDepositInfo calls setFieldText.
        initViews();
        initInfoRows();
        loadDepositInfo();
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // A 363 failure replaces the loading overlay with the error view. A failed cn submission
        // closes the loading dialog and toasts the server's message, or a generic one when there
        // is none.
        switch (message.what) {
            case 363:
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
            default:
                break;
        }
        switch (message.url) {
            case "/deposit/depositFromCN":
                dismissLoadingDialog();
                if (message.getErrorMessage() != null) {
                    Toast.makeText(activity, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                }
                break;
            case "/accountCA/checkAccountCA":
                // Only code 10305 marks the check as failed. Other errors leave caVerified as it
                // was, so while it is still null the next confirm tap checks again.
                if(message.arg1 == 10305){
                    caVerified =false;//上次没通过
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getTitleText() {
        // 此页面分派不同的标题
        StringBuilder title = new StringBuilder();
        // Builds the analytics title passed to every EventReporter call here: a fixed prefix plus
        // a region part. hk adds the other bank's Chinese name only with the other-bank flag, and
        // us adds nothing after the prefix.
        title.append("存入资金-");
        if (StringUtils.isEqual(region, "cn")) {
            title.append("大陆银行卡");
        } else if (StringUtils.isEqual(region, "hk")) {
            if(getArguments().getBoolean("DepositIsOtherBank", false)){
                title.append("同行转账-");
                if(currentBankDetail != null){
                    title.append(currentBankDetail.getBank_namecn());
                }
            }else {
                title.append("跨行转账");
            }
        } else if (StringUtils.isEqual(region, "hw")) {
            title.append("海外银行卡");
        }
        return title.toString();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored before onActivityCreated runs, because every init step uses it.
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dispatches every tap registered in initViews. The first chain handles back, confirm, the
        // online guide and the cn confirm; the later ifs handle the counter guide and the copyable
        // fields, so each id matches at most one branch in each chain.
        int id = view.getId();
        if (id == R.id.ib_back) {
            getFragmentManager().popBackStack();
        } else if (id == R.id.btn_confirm) {
            EventReporter.reportBatch(getTitleText(), null, "已汇款，通知示例券商");
            // Non-cn regions submit at once. cn submits only after a positive check, shows the
            // identity dialog after a failed one, and resends the check when no answer is held.
            if (!StringUtils.isEqual(region, "cn")) {
                submitDeposit();
            } else {
                //检查账户认证
                if(caVerified != null){
                    if(caVerified) submitDeposit();
                    else DialogHelper.createIdentityAuthenticationDialog(activity);
                }else{
                    requestAccountCheck();
                }
            }
        } else if (id == R.id.ll_bank_online) {
            EventReporter.reportBatch(getTitleText(), null, "网银汇款指引");
            if (bankOnlineUrl != null && bankOnlineUrl.length() > 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url", bankOnlineUrl);
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                intent.putExtras(bundle);
                intent.setClass(activity, BrowserActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.btn_confirm_cn) {
            // Fast repeat taps are dropped before the same check. With autoCash, the deputation
            // list is queried behind a loading dialog instead of submitting.
            if (DoubleClickUtil.isNotFastDoubleClick()) {
                if(caVerified != null){
                    if(caVerified){
                        if (autoCash) {
                            showDefaultLoading();
                            BrokerRequestService.getInstance(activity).queryDeputeList(this);
                        } else {
                            submitDeposit();
                        }
                    }else {
                        DialogHelper.createIdentityAuthenticationDialog(activity);
                    }
                }else {
                    requestAccountCheck();
                }

            }
        }
        if (id == R.id.ll_bank_counter) {
            EventReporter.reportBatch(getTitleText(), null, "柜台汇款指引");
            if (bankCounterUrl != null && bankCounterUrl.length() > 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url", bankCounterUrl);
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                intent.putExtras(bundle);
                intent.setClass(activity, BrowserActivity.class);
                startActivity(intent);
            }
        }
        if (id == R.id.tv_receiving_bank_name) {
            EventReporter.reportBatch(getTitleText(), null, "收款银行名称");
            showCopyPopup(receivingBankNameText);
        } else if (id == R.id.tv_account_name) {
            EventReporter.reportBatch(getTitleText(), null, "收款人名称");
            showCopyPopup(accountNameText);
        } else if (id == R.id.tv_receiving_account_number) {
            EventReporter.reportBatch(getTitleText(), null, "收款账户号码");
            showCopyPopup(receivingAccountNumberText);
        } else if (id == R.id.tv_bank_code) {
            EventReporter.reportBatch(getTitleText(), null, "银行编号");
            // After showSubaccount's rotation, swiftCodeText in cn is the view with this id; the
            // same holds for the two cn branches below.
            if (TextUtils.equals(region, "cn")) {
                showCopyPopup(swiftCodeText);
            } else {
                showCopyPopup(bankCodeText);
            }
        } else if (id == R.id.tv_swift_code) {
            EventReporter.reportBatch(getTitleText(), null, "SWIFT代码");
            if (TextUtils.equals(region, "cn")) {
                showCopyPopup(bankCodeBranchText);
            } else {
                showCopyPopup(swiftCodeText);
            }
        } else if (id == R.id.tv_receiving_account_address) {
            EventReporter.reportBatch(getTitleText(), null, "收款人地址");
            showCopyPopup(receivingAccountAddressText);
        } else if (id == R.id.tv_receiving_bank_address) {
            EventReporter.reportBatch(getTitleText(), null, "收款银行地址");
            showCopyPopup(receivingBankAddressText);
        } else if (id == R.id.tv_bank_code_branch) {
            EventReporter.reportBatch(getTitleText(), null, "分行号");
            if (TextUtils.equals(region, "cn")) {
                showCopyPopup(bankCodeText);
            } else {
                showCopyPopup(bankCodeBranchText);
            }
        } else if (id == R.id.tv_right_label) {
            // The close label ends the whole activity, whereas Back only pops this fragment.
            activity.finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the view to its container.
        // All lookups happen later, in onActivityCreated.
        return inflater.inflate(R.layout.fragment_deposit_info, container, false);
    }
}
