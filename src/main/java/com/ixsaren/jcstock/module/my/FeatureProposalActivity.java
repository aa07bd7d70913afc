/*
 * A feedback screen. The confirm button reads the trimmed text and refuses empty input with a
 * toast. Otherwise it submits the text through UserService2, with this activity as the callback.
 * The reply arrives in onSuccess, which reacts only to message code 56 by showing a success toast
 * and closing the page.
 */
package com.ixsaren.jcstock.module.my;

import android.os.Bundle;
import android.widget.Toast;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemFeedback;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.PageRouter;

import app.databinding.ActivityFeatureProposalBinding;

/**
 * Feature proposal (feedback) page: the text is sent as a problem feedback; "contact service" opens the
 * customer-service chat.
 */
public class FeatureProposalActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeatureProposalBinding binding = ActivityFeatureProposalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.ibBack.setOnClickListener(v -> finish());
        binding.layoutTitle.activityTitle.setText(R.string.lay_suggestion);
        binding.tvContactService.setOnClickListener(v -> PageRouter.openSobotChat(this));
        binding.tvConfirm.setOnClickListener(v -> {
            ProblemFeedback feedback = new ProblemFeedback();
            // Because of the trim, input made only of spaces counts as empty and is blocked below.
            feedback.setContent(binding.etCount.getText().trim());
            if (feedback.getContent().isEmpty()) {
                Toast.makeText(this, R.string.str_write_content, Toast.LENGTH_SHORT).show();
                return;
            }
            // The activity is passed as the listener, so the result comes back through onSuccess.
            UserService2.getInstance(this).submitAccountInfo(feedback, this);
        });
    }

    @Override
    public void onSuccess(TMessage message) {
        // Any other message code is ignored, and the page stays open.
        if (message.what == 56) {
            Toast.makeText(this, R.string.str_supplementary_material_dialog_title_success, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
