/*
 * Lets the user pick one of two account types, the markets and the derivative options, and submits
 * them through OpenAccountService. On activity creation it asks for the types. Both that reply and
 * the submit reply come back through onSuccess or handleErrorMessage, told apart by message
 * number. A successful submit hides this page under a back-stack entry and adds the trade-code
 * step. Back removes the page without an entry. Resume and unhiding register it with the
 * OAProgressUSActivity host.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Accounts;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;

/**
 * US account-choice step (sub-step 6): loads the account types (1236), submits the chosen type,
 * markets and derivative choice (207), then opens SetTradeCodeFragment. Back returns to the
 * questionnaire.
 */
public class ChooseAccountFragment extends OpenAccountBaseFragment {

    private Activity hostActivity = null;
    /**
     * Stays null until a types reply holds exactly two entries; Next is refused while it is null.
     */
    private Accounts accounts;
    private RadioButton accountAButton;
    private RadioButton accountBButton;
    private RadioButton derivativeYesButton;
    private Button okButton;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_chooseaccount, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        accountAButton = (RadioButton) getView().findViewById(R.id.rb_account_a);
        accountBButton = (RadioButton) getView().findViewById(R.id.rb_account_b);
        derivativeYesButton = (RadioButton) getView().findViewById(R.id.rb_yes);
        okButton = (Button) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        setTitle(hostActivity.getString(R.string.str_oa_chooseaccount_title));
        initHotlineCall();
        // Uses the cached user name as the phone number. The reply arrives in onSuccess as message
        // 1236.
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).requestAccountTypes(verifyCode, this);
    }

    /**
     * The id must name a CheckBox in this fragment's view, or the cast throws.
     */
    private boolean isChecked(int id) {
        return ((CheckBox) getView().findViewById(id)).isChecked();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_ok) {
            super.onClick(v);
            return;
        }
        // The types have not loaded, or the reply did not have two entries.
        if (accounts == null) {
            Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_missingdata), Toast.LENGTH_LONG).show();
            return;
        }
        if (!accountAButton.isChecked() && !accountBButton.isChecked()) {
            Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_choose_account_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        IDInfo info = new IDInfo();
        info.setPhoneNumber(AppGlobals.cachedUserName);
        // Button A picks entry 0 and B picks entry 1. The check above ensures one of them is
        // selected.
        info.setAccountType(accounts.getAccounts().get(accountAButton.isChecked() ? 0 : 1).getAccountTypeId());
        info.setIsOpenHk(isChecked(R.id.cb_agreehk) ? 1 : 0);
        info.setIsOpenZht(isChecked(R.id.cb_agreecn) ? 1 : 0);
        info.setIsOpenUs(isChecked(R.id.cb_agreeus) ? 1 : 0);
        info.setIsDerivative(derivativeYesButton.isChecked() ? 1 : 0);
        // With "no", the detail is left unset.
        if (derivativeYesButton.isChecked()) {
            // The ticked agreement boxes joined in order, e.g. "1,3".
            String detail = "";
            int[] boxes = {R.id.cb_agree1, R.id.cb_agree2, R.id.cb_agree3};
            for (int i = 0; i < boxes.length; i++) {
                if (isChecked(boxes[i])) {
                    // The separator is added only after the first tick: box 2 alone gives "2", and
                    // no ticks give an empty string.
                    detail += (detail.length() > 0 ? "," : "") + (i + 1);
                }
            }
            info.setDerivativeDetail(detail);
        }
        OpenAccountService.getInstance(hostActivity).submitAccountInfo(info, this);
    }

    @Override
    public void onSuccess(TMessage msg) {
        // A reply with a non-zero arg1 is ignored here.
        if (msg.arg1 != 0) {
            return;
        }
        if (msg.what == 1236) {
            Accounts loaded = (Accounts) msg.obj;
            // Button A stands for entry 0 and button B for entry 1.
            if (loaded != null && loaded.getAccounts() != null && loaded.getAccounts().size() == 2) {
                accounts = loaded;
                accountAButton.setText(loaded.getAccounts().get(0).getTitle());
                accountBButton.setText(loaded.getAccounts().get(1).getTitle());
            }
        } else if (msg.what == 207) {
            hideKeyboard();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.hide(this).add(R.id.fl_fragment, new SetTradeCodeFragment());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only submit errors are shown. A failed types load stays silent and leaves accounts null.
        if (msg.what == 207) {
            showSubmitError(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back to the questionnaire page without a back-stack entry.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.remove(this).add(R.id.fl_fragment, new OpenAccountExperienceFragment());
        ft.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((OAProgressUSActivity) hostActivity).setCurrentStep(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressUSActivity) hostActivity).setCurrentStep(this);
    }
}
