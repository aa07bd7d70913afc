/*
 * Lets the applicant pick mainland China or Hong Kong and other regions as the first open-account
 * step, then hands off to the matching next step. When the activity is created it binds the views,
 * requests a verification code for the cached user name, loads the hotline if none is available,
 * and jumps straight to a sub-step fragment if one is passed in the arguments. Service replies
 * come back through onSuccess and handleErrorMessage, keyed by message.what. Depending on the
 * code, a reply preselects China, routes to a sub-step fragment, opens a tokenised web page,
 * stores the hotline or shows the first step. Choosing China requires the agreement checkbox and
 * submits ID info, while Hong Kong opens a web page.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.H5Token;
import com.ixsaren.jcstock.busi.POJO.openaccount.Hotline;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.H5UrlBuilder;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.oa.WebPageActivity;

import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.R;

public class ChooseRegionFragment extends BaseOpenAccountFragment {
    /**
     * Request code for the tokenised web page started in openTokenPage; onActivityResult finishes
     * the host activity only when that page returns RESULT_OK.
     */
    public static final int REQUEST_CODE_WEB = 0x42;

    /**
     * Clickable rows around each region's radio button; onClick checks the radio and selects the
     * row's image.
     */
    LinearLayout chinaLayout;
    LinearLayout hongKongLayout;
    private RadioButton chinaRadio;
    private RadioButton hongKongRadio;
    private ImageView chinaImage;
    private ImageView hongKongImage;
    private LinearLayout agreementLayout;
    private TextView agreementText;
    private CheckBox agreeCheckBox;
    private Button okButton;
    /**
     * Set in onAttach and used for toasts, logging and services; onResume and onHiddenChanged cast
     * it to OAProgressActivity, so any other host type throws ClassCastException there.
     */
    private Activity hostActivity = null;

    /**
     * Keeps the China and Hong Kong radio buttons mutually exclusive and shows
     * the agreement only when China is chosen.
     */
    private CompoundButton.OnCheckedChangeListener regionCheckedListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {

            // Unchecked events are ignored, so the setChecked(false) on the other radio fires this
            // listener again with isChecked false and stops there. The newly checked side's image
            // is selected by the caller (onClick or preselectRegion), not here.
            if (isChecked) {
                if (buttonView.getId() == R.id.rb_cn) {
                    hongKongRadio.setChecked(false);
                    hongKongImage.setSelected(false);
                    // The agreement is visible only for China, matching the OK handler, which
                    // requires the checkbox only when China is checked.
                    agreementLayout.setVisibility(View.VISIBLE);
                } else if (buttonView.getId() == R.id.rb_hk) {
                    chinaRadio.setChecked(false);
                    chinaImage.setSelected(false);
                    agreementLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void handleErrorMessage(TMessage message) {
        // The cases for 204, 207 and 1250 behave the same way: hide loading and toast errMsg. Any
        // other code is ignored without feedback.
        switch (message.what) {
        case 204:
            showErrorMessage(message);
            break;
        case 207:
            showErrorMessage(message);
            break;
        case 1250:
            showErrorMessage(message);
            break;
        default:
            break;
        }

    }

    @Override
    public String getPageName() {
        return getStringSafe(R.string.log_oa_chooseregion_title);
    }

    @Override
    public void onSuccess(TMessage message) {

        // Only messages with arg1 equal to 0 are dispatched here; any other value is dropped. For
        // 204, 207 and 1250, handleErrorMessage is the path that dismisses progress and shows errMsg.
        if (message.arg1 != 0) {
            return;
        }

        // For example, what 204 with a Substep of stepId 1 and subStepId 2 ends in
        // ImproveInfoFragment replacing this fragment. Each obj is cast to the type its code
        // implies, so a mismatched type throws ClassCastException.
        switch (message.what) {
        case 205:
            preselectRegion((IDInfoDetail) message.obj);
            break;
        case 204:
            handleSubstep((Substep) message.obj);
            break;
        case 1250:
            openTokenPage((H5Token) message.obj);
            break;
        case 201:
            saveHotline((Hotline) message.obj);
            break;
        case 207:
            showDefaultFragment();
            break;
        default:
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_oa_chooseregion,
                container, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here because onCreateView has already produced the view, so getView() is non-null.
        // It must come before handleSubstep, which may detach this fragment.
        initViews();

        // Sent on every activity creation, using the same cached user name that submitIdInfo later
        // sends.
        requestVerifyCode();

        // hostActivity is already set here because onAttach runs before onActivityCreated.
        setTitle(hostActivity
                .getString(R.string.str_oa_chooseregion_title));
        // The sub-step the OA login hands on ("step"): a returning applicant goes on where they left.
        if (getArguments() != null) handleSubstep((Substep) getArguments().getSerializable("step"));
    }

    private void initViews() {

        chinaLayout = (LinearLayout) getView().findViewById(
                R.id.ll_china);
        hongKongLayout = (LinearLayout) getView().findViewById(
                R.id.ll_hongkong);

        chinaRadio = (RadioButton) getView().findViewById(R.id.rb_cn);
        hongKongRadio = (RadioButton) getView().findViewById(R.id.rb_hk);

        hongKongImage = (ImageView) getView().findViewById(R.id.img_hk);
        chinaImage = (ImageView) getView().findViewById(R.id.img_cn);

        agreementLayout = (LinearLayout) getView().findViewById(
                R.id.ll_agreement);

        agreeCheckBox = (CheckBox) getView().findViewById(R.id.cb_agree);
        agreementText = (TextView) getView()
                .findViewById(R.id.tv_agreement);

        okButton = (Button) getView().findViewById(R.id.btn_ok);

        // Both radios share one listener, which tells them apart by view id.
        chinaRadio.setOnCheckedChangeListener(regionCheckedListener);
        hongKongRadio.setOnCheckedChangeListener(regionCheckedListener);
        chinaLayout.setOnClickListener(this);
        hongKongLayout.setOnClickListener(this);
        okButton.setOnClickListener(this);

        setupAgreementLink();
        // Hidden until China is checked, whether by a row click or by preselectRegion.
        agreementLayout.setVisibility(View.GONE);
        // Only when initHotline returns false is the hotline fetched. The reply arrives as what
        // 201 and goes through saveHotline.
        if (!initHotline()) {
            OpenAccountService.getInstance(hostActivity).loadHotline(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ll_china) {
            LogHelper.logEvent(
                    hostActivity,
                    getStringSafe(R.string.log_oa_chooseregion_title),
                    null,
                    getStringSafe(R.string.log_mainland_resident));

            // setChecked(true) fires regionCheckedListener, which unchecks Hong Kong and shows the
            // agreement; the row image is selected here.
            chinaRadio.setChecked(true);
            chinaImage.setSelected(true);
        } else if (v.getId() == R.id.ll_hongkong) {
            LogHelper.logEvent(
                    hostActivity,
                    getStringSafe(R.string.log_oa_chooseregion_title),
                    null,
                    getStringSafe(R.string.log_hk_other));

            hongKongRadio.setChecked(true);
            hongKongImage.setSelected(true);
        } else if (v.getId() == R.id.btn_ok) {
            // There are three outcomes: China with the agreement accepted submits ID info, Hong
            // Kong opens a web page, and no choice shows a tip toast.
            if (chinaRadio.isChecked()) {
                if (!agreeCheckBox.isChecked()) {
                    Toast.makeText(
                            hostActivity,
                            getString(R.string.str_oa_chooseregion_error),
                            Toast.LENGTH_LONG).show();

                    return;
                }

                // Submit ID info.
                IDInfo idInfo = new IDInfo();
                idInfo.setPhoneNumber(AppGlobals.cachedUserName);
                // 0 to indicate China.
                idInfo.setCountries(0);

                // This fragment is passed as the listener, so the reply or error comes back
                // through onSuccess or handleErrorMessage.
                OpenAccountService.getInstance(hostActivity).submitIdInfo(
                        idInfo, this);
            } else if (hongKongRadio.isChecked()) {
                // The plain Hong Kong page carries no token and is started without a request code,
                // so onActivityResult never finishes the activity for it.
                String url = H5UrlBuilder.getHkAccountUrl();
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                Toast.makeText(hostActivity, getString(R.string.str_choose_region_tip),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other clicked view falls through to the base class handler.
            super.onClick(v);
        }

    }

    private void preselectRegion(IDInfoDetail idInfoDetail) {

        // Each level is null-checked before getCountries() is unboxed for the == 0 comparison. Any
        // value other than 0 leaves the current selection unchanged.
        if (idInfoDetail != null && idInfoDetail.getIdInfo() != null
                && idInfoDetail.getIdInfo().getCountries() != null) {
            // 0 for China
            if (idInfoDetail.getIdInfo().getCountries() == 0) {
                // Guards against a reply that arrives before initViews has bound the radio.
                if (chinaRadio != null) {
                    chinaRadio.setChecked(true);
                    chinaImage.setSelected(true);
                }

            }
        }
    }

    private void handleSubstep(Substep substep) {
        // A null substep, such as a missing "step" argument, keeps this fragment on screen and
        // leaves any loading indicator showing.
        if (substep == null) {
            return;
        }

        dismissLoading();

        showSubstepFragment(substep);
    }

    /**
     * Show the open account substep specified by the substep passed in.
     */
    private void showSubstepFragment(Substep substep) {

        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();

        // Every branch detaches this fragment and puts a new fragment of the mapped type into the
        // same container.
        final int fragContainer = R.id.fl_fragment;

        // stepId 1 is mapped by subStepId. 13 and 15 to 17 go to OpenAccountConfirmFragment, and
        // any unlisted subStepId such as 4 or 18 falls back to MaterialPrepareFragment. stepId 2
        // or 3 always goes to the confirm fragment, and any other stepId goes to
        // MaterialPrepareFragment.
        if (substep.getStepId() == 1) {
                if (substep.getSubStepId() == 0) {
                    MaterialPrepareFragment fragment = new MaterialPrepareFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 1) {
                    OpenAccountIdCardFragment fragment = new OpenAccountIdCardFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 2) {
                    ImproveInfoFragment fragment = new ImproveInfoFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 3) {
                    OpenAccountInfoFragment fragment = new OpenAccountInfoFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 5) {
                    BankCardFragment fragment = new BankCardFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 6) {
                    PersonalStatementFragment fragment = new PersonalStatementFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 7) {
                    InvestmentExperienceFragment fragment = new InvestmentExperienceFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 8) {
                    OAFinancialFragment fragment = new OAFinancialFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 9) {
                    ChooseAccountFragment fragment = new ChooseAccountFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 10) {
                    SignAgreementFragment fragment = new SignAgreementFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 11) {
                    RiskDisclosureFragment fragment = new RiskDisclosureFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 12) {
                    UploadHandheldIdPhotoFragment fragment = new UploadHandheldIdPhotoFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 13) {
                    OpenAccountConfirmFragment fragment = new OpenAccountConfirmFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 14) {
                    SetCodeFragment fragment = new SetCodeFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else if (substep.getSubStepId() == 15
                        || substep.getSubStepId() == 16
                        || substep.getSubStepId() == 17) {
                    OpenAccountConfirmFragment fragment = new OpenAccountConfirmFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                } else {
                    MaterialPrepareFragment fragment = new MaterialPrepareFragment();
                    transaction.detach(this).replace(fragContainer, fragment);
                }
            
        } else if (substep.getStepId() == 2 || substep.getStepId() == 3) {
            OpenAccountConfirmFragment fragment = new OpenAccountConfirmFragment();
            transaction.detach(this).replace(fragContainer, fragment);
        } else {
            MaterialPrepareFragment fragment = new MaterialPrepareFragment();
            transaction.detach(this).replace(fragContainer, fragment);
        }

        // commit() schedules the transaction rather than running it at once. Committing after the
        // host has saved its state throws IllegalStateException.
        transaction.commit();
    }

    private void openTokenPage(H5Token token) {
        // Loading is dismissed before the null checks, so the indicator clears even when no page
        // is opened.
        dismissLoading();

        if (token == null || token.getToken() == null) {
            return;
        }

        // The token is joined with "&", so it follows whatever query the base Hong Kong URL
        // already carries.
        String url = H5UrlBuilder.getHkAccountUrl() + "&token="
                + token.getToken();

        Intent intent = new Intent(getActivity(), WebPageActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showclose", true);
        
        // Started for a result so that onActivityResult can close the flow when this page reports
        // RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE_WEB);
    }


    private void saveHotline(Hotline hotline) {
        if (hotline == null) {
            return;
        }

        // Persisted under the config key "openaccounthotline" before initHotline runs again.
        PreferenceUtils.putConfigValue(hostActivity, "openaccounthotline",
                hotline.getHotLine());
        initHotline();
    }

    /**
     * Request verification code.
     */
    private void requestVerifyCode() {

        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);

        OpenAccountService.getInstance(hostActivity).requestVerifyCode(
                verifyCode, this);
    }

    private void showErrorMessage(TMessage message) {

        dismissLoading();
        // errMsg is cast to String, so a non-String value throws ClassCastException.
        String errMsg = (String) message.errMsg;

        Toast.makeText(hostActivity, errMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Re-registers this fragment as the host's current fragment whenever it becomes visible
        // again, as onResume does on resume.
        if (!hidden) {
            OAProgressActivity activity = (OAProgressActivity) hostActivity;
            activity.setCurrentFragment(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        OAProgressActivity activity = (OAProgressActivity) hostActivity;
        activity.setCurrentFragment(this);
    }

    /**
     * Sets up the highlighted middle part of the agreement tips as a link that
     * opens WebPageActivity.
     */
    @SuppressWarnings("deprecation")
    private void setupAgreementLink() {
        String part1 = getString(R.string.str_oa_chooseregion_tips1);
        String part2 = getString(R.string.str_oa_chooseregion_tips2);
        String part3 = getString(R.string.str_oa_chooseregion_tips3);

        // The three parts are concatenated, and both spans cover only part2. For example, if part1
        // has 5 chars and part2 has 4, both spans cover indices 5 up to 9.
        SpannableString sp = new SpannableString(part1 + part2 + part3);

        sp.setSpan(
                new ForegroundColorSpan(getResources().getColor(
                        R.color.theme_color)), part1.length(),
                        part1.length() + part2.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = H5UrlBuilder.getNationalityUrl();
                Intent intent = new Intent(getActivity(),
                        WebPageActivity.class);
                intent.putExtra("url", url);
                
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The underline is dropped, so the link stands out only by the theme color span.
                ds.setUnderlineText(false);
            }
        };
        
        // Uses the same range as the color span. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge outside the link.
        sp.setSpan(clickSpan, part1.length(), part1.length() + part2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText.setText(sp);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces this fragment with the first open-account step.
     */
    private void showDefaultFragment() {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();

        BaseOpenAccountFragment fragment = new MaterialPrepareFragment();

        // When AppGlobals.pendingFlag is set, the flow starts at the ID card step instead of
        // material preparation.
        if (AppGlobals.pendingFlag) {
            fragment = new OpenAccountIdCardFragment();
        }

        // Unlike showSubstepFragment, which detaches this fragment, this removes it from the
        // fragment manager altogether.
        transaction.remove(this).replace(R.id.fl_fragment, fragment);
        transaction.commit();
    }

    @Override
    public void goBack() {
        // Back logs the event and asks for confirmation through the exit dialog instead of leaving
        // this step directly.
        LogHelper.logEvent(
                hostActivity,
                getStringSafe(R.string.log_oa_chooseregion_title),
                null,
                getStringSafe(R.string.log_back));

        showExitDialog();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// Only the tokenised web page returning RESULT_OK closes the host activity. Any other
    	// result leaves this screen in place.
    	if (requestCode == REQUEST_CODE_WEB &&
    			resultCode == Activity.RESULT_OK) {
    		getActivity().finish();
    	}
    }
}
