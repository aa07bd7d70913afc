/*
 * Confirms the drawn signature using a newer layout, uploads it from a background task, then shows
 * UpgradeResultCompactFragment. The image comes from AppGlobals.pendingBitmap and the agreement
 * flags from this fragment's arguments; the activity's upgradeAccount flag chooses between the two
 * BrokerRequestService requests. A reply with what 369 or 372, success or error, takes down the
 * progress dialog before moving on or showing a toast. Compared with SignatureConfirmFragment,
 * close sits in the header's right label, the hotline row is hidden and exit goes through
 * DialogHelper.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.view.DialogHelper;

public class SignatureConfirmNewFragment extends JCBaseFragment {
    /**
     * Stored by onAttach and used for resources, toasts and dialogs. The upload casts it to
     * UpgradeAccountActivity, so hosting this fragment in any other activity fails there.
     */
    private Activity activity;
    /**
     * Each upload replaces it. It stays null until the first upload starts, hence the null check
     * in dismissProgress.
     */
    private ProgressDialog progressDialog = null;
    private TextView confirmView;
    private ImageView signatureImage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signature_confirm_new, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists; setupHeader relies on both getView() and the activity stored
        // in onAttach.
        this.setupHeader();
        this.setupSignatureView();
        setupHotlineCall();
    }

    private void setupHeader() {
        TextView textView = getView().findViewById(R.id.activity_title);
        textView.setText(this.getString(R.string.str_sign_confirm));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);

        // The right-hand label becomes the close action in place of quick_button, so onClick sees
        // close taps under the tv_right_label id.
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        getView().findViewById(R.id.tv_right_label).setOnClickListener(this);
        textView = getView().findViewById(R.id.tv_right_label);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getString(R.string.str_close));
        getView().findViewById(R.id.tv_statement).setVisibility(View.GONE);
        View hotlineLayout = getView().findViewById(R.id.layout_hotline);
        // The null check lets the layout leave out the hotline row. INVISIBLE hides the row but
        // keeps its space.
        if (hotlineLayout != null) {
            hotlineLayout.setVisibility(View.INVISIBLE);
        }

        confirmView = getView().findViewById(R.id.btn_confirm);
        // The confirm view gets its listener here, in the header setup, not in setupSignatureView.
        // Its text and colour set in code replace the layout's values.
        confirmView.setOnClickListener(this);
        confirmView.setText(activity.getResources().getString(R.string.str_my_sign));
        confirmView.setTextColor(activity.getResources().getColor(R.color.white));
    }

    private void setupSignatureView() {
        this.signatureImage = getView().findViewById(R.id.img_signature);
        // The upload reads this global again, so it sends whatever bitmap is stored at that
        // moment.
        this.signatureImage.setImageBitmap(AppGlobals.pendingBitmap);

    }

    /**
     * The dialog parameter is unused; confirming exit just finishes the host activity.
     */
    private void onExitConfirmed(ConfirmDialog dialog) {
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String eventLabel = "";
        int id = v.getId();
        // The base handler runs first; each recognised tap is then reported under the page title
        // before its action runs.
        if (id == R.id.ib_back) {
            eventLabel = "返回";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            this.goBack();
        } else if (id == R.id.tv_right_label) {
            eventLabel = "关闭";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            this.showExitDialog();
        } else if (id == R.id.btn_confirm) {
            eventLabel = "确认是我本人签字";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            this.uploadSignature();
        }
    }

    @Override
    protected void onBeforeDial() {
        super.onBeforeDial();
        EventReporter.reportBatch(getTitleText(), null, "客服电话");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private void uploadSignature() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                // Runs on the UI thread before the background work, so the wait dialog is up
                // before encoding begins.
                progressDialog = ProgressDialog.show(activity, getString(R.string.str_wait), getString(R.string.str_data_uploading), true);
                // Back can dismiss the dialog, but the task keeps going and the request is still
                // made.
                progressDialog.setCancelable(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                String image = null;
                try {
                    // On failure image remains null, so no request goes out, and the posted
                    // runnable hides the dialog and shows the generic failure toast.
                    image = ImageEncoder.encode(Bitmap.createBitmap(AppGlobals.pendingBitmap));
                } catch (Exception e) {
                    // encoding failed: nothing is uploaded
                    activity.runOnUiThread(() -> {
                        dismissProgress();
                        showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
                    });
                }

                if (image != null) {
                    // A false upgradeAccount sends the image with the agreement codes; true sends
                    // the image alone.
                    if (!((UpgradeAccountActivity) activity).upgradeAccount) {
                        // Missing boolean keys read as false, so whoever creates this fragment
                        // must supply them when upgradeAccount is false.
                        boolean isAgreeUS = getArguments().getBoolean("isAgreeUS");
                        boolean isAgreeDer = getArguments().getBoolean("isAgreeDer");
                        boolean isAgreeCN = getArguments().getBoolean("isAgreeCN");
                        String HKYcheck = getArguments().getString("HKYcheck");

                        // comma-separated codes of the agreed items
                        String params_isAgree = "";
                        // Worked case: US false, Der true, CN true gives 3,4 and keeps HKYcheck,
                        // and US alone gives 1. No comma appears before the first code.
                        if (isAgreeUS) {
                            params_isAgree += "1";
                        }
                        if (isAgreeDer) {
                            if (params_isAgree.length() > 0)
                                params_isAgree += ",3";
                            else
                                params_isAgree += "3";
                        } else {
                            // Without code 3, HKYcheck is sent empty.
                            HKYcheck = "";
                        }
                        if (isAgreeCN) {
                            if (params_isAgree.length() > 0)
                                params_isAgree += ",4";
                            else
                                params_isAgree += "4";
                        }
                        // Runs on the background thread. Replies arrive through onSuccess
                        // or handleErrorMessage.
                        BrokerRequestService.getInstance(activity).queryCapitalStatement(SignatureConfirmNewFragment.this, image, params_isAgree, HKYcheck);
                    } else {
                        BrokerRequestService.getInstance(activity).queryOrderByNo(SignatureConfirmNewFragment.this, image);
                    }
                }

                return null;
            }
        };
        // Runs on the shared thread pool rather than the serial default. Repeated taps start
        // separate tasks, each with its own dialog.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void handleErrorMessage(final TMessage msg) {
        // Codes 369 and 372 share one path. Other codes get no handling here, and the dialog stays
        // up.
        switch (msg.what) {
            case 369:
                dismissProgress();
                onSubmitFailed(msg);
                break;
            case 372:
                dismissProgress();
                onSubmitFailed(msg);
                break;
        }
    }

    private void onSubmitFailed(final TMessage msg) {
        dismissProgress();
        // A non-null errMsg is cast to String and shown as is, while null uses the generic failure
        // text. showToast skips empty text.
        if (msg.errMsg != null)
            showToast((String) msg.errMsg);
        else
            showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
    }

    private void showToast(final String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(final TMessage message) {
        // super.onSuccess sees every message first; only the two codes lead on to the result page.
        super.onSuccess(message);
        switch (message.what) {
            case 369:
                onSubmitSuccess(message);
                break;
            case 372:
                onSubmitSuccess(message);
                break;
        }
    }

    private void onSubmitSuccess(final TMessage message) {
        dismissProgress();
        showSuccessPage();
    }

    private void showSuccessPage() {
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Replaces this page in fl_fragment and keeps it on the back stack, so back from the
        // result page returns here.
        final Fragment fragment = new UpgradeResultCompactFragment();
        transaction.replace(R.id.fl_fragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public String getTitleText() {
        return "签字确认";
    }

    public void goBack() {
        // Goes back by popping the latest back-stack entry.
        getFragmentManager().popBackStack();
    }

    public void showExitDialog() {
        // DialogHelper gets the exit message and a callback that ends in onExitConfirmed.
        DialogHelper.showCloseDepositDialog(
                activity,
                getString(R.string.str_st_exit_upgrade),
                dialog -> onExitConfirmed(dialog));
    }

    private void dismissProgress() {
        // Dismiss errors are caught and printed so the calling callback cannot crash on them.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
