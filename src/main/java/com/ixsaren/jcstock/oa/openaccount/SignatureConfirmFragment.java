/*
 * Shows the signature bitmap held in AppGlobals.cachedBitmap and, when the OK button is tapped,
 * uploads it as photo type "3" for the number in AppGlobals.cachedUserName. An AsyncTask on the
 * thread-pool executor encodes the bitmap with ImageEncoder and hands the request to
 * OpenAccountService, with this fragment as the receiver. Replies with code 1232 come back to
 * onSuccess or handleErrorMessage. Both close the progress dialog. On success the flow moves on to
 * OpenAccountConfirmFragment, and on failure a toast is shown. Going back replaces this fragment
 * with UploadHandheldIdPhotoFragment.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.oa.LogHelper;

import com.ixsaren.jcstock.R;

public class SignatureConfirmFragment extends BaseOpenAccountFragment {
    /**
     * Set to the host Activity in onAttach, and used for the dialog, toasts and the service
     * lookup.
     */
    private Context context;
    private ImageView signatureImage;
    /**
     * Stays null until the first submit. It is created in onPreExecute and dismissed from the
     * reply callbacks.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Any exception from dismiss is printed and swallowed, so this can be called more than once or
     * before any dialog exists.
     */
    private void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void initTitleBar() {
        ((TextView) getView().findViewById(R.id.activity_title)).setText(getString(R.string.str_sign_confirm));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
    }

    private void initSignatureView() {
        signatureImage = getView().findViewById(R.id.img_signature);
        // This is the same bitmap that submitSignature later encodes, so what the user confirms is
        // what gets uploaded.
        signatureImage.setImageBitmap(AppGlobals.cachedBitmap);
        getView().findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    private void showSubmitError(TMessage tMessage) {
        dismissProgressDialog();

        // errMsg is cast to String. A null message falls back to the generic failure text. An
        // empty one shows nothing, because showToast skips empty text.
        if (tMessage.errMsg != null) {
            showToast((String) tMessage.errMsg);
        } else {
            showToast(context.getResources().getString(R.string.str_open_account_submit_fail));
        }
    }

    private void onSubmitSuccess() {
        dismissProgressDialog();
        showResultFragment();
    }

    private void showResultFragment() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        OpenAccountConfirmFragment fragment = new OpenAccountConfirmFragment();
        // Hiding keeps this fragment in the manager under the new one. No back stack entry is
        // added.
        ft.hide(this).add(R.id.fl_fragment, fragment);
        ft.commit();
    }

    private void submitSignature() {
        final VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        // Type "3" sets this upload apart from the "1" and "2" uploads sent by
        // UploadHandheldIdPhotoFragment.
        verifyCode.setPhotoType("3");

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                progressDialog = ProgressDialog.show(context, getString(R.string.str_oa_wait),
                        getString(R.string.str_oa_data_uploading), true);
                // The dialog can be cancelled, but the upload keeps running and its reply still
                // reaches onSuccess or handleErrorMessage.
                progressDialog.setCancelable(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    String base64Data = ImageEncoder.encode((Bitmap.createBitmap(AppGlobals.cachedBitmap)));
                    verifyCode.setPhoto(base64Data);
                } catch (Exception ex) {
                }
                OpenAccountService openAccountService = OpenAccountService.getInstance(context);
                // The fragment is passed as the receiver. Results are handled in onSuccess
                // and handleErrorMessage under code 1232.
                openAccountService.uploadPhoto(verifyCode, SignatureConfirmFragment.this);
                return null;
            }
        };
        // The thread-pool executor lets this task run in parallel with other AsyncTasks instead of
        // queuing behind them.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public String getPageName() {
        return getStringSafe(R.string.log_oa_signature_title2);
    }

    @Override
    public void goBack() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        UploadHandheldIdPhotoFragment fragment = new UploadHandheldIdPhotoFragment();
        ft.remove(this).add(R.id.fl_fragment, fragment);
        ft.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initTitleBar();
        initSignatureView();
        initHotline();
    }

    @Override
    public void onSuccess(TMessage message) {
        // The base class sees every reply first. Only code 1232 is acted on here, and other codes
        // are ignored.
        super.onSuccess(message);
        switch (message.what) {
            case 1232: {
                onSubmitSuccess();
                break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Only upload failures, code 1232, are handled. showSubmitError dismisses the dialog
        // again, which is harmless because dismissProgressDialog tolerates repeat calls.
        switch (message.what) {
            case 1232: {
                dismissProgressDialog();
                showSubmitError(message);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles shared clicks, such as the back button registered in
        // initTitleBar, before the OK button is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_ok: {
                LogHelper.logEvent(getContext(), getPageName(), null, "确认是我本人签名");
                submitSignature();
            }
            break;

        }

    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_signature_confirm, container, false);
    }

}
