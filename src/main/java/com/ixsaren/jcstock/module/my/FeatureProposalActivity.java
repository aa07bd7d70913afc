package com.ixsaren.jcstock.module.my;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.common.PageRouter;

import app.databinding.ActivityFeatureProposalBinding;

/**
 * Feature proposal (feedback) page; "contact service" opens the customer-service chat.
 */
public class FeatureProposalActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeatureProposalBinding binding = ActivityFeatureProposalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.ibBack.setOnClickListener(v -> finish());
        binding.tvContactService.setOnClickListener(v -> PageRouter.openSobotChat(this));
    }
}
