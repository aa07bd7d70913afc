/*
 * Collects a six-digit trade code twice, checks it locally, and sends it AES-encrypted as the
 * trade password for the phone number cached in AppGlobals. On setup it queries ID info, and a 205
 * success stores the ID number. That ID number, together with the phone number, seeds the key and
 * IV, so OK cannot get past the length check until the reply has arrived. A 211 success moves on
 * to PersonalStatementFragment, a 205 error shows the server's errMsg, and Back replaces this step
 * with a new ChooseAccountFragment.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.AppGlobals;

import java.util.regex.Pattern;

import com.ixsaren.jcstock.R;

public class SetTradeCodeFragment extends OpenAccountBaseFragment {


    private Activity hostActivity = null;
    EditText tradeCodeEdit;
    EditText tradeCodeConfirmEdit;
    Button okButton;
    /**
     * Stays empty until saveIdNumber runs; while it is empty or shorter than 8 characters, OK
     * stops at the length check.
     */
    String idNumber = "";

    @Override
    public void handleErrorMessage(TMessage message) {
        switch (message.what) {

            case 205:
                showErrorMessage(message);
                break;
        }
    }

    @Override
    public void onSuccess(TMessage message) {

        if (message.arg1 == 0) {
            switch (message.what) {

                case 211:
                    showPersonalStatement();
                    break;

                case 205:
                    saveIdNumber((IDInfoDetail) message.obj);
                    break;
            }
        }
    }


    /**
     * errMsg is cast to String and shown unchanged as a long toast.
     */
    private void showErrorMessage(TMessage message) {
        String msg = (String) message.errMsg;
        Toast.makeText(hostActivity, msg, Toast.LENGTH_LONG).show();
    }


    private void showPersonalStatement() {
        hideKeyboard();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        PersonalStatementFragment referrerFragment = new PersonalStatementFragment();
        // hide plus addToBackStack keeps the typed fields intact so Back from the next step
        // returns to them.
        ft.hide(this).add(R.id.fl_fragment, referrerFragment);
        ft.addToBackStack(null);
        ft.commit();
        hideKeyboard();
    }


    private void initToolbar() {
        tradeCodeEdit = (EditText) getView().findViewById(R.id.et_tradecode);
        tradeCodeConfirmEdit = (EditText) getView().findViewById(R.id.et_tradecode_confirm);
        okButton = (Button) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        initHotlineCall();
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).queryIdInfo(verifyCode, this);
    }


    /**
     * A missing detail or IDInfo keeps the previous idNumber. Otherwise getId() is stored as is,
     * which may be null; onClick catches a null there.
     */
    private void saveIdNumber(IDInfoDetail idInfoDetail) {
        if (idInfoDetail == null) {
            return;
        }
        if (idInfoDetail.getIdInfo() == null) {
            return;
        }
        idNumber = idInfoDetail.getIdInfo().getId();
    }

    /**
     * Called only after onClick has confirmed six numeric characters, so each per-character parse
     * succeeds. On rejection it shows its own toast and returns false, and the caller just stops.
     */
    private boolean isValidTradeCode(String strPwd) {
        // The back-reference matches one digit followed by five copies of it, so 000000 and 777777
        // are rejected while 777778 passes.
        if (Pattern.matches("(\\d)\\1{5}", strPwd)) {
            Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_code_tip2), Toast.LENGTH_SHORT).show();
            return false;
        }


        // Rejects codes whose digits run strictly ascending or strictly descending by one.
        boolean isOrder = true;
        boolean isMax = true;
        int tempValue = 0;
        for (int i = 0; i < strPwd.length(); i++) {
            if (i == 0) {
                tempValue = Integer.valueOf(String.valueOf(strPwd.charAt(i)));
            } else {
                int intValue = Integer.valueOf(String.valueOf(strPwd.charAt(i)));
                // The first pair fixes the direction: a step of +1 means ascending, -1 means
                // descending, and any other gap ends the scan with isOrder false.
                if (i == 1) {
                    if (intValue == (tempValue + 1)) {
                        isMax = true;
                    } else if (intValue == (tempValue - 1)) {
                        isMax = false;
                    } else {
                        isOrder = false;
                        break;
                    }

                } else {
                    // Every later digit must keep that direction. For 123465 the scan expects 5
                    // after 4, finds 6, and accepts the code; for 987654 the scan reaches the end
                    // and the code is rejected.
                    if (isMax) {
                        if (intValue != (tempValue + 1)) {
                            isOrder = false;
                            break;
                        }
                    } else {
                        if (intValue != (tempValue - 1)) {
                            isOrder = false;
                            break;
                        }
                    }



                }
                tempValue = intValue;
            }
        }

        // isOrder starts true and only a broken run clears it, so a full ascending or descending
        // run of six reaches this toast.
        if (isOrder) {
            Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_code_tip1), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        setTitle(hostActivity.getString(R.string.str_openaccount_title_setcode));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressUSActivity) hostActivity).setCurrentStep(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_openaccount_setcode, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    /**
     * Checks run in a fixed order, and each one toasts and returns: both fields non-empty, first
     * field numeric, exactly six characters, not trivial, then both fields equal. The confirm
     * field is validated only through that final equality.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            VerifyCode verifyCode = new VerifyCode();
            if (tradeCodeEdit.getText().length() == 0) {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_please_set_tradecode), Toast.LENGTH_SHORT).show();
                return;
            }

            if (tradeCodeConfirmEdit.getText().length() == 0) {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_please_set_tradecode_again), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!isNumeric(tradeCodeEdit.getText().toString())) {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_code_tip), Toast.LENGTH_SHORT).show();
                return;
            }

            if (tradeCodeEdit.getText().length() != 6) {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_code_tip), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!isValidTradeCode(tradeCodeEdit.getText().toString())) {
                return;
            }

            if (!tradeCodeEdit.getText().toString().equals(tradeCodeConfirmEdit.getText().toString())) {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_not_same_code), Toast.LENGTH_SHORT).show();
                return;
            }
            verifyCode.setPhoneNumber(AppGlobals.cachedUserName);

            String phoneNumber=AppGlobals.cachedUserName;
            String idNumberStr=idNumber;
            // Both values must be non-null and at least 8 characters long, because substring below
            // takes the last 8 of each. The toast quotes idNumber even when the phone number is
            // the short value.
            if(phoneNumber==null||idNumberStr==null){
                Toast.makeText(hostActivity, "身份证号码'"+idNumber+"'太短", Toast.LENGTH_SHORT).show();
                return;
            }
            if(phoneNumber.length()<8||idNumberStr.length()<8){
                Toast.makeText(hostActivity, "身份证号码'"+idNumber+"'太短", Toast.LENGTH_SHORT).show();
                return;
            }

            // Key and IV: last 8 chars of the phone number followed by the last 8 of the ID number.
            String seed = phoneNumber.substring(phoneNumber.length()-8)+idNumberStr.substring(idNumberStr.length()-8);
            // For example, a phone of 0123456789 gives 23456789, and with the ID's last 8 appended
            // this yields a 16-character seed that serves as both key and IV. Only the Base64
            // ciphertext goes into transPwd.
            String encryptStr = tradeCodeEdit.getText().toString();
            String encryptKey = seed;
            String encryptIv = seed;
            String result = AesCrypto.encryptToBase64(encryptStr, encryptKey, encryptIv);
            verifyCode.setTransPwd(result );

            // The request carries only the cached phone number and the encrypted code.
            OpenAccountService.getInstance(hostActivity).setTradePassword(verifyCode, this);

        } else {
            super.onClick(v);
        }
    }

    /**
     * Removes this fragment and adds a new ChooseAccountFragment outside the back stack, so the
     * codes typed here are discarded.
     */
    @Override
    public void onBackPressed() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ChooseAccountFragment newFragment = new ChooseAccountFragment();
        ft.remove(this).add(R.id.fl_fragment, newFragment);
        ft.commit();
    }
}
