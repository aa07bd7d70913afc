/*
 * A fragment that collects one deposit record and submits it. The record holds an amount, a
 * currency, a deposit method, remarks and optional proof images. Its arguments choose one of three
 * modes: a new deposit, editing an earlier deposit, or uploading proof for an existing deposit.
 * submitDeposit validates the screen, builds a SubmitDepositCert and hands it to submitCert, which
 * calls BrokerRequestService on a thread-pool AsyncTask. Replies arrive in onSuccess or
 * handleErrorMessage, keyed by TMessage.what. The confirm button stays disabled from the tap until
 * a reply, an error or a failed check turns it back on.
 */
package com.ixsaren.jcstock.deposit.deposit;

import util.DoubleClickUtil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.deposit.bean.NeedProofBean;
import com.ixsaren.jcstock.deposit.deposit.moudel.DepositProofFragment;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds on DepositProofFragment, whose inherited members this class uses: currentSlot,
 * loadProofImageToSlot, hasProofImages, fillCertImages, showDefaultLoading and
 * dismissLoadingDialog.
 */
public class DepositUploadInfoFragment extends DepositProofFragment {


    private TextView receivingBankName;
    private TextView receivingAccountText;
    private TextView depositWayText;
    private TextView fundingAccountText;

    private LinearLayout receivingBankLayout;
    private EditText moneyInput;
    private EditText remarksInput;
    private ImageView hkDollarIcon;
    private ImageView usDollarIcon;
    private ImageView rmbDollarIcon;
    View confirmButton;

    /**
     * Currency code sent with the cert. Codes 2, 3 and 4 select the icons at positions 0, 1 and 2
     * of dollarIcons; any other value, including 0 from a missing argument, selects no icon.
     */
    private int currency;
    /**
     * Comma-separated receiving accounts that selectDollar picks from. It must be assigned before
     * selectDollar runs, or the account text is left unchanged.
     */
    private String receiverAccount;

    private int depositType = 1; //存取类型 1;//银行转账 3;//现金

    /**
     * Written by both setAvailableChecked and setAgreeChecked, so whichever control was touched
     * last decides the value. submitDeposit reads it for the agreement check and for addAvailable.
     */
    private boolean agreeChecked;
    private ImageView addAvailableYesIcon;
    private ImageView addAvailableNoIcon;
    private TextView availableTipsText;
    private ImageView agreeIcon;
    /**
     * Non-null only in proof mode, where it comes from the NeedProof argument; its id becomes the
     * cert's deposit id.
     */
    private NeedProofBean needProofBean;
    private View proofLayout;
    /**
     * Non-null only in modify mode. When present, submitDeposit copies its bank codes, funds
     * account, version and id over the values taken from the arguments.
     */
    private DeOutHistoryDetail modifyDetail;
    private LinearLayout depositWayLayout;
    private boolean proofAgreed;
    /**
     * Filled only by loadBankList from a message with what 363. The bank picker (showPicker2 type
     * 0) lists its names in order.
     */
    private List<DepositBankDetail> bankList = new ArrayList<>();
    private ProgressDialog progressDialog = null;
    /**
     * Index order must match selectDollar positions: iv_HK_dollar at 0, iv_US_dollar at 1,
     * iv_RMB_dollar at 2. initViews adds them in that order.
     */
    private List<ImageView> dollarIcons = new ArrayList<>();
    /**
     * Set to 2 only by showProofSection. submitDeposit takes the image-only path when it is 2 and
     * needProofBean is set.
     */
    private int proofMode;

    /**
     * Region code from the arguments or from the modify detail. "cn", "hk" and "hw" change which
     * rows are visible, and only "hk" sends the picked depositType.
     */
    private String region;

    /**
     * Runs from onActivityCreated, after onCreateView has inflated the layout, so getView() is
     * non-null here. It binds listeners to this fragment's onClick and caches the views the other
     * methods use.
     */
    @Override
    protected void initViews() {
        // The superclass sets up its own views first; the later lookups here do not depend on
        // them.
        super.initViews();
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        TextView tvTitle = (TextView) getView().findViewById(R.id.activity_title);
        tvTitle.setText(activity.getResources().getString(R.string.str_deposit_1));

        // The quick button from the shared layout is hidden on this screen.
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);

        TextView rightLabel = (TextView) getView().findViewById(R.id.tv_right_label);
        rightLabel.setVisibility(View.VISIBLE);
        rightLabel.setText(activity.getResources().getString(R.string.str_close));
        rightLabel.setOnClickListener(this);

        receivingBankLayout = (LinearLayout) getView().findViewById(R.id.ll_receiving_bank);
        depositWayLayout = (LinearLayout) getView().findViewById(R.id.ll_deposit_way);
        receivingBankName = (TextView) getView().findViewById(R.id.tv_receiving_bank_name);
        getView().findViewById(R.id.fl_bank_choose).setOnClickListener(this);
        receivingAccountText = (TextView) getView().findViewById(R.id.tv_receiving_account);

        getView().findViewById(R.id.ll_HK_dollar).setOnClickListener(this);
        getView().findViewById(R.id.ll_US_dollar).setOnClickListener(this);
        getView().findViewById(R.id.ll_RMB_dollar).setOnClickListener(this);

        depositWayText = (TextView) getView().findViewById(R.id.tv_deposit_way);
        getView().findViewById(R.id.iv_way_choose).setOnClickListener(this);
        moneyInput = (EditText) getView().findViewById(R.id.et_money);

        fundingAccountText = (TextView) getView().findViewById(R.id.tv_funding_account);

        remarksInput = (EditText) getView().findViewById(R.id.et_remarks);

        getView().findViewById(R.id.btn_confirm).setOnClickListener(this);

        hkDollarIcon = (ImageView) getView().findViewById(R.id.iv_HK_dollar);
        usDollarIcon = (ImageView) getView().findViewById(R.id.iv_US_dollar);
        rmbDollarIcon = (ImageView) getView().findViewById(R.id.iv_RMB_dollar);

        proofLayout = getView().findViewById(R.id.ll_proof);

        // Adding in this order ties list index to currency position: 0 to iv_HK_dollar, 1 to
        // iv_US_dollar, 2 to iv_RMB_dollar.
        dollarIcons.add(hkDollarIcon);
        dollarIcons.add(usDollarIcon);
        dollarIcons.add(rmbDollarIcon);

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is stored so resource lookups, dialogs and Intents can use it. Every such
        // call assumes the fragment is still attached.
        this.activity = activity;
    }

    /**
     * Views are bound first, then the arguments pick the mode. NeedProof wins over DepositModify,
     * and if neither is present a new deposit is set up. The available section is handled in every
     * mode.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // Expects arguments to be set, as each factory method below does; getArguments() returning
        // null would fail here.
        needProofBean = (NeedProofBean) getArguments().getSerializable("NeedProof");
        if (needProofBean != null) {
            showProofSection(needProofBean);
        } else if (getArguments().getBoolean("DepositModify", false)) {
            fillFromModifyDetail();
        } else {
            setupBankNameInput();
        }
        // In proof mode the arguments carry no addAvailable, so getInt yields 0 and this call
        // changes nothing.
        setupAvailableSection();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit_upload_info, container, false);
        return view;
    }

    /**
     * Sets up a new deposit from the arguments. For region "cn", the bank row, the method row and
     * the RMB option are hidden. For "hk" and "hw", the method shows bank transfer, matching the
     * default depositType 1, and the bank row appears only when DepositBankName was given. "hw"
     * also hides the method row and the RMB option. A null region skips all of this, leaving
     * receiverAccount null.
     */
    @Override
    protected void setupBankNameInput() {
        currency = getArguments().getInt("DepositChooseDollar");
        region = getArguments().getString("DepositRegion");

        if (region != null) {
            if (TextUtils.equals(region, "cn")) {
                receivingBankLayout.setVisibility(View.GONE);
                depositWayLayout.setVisibility(View.GONE);
                getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
            } else if (TextUtils.equals(region, "hk") || TextUtils.equals(region, "hw")) {
                depositWayText.setText(activity.getResources().getString(R.string.str_money_transfer));
                if (getArguments().getString("DepositBankName") != null) {
                    receivingBankLayout.setVisibility(View.VISIBLE);
                    receivingBankName.setText(getArguments().getString("DepositBankName"));
                } else {
                    receivingBankLayout.setVisibility(View.GONE);
                }
                if (TextUtils.equals(region, "hw")) {
                    depositWayLayout.setVisibility(View.GONE);
                    getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
                }
            }
            // Assigned before selectDollar runs below, so the receiving account text is filled for
            // the chosen currency.
            receiverAccount = getArguments().getString("DepositAccountCode");
        }

        // Example: DepositChooseDollar 3 selects position 1, and with receiverAccount "A,B,C" the
        // account text becomes "A".
        if (currency == 2) {
            selectDollar(0);
        } else if (currency == 3) {
            selectDollar(1);
        } else if (currency == 4) {
            selectDollar(2);
        }
        fundingAccountText.setText(AppSession.getInstance().getFundAccount().getFundsAccount());
    }

    /**
     * Modify mode. It applies the same region rules as setupBankNameInput, but reads region,
     * currency, method, receiving bank and accounts from the DeOutHistoryDetail argument. It then
     * restores the amount and remarks, and reloads any proof images passed as DepositFiles.
     */
    private void fillFromModifyDetail() {
        modifyDetail = (DeOutHistoryDetail) getArguments().getSerializable("DepositModifyDetail");
        if (modifyDetail != null) {
            currency = modifyDetail.getCurrency();
            region = modifyDetail.getRegion();
            if (region != null) {
                if (TextUtils.equals(region, "cn")) {
                    depositWayLayout.setVisibility(View.GONE);
                    receivingBankLayout.setVisibility(View.GONE);
                    getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
                } else if (TextUtils.equals(region, "hk") || TextUtils.equals(region, "hw")) {
                    // A null depositType in the detail keeps the default 1, but the method text is
                    // then not set here. Values other than 1 or 3 are stored without changing the
                    // text.
                    if (modifyDetail.getDepositType() != null) {
                        depositType = modifyDetail.getDepositType();
                        if (depositType == 1) {
                            depositWayText.setText(activity.getResources().getString(R.string.str_money_transfer));
                        } else if (depositType == 3) {
                            depositWayText.setText(activity.getResources().getString(R.string.str_money_cash));
                        }
                    }
                    if (modifyDetail.getReceiverAccountName() != null) {
                        receivingBankLayout.setVisibility(View.VISIBLE);
                        receivingBankName.setText(modifyDetail.getReceiverAccountName());
                    } else {
                        receivingBankLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals(region, "hw")) {
                        depositWayLayout.setVisibility(View.GONE);
                        getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
                    }
                }
            }

            receiverAccount = modifyDetail.getReceiverAccount();

            if (currency == 2) {
                selectDollar(0);
            } else if (currency == 3) {
                selectDollar(1);
            } else if (currency == 4) {
                selectDollar(2);
            }
            fundingAccountText.setText(modifyDetail.getFundsAccount());
            remarksInput.setText(modifyDetail.getRemarks());
            // Puts the cursor at the end of the restored text.
            remarksInput.setSelection(remarksInput.getText().toString().length());

            if (modifyDetail.getDepositAmount() != null) {
                // Example: an amount of 100.5 is shown as "100.5" through string concatenation.
                moneyInput.setText("" + modifyDetail.getDepositAmount());
                moneyInput.setSelection(moneyInput.getText().toString().length());
            }
        }

        // Runs even when the detail is null. Null entries are skipped but keep their index, so
        // each file lands in the slot that matches its list position.
        ArrayList<File> files = (ArrayList<File>) getArguments().getSerializable("DepositFiles");
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i) != null) {
                    // currentSlot is set to the same index before each load, so the inherited slot
                    // state agrees with the slot being filled.
                    currentSlot = i;
                    loadProofImageToSlot(files.get(i).getAbsolutePath(), i);
                }
            }
        }
    }

    /**
     * Shown only when the addAvailable argument is 1. The tip and its link need availableMessage
     * to be non-null. The yes and no icons get listeners even when it is null, but then no initial
     * selection is drawn.
     */
    private void setupAvailableSection() {
        if (getArguments().getInt("addAvailable", 0) == 1) {
            getView().findViewById(R.id.layout_argee90).setVisibility(View.VISIBLE);
            addAvailableYesIcon = (ImageView) getView().findViewById(R.id.iv_choose90_yes);
            addAvailableYesIcon.setOnClickListener(this);
            addAvailableNoIcon = (ImageView) getView().findViewById(R.id.iv_choose90_no);
            addAvailableNoIcon.setOnClickListener(this);

            String availableMessage = getArguments().getString("availableMessage");
            if (availableMessage != null) {
                availableTipsText = (TextView) getView().findViewById(R.id.tv_tips90);
                // Example: if the combined text is 10 characters long, the colour span covers
                // indices 6 to 10. Text of 4 characters or fewer gets no highlight.
                String tips = availableMessage + getString(R.string.str_dynamic_tips_2);
                SpannableStringBuilder spanText = new SpannableStringBuilder(tips);
                // highlight the last four characters
                if (tips.length() > 4) {
                    spanText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_blue)),
                            tips.length() - 4, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                availableTipsText.setText(spanText);

                final String url = getArguments().getString("availableUrl");
                // The tip is only clickable when availableUrl was given.
                if (url != null) {
                    availableTipsText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, BrowserActivity.class);
                            // The browser is started as a new task with the same url and
                            // USE_WEB_TITLE extras used for the other browser link in onClick.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", url);
                            intent.putExtra("USE_WEB_TITLE", "USE_WEB_TITLE");
                            startActivity(intent);
                        }
                    });
                }
                // Starts on "no", which also resets agreeChecked to false.
                setAvailableChecked(false);
            }
        }
    }

    /**
     * Proof mode. The info block is hidden, the proof block is shown and proofMode is set to 2.
     * When isShowAgreement is 1, it also shows the agreement row, starts it unchecked, and fills
     * up to five rule lines from the advance messages.
     */
    private void showProofSection(NeedProofBean needProofBean) {
        getView().findViewById(R.id.ll_info).setVisibility(View.GONE);
        proofLayout.setVisibility(View.VISIBLE);
        // 2: uploading proof for an existing deposit
        proofMode = 2;
        getView().findViewById(R.id.layout_argee90).setVisibility(View.GONE);
        getView().findViewById(R.id.tv_free_borrowing_funds).setOnClickListener(this);
        // The null check comes before the comparison with 1, which unboxes the Integer.
        if (needProofBean.getIsShowAgreement() != null && needProofBean.getIsShowAgreement() == 1) {
            getView().findViewById(R.id.layout_argee90_end).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.tv_upload_tips)).setText(R.string.str_ensure_that_the_submitted_images_are_clear);

            agreeIcon = (ImageView) getView().findViewById(R.id.iv_choose90);
            agreeIcon.setOnClickListener(this);
            // Unchecked here, so submitDeposit blocks the submit until the user ticks the box
            // while this row is visible.
            setAgreeChecked(false);
            // setRuleText reads getAdvanceMessage() without a null check, so the rule lines are
            // only filled when the list is non-null.
            if (needProofBean.getAdvanceMessage() != null) {
                getView().findViewById(R.id.layout_rule90).setVisibility(View.VISIBLE);
                setRuleText(0, R.id.tv_rule_0, needProofBean);
                setRuleText(1, R.id.tv_rule_1, needProofBean);
                setRuleText(2, R.id.tv_rule_2, needProofBean);
                setRuleText(3, R.id.tv_rule_3, needProofBean);
                setRuleText(4, R.id.tv_rule_4, needProofBean);
            }
        }
    }

    /**
     * The superclass handles its own clicks first. Currency taps update both the code and the
     * icon. The bank and method rows open the picker after hiding the keyboard, so it does not
     * cover the picker.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.fl_bank_choose) {
            hideSoftKeyboard();
            showPicker2(0);

        } else if (id == R.id.ll_HK_dollar) {
            currency = 2;
            selectDollar(0);

        } else if (id == R.id.ll_US_dollar) {
            currency = 3;
            selectDollar(1);

        } else if (id == R.id.ll_RMB_dollar) {
            currency = 4;
            selectDollar(2);

        } else if (id == R.id.iv_way_choose) {
            hideSoftKeyboard();
            showPicker2(1);

        } else if (id == R.id.btn_confirm) {
            // When DoubleClickUtil.isNotFastDoubleClick() is false the click is ignored and the button stays clickable. Otherwise
            // the button is disabled until a result, an error or a validation failure turns it
            // back on.
            if (!DoubleClickUtil.isNotFastDoubleClick()) {
                return;
            }
            setConfirmClickable(false);
            submitDeposit();

        } else if (id == R.id.ib_back) {
            // Back goes to the submitDeposit overload that takes a boolean, passing false. The
            // right-hand close label passes true. The confirm button uses the no-argument version.
            submitDeposit(false);
        } else if (id == R.id.tv_right_label) {
            submitDeposit(true);
        } else if (id == R.id.iv_choose90_yes) {
            setAvailableChecked(true);
        } else if (id == R.id.iv_choose90_no) {
            setAvailableChecked(false);
        } else if (id == R.id.iv_choose90) {
            // Toggles the proof-mode agreement box.
            if (agreeChecked) {
                setAgreeChecked(false);
            } else {
                setAgreeChecked(true);
            }
        } else if (id == R.id.tv_free_borrowing_funds) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Opens the interest-free page in BrowserActivity, using the same extras as the tip
            // link.
            bundle.putString("url", ApiUrls.getInterestFreeUrl());
            bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            intent.putExtras(bundle);
            intent.setClass(activity, BrowserActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * New-deposit instance that can show the add-available choice. No bank name or bank code is
     * set, so for "hk" and "hw" the receiving bank row stays hidden. A null addAvailable is stored
     * as 0, which hides the choice.
     */
    public static DepositUploadInfoFragment newInstanceWithAvailable(int chooseDollar, String accountCode,
                                                                     String region, String depositCode,
                                                                     String receiveBankCode, Integer addAvailable,
                                                                     String availableMessage, String availableUrl) {
        DepositUploadInfoFragment fragment = new DepositUploadInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DepositChooseDollar", chooseDollar);
        bundle.putString("DepositAccountCode", accountCode);
        bundle.putSerializable("DepositRegion", region);
        bundle.putSerializable("DepositCode", depositCode);
        bundle.putString("ReceiveBankCode", receiveBankCode);
        bundle.putInt("addAvailable", addAvailable == null ? 0 : addAvailable);
        bundle.putString("availableMessage", availableMessage);
        bundle.putString("availableUrl", availableUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * New-deposit instance with bank details. DepositBankName controls the receiving bank row.
     * DepositBankCode and ReceiveBankCode go into the cert when present.
     */
    public static DepositUploadInfoFragment newInstanceWithBankInfo(int chooseDollar, String accountCode, String bankName,
                                                                    String region, String depositCode,
                                                                    String receiveBankCode, String bankCode) {
        DepositUploadInfoFragment fragment = new DepositUploadInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DepositChooseDollar", chooseDollar);
        bundle.putString("DepositAccountCode", accountCode);
        bundle.putString("DepositBankCode", bankCode);
        bundle.putSerializable("DepositRegion", region);
        bundle.putString("DepositBankName", bankName);
        bundle.putSerializable("DepositCode", depositCode);
        bundle.putString("ReceiveBankCode", receiveBankCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Modify instance. onActivityCreated sees DepositModify true and calls fillFromModifyDetail.
     * DepositCode is not set, so the cert's button code is null in this mode.
     */
    public static DepositUploadInfoFragment newInstanceForModify(DeOutHistoryDetail detail, ArrayList<File> files) {
        DepositUploadInfoFragment fragment = new DepositUploadInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DepositModifyDetail", detail);
        bundle.putBoolean("DepositModify", true);
        bundle.putSerializable("DepositFiles", files);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Proof instance. onActivityCreated sees NeedProof and calls showProofSection.
     * showProofFragment also uses it to push a new proof screen.
     */
    public static DepositUploadInfoFragment newInstanceForProof(NeedProofBean needProofBean) {
        DepositUploadInfoFragment fragment = new DepositUploadInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NeedProof", needProofBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 0 lists the bank names from bankList; the list is empty until a what 363 reply arrives.
     * Type 1 lists two fixed methods, whose index onPickerSelected turns into a deposit type.
     */
    protected void showPicker2(final int type) {
        final List<String> items = new ArrayList<String>();
        if (type == 0) {
            for (int i = 0; i < bankList.size(); i++) {
                items.add(bankList.get(i).getBank_namecn());
            }
        } else if (type == 1) {
            items.add(activity.getString(R.string.str_money_transfer));//存取类型 1;//银行转账 3;//现金
            items.add(activity.getString(R.string.str_money_cash));
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // items and type are captured as final, so the callback reads the same
                        // list the picker showed.
                        onPickerSelected(type, items, options1);

                    }
                }).setTitleText("")
                .setSubCalSize(Gravity.CENTER).setTitleSize(Gravity.CENTER).setContentTextSize(15).setDividerColor(activity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_divider_lines))).setBackgroundId(0).setBgColor(activity.getResources().getColor(ResourceUtils.resolveColor(R.color.white))).setTitleBgColor(activity.getResources().getColor(ResourceUtils
                .resolveColor(R.color.cor_public_title_bg))).setTitleColor(activity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_text_title))).setCancelColor(activity.getResources().getColor(R.color.theme_color)).setSubmitColor(activity.getResources().getColor(R.color.theme_color)).setTextColorCenter(activity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings))).isCenterLabel(false).setLabels("", "", "").build();
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    /**
     * Builds and sends the cert. Proof mode sends only the images and the deposit id. The other
     * modes check the amount and fill fields from the screen, the arguments and the session, and
     * modify mode then overrides some of them. Every early return turns the confirm button back
     * on.
     */
    private void submitDeposit() {
        hideSoftKeyboard();
        SubmitDepositCert cert = new SubmitDepositCert();
        if (proofMode == 2 && needProofBean != null) {
            // With no proof images the submit stops and the button becomes clickable again.
            if (!hasProofImages()) {
                setConfirmClickable(true);
                return;
            }
            cert = fillCertImages(cert);
            cert.setDepositId("" + needProofBean.getId());

        } else {
            // Empty text, a number at or below zero, or text that does not parse all fail.
            // Example: "abc" parses to 0 and shows the amount tip, while "12.5" passes.
            if (moneyInput.getText() == null || moneyInput.getText().toString().length() == 0 ||
                    parseAmount(moneyInput.getText().toString()) <= 0) {
                Toast.makeText(getActivity(), activity.getResources().getString(R.string.str_deposit_money_tips), Toast.LENGTH_SHORT).show();
                setConfirmClickable(true);
                return;
            }

            // The text has already parsed in parseAmount, so this does not throw.
            cert.setDeposit_amount(Double.valueOf(moneyInput.getText().toString()));

            // Only region "hk" sends the picked method, 1 or 3. Every other region, including
            // null, sends "4".
            if (TextUtils.equals("hk", region)) {
                cert.setDeposit_type("" + depositType);
            } else {
                cert.setDeposit_type("4");
            }

            // Optional arguments go into the cert only when present; in modify mode they are
            // absent.
            if (getArguments().getString("DepositBankCode") != null) {
                cert.setDeposit_bank_code(getArguments().getString("DepositBankCode"));
            }
            if (getArguments().getString("DepositBankName") != null) {
                cert.setDeposit_bank_name(getArguments().getString("DepositBankName"));
            }
            if (getArguments().getString("ReceiveBankCode") != null) {
                cert.setReceive_bank_code(getArguments().getString("ReceiveBankCode"));
            }
            // Trimming happens after the length check, so remarks of spaces only are sent as an
            // empty string.
            if (remarksInput.getText() != null && remarksInput.getText().toString().length() > 0) {
                cert.setRemarks(remarksInput.getText().toString().trim());
            }
            // The funds account comes from the session here; in modify mode the detail's account
            // replaces it when non-null.
            cert.setFunds_account(AppSession.getInstance().getFundAccount().getFundsAccount());
            cert.setCurrency(currency);

            cert.setRegion(region);
            // DepositCode is only set by the new-deposit factory methods.
            cert.setButton_code(getArguments().getString("DepositCode"));
            // In modify mode, values from the edited record override the bank codes, bank name and
            // funds account taken from the arguments and session above. Only non-null values override.
            // Version and id identify the record being changed.
            if (modifyDetail != null) {
                if (modifyDetail.getDepositBankCode() != null) {
                    cert.setDeposit_bank_code(modifyDetail.getDepositBankCode());
                }
                if (modifyDetail.getDepositBankName() != null) {
                    cert.setDeposit_bank_name(modifyDetail.getDepositBankName());
                }
                if (modifyDetail.getReceiveBankCode() != null) {
                    cert.setReceive_bank_code(modifyDetail.getReceiveBankCode());
                }
                if (modifyDetail.getFundsAccount() != null) {
                    cert.setFunds_account(modifyDetail.getFundsAccount());
                }
                cert.setVer(modifyDetail.getVer());
                cert.setId("" + modifyDetail.getId());
            }
        }

        // This check covers both paths. layout_argee90_end is only made visible by
        // showProofSection, so in other modes it normally does not block.
        if (!agreeChecked && getView().findViewById(R.id.layout_argee90_end).getVisibility() == View.VISIBLE) {
            Toast.makeText(activity, R.string.str_apply_for_interest_free_borrowing_funds_tips, Toast.LENGTH_SHORT).show();
            setConfirmClickable(true);
            return;
        }

        // addAvailable is sent as 1 only when agreeChecked is true; otherwise the field is left
        // unset.
        int i = (agreeChecked ? 1 : 0);
        if (i != 0) {
            cert.setAddAvailable(i);
        }
        // The warning needs all three conditions: a bank name containing "000008", currency 3 and
        // an amount of at most 5. Example: an amount of 5 shows the confirm dialog and 5.01 goes
        // straight to submitCert. Confirming submits; cancelling re-enables the button.
        if (cert.getDeposit_bank_name() != null && cert.getDeposit_bank_name().contains("000008")
                && cert.getCurrency() == 3 && cert.getDeposit_amount() <= 5) {
            // The callback needs a final reference because cert was reassigned above.
            final SubmitDepositCert finalCert = cert;
            DialogHelper.showConfirmDialog(activity, getString(R.string.str_deposit_hk_err2), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedSubmit(finalCert, v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelConfirm(v);
                }
            });
        } else {
            submitCert(cert);
        }
    }

    /**
     * The view argument is not used; the cert is submitted as built.
     */
    private void proceedSubmit(SubmitDepositCert cert, View v) {
        submitCert(cert);
    }

    /**
     * Cancelling the warning only re-enables the confirm button, so the user can edit and try
     * again.
     */
    private void onCancelConfirm(View view) {
        setConfirmClickable(true);
    }

    /**
     * Double.valueOf throws NumberFormatException on text that does not parse. Mapping that to 0
     * makes such input fail the amount check the same way zero does.
     */
    private double parseAmount(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only the method picker changes state: index 0 gives type 1 and any other index gives type 3.
     * Bank picker selections (type 0) are ignored here.
     */
    protected void onPickerSelected(int type, List<String> items, int options1) {
        if (type == 1) {
            depositWayText.setText(items.get(options1));
            if (options1 == 0) {
                depositType = 1;
            } else {
                depositType = 3;
            }
        }
    }

    /**
     * The service call runs on the thread pool, not on the main thread. onPreExecute shows the
     * loading dialog on the main thread first. The reply paths in onSuccess and handleErrorMessage
     * dismiss it.
     */
    void submitCert(final SubmitDepositCert cert) {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                showDefaultLoading();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The fragment is passed to the service as the receiver. onSuccess and handleErrorMessage
                // treat what 364 as the submit result.
                BrokerRequestService.getInstance(activity).submitDepositCert(DepositUploadInfoFragment.this, cert);
                return null;
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Works as a two-icon radio pair: the chosen icon gets the checked drawable and the other gets
     * the plain one. It writes the same agreeChecked field as the proof-mode agreement box.
     */
    private void setAvailableChecked(boolean checked) {
        if (checked) {
            addAvailableYesIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable
                    (R.drawable.open_account_point_checked)));
            addAvailableNoIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable
                    .open_account_point)));
        } else {
            addAvailableNoIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable
                    (R.drawable.open_account_point_checked)));
            addAvailableYesIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable
                    .open_account_point)));
        }
        agreeChecked = checked;
    }

    /**
     * agreeIcon is only bound by showProofSection when the agreement row is shown, so this method
     * depends on that having run.
     */
    private void setAgreeChecked(boolean checked) {
        if (checked) {
            agreeIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable
                    .open_account_point_checked)));
        } else {
            agreeIcon.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.open_account_point)));
        }
        agreeChecked = checked;
    }

    /**
     * Loading is dismissed before either branch. what 364 is the submit result, after which the
     * button is turned back on. what 363 carries the bank list. Other values only dismiss the
     * loading dialog.
     */
    @Override
    public void onSuccess(TMessage tMessage) {
        dismissLoadingDialog();
        if (tMessage.what == 364) {
            handleProofResult(tMessage);
            setConfirmClickable(true);
        } else if (tMessage.what == 363) {
            loadBankList((DepositBankDetail.DepositBankList) tMessage.obj);
        }
    }

    /**
     * Replies can arrive after the view is gone, so a null view is ignored. The button is looked
     * up once and then cached in confirmButton.
     */
    private void setConfirmClickable(boolean clickable) {
        if (getView() == null) {
            return;
        }

        if (confirmButton == null) {
            confirmButton = getView().findViewById(R.id.btn_confirm);
        }
        confirmButton.setClickable(clickable);
    }

    /**
     * A null or empty reply keeps the previous list, so the picker does not go blank.
     */
    private void loadBankList(DepositBankDetail.DepositBankList list) {
        if (list != null && list.size() > 0) {
            bankList.clear();
            bankList.addAll(list);
        }
    }

    /**
     * A non-null status picks the result dialog: 1 gives the two-button form, and 0, 2, 3 and 4
     * give the single-button form; other values do nothing. Without a status, isNeedDom "1" opens
     * a proof screen. Otherwise arg1 0 counts as success, which returns to the records with a
     * toast.
     */
    private void handleProofResult(TMessage tMessage) {
        NeedProofBean needProofBean = ((NeedProofBean) tMessage.obj);
        if (needProofBean != null && needProofBean.getStatus() != null) {
            if (needProofBean.getStatus() == 0) {
                showResultDialog(1, needProofBean.getMessage());
            } else if (needProofBean.getStatus() == 1) {
                showResultDialog(2, needProofBean.getMessage());
            } else if (needProofBean.getStatus() == 2) {
                showResultDialog(1, needProofBean.getMessage());
            } else if (needProofBean.getStatus() == 3) {
                showResultDialog(1, needProofBean.getMessage());
            } else if (needProofBean.getStatus() == 4) {
                showResultDialog(1, needProofBean.getMessage());
            }
        } else if (needProofBean != null && needProofBean.getIsNeedDom() != null &&
                TextUtils.equals("1", needProofBean.getIsNeedDom()) && getView() != null) {
            showProofFragment(needProofBean);
        } else if (tMessage.arg1 == 0) {
            backToRecord();
            Toast.makeText(activity, activity.getResources().getString(R.string.str_stock_warn_submit), Toast
                    .LENGTH_SHORT).show();
        }
    }

    /**
     * Only submit errors (what 364) re-enable the button and show a message. A non-null errMsg
     * takes precedence over the event code. Known codes map to their own string resources and any
     * other code gets the generic submit-error text.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        dismissLoadingDialog();
        int eventCode = msg.arg1;
        if (msg.what == 364) {
            setConfirmClickable(true);
            if (msg.errMsg != null) {
                Toast.makeText(activity, msg.errMsg.toString(), Toast.LENGTH_SHORT).show();
            } else if (eventCode == 10053) {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10053), Toast.LENGTH_SHORT).show();
            } else if (eventCode == 10500) {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10500), Toast.LENGTH_SHORT).show();
            } else if (eventCode == 10501) {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10501), Toast.LENGTH_SHORT).show();
            } else if (eventCode == 10502) {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_deposit_upload_info_10502), Toast.LENGTH_SHORT).show();

            } else if (eventCode == 10137) {
                Toast.makeText(activity, activity.getString(R.string.str_deout_cancel_deout_tips), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast
                        .LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the advance message at index, or "--" if that entry is missing or null. Example: with
     * three messages, tv_rule_3 and tv_rule_4 show "--".
     */
    private void setRuleText(int index, int id, NeedProofBean needProofBean) {
        TextView tv = (TextView) getView().findViewById(id);
        if (tv != null) {
            if (needProofBean != null && needProofBean.getAdvanceMessage().size() > index &&
                    needProofBean.getAdvanceMessage().get(index) != null) {
                tv.setText(needProofBean.getAdvanceMessage().get(index));
            } else {
                tv.setText("--");
            }
        }
    }

    /**
     * Draws the checked icon at position and plain icons elsewhere, then picks the receiving
     * account for that position.
     */
    private void selectDollar(int position) {
        for (int i = 0; i < dollarIcons.size(); i++) {
            if (i == position) {
                dollarIcons.get(i).setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable
                        (R.drawable.open_account_point_checked)));
            } else {
                dollarIcons.get(i).setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable
                        .open_account_point)));
            }
        }
        // receiver accounts are comma-separated, one per currency
        if (receiverAccount != null && receiverAccount.length() > 0) {
            String accounts[] = receiverAccount.split(",");
            // Traced with "A,B,C": position 0 shows "B", 1 shows "A" and 2 shows "C". With a
            // single account "A", position 1 hits this first branch and shows "A", while position
            // 0 falls through to the last branch and shows the whole string. split drops trailing
            // empty entries, so "A,B," has length 2.
            if (position >= accounts.length) {
                receivingAccountText.setText(accounts[0]);
            } else if (position == 0 && accounts.length > 1) {
                receivingAccountText.setText(accounts[1]);
            } else if (position == 1 && accounts.length > 0) {
                receivingAccountText.setText(accounts[0]);
            } else if (position == 2 && accounts.length > 2) {
                receivingAccountText.setText(accounts[2]);
            } else {
                receivingAccountText.setText(receiverAccount);
            }
        }
    }

    /**
     * A null message skips the dialog and returns to the records at once. Type 1 builds a
     * single-button dialog that goes back to the records. Any other type adds a re-upload button
     * that only dismisses the dialog and ticks the agreement, leaving the user on this screen.
     * Both dialogs are set as non-cancelable.
     */
    private void showResultDialog(int i, String msg) {
        if (msg == null) {
            backToRecord();
            return;
        }
        if (i == 1) {
            final ConfirmDialog2 dialog = new ConfirmDialog2(activity, false);
            dialog.setCancelable(false);
            dialog.setMessage(msg);
            dialog.setTitle(getContext().getString(R.string.str_tips));
            dialog.setPositiveButton(activity.getString(R.string.str_know), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backToRecord();
                    dialog.dismiss();
                }
            });
        } else {
            final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
            dialog.setCancelable(false);
            dialog.setTitle(getContext().getString(R.string.str_tips));
            dialog.setMessage(msg);
            dialog.setPositiveButton(activity.getString(R.string.str_st_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backToRecord();
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton(activity.getString(R.string.str_re_upload), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    setAgreeChecked(true);
                }
            });
        }
    }

    /**
     * This fragment is hidden, not removed, and the proof instance is added in fl_fragment on the
     * back stack, so going back shows this screen again.
     */
    private void showProofFragment(NeedProofBean needProofBean) {
        getFragmentManager().beginTransaction().hide(this).add(R.id.fl_fragment, newInstanceForProof(needProofBean))
                .addToBackStack(null).commit();
    }

    /**
     * Opens the record list and finishes the host activity, so this screen is not left under it.
     */
    private void backToRecord() {
        startActivity(new Intent(activity, DeoutRecordActivity.class));
        activity.finish();
    }

    /**
     * Any exception from dismiss is printed and swallowed.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideSoftKeyboard() {
        // hides the soft keyboard
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
