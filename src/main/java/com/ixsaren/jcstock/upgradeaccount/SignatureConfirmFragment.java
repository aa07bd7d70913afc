/*
 * Shows the signature the user drew and, on confirmation, uploads it from a background task, then
 * moves to the result page. The drawing comes from AppGlobals.pendingBitmap and the agreement
 * flags come from the fragment arguments; SignatureDrawFragment sets both before it replaces
 * itself with this page. The activity's upgradeAccount flag picks which BrokerRequestService
 * request is sent. A reply with what 369 or 372 dismisses the progress dialog and then either
 * opens UpgradeResultFragment or shows a toast.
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
import android.widget.Button;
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
import com.ixsaren.jcstock.view.ConfirmDialog2;

public class SignatureConfirmFragment extends JCBaseFragment {
    /**
     * Host activity, stored by onAttach and used for resources, dialogs and toasts. The upload
     * casts it to UpgradeAccountActivity, so this fragment only works inside that activity.
     */
    private Activity activity;
    /**
     * Each upload creates a new dialog in onPreExecute. It stays null until the first upload,
     * which is why dismissProgress checks for null.
     */
    private ProgressDialog progressDialog = null;
    private Button confirmButton;
    private ImageView signatureImage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signature_confirm, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both setup steps read getView() and the activity field, so they run here, after the view
        // exists and onAttach has stored the activity.
        this.setupHeader();
        this.setupSignatureView();
        setupHotlineCall();
    }

    private void setupHeader() {
        TextView textView = getView().findViewById(R.id.activity_title);
        textView.setText(this.getString(R.string.str_sign_confirm));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);

        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        getView().findViewById(R.id.tv_statement).setVisibility(View.GONE);

        confirmButton = getView().findViewById(R.id.btn_ok);
        confirmButton.setText(activity.getResources().getString(R.string.str_my_sign));
        confirmButton.setTextColor(activity.getResources().getColor(R.color.white));

    }

    private void setupSignatureView() {
        this.signatureImage = getView().findViewById(R.id.img_signature);
        // The same global is read again at upload time, so if it is replaced between display and
        // upload, the new bitmap is what gets sent.
        this.signatureImage.setImageBitmap(AppGlobals.pendingBitmap);

        // btn_ok is the same view held in confirmButton; its taps reach onClick and start the
        // upload.
        getView().findViewById(R.id.btn_ok).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String eventLabel = "";
        int id = v.getId();
        // Each branch first reports the tap under the page title and then acts. Ids not listed
        // here get only the base class handling.
        if (id == R.id.ib_back) {
            eventLabel = "返回";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            this.goBack();
        } else if (id == R.id.tv_close) {
            eventLabel = "关闭";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            this.showExitDialog();
        } else if (id == R.id.btn_ok) {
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
                // Runs on the UI thread before doInBackground, so the dialog is already showing
                // when encoding starts.
                progressDialog = ProgressDialog.show(activity, getString(R.string.str_wait), getString(R.string.str_data_uploading), true);
                // Cancelling only hides the dialog. This code does not cancel the task, so the
                // request is still sent.
                progressDialog.setCancelable(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                String image = null;
                try {
                    // Encoding runs off the UI thread. If it throws, image stays null, so the
                    // branch below sends nothing and only the UI-thread runnable reports the
                    // failure.
                    image = ImageEncoder.encode(Bitmap.createBitmap(AppGlobals.pendingBitmap));
                } catch (Exception e) {
                    // encoding failed: nothing is uploaded
                    activity.runOnUiThread(() -> {
                        dismissProgress();
                        showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
                    });
                }

                if (image != null) {
                    // When upgradeAccount is false, the agreement codes are sent with the image;
                    // otherwise only the image is sent.
                    if (!((UpgradeAccountActivity) activity).upgradeAccount) {
                        // SignatureDrawFragment puts these arguments under the same upgradeAccount
                        // false test, so the two checks must stay in step. getBoolean yields false
                        // for a missing key.
                        boolean isAgreeUS = getArguments().getBoolean("isAgreeUS");
                        boolean isAgreeDer = getArguments().getBoolean("isAgreeDer");
                        boolean isAgreeCN = getArguments().getBoolean("isAgreeCN");
                        String HKYcheck = getArguments().getString("HKYcheck");

                        // comma-separated codes of the agreed items
                        String params_isAgree = "";
                        // Codes are added in the order 1, 3, 4, with a comma only when something
                        // precedes them. For US true, Der false, CN true the result is 1,4 and
                        // HKYcheck is cleared; with nothing agreed an empty string is sent.
                        if (isAgreeUS) {
                            params_isAgree += "1";
                        }
                        if (isAgreeDer) {
                            if (params_isAgree.length() > 0)
                                params_isAgree += ",3";
                            else
                                params_isAgree += "3";
                        } else {
                            // HKYcheck is sent only together with code 3; without it the value is
                            // blanked.
                            HKYcheck = "";
                        }
                        if (isAgreeCN) {
                            if (params_isAgree.length() > 0)
                                params_isAgree += ",4";
                            else
                                params_isAgree += "4";
                        }
                        // Called from the background thread. The reply comes back through
                        // onSuccess or handleErrorMessage on this fragment.
                        BrokerRequestService.getInstance(activity).queryCapitalStatement(SignatureConfirmFragment.this, image, params_isAgree, HKYcheck);
                    } else {
                        BrokerRequestService.getInstance(activity).queryOrderByNo(SignatureConfirmFragment.this, image);
                    }
                }

                return null;
            }
        };
        // The thread pool lets this task run alongside other AsyncTasks instead of waiting on the
        // serial default. Each tap starts a new task and a new progress dialog.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void handleErrorMessage(final TMessage msg) {
        // Both codes are handled the same way. Any other what value is ignored, which leaves the
        // progress dialog on screen.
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
        // errMsg is cast to String, so a non-null errMsg must be a String. A null errMsg falls
        // back to the generic failure text.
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
        // The base handler runs first for every message; only the two codes open the result page.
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
        // The result page replaces this one in fl_fragment and is added to the back stack, so back
        // from it returns here.
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        final Fragment fragment = new UpgradeResultFragment();
        transaction.replace(R.id.fl_fragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public String getTitleText() {
        return "签字确认";
    }

    public void goBack() {
        getFragmentManager().popBackStack();
    }

    public void showExitDialog() {
        // Confirm finishes the whole activity, while cancel only closes the dialog.
        final ConfirmDialog2 dialog = new ConfirmDialog2(activity);

        dialog.setTitleText(getString(R.string.str_close_confirm));
        dialog.setContentText(getString(R.string.str_st_exit_upgrade));

        dialog.setConfirmButton(getString(R.string.str_st_confirm), new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });
        dialog.setCancelButton(getString(R.string.str_st_cancel), new View.OnClickListener() {
            public void onClick(View v) {
                dialog.close();
            }
        });
    }

    private void dismissProgress() {
        // Errors from dismiss are caught and printed so they cannot crash the callback that called
        // this.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
