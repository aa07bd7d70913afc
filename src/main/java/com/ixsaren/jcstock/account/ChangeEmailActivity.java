package com.ixsaren.jcstock.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.ActivityCommonFragmentBinding;
import app.databinding.FragmentChangeEmailCheckBinding;

/**
 * Change the bound e-mail. The "INTENT_KEY_STEP" extra picks the page: none shows the current
 * address, "Choose_Check_Type" the choice of verification; "Check_Email", "Check_Phone" and
 * "Check_New_Email" show the verification-code page.
 */
public class ChangeEmailActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String step = getIntent().getStringExtra("INTENT_KEY_STEP");
        if (step != null && step.startsWith("Check_")) {
            setContentView(FragmentChangeEmailCheckBinding.inflate(getLayoutInflater()).getRoot());
            return;
        }
        ActivityCommonFragmentBinding binding = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Fragment fragment;
        if ("Choose_Check_Type".equals(step)) {
            fragment = VerifyIdentityFragment.Companion.newInstance();
        } else {
            fragment = CurrentEmailFragment.Companion.newInstance();
        }
        getSupportFragmentManager().beginTransaction().add(binding.contentFrame.getId(), fragment).commit();
    }
}
