/*
 * Checks the bank fields on the CaBankCheckBinding layout and moves the flow on. Next hides this
 * page and adds the statement page under a back-stack entry, so popping it shows this page again
 * with its input kept. Back removes this page with no back-stack entry. Each time the page is
 * resumed or unhidden, it registers itself as the current step of its host, which must be an
 * OAProgressActivity for the cast.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import app.databinding.CaBankCheckBinding;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.oa.LogHelper;

/**
 * Bank-card step of the account-opening flow, between the account info and the personal
 * statement: the card holder's bank, card number and reserved phone plus the agreement box.
 */
public class BankCardFragment extends BaseOpenAccountFragment {

    /**
     * Kept from onAttach for strings, toasts and the host cast.
     */
    private Activity activity = null;
    private CaBankCheckBinding binding;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CaBankCheckBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btLogin.setOnClickListener(this);
        setTitle(activity.getString(R.string.str_bind_bankcard));
        initHotline();
    }

    @Override
    public void onClick(View v) {
        // Taps on other views go to the base class.
        if (v.getId() != R.id.bt_login) {
            super.onClick(v);
            return;
        }
        // Logged before the checks, so rejected taps are recorded too.
        LogHelper.logEvent(activity, getPageName(), null, getStringSafe(R.string.log_next));
        // All three fields and the agreement are required before moving on.
        if (!binding.cbAgree.isChecked() || binding.etBankName.getText().toString().trim().isEmpty()
                || binding.etBankcode.getText().toString().trim().isEmpty()
                || binding.etBankPhoneno.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.str_oa_missingdata), Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Hiding rather than removing keeps this page and its typed fields alive behind the next
        // step.
        transaction.hide(this).add(R.id.fl_fragment, new PersonalStatementFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void goBack() {
        LogHelper.logEvent(activity, getPageName(), null, getStringSafe(R.string.log_back));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Not added to the back stack, so this step cannot be returned to by popping.
        transaction.remove(this).add(R.id.fl_fragment, new OpenAccountInfoFragment());
        transaction.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reached with false when the statement page is popped and this page shows again.
        if (!hidden) {
            ((OAProgressActivity) activity).setCurrentFragment(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity) activity).setCurrentFragment(this);
    }
}
