/*
 * Applies the same field and agreement checks as the non-US bank-card page, on the same binding,
 * with no event logging or hotline. Next hides this page under a back-stack entry, so popping
 * returns to it with input kept. onBackPressed removes the page with no entry. Each time the page
 * is resumed or unhidden, it registers itself as the current step of its host, which must be an
 * OAProgressUSActivity.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import app.databinding.CaBankCheckBinding;
import com.ixsaren.jcstock.R;

/**
 * US bank-check step (sub-step 11): the card holder's bank, card number and reserved phone plus
 * the agreement box. Next opens the investment-experience step; back returns to the other-info
 * page.
 */
public class BankCheckFragment extends OpenAccountBaseFragment {

    private Activity hostActivity = null;
    private CaBankCheckBinding binding;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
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
        setTitle(hostActivity.getString(R.string.str_verify_bankcard));
    }

    @Override
    public void onClick(View v) {
        // Taps on other views go to the base class.
        if (v.getId() != R.id.bt_login) {
            super.onClick(v);
            return;
        }
        // All three fields and the agreement are required before moving on.
        if (!binding.cbAgree.isChecked() || binding.etBankName.getText().toString().trim().isEmpty()
                || binding.etBankcode.getText().toString().trim().isEmpty()
                || binding.etBankPhoneno.getText().toString().trim().isEmpty()) {
            Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_missingdata), Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.hide(this).add(R.id.fl_fragment, new InvestmentExperienceFragment());
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // The page is replaced without a back-stack entry, so it is not restored by popping.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.remove(this).add(R.id.fl_fragment, new PerfectOtherInfoFragment());
        ft.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reached with false when the next page is popped and this one shows again.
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
