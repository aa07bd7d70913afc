/*
 * Previews the signature held in AppGlobals.pendingBitmap and uploads it as a notification state
 * change. Tapping OK runs an AsyncTask that shows a progress dialog, encodes the bitmap with
 * ImageEncoder off the UI thread, and sends state 1001 with the session's fund account, the user
 * name and the encoded image. The reply with code 391 arrives in onMessage, which toasts any
 * message and restarts the activity, or in handleErrorMessage, which toasts the failure. Both
 * paths dismiss the shared progress dialog.
 */
package com.ixsaren.jcstock.mailwechat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ImageEncoder;

//我的签名确认页面
public class SignatureConfirmFragment extends JCBaseFragment{
    private Activity activity;
    private ImageView signatureView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signature_confirm, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitleBar();
        initSignatureView();
        setupHotlineCall();
    }

    /**
     * Created in onPreExecute and dismissed by each path that ends the upload; it is still null if
     * dismissProgress runs before any upload.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Any exception from dismiss is printed and swallowed, so each callback can call this without
     * checking the dialog's state.
     */
    private void dismissProgress(){
        try {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void showToast(String txt){
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(txt)) {
            Toast toast = Toast.makeText(activity, txt, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    private void initTitleBar() {
        TextView headText = (TextView) getView().findViewById(R.id.activity_title);
        headText.setText(getString(R.string.str_sign_confirm));

        View back = getView().findViewById(R.id.ib_back);
        // The fragment itself is the click listener; onClick tells the back and OK buttons apart
        // by id.
        back.setOnClickListener(this);
        View close = getView().findViewById(R.id.tv_close);
        close.setVisibility(View.GONE);
        getView().findViewById(R.id.tv_statement).setVisibility(View.GONE);

        Button btn_ok = (Button) getView().findViewById(R.id.btn_ok);
        btn_ok.setText(activity.getResources().getString(R.string.str_my_sign));
        btn_ok.setTextColor(activity.getResources().getColor(R.color.white));
    }

    private void initSignatureView() {
        signatureView = (ImageView)getView().findViewById(R.id.img_signature);
        // Reads the bitmap that SignatureFragment stored before replacing itself with this
        // fragment.
        signatureView.setImageBitmap(AppGlobals.pendingBitmap);

        getView().findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    private void onSubmitError(TMessage msg) {
        dismissProgress();

        // The server's errMsg is shown when present; otherwise a generic submit-failure string is
        // shown.
        if (null != msg.errMsg) {
            showToast((String) msg.errMsg);
        }else {
            showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
        }
    }

    /**
     * 处理提交回调结果
     */
    private void onSubmitResult(TMessage msg) {
        // errMsg is shown even on success, and the activity is restarted whether or not one is
        // present.
        if (null != msg.errMsg) {
            showToast((String) msg.errMsg);

        }
        dismissProgress();
        restartActivity();
    }

    /**
     * recreate exists from HONEYCOMB on. Older versions finish the activity and pass its same
     * intent to startActivity.
     */
    private void restartActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            this.activity.recreate();
        else
        {
            Intent intent = this.activity.getIntent();
            this.activity.finish();
            startActivity(intent);
        }
    }

    private void submitSignature(){


        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){

            @Override
            protected void onPreExecute() {
                progressDialog = ProgressDialog.show(activity,
                        getString(R.string.str_wait),
                        getString(R.string.str_data_uploading),
                        true);
                // Cancelable lets the user dismiss the dialog with back. The upload keeps running
                // and its reply is still handled.
                progressDialog.setCancelable(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                String img = null;
                try {
                    img = ImageEncoder.encode(
                            Bitmap.createBitmap(AppGlobals.pendingBitmap));
                } catch (Exception e) {
                    img = null;
                    // doInBackground runs on a worker thread, so the dialog and toast are handled
                    // on the UI thread. img stays null, so no request is sent.
                    activity.runOnUiThread(() -> {
                        dismissProgress();
                        showToast(activity.getResources().getString(R.string.str_open_account_submit_fail));
                    });
                }
                if (null != img) {
                    ChangeNotifienStateBean bean = new ChangeNotifienStateBean();
                    bean.setDelNotifiedState(1001);
                    bean.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
                    bean.setName(AppSession.getInstance().getUser().getName());
                    bean.setImages(img);
                    // Sent from the worker thread; the reply is routed to onMessage or
                    // handleErrorMessage with code 391.
                    UserService2.getInstance(activity).changeNotifyState(SignatureConfirmFragment.this, bean);
                }
                return null;
            }
        };
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queueing
        // behind them on the serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only 391 is handled, the code of the changeNotifyState reply sent by submitSignature.
        switch (msg.what) {
            case 391:
                dismissProgress();
                onSubmitError(msg);
                break;
            default:
                break;

        }
    }

    @Override
    public void onMessage(TMessage msg) {
        super.onMessage(msg);
        switch (msg.what) {
            case 391:
                onSubmitResult(msg);
                break;
            default:
                break;
        }
    }

    public void onBackClicked()
    {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vid = v.getId();
        if (vid == R.id.btn_ok) {
            submitSignature();
        }
        else if (vid == R.id.ib_back){
            onBackClicked();
        }
    }
}
