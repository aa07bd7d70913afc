/*
 * A deposit-proof form that runs in one of three setups chosen by its factory methods: a fresh
 * deposit from a prefilled certificate, an edit of an earlier deposit record with its images, or a
 * supplement that uploads only proof images for a record. onActivityCreated reads the arguments,
 * builds the shared submitCert and fills the form, then calls loadFundsAccount and refreshData;
 * the frequent-bank reply (code 384) and the first bank-list reply both feed autoSelectBank, which
 * prefills the bank fields. Tapping confirm runs submitDepositForm, which validates according to
 * proofMode, may ask for confirmation, and posts the certificate on a background task. Replies
 * come back through onSuccess and handleErrorMessage, which unlock the confirm button and then
 * show an error, stack a new supplement instance, or move to the deposit record screen.
 */
package com.ixsaren.jcstock.deposit.deposit;

import util.DoubleClickUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferBank;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.deposit.ChildClickableLinearLayout;
import com.ixsaren.jcstock.deposit.bean.NeedProofBean;
import com.ixsaren.jcstock.deposit.deposit.moudel.DepositProofFragment;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DepositUploadInfoFragment2 extends DepositProofFragment {

    /**
     * Builds the edit setup. The record and its image files go in under the keys that
     * fillFromModifyDetail reads. The DepositModify flag makes onActivityCreated take the edit
     * branch and stops handleFrequentBanks from overwriting the loaded bank fields.
     */
    public static DepositUploadInfoFragment2 newInstanceForModify(DeOutHistoryDetail depostitModify, ArrayList<File> imageList) {
        DepositUploadInfoFragment2 fragment = new DepositUploadInfoFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DepositModifyDetail", depostitModify);
        bundle.putBoolean("DepositModify", true);
        bundle.putSerializable("DepositFiles", imageList);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Builds the fresh-deposit setup. onActivityCreated reads this cert under DepositCert and at
     * once calls getCurrency() and getRegion() on it, so the cert needs both a currency and a
     * region set.
     */
    public static DepositUploadInfoFragment2 newInstanceForCert(SubmitDepositCert cert) {
        DepositUploadInfoFragment2 fragment = new DepositUploadInfoFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DepositCert", cert);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the supplement setup. A non-null NeedProof argument wins over the other two setups in
     * onActivityCreated, and openNeedProofFragment uses this factory to stack a new instance on
     * top of the current one.
     */
    public static DepositUploadInfoFragment2 newInstanceForProof(NeedProofBean needProof) {
        DepositUploadInfoFragment2 fragment = new DepositUploadInfoFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NeedProof", needProof);
        fragment.setArguments(bundle);
        return fragment;
    }


    private ScrollView scrollView;
    // 用户存在的银行
    private FrenquentlyBank[] frequentBanks;

    // 存款金额
    private EditText amountEdit;
    // 留言
    private EditText remarksEdit;

    /**
     * Filled in initViews in the order HK, US, RMB, so list index i is the index selectCurrency
     * takes, and i + 2 is the currency code it stores.
     */
    private List<ImageView> currencyIcons = new ArrayList<>();

    /**
     * The image proof area. It is visible in supplement mode, and in edit mode when the record has
     * images or needs a supplement. It is hidden for fresh deposits.
     */
    private View proofLayout;
    /**
     * Hidden by initViews and shown only by handleFrequentBanks, when frequent banks arrive for a
     * region containing hk or us.
     */
    private View bankUsedView;

    // 提交证明
    private void handleSubmitMessage(TMessage message) {
        // The checks run in order. A non-null status shows the result dialog. An isNeedDom of "1"
        // opens a supplement screen with the same bean, but only while the view still exists.
        // Otherwise an arg1 of 0 counts as plain success and leaves for the record screen. With a
        // null obj only that last branch can run.
        NeedProofBean msg = (NeedProofBean) message.obj;
        if (msg != null && msg.getStatus() != null) {
            showResultDialog(1, msg.getMessage());
        } else if (msg != null && msg.getIsNeedDom() != null && TextUtils.equals("1", msg.getIsNeedDom()) && getRootView() != null) {
            openNeedProofFragment(msg);
        } else {
            if (message.arg1 == 0) {
                goToDepositRecord();
                Toast.makeText(activity, activity.getResources().getString(R.string.str_stock_warn_submit), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Prefills the bank fields with the first match from a chain of steps, and returns as soon as
     * one step fills. It is called both after the frequent banks arrive and after the first bank
     * list, so either list may still be null, and each step checks its own list.
     */
    private void autoSelectBank() {
        if (frequentBanks != null && frequentBanks.length > 0) {
            // A manually added bank whose name, account name and card were all remembered is
            // restored straight into the edit fields. Otherwise the fallback among frequent banks
            // depends on the region. In the non-fps case, control falls through to the later steps
            // when no bank passes the name filter. In the fps case it returns even when no bank
            // has type id 1.
            if (submitCert.getIsOther() != null && submitCert.getIsOther() == 1) { // 手动添加了银行，并且记住了信息
                if (!StringUtils.isEmpty(submitCert.getDeposit_bank_name()) && !StringUtils.isEmpty(submitCert.getDeposit_account_name()) &&
                        !StringUtils.isEmpty(submitCert.getDeposit_bank_card())) {
                    bankNameEdit.setText(submitCert.getDeposit_bank_name());
                    accountNameEdit.setText(submitCert.getDeposit_account_name());
                    accountNumEdit.setText(submitCert.getDeposit_bank_card());
                    return;
                } else if (!submitCert.getRegion().contains("fps")) {
                    for (int i = 0; i < frequentBanks.length; i++) {
                        // Takes the first frequent bank whose name contains none of the five
                        // listed substrings. For example, with three banks where only the third
                        // avoids them all, the third is filled.
                        if (!frequentBanks[i].getBank_name().contains("中银") && !frequentBanks[i].getBank_name().contains("招商")
                                && !frequentBanks[i].getBank_name().contains("工银") && !frequentBanks[i].getBank_name().contains("永隆")
                                && !frequentBanks[i].getBank_name().contains("星展")) {
                            fillFromFrequentBank(frequentBanks[i]);
                            return;
                        }
                    }
                } else {
                    for (FrenquentlyBank frequentBank : frequentBanks) {
                        if (frequentBank.getBank_type_id() == 1) {
                            fillFromFrequentBank(frequentBank);
                            return;
                        }
                    }
                    return;
                }
            }
        }
        // Second step: the first frequent bank whose name contains the cert's bank name as a
        // substring. For example, a cert name "ABC" matches a saved "ABC Bank (HK)".
        if (frequentBanks != null && frequentBanks.length > 0 && submitCert.getDeposit_bank_name() != null) {
            for (int i = 0; i < frequentBanks.length; i++) {
                if (frequentBanks[i].getBank_name() != null && frequentBanks[i].getBank_name().contains(submitCert.getDeposit_bank_name())) {
                    fillFromFrequentBank(frequentBanks[i]);
                    return;
                }
            }
        }
        // Third step: the same substring match, but over the searched bank list. The result goes
        // through fillBankInfo, because these entries are a different type from FrenquentlyBank.
        if (bankInfoList != null && submitCert.getDeposit_bank_name() != null) {
            for (int i = 0; i < bankInfoList.size(); i++) {
                if (bankInfoList.get(i) != null && bankInfoList.get(i).getName() != null
                        && bankInfoList.get(i).getName().contains(submitCert.getDeposit_bank_name())) {
                    fillBankInfo(bankInfoList.get(i));
                    return;
                }
            }
        }
        // Last resort for a manually added bank: picks the catch-all entry whose name contains the
        // fixed other-bank label.
        if (submitCert.getIsOther() != null && submitCert.getIsOther() == 1 && bankInfoList != null) {
            for (int i = 0; i < bankInfoList.size(); i++) {
                if (bankInfoList.get(i) != null && bankInfoList.get(i).getName() != null
                        && bankInfoList.get(i).getName().contains("其他银行")) {
                    fillBankInfo(bankInfoList.get(i));
                    return;
                }
            }
        }
    }

    // 证明模式
    // 0.上传文字证明
    // 1.上传图片
    // 2.出入金的证明补充
    private int proofMode = 0;

    /**
     * Returns -1 for text that is not a number, so callers can treat it like any non-positive
     * amount. "abc" gives -1 and "0" gives 0, and validateAndFillForm rejects both; "12.5" gives
     * 12.5. The caller checks for empty text before calling.
     */
    private static double parseAmount(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Runs the inherited validateInput first. It then copies the chosen bankInfo into the cert
     * before checking the amount, so the bank fields are written even when the amount check fails.
     * It returns true only for a positive amount.
     */
    private boolean validateAndFillForm() {
        if (validateInput()) {
            submitCert.setDeposit_bank_name(bankInfo.getBank_name());
            submitCert.setDeposit_bank_card(bankInfo.getBank_card_num());
            submitCert.setDeposit_account_name(bankInfo.getPayee_name());
            // Empty text, unparsable text and zero or negative values all show the same amount tip
            // and keep the form open.
            if (amountEdit.getText() == null
                    || amountEdit.getText().toString().length() == 0
                    || parseAmount(amountEdit.getText().toString()) <= 0) {
                Toast.makeText(getContext(), activity.getResources().getString(R.string.str_deposit_money_tips), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                double depositAmount = parseAmount(amountEdit.getText().toString());
                submitCert.setDeposit_amount(depositAmount);
                // Remarks are set only when non-empty, so a cert that already holds remarks keeps
                // them when the field is left blank.
                if (remarksEdit.getText() != null && remarksEdit.getText().toString().length() > 0) {
                    submitCert.setRemarks(remarksEdit.getText().toString().trim());
                }
                // isOther is cleared before sending. It is read only by autoSelectBank, from the
                // cert as it arrived.
                submitCert.setIsOther(null);
                // Edit mode takes funds_account from the record. Otherwise the account from
                // AppSession is used.
                if (submitCert.getFunds_account() == null) {
                    submitCert.setFunds_account(AppSession.getInstance().getFundAccount().getFundsAccount());
                }
                submitCert.setUser_type(1);
                // A missing region defaults to hk, so it also gets the ATM flag below. "hk-fps"
                // contains "hk" as well and gets the flag too.
                if (submitCert.getRegion() == null) submitCert.setRegion("hk");
                if (submitCert.getRegion().contains("hk")) {
                    if (isAtmChecked()) {
                        submitCert.setIsAtm("1");
                    } else {
                        submitCert.setIsAtm("0");
                    }
                }
                // hw regions force deposit type 4, even over a type copied from an edited record.
                if (submitCert.getRegion().contains("hw")) {
                    submitCert.setDeposit_type("4");
                }
                return true;

            }
        } else {
            return false;
        }
    }

    /**
     * These views exist only when setupAvailableAgreement finds addAvailable set to 1, and their
     * clicks are wired only then.
     */
    private ImageView agreeYesIcon, agreeNoIcon;
    /**
     * Shared by the yes/no pair and the single end-agreement toggle. Whichever was set last
     * decides both the agreement check and addAvailable in submitDepositForm.
     */
    private boolean agreementChecked;
    private TextView agreementTipsText;


    /**
     * Returns false so that onClick unlocks the button. True means a request is on its way or a
     * confirmation dialog is open, and the button stays locked.
     */
    private boolean submitDepositForm() {
        // Text mode drops any image fields the cert carried before validating the form.
        if (proofMode == 0) {//文字证明
            submitCert.setDom1(null);
            submitCert.setDom2(null);
            submitCert.setDom3(null);
            submitCert.setDom4(null);
            if (!validateAndFillForm()) {
                return false;
            }

        } else if (proofMode == 1) {//证明图片

            // hasProofImages and fillCertImages come from the parent class. fillCertImages returns
            // the cert to use, so its result replaces submitCert.
            if (!hasProofImages()) {
                return false;
            }
            submitCert = fillCertImages(submitCert);
            if (!validateAndFillForm()) {
                return false;
            }
        } else if (proofMode == 2 && needProofBean != null) {//出入金的证明补充
            // Supplement mode sends a fresh cert holding only the images and the record id. No
            // bank or amount validation runs.
            submitCert = new SubmitDepositCert();
            if (!hasProofImages()) {
                return false;
            }
            submitCert = fillCertImages(submitCert);
            submitCert.setId(needProofBean.getId() + "");
        }
        // For edits and supplements, the id is mirrored into depositId. A fresh deposit has no id,
        // so neither field is set.
        if (submitCert.getId() != null) submitCert.setDepositId(submitCert.getId());
        // These three fields are cleared before sending. addAvailable comes back only just below,
        // and only when the user agreed.
        submitCert.setAvailableMessage(null);
        submitCert.setAvailableUrl(null);
        submitCert.setAddAvailable(null);

        // The agreement is required only while the end-agreement block is visible. showNeedProofUi
        // shows that block when the bean asks for it.
        if (!agreementChecked && getRootView().findViewById(R.id.layout_argee90_end).getVisibility() == View.VISIBLE) {
            Toast.makeText(activity, R.string.str_apply_for_interest_free_borrowing_funds_tips, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Leaving it unchecked keeps addAvailable null rather than sending 0.
        int addAvailable = agreementChecked ? 1 : 0;
        if (addAvailable != 0) {
            submitCert.setAddAvailable(addAvailable);
        }
        final SubmitDepositCert nowCert = submitCert;
        // A bank name containing the fixed code, with currency 3 (the US dollar option, index 1)
        // and an amount of at most 5, asks for confirmation first. For example, 5 asks, while 5.01
        // submits directly.
        if (submitCert.getDeposit_bank_name() != null
                && submitCert.getDeposit_bank_name().contains("000008")
                && submitCert.getCurrency() == 3 && submitCert.getDeposit_amount() <= 5) {
            // The confirm listener calls back through this explicit reference to the fragment.
            DepositUploadInfoFragment2 depositUploadInfoFragmentNew=this;
            DialogHelper.showConfirmDialog(activity, getStringRes(R.string.str_deposit_hk_err2), new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    depositUploadInfoFragmentNew.onSubmitConfirmed(nowCert, view);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubmitCancelled(v);

                }
            });
        } else {
            // Without the dialog the request starts at once. The button stays locked until
            // onSuccess or handleErrorMessage unlocks it.
            submitDepositAsync(nowCert);
        }

        return true;

    }

    /**
     * Shows the loading dialog in onPreExecute on the UI thread, then calls BrokerRequestService
     * on a pool thread with this fragment as the callback. The reply handlers dismiss the dialog.
     * THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting on the
     * serial executor.
     */
    void submitDepositAsync(final SubmitDepositCert nowCert) {
        AsyncTask<Void, Void, Void> submitDepositCertTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                BrokerRequestService.getInstance(activity).submitDepositCert(DepositUploadInfoFragment2.this, submitCert);
                return null;
            }

            @Override
            protected void onPreExecute() {
                showDefaultLoading();
            }
        };
        submitDepositCertTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Confirm path of the small-amount dialog: sends the cert captured when the dialog opened.
     */
    private void onSubmitConfirmed(final SubmitDepositCert cert, final View v) {
        submitDepositAsync(cert);
    }

    /**
     * Cancel only unlocks confirm, so the user can change the form and try again.
     */
    private void onSubmitCancelled(View v) {
        setConfirmEnabled(true);
    }

    /**
     * Queries the fund account using the session's account number; the reply comes back through
     * this fragment's callbacks.
     */
    private void loadFundsAccount() {
        FundAccout fundAccout = new FundAccout();
        fundAccout.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        BrokerRequestService.getInstance(activity).queryFundAccount(this, fundAccout);
    }


    /**
     * True only for instances from newInstanceForModify. It keeps handleFrequentBanks from
     * overwriting the bank fields loaded from the record.
     */
    private boolean isModify;
    /**
     * Non-null in supplement mode, either from the arguments or built in fillFromModifyDetail for
     * code 6 records. It makes back go through submitDeposit(false) and lets proofMode 2 submit.
     */
    private NeedProofBean needProofBean;
    // 接收传过来的参数
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before the branches below, which use the edit fields, proofLayout and
        // the currency icons it looks up.
        this.initViews();
        setupBankNameInput();
        Bundle bundle = getArguments();
        isModify = bundle.getBoolean("DepositModify", false);
        needProofBean = (NeedProofBean) bundle.getSerializable("NeedProof");
        if (needProofBean != null) {
            // Supplement mode starts from an empty cert, so the region checks below see no region,
            // and none of the fps, RMB or us changes apply.
            submitCert = new SubmitDepositCert();
            showNeedProofUi(needProofBean);
        } else if (isModify) {
            fillFromModifyDetail();

        } else {
            submitCert = (SubmitDepositCert) bundle.getSerializable("DepositCert");
            // Turns the stored code back into an icon index. For example, currency 3 gives index
            // 1, which marks the US icon and writes 3 back.
            selectCurrency(submitCert.getCurrency() - 2);
            // The second flag passed to initBankRegion is true for regions containing hw.
            initBankRegion(true, submitCert.getRegion().contains("hw"));
            if (submitCert.getRegion() != null && submitCert.getRegion().contains("hk")) {
                getRootView().findViewById(R.id.ll_atm).setVisibility(View.VISIBLE);
            } else if (submitCert.getRegion() != null && submitCert.getRegion().contains("hw")) {
                if (!StringUtils.isEmpty(submitCert.getDeposit_bank_name())) {
                    bankNameEdit.setText(submitCert.getDeposit_bank_name());
                }
                if (!StringUtils.isEmpty(submitCert.getDeposit_account_name())) {
                    accountNameEdit.setText(submitCert.getDeposit_account_name());
                }
                if (!StringUtils.isEmpty(submitCert.getDeposit_bank_card())) {
                    accountNumEdit.setText(submitCert.getDeposit_bank_card());
                }
            }
            proofLayout.setVisibility(View.GONE);

        }
        // fps的时候
        if (TextUtils.equals("hk-fps", submitCert.getRegion())) {
            getRootView().findViewById(R.id.ll_US_dollar).setVisibility(View.GONE);
            if (!StringUtils.isEmpty(submitCert.getDeposit_bank_name())) {
                bankNameEdit.setText(submitCert.getDeposit_bank_name());
            }
            if (!StringUtils.isEmpty(submitCert.getDeposit_account_name())) {
                accountNameEdit.setText(submitCert.getDeposit_account_name());
            }
            if (!StringUtils.isEmpty(submitCert.getDeposit_bank_card())) {
                accountNumEdit.setText(submitCert.getDeposit_bank_card());

            }
        }
        // Exact hw or us regions hide the RMB option. fillFromModifyDetail does the same for hw.
        if (submitCert.getRegion() != null && (TextUtils.equals("hw", submitCert.getRegion())
                || TextUtils.equals("us", submitCert.getRegion()))) {
            getRootView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
        }
        if (TextUtils.equals("us", submitCert.getRegion())) {
            // A us region sets the inherited useSpecialBankType flag.
            useSpecialBankType = true;
        }

        // Runs after the branches so that it sees the cert the chosen setup produced.
        setupAvailableAgreement();

        // The requests start last, once submitCert and the form are ready for autoSelectBank and
        // the reply handlers.
        loadFundsAccount();
        refreshData();
    }

    /**
     * Rebuilds a cert from the history record. Images load first: currentSlot is set to each index
     * before loading, so slot i holds file i, and a null file leaves its slot empty.
     */
    private void fillFromModifyDetail() {
        submitCert = new SubmitDepositCert();
        DeOutHistoryDetail outHistoryDetail = (DeOutHistoryDetail) getArguments().getSerializable("DepositModifyDetail");
        // 获取图片
        ArrayList<File> files = (ArrayList<File>) getArguments().getSerializable("DepositFiles");
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i) != null) {
                    currentSlot = i;
                    loadProofImageToSlot(files.get(i).getAbsolutePath(), i);
                }
            }
        }
        // A record with code 6 and an id is edited as a supplement. The ll_info children are made
        // non-clickable, so only the images can change.
        if (outHistoryDetail.getCode() == 6 && outHistoryDetail.getId() != null) {//出入金需要补充资料的修改，不能修改其他不是补充资料的内容
            proofLayout.setVisibility(View.VISIBLE);
            proofMode = 2;
            NeedProofBean needProofBean = new NeedProofBean();
            needProofBean.setId(outHistoryDetail.getId().longValue());
            this.needProofBean = needProofBean;
            ChildClickableLinearLayout linearLayout = (ChildClickableLinearLayout) getRootView().findViewById(R.id.ll_info);
            linearLayout.setChildClickable(false);
        } else {
            if (files != null && files.size() > 0) {
                proofLayout.setVisibility(View.VISIBLE);
                proofMode = 1;
            } else {
                proofLayout.setVisibility(View.GONE);
            }
        }
        // Region and currency are applied to the UI from the record here, before the record's
        // region is copied into submitCert further down.
        initBankRegion(true, outHistoryDetail.getRegion().contains("hw"));
        selectCurrency(outHistoryDetail.getCurrency() - 2);
        remarksEdit.setText(outHistoryDetail.getRemarks());
        // Each setSelection after a setText puts the cursor at the end of the restored text.
        remarksEdit.setSelection(remarksEdit.getText().toString().length());
        if (outHistoryDetail.getDepositAmount() != null) {
            amountEdit.setText(outHistoryDetail.getDepositAmount() + "");
            amountEdit.setSelection(amountEdit.getText().toString().length());
        }
        if (outHistoryDetail.getDepositAccountName() != null) {
            submitCert.setDeposit_account_name(outHistoryDetail.getDepositAccountName());
            accountNameEdit.setText(outHistoryDetail.getDepositAccountName());
            accountNameEdit.setSelection(accountNameEdit.getText().length());
        }
        if (outHistoryDetail.getDepositBankCard() != null) {
            submitCert.setDeposit_bank_card(outHistoryDetail.getDepositBankCard());
            accountNumEdit.setText(outHistoryDetail.getDepositBankCard());
            accountNumEdit.setSelection(accountNumEdit.getText().length());
        }
        if (outHistoryDetail.getDepositBankName() != null) {
            submitCert.setDeposit_bank_name(outHistoryDetail.getDepositBankName());
            bankNameEdit.setText(outHistoryDetail.getDepositBankName());
            bankNameEdit.setSelection(bankNameEdit.getText().length());
            // bankInfo also gets the name, because validateAndFillForm copies bankInfo back into
            // the cert at submit time.
            bankInfo.setBank_name(outHistoryDetail.getDepositBankName());
        }
        if (outHistoryDetail.getDepositType() != null) {
            submitCert.setDeposit_type(outHistoryDetail.getDepositType() + "");
        }
        if (outHistoryDetail.getReceiveBankCode() != null) {
            submitCert.setReceive_bank_code(outHistoryDetail.getReceiveBankCode());
        }
        if (outHistoryDetail.getFundsAccount() != null) {
            submitCert.setFunds_account(outHistoryDetail.getFundsAccount());
        }
        if (outHistoryDetail.getVer() != null) {
            submitCert.setVer(outHistoryDetail.getVer());
        }
        if (outHistoryDetail.getId() != null) {
            submitCert.setId(outHistoryDetail.getId() + "");
        }
        if (outHistoryDetail.getRegion() != null) {
            submitCert.setRegion(outHistoryDetail.getRegion());
        }
        if (submitCert.getRegion() != null
                && TextUtils.equals(submitCert.getRegion(), "hw")) {
            getRootView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
        }
        // The upload tip is hidden for every edit, whatever the mode.
        getRootView().findViewById(R.id.tv_upload_tips).setVisibility(View.GONE);
    }

    // 设置可用的协议
    private void setupAvailableAgreement() {
        // The yes/no block appears only when the cert arrives with addAvailable set to 1. The edit
        // and supplement setups build fresh certs, so in practice only certs passed as arguments
        // can turn it on.
        if (submitCert.getAddAvailable() != null && submitCert.getAddAvailable() == 1) {//是添加可用的状态，用户自己选择
            getRootView().findViewById(R.id.layout_argee90).setVisibility(View.VISIBLE);
            agreeYesIcon = (ImageView) getRootView().findViewById(R.id.iv_choose90_yes);
            agreeYesIcon.setOnClickListener(this);
            agreeNoIcon = (ImageView) getRootView().findViewById(R.id.iv_choose90_no);
            agreeNoIcon.setOnClickListener(this);
            if (submitCert.getAvailableMessage() != null) {
                agreementTipsText = (TextView) getRootView().findViewById(R.id.tv_tips90);
                // Colours the last four characters. For example, a 20-character tip gets the span
                // over positions 16 to 20; tips of four characters or fewer stay plain.
                String tips = submitCert.getAvailableMessage() + getStringRes(R.string.str_dynamic_tips_2);
                SpannableStringBuilder style = new SpannableStringBuilder(tips);
                // 末尾四个字标蓝
                if (tips.length() > 4) {
                    style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_blue)),
                            tips.length() - 4, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                agreementTipsText.setText(style);
                if (submitCert.getAvailableUrl() != null) {

                    // Opens the available-funds URL in BrowserActivity in a new task.
                    agreementTipsText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, BrowserActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", submitCert.getAvailableUrl());
                            intent.putExtra("USE_WEB_TITLE", "USE_WEB_TITLE");
                            startActivity(intent);
                        }
                    });
                }

            }
            // Starts on "no", so the yes/no choice must be made each time the form opens.
            setAgreementChoice(false);
        }
    }

    private ImageView endAgreementIcon;

    /**
     * Cuts the form down to the image area: hides the tips, the info section and the add-available
     * block, and sets proofMode to 2.
     */
    private void showNeedProofUi(NeedProofBean msg) {
        getRootView().findViewById(R.id.ll_tips).setVisibility(View.GONE);
        getRootView().findViewById(R.id.ll_info).setVisibility(View.GONE);
        proofLayout.setVisibility(View.VISIBLE);
        proofMode = 2;
        getRootView().findViewById(R.id.layout_argee90).setVisibility(View.GONE);
        getRootView().findViewById(R.id.tv_free_borrowing_funds).setOnClickListener(this);
        // The end agreement and its rules appear only when isShowAgreement is 1. The agreement
        // starts unchecked, so submitDepositForm blocks until the user ticks it.
        if (msg.getIsShowAgreement() != null && msg.getIsShowAgreement() == 1) {
            getRootView().findViewById(R.id.layout_argee90_end).setVisibility(View.VISIBLE);
            TextView tips = ((TextView) getRootView().findViewById(R.id.tv_upload_tips));
            tips.setText(R.string.str_ensure_that_the_submitted_images_are_clear);
            endAgreementIcon = ((ImageView) getRootView().findViewById(R.id.iv_choose90));
            endAgreementIcon.setOnClickListener(this);
            setEndAgreementChecked(false);
            if (msg.getAdvanceMessage() != null) {
                getRootView().findViewById(R.id.layout_rule90).setVisibility(View.VISIBLE);
                // The five fixed rule rows take entries 0 to 4 of advanceMessage.
                setRuleText(0, R.id.tv_rule_0, msg);
                setRuleText(1, R.id.tv_rule_1, msg);
                setRuleText(2, R.id.tv_rule_2, msg);
                setRuleText(3, R.id.tv_rule_3, msg);
                setRuleText(4, R.id.tv_rule_4, msg);
            }
        }

    }

    /**
     * Radio-style: exactly one of the two icons shows checked, and agreementChecked follows the
     * yes side.
     */
    private void setAgreementChoice(boolean agree) {
        if (agree) {

            agreeYesIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
            agreeNoIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
        } else {
            agreeNoIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
            agreeYesIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
        }
        agreementChecked = agree;
    }

    /**
     * Needs endAgreementIcon, which only showNeedProofUi sets.
     */
    private void setEndAgreementChecked(boolean ok) {
        if (ok) {
            endAgreementIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
        } else {
            endAgreementIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
        }
        agreementChecked = ok;
    }

    @Override
    public void onSuccess(TMessage message) {
        dismissLoadingDialog();
        setConfirmEnabled(true);
        super.onSuccess(message);
        switch (message.what) {
            case 364:
                handleSubmitMessage(message);
                break;
            case 384:
                handleFrequentBanks((FrenquentlyBank[]) (message.obj));
                break;
        }
    }

    private void setConfirmEnabled(boolean b) {
        // Does nothing once the root view is gone. The button is looked up once and cached.
        // setClickable blocks taps without changing the enabled look.
        if (getRootView() == null) return;
        if (confirmButton == null)
            confirmButton = getRootView().findViewById(R.id.btn_confirm);
        confirmButton.setClickable(b);
    }

    private View confirmButton;

    @Override
    public void handleErrorMessage(TMessage msg) {
        dismissLoadingDialog();
        setConfirmEnabled(true);
        super.handleErrorMessage(msg);
        int what = msg.what;
        switch (what) {
            case 364:
                // 用户提交出入金
                if (msg.errMsg != null) {
                    Toast.makeText(activity, msg.errMsg.toString(), Toast.LENGTH_SHORT).show();
                } else if (msg.arg1 == 10053) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10053), Toast.LENGTH_SHORT).show();
                } else if (msg.arg1 == 10500) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10500), Toast.LENGTH_SHORT).show();
                } else if (msg.arg1 == 10501) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10501), Toast.LENGTH_SHORT).show();
                } else if (msg.arg1 == 10502) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10502), Toast.LENGTH_SHORT).show();
                } else if (msg.arg1 == 10137) {
                    Toast.makeText(activity, activity.getString(R.string.str_deout_cancel_deout_tips), Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }
    /**
     * An index past the end of the list, or a null entry, shows "--". For example, with three
     * entries, rows 3 and 4 show "--". It is called only after advanceMessage is known to be
     * non-null.
     */
    private void setRuleText(int depositTips, int viewId, NeedProofBean msg) {
        TextView image = (TextView) getRootView().findViewById(viewId);
        if (image != null) {
            if (msg != null && msg.getAdvanceMessage().size() > depositTips
                    && msg.getAdvanceMessage().get(depositTips) != null) {
                image.setText(msg.getAdvanceMessage().get(depositTips));
            } else {
                image.setText("--");
            }

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bankUsedView = getRootView().findViewById(R.id.tv_bank_used);
        bankUsedView.setVisibility(View.GONE);
        bankUsedView.setOnClickListener(this);
        getRootView().findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) getRootView().findViewById(R.id.activity_title)).setText(activity.getResources().getString(R.string.str_deposit_1));
        getRootView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        TextView tvRightLabel = (TextView) getRootView().findViewById(R.id.tv_right_label);
        tvRightLabel.setVisibility(View.VISIBLE);
        tvRightLabel.setText(activity.getResources().getString(R.string.str_close));
        tvRightLabel.setOnClickListener(this);
        scrollView = (ScrollView) getRootView().findViewById(R.id.scrollView);

        currencyIcons.add((ImageView) getRootView().findViewById(R.id.iv_HK_dollar));
        currencyIcons.add((ImageView) getRootView().findViewById(R.id.iv_US_dollar));
        currencyIcons.add((ImageView) getRootView().findViewById(R.id.iv_RMB_dollar));
        getRootView().findViewById(R.id.ll_HK_dollar).setOnClickListener(this);
        getRootView().findViewById(R.id.ll_US_dollar).setOnClickListener(this);
        getRootView().findViewById(R.id.ll_RMB_dollar).setOnClickListener(this);

        amountEdit = (EditText) getRootView().findViewById(R.id.et_money);
        remarksEdit = (EditText) getRootView().findViewById(R.id.et_remarks);

        proofLayout = getRootView().findViewById(R.id.ll_proof);
    }

    @Override
    protected void setupBankNameInput() {
        super.setupBankNameInput();
    }

    // 显示搜索的银行卡
    @Override
    protected void onBankListLoaded(TransferBank[] banks, String uuid) {
        if (banks != null && banks.length > 0) {// 搜索
            List<TransferBank> transferBanks = (List<TransferBank>) Arrays.asList(banks);
            if (bankInfoList == null && (transferBanks.get(0)).getBank_info_list().size() > 0) {
                bankInfoList = transferBanks.get(0).getBank_info_list();
                autoSelectBank();
            } else {
                if (TextUtils.equals(uuid, bankNameRequest.uuid) && (transferBanks.get(0)).getBank_info_list().size() > 0) {//加入到待选的列表里面
                    resultListView.setVisibility(View.VISIBLE);
                    bankAdapter.setData((transferBanks.get(0)).getBank_info_list());
                    setListHeightToContent(resultListView);
                } else {
                    resultListView.setVisibility(View.GONE);
                    bankAdapter.setData(null);
                }

            }

        }
    }

    /**
     * Stores the banks and runs autoSelectBank even for an empty or null array; in that case only
     * the bank-list steps can match.
     */
    private void handleFrequentBanks(FrenquentlyBank[] frequentlyBanks) {
        if (!isModify) {
            frequentBanks = frequentlyBanks;
            if (frequentBanks != null && frequentBanks.length > 0) {
                if (submitCert != null && submitCert.getRegion() != null && (submitCert.getRegion().contains("hk") || submitCert.getRegion().contains("us"))) {
                    bankUsedView.setVisibility(View.VISIBLE); // 要显示出来
                }
            }
            autoSelectBank();
        }
    }

    @Override
    protected void onBankInfoReady() {

        // When the picked bank's name is contained in a saved frequent bank's name, the first such
        // bank fills the fields from the saved details.
        if (bankInfo.getBank_name() != null && frequentBanks != null) {

            for (int i = 0; i < frequentBanks.length; i++) {

                if (frequentBanks[i].getBank_name() != null &&
                        frequentBanks[i].getBank_name().contains(bankInfo.getBank_name())) {
                    fillFromFrequentBank(frequentBanks[i]);
                    break;
                }
            }

        }
    }

    private void openNeedProofFragment(NeedProofBean msg) {
        // Puts a supplement instance into fl_fragment and adds the change to the back stack, so
        // back returns to this form.
        getFragmentManager().beginTransaction()
                .hide(this)
                .replace(R.id.fl_fragment, newInstanceForProof(msg))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // DoubleClickUtil drops rapid repeat taps. The button is locked before submitting and unlocked
        // at once only if validation fails.
        if (id == R.id.btn_confirm) {//确认提交银行信息

            if (DoubleClickUtil.isNotFastDoubleClick()) {
                setConfirmEnabled(false);
                if (!submitDepositForm()) {
                    setConfirmEnabled(true);
                }
            }
        } else if (id == R.id.ib_back) {
            // In supplement mode, back goes through the inherited submitDeposit(false) instead of
            // popping the back stack.
            if (needProofBean != null) {
                submitDeposit(false);
            } else {
                hideSoftKeyboard();
                getFragmentManager().popBackStack();
            }
        } else if (id == R.id.ll_HK_dollar) {
            selectCurrency(0);
        } else if (id == R.id.ll_US_dollar) {
            selectCurrency(1);
        } else if (id == R.id.ll_RMB_dollar) {
            selectCurrency(2);
        } else if (id == R.id.tv_right_label) {
            // The close label calls the inherited submitDeposit with true.
            submitDeposit(true);
        } else if (id == R.id.iv_choose90_yes) {
            setAgreementChoice(true);
        } else if (id == R.id.iv_choose90_no) {
            setAgreementChoice(false);
        } else if (id == R.id.iv_choose90) {

            // The toggle flips the shared agreementChecked, so it also reflects a yes/no choice
            // made earlier.
            if (agreementChecked) {
                setEndAgreementChecked(false);
            } else {
                setEndAgreementChecked(true);
            }
        } else if (id == R.id.tv_free_borrowing_funds) {
            // Opens the borrowing page from ApiUrls in BrowserActivity, using web-page titles.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("url", ApiUrls.getFundsBorrowUrl());
            bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            intent.putExtras(bundle);
            intent.setClass(activity, BrowserActivity.class);
            activity.startActivity(intent);

        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_upload_info_hk, container, false);
    }

    private void selectCurrency(int index) {
        // Index 0, 1 or 2 is stored as currency 2, 3 or 4. For example, tapping RMB gives index 2,
        // stores 4 and checks only the third icon.
        submitCert.setCurrency(index + 2);
        for (int i = 0; i < currencyIcons.size(); i++) {
            if (i == index) {
                currencyIcons.get(i).setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point_checked)));
            } else {
                currencyIcons.get(i).setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
            }
        }
    }

    private void showResultDialog(int isSuccess, String message) {
        // A null message skips the dialog and goes straight to the record screen. isSuccess 1
        // gives one button that leaves for the records; other values add a re-upload button that
        // ticks the end agreement.
        if (message == null) {
            goToDepositRecord();
            return;
        }
        if (isSuccess == 1) {
            final ConfirmDialog2 dialog = new ConfirmDialog2(activity, false);
            dialog.setCancelable(false);// 对话框不可以取消
            dialog.setMessage(message);
            dialog.setTitle(getResources().getString(R.string.str_tips));
            dialog.setPositiveButton(activity.getString(R.string.str_st_confirm),
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            goToDepositRecord();
                            dialog.dismiss();
                        }
                    });
        } else {
            final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
            dialog.setCancelable(false);// 对话框不可以取消
            dialog.setTitle(getResources().getString(R.string.str_tips));
            dialog.setMessage(message);
            dialog.setPositiveButton(activity.getString(R.string.str_st_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToDepositRecord();
                            dialog.dismiss();
                        }
                    });
            dialog.setNegativeButton(activity.getString(R.string.str_re_upload),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            setEndAgreementChecked(true);
                        }
                    });
        }

    }

    /**
     * Passes the amount and currency unless the region contains "cn"; a null region still passes
     * them. It then finishes the host activity, so back does not return to this form.
     */
    private void goToDepositRecord() {
        Intent intent = new Intent(activity, DeoutRecordActivity.class);
        if (submitCert.getRegion() == null || !submitCert.getRegion().contains("cn")) {
            intent.putExtra("amount", submitCert.getDeposit_amount());
            intent.putExtra("currency", submitCert.getCurrency());
        }
        startActivity(intent);
        activity.finish();

    }
}
