package com.ixsaren.jcstock.assessment;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.CryptoAssessmentBinding;
import app.databinding.CryptoAssessmentBinding2;
import app.databinding.FragmentCryptoAssessment2Binding;

/**
 * Crypto knowledge assessment for the TargetCrypto in the "INTENT_KEY_STEP" extra: step 1 the
 * notice, step 2 the introduction, step 3 the questions; CryptoAssessmentFragment shows the result.
 */
public class CryptoAssessmentAcitivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStep("STEP_1", false);
    }

    public void showStep(String step, boolean addToBackStack) {
        if ("STEP_2".equals(step)) {
            setContentView(FragmentCryptoAssessment2Binding.inflate(getLayoutInflater()).getRoot());
        } else if ("STEP_3".equals(step)) {
            setContentView(CryptoAssessmentBinding2.inflate(getLayoutInflater()).getRoot());
        } else {
            setContentView(CryptoAssessmentBinding.inflate(getLayoutInflater()).getRoot());
        }
    }
}
