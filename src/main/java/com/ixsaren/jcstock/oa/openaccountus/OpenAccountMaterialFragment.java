/*
 * Phone-verification step of the open-account flow: the user picks a region from a dictionary
 * list, enters a phone number, requests a verification code and submits it. Clicks build
 * VerifyCode requests for OpenAccountService, and replies come back through onSuccess or
 * handleErrorMessage, keyed by msg.what. A successful send starts a 60-second countdown that a
 * Timer drives through countdownHandler. refreshButtons recomputes both buttons from the selected
 * region's digit count, the typed text and the countdown state. A successful submit yields a
 * Substep, which decides which fragment replaces this one in fl_fragment.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Area;
import com.ixsaren.jcstock.busi.POJO.openaccount.DictionaryList;
import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.ixsaren.jcstock.R;

public class OpenAccountMaterialFragment extends OpenAccountBaseFragment
{
    //region vars
    private Activity         hostActivity = null;
    private TextView         headerText;
    private EditText         usernameInput;
    private ImageView        clearUsernameButton;
    private EditText         verifyCodeInput;
    private Button           okButton;
    private Button           getCodeButton;
    /**
     * Display names of the picker rows, filled by loadAreas in the same order as areas, so a
     * picker index also indexes areas.
     */
    private ArrayList<String> areaNames = new ArrayList<>();
    private List<Area>        areas     = new ArrayList<>();
    /**
     * Index into areas of the chosen region, starting at 0. Every use first checks areas.size() >
     * selectedAreaIndex, so an empty list means no digit-count rule and no area id.
     */
    private int               selectedAreaIndex = 0;
    private RelativeLayout prefixNumberLayout;//区号
    private TextView       prefixNumberText;//区号

    private OptionsPickerView areaPicker;
    /**
     * Seconds left in the resend countdown, or -1 when none runs. It is static, so every instance
     * of this fragment shares the same counter.
     */
    static int                countdownSeconds = -1;

    private TimerTask countdownTask;
    private Timer     countdownTimer;
    //endregion

    //region override methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_oa_materialprepare_us, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // The base class wires the shared toolbar first. The private initToolbar below is a
        // separate method, not an override, so both run, the base one first.
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        // hostActivity was set in onAttach, which runs before this callback.
        this.setTitle(hostActivity.getString(R.string.str_oa_materialprepare_title));//手机号输入页面
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // The host must be OAProgressUSActivity or the cast throws ClassCastException. The
        // fragment reports itself as the current step whenever it is shown again or resumed.
        if(!hidden)
        {
            ((com.ixsaren.jcstock.oa.openaccountus.OAProgressUSActivity) hostActivity).setCurrentStep(this);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((com.ixsaren.jcstock.oa.openaccountus.OAProgressUSActivity) hostActivity).setCurrentStep(this);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.hostActivity = activity;
    }

    @Override
    public void onBackPressed()
    {
        // Back on this screen always asks whether to leave the flow, instead of using the base
        // class's empty handler.
        this.showExitDialog();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if(id == R.id.btn_ok)
        {
            VerifyCode code = new VerifyCode();
            code.setPhoneNumber(usernameInput.getText().toString());
            code.setVerifCode(verifyCodeInput.getText().toString());
            // The typed phone and code are sent as entered, without checks here, and this fragment
            // is passed to receive the result.
            OpenAccountService.getInstance(hostActivity).submitVerifyCode(code, this);
        }
        else if(id == R.id.iv_reset_username)
        {
            usernameInput.setText("");
        }
        else if(id == R.id.bt_get_verifycode)
        {
            if(areas.size() > selectedAreaIndex)
            {
                if(areas.get(selectedAreaIndex).getPhoneNumberCount() != null)
                {
                    //已选择区号,检查所输手机号位数
                    if(usernameInput.getText().toString().length() != areas.get(selectedAreaIndex).getPhoneNumberCount())
                    {
                        // A length mismatch returns without feedback: with a count of 11, a
                        // 10-digit entry sends no request.
                        return;
                    }
                }
            }
            VerifyCode code = new VerifyCode();
            code.setPhoneNumber(usernameInput.getText().toString());
            // The area id is set only when a region exists at selectedAreaIndex; otherwise the
            // request carries only the phone number.
            if(areas.size() > selectedAreaIndex)
            {
                code.setAreaId(areas.get(selectedAreaIndex).getAreaId());
            }
            OpenAccountService.getInstance(hostActivity).sendVerifyCode(code, this);
        }
        else if(id == R.id.rl_prefixnumber)
        {
            // The keyboard is hidden so it does not cover the picker, and the current region is
            // preselected; the picked label is written into prefixNumberText.
            if(areaPicker != null)
            {
                this.hideKeyboard();
                areaPicker.setSelectOptions(selectedAreaIndex);
                areaPicker.show(prefixNumberText);
            }
        }
        else
        {
            // Any other id, including ib_back and tv_close, goes to the base handler.
            super.onClick(v);
        }
    }

    /**
     * 消息响应回调
     *
     * @param msg
     */
    @Override
    public void onSuccess(TMessage msg)
    {
        // Only replies with arg1 equal to 0 are handled; any other arg1 is dropped here without
        // feedback.
        if(msg.arg1 == 0)
        {//响应成功
            switch(msg.what)
            {
                // 203 toasts and starts the countdown, 204 carries the Substep to navigate to, and
                // 1242 carries the region dictionary.
                case 203: onVerifyCodeSent();break;
                case 204:
                    Substep substep = (Substep) msg.obj;
                    this.showSubstep(substep);
                    break;
                case 1242: loadAreas((DictionaryList) msg.obj);//获取目前区号信息
                    break;
                default: break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg)
    {
        switch(msg.what)
        {
            // Codes other than 203 and 204 are ignored. A 203 error also stops the countdown so
            // the code can be requested again.
            case 203: this.onVerifyCodeError(msg);break;
            case 204: this.onSubmitError(msg);break;
        }
    }
    //endregion

    private void initToolbar()
    {
        // ib_back is found again here, made visible and given this fragment as its listener,
        // alongside the screen's own controls.
        this.getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        this.getView().findViewById(R.id.ib_back).setOnClickListener(this);
        this.prefixNumberLayout = getView().findViewById(R.id.rl_prefixnumber);
        this.prefixNumberLayout.setOnClickListener(this);
        this.prefixNumberText = getView().findViewById(R.id.tv_prefixnumber);
        this.usernameInput = getView().findViewById(R.id.et_username);
        this.clearUsernameButton = getView().findViewById(R.id.iv_reset_username);
        clearUsernameButton.setOnClickListener(this);
        clearUsernameButton.setVisibility(View.GONE);
        this.getCodeButton = getView().findViewById(R.id.bt_get_verifycode);
        getCodeButton.setOnClickListener(this);
        this.verifyCodeInput = getView().findViewById(R.id.et_verifycode);
        this.okButton = getView().findViewById(R.id.btn_ok);
        this.okButton.setOnClickListener(this);
        this.usernameInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Any phone edit recomputes both buttons with the first-request label, since the
                // phone length decides whether a code may be requested.
                refreshButtons(false);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The clear button is shown only while the phone field has text.
                if(s.length() >= 1)
                {
                    clearUsernameButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    clearUsernameButton.setVisibility(View.GONE);
                }
            }
        });
        // This watcher enables OK once the code has at least one character (and, with a digit
        // count, the phone length matches), while refreshButtons asks for more than three code
        // characters.
        this.verifyCodeInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(areas.size() > selectedAreaIndex &&
                            areas.get(selectedAreaIndex).getPhoneNumberCount() != null)
                {
                    if(usernameInput.getText().toString().length() == areas.get(selectedAreaIndex).getPhoneNumberCount() && verifyCodeInput.getText().toString().length() > 0)
                    {
                        setButtonEnabled(okButton, true);
                    }
                    else
                    {
                        setButtonEnabled(okButton, false);
                    }
                }
                else
                {
                    if(verifyCodeInput.getText().toString().length() > 0)
                    {
                        setButtonEnabled(okButton, true);
                    }
                    else
                    {
                        setButtonEnabled(okButton, false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        // Until loadAreas runs, areas is empty and the branches without a digit count apply.
        this.initHotlineCall();
        OpenAccountService.getInstance(hostActivity).getDictionaryList(this);
        initAreaPicker();
    }

    private void initAreaPicker()
    {
        this.areaPicker =
                new OptionsPickerView.Builder(this.hostActivity,
                        new OptionsPickerView.OnOptionsSelectListener()
                        {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v)
                            {
                                // The label keeps only the text from the last space onward,
                                // leading space included: a name "A B" shows as " B".
                                String sel = areaNames.get(options1).substring(areaNames.get(options1).lastIndexOf(" "));
                                ((TextView) v).setText(sel);
                                // The index is stored before refreshButtons so the new region's
                                // digit count applies at once.
                                selectedAreaIndex = options1;
                                refreshButtons(false);
                            }
                        })
                        .setTitleText(this.hostActivity.getResources().getString(R.string.str_oa_bankcheck_bank_tips))
                        .setSubCalSize(17)
                        .setTitleSize(17)
                        .setContentTextSize(0xf)
                        .setDividerColor(this.hostActivity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines)))
                        .setBackgroundId(0x0)
                        .setBgColor(this.hostActivity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)))
                        .setTitleBgColor(this.hostActivity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_title_bg)))
                        .setTitleColor(this.hostActivity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_title)))
                        .setCancelColor(this.hostActivity.getResources().getColor(R.color.theme_color))
                        .setSubmitColor(this.hostActivity.getResources().getColor(R.color.theme_color))
                        .setTextColorCenter(this.hostActivity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)))
                        .isCenterLabel(false)
                        .setLabels("", "", "")
                        .build();
        // The picker receives the areaNames list object itself; loadAreas adds to that same list
        // rather than replacing it.
        this.areaPicker.setPicker(this.areaNames);
    }

    private void loadAreas(DictionaryList dictionaryList)
    {
        // A null dictionary or a null area list leaves the current regions and label unchanged.
        if(dictionaryList == null)
        {
            return;
        }
        if(dictionaryList.getAreas() != null)
        {
            // areas is replaced by the returned list while names are appended, which keeps the
            // indexes aligned on the first load.
            this.areas = dictionaryList.getAreas();
            for(int i = 0; i < dictionaryList.getAreas().size(); i++)
            {
                this.areaNames.add(dictionaryList.getAreas().get(i).getAreaName());
            }
            // The first region's short label is shown by default, matching selectedAreaIndex 0.
            if(areas.size() > 0)
            {
                String areaname = this.areaNames.get(0).substring(this.areaNames.get(0).lastIndexOf(" "));
                this.prefixNumberText.setText(areaname);
            }
        }
    }

    /**
     * Runs for a successful 203 reply: it announces that the code was sent and starts the resend
     * countdown.
     */
    private void onVerifyCodeSent()
    {
        Toast.makeText(this.hostActivity, R.string.str_oa_verifycode_sent, Toast.LENGTH_LONG)
             .show();
        this.startCountdown();
    }

    private void onVerifyCodeError(TMessage msg)
    {
        String errmsg = (String) msg.errMsg;
        Toast.makeText(this.hostActivity, errmsg, Toast.LENGTH_LONG)
             .show();
        // stopCountdown resets the counter to -1 and refreshes the buttons, so the get-code button
        // is usable again right away.
        this.stopCountdown();
    }

    private void onSubmitError(TMessage msg)
    {
        String errmsg = (String) msg.errMsg;
        Toast.makeText(this.hostActivity, errmsg, Toast.LENGTH_LONG)
             .show();
    }

    private void showSubstep(Substep substep)
    {
        // A missing Substep leaves the user on this screen.
        if(substep == null)
        {
            return;
        }
        this.hideKeyboard();
        // The verified phone number is stored in the shared AppGlobals.cachedUserName field before
        // this fragment is removed.
        AppGlobals.cachedUserName = this.usernameInput.getText().toString();
        FragmentTransaction ft = this.getFragmentManager().beginTransaction();
        Fragment            targetFragment;
        // Step 1 maps sub-steps 1 to 11 to screens in order, and any other sub-step goes to ID
        // upload; steps 2 and 3 go to the confirm screen, and any other step goes to ID upload.
        // For example, step 1 with sub-step 7 opens PersonalStatementFragment.
        if(substep.getStepId() == 1)
        {
            if(substep.getSubStepId() == 1)
            {
                targetFragment = new OpenAccountUploadIdFragment();
            }
            else if (substep.getSubStepId() == 2)
            {
                targetFragment = new ImproveInfoFragment();
            }
            else if (substep.getSubStepId() == 3)
            {
                targetFragment = new PerfectOtherInfoFragment();
            }
            else if (substep.getSubStepId() == 4)
            {
                targetFragment = new InvestmentExperienceFragment();
            }
            else if (substep.getSubStepId() == 5)
            {
                targetFragment = new OpenAccountExperienceFragment();
            }
            else if (substep.getSubStepId() == 6)
            {
                targetFragment = new ChooseAccountFragment();
            }
            else if (substep.getSubStepId() == 7)
            {
                targetFragment = new PersonalStatementFragment();
            }
            else if (substep.getSubStepId() == 8)
            {
                targetFragment = new SignAgreementFragment();
            }
            else if (substep.getSubStepId() == 9)
            {
                targetFragment = new OpenAccountConfirmFragment();
            }
            else if (substep.getSubStepId() == 10)
            {
                targetFragment = new SetTradeCodeFragment();
            }
            else if (substep.getSubStepId() == 11)
            {
                targetFragment = new BankCheckFragment();
            }
            else
            {
                targetFragment = new OpenAccountUploadIdFragment();
            }
        }
        else if(substep.getStepId() == 2 || substep.getStepId() == 3)
        {
            targetFragment = new OpenAccountConfirmFragment();
        }
        else
        {
            targetFragment = new OpenAccountUploadIdFragment();
        }
        // This fragment is removed and the target added to fl_fragment in one transaction. There
        // is no addToBackStack call, so this change leaves the back stack count unchanged.
        ft.remove(this)
          .add(R.id.fl_fragment, targetFragment);
        ft.commit();
    }

    /**
     * again selects the "get again" label instead of the first-request label when the get-code
     * button becomes usable; only countdownHandler passes true. getCodeButton is changed directly,
     * unlike okButton, so this method must run on the UI thread.
     */
    private void refreshButtons(boolean again)
    {
        // With a region digit count, OK needs the exact phone length and more than three code
        // characters. Without a digit count, the phone length is not checked at all.
        if(areas.size() > selectedAreaIndex && areas.get(selectedAreaIndex).getPhoneNumberCount() != null)
        {
            if(usernameInput.getText().toString().length() == areas.get(selectedAreaIndex).getPhoneNumberCount()
                    && verifyCodeInput.getText().toString().length() > 3)
            {
                this.setButtonEnabled(this.okButton, true);
            }
            else
            {
                this.setButtonEnabled(this.okButton, false);
            }
            // Example: with a count of 11, an 11-digit phone and countdownSeconds at -1, get-code
            // is enabled; during a countdown it stays grey.
            if(usernameInput.getText().toString().length() == areas.get(selectedAreaIndex).getPhoneNumberCount() && countdownSeconds < 0)
            {
                if(again){
                    getCodeButton.setText(R.string.str_get_verifycode_again);
                }else{
                    getCodeButton.setText(R.string.str_get_verifycode);
                }
                this.getCodeButton.setEnabled(true);
                this.getCodeButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            }
            else
            {
                this.getCodeButton.setEnabled(false);
                this.getCodeButton.setBackgroundResource(ResourceUtils.resolveDrawableRes(R.drawable.btn_no_login_grey));
            }
        }
        else
        {
            if(verifyCodeInput.getText().toString().length() > 3)
            {
                this.setButtonEnabled(this.okButton, true);
            }
            else
            {
                this.setButtonEnabled(this.okButton, false);
            }
            if(countdownSeconds < 0)
            {
                if(again){
                    getCodeButton.setText(R.string.str_get_verifycode_again);
                }else{
                    getCodeButton.setText(R.string.str_get_verifycode);
                }
                this.getCodeButton.setEnabled(true);
                this.getCodeButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            }
            else
            {
                this.getCodeButton.setEnabled(false);
                this.getCodeButton.setBackgroundResource(ResourceUtils.resolveDrawableRes(R.drawable.btn_no_login_grey));
            }
        }
    }

    /**
     * Created with no looper argument, so it handles messages on the thread that built the
     * fragment. The Timer thread only sends empty messages; all counting and view changes happen
     * here.
     */
    private Handler countdownHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Once the counter has gone below 0, this cancels the task and the timer and restores
            // the button with the "again" label.
            if(countdownSeconds < 0)
            {
                if(countdownTask != null)
                {
                    countdownTask.cancel();
                }
                if(countdownTimer != null)
                {
                    countdownTimer.cancel();
                }
                refreshButtons(true);
            }
            else
            {
                // Example: at 5 the label reads "05" followed by the seconds string, then the
                // counter drops to 4.
                getCodeButton.setTextSize(13);
                getCodeButton.setText(String.format("%02d", countdownSeconds) + hostActivity.getString(R.string.str_oa_second));
                // Starting from 60, the labels run from 60 down to 00 over 61 ticks. The next tick
                // sees -1 and ends the countdown, about 61 seconds after the start.
                countdownSeconds--;
            }
        }
    };

    private void startCountdown()
    {
        // Setting the counter before refreshButtons makes it non-negative, so the get-code button
        // is disabled before the first tick.
        countdownSeconds = 60;
        this.refreshButtons(false);
        countdownTask = new TimerTask()
        {
            @Override
            public void run()
            {
                Message msg = new Message();
                msg.what = 0;
                countdownHandler.sendMessage(msg);
            }
        };
        // Any earlier timer is cancelled so two never tick at once. The new one fires immediately,
        // then every 1000 ms.
        if(countdownTimer != null)
        {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    private void stopCountdown()
    {
        // Setting -1 first lets refreshButtons see that no countdown runs. A tick that is already
        // queued then takes the ending branch and sets the "again" label.
        countdownSeconds = -1;
        if(countdownTask != null)
        {
            countdownTask.cancel();
        }
        if(countdownTimer != null)
        {
            countdownTimer.cancel();
        }
        this.refreshButtons(false);
    }
}
