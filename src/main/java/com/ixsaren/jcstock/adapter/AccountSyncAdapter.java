/*
 * Lists the accounts on the label manager screen and lets each one be synced or unsynced. A tap on
 * a row's sync view either opens a cancel-sync dialog, which calls syncLabel(false) directly, or
 * opens an authorization dialog. That dialog leads to a trade login dialog with a verify code
 * image, sometimes after a SetTradePwdDialog step. Login and verify-code requests go through
 * BrokerRequestService and the sync request through StockRequestFactory, and every reply comes
 * back to onMessage, which routes on msg.what. The fields accountInfo, pendingSync and loginDialog
 * carry state between these steps, so accountInfo must be set before any login or sync request is
 * built.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.LabelManagerActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.OptionalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalComponetInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.LoadingDialogManager;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.hktrade.dialog.SetTradePwdDialog;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.ViewClickListener;
import com.zhy.changeskin.SkinManager;

import callbacks.MessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签管理页面的账户同步adapter
 */
public class AccountSyncAdapter extends RecyclerView.Adapter<AccountSyncAdapter.AccountViewHolder> implements MessageListener {

    //同步标识
    private boolean pendingSync;

    //当前被点击的条目
    private OptionalAccountInfo accountInfo;

    /**
     * Rows shown by the adapter; setAccounts replaces them all, and the position tag set in
     * onBindViewHolder indexes them.
     */
    private List<OptionalAccountInfo> accounts;
    /**
     * Owning screen, used for strings and dialogs, for the selected-label set and for reloading
     * lists after a sync.
     */
    private LabelManagerActivity activity;

    //交易登录dialog
    private Dialog loginDialog = null;

    /**
     * Authorization dialog last shown; btn_cancel and tv_go_authorized dismiss it.
     */
    private Dialog dialog;

    /**
     * Cancel-sync confirmation; its own listener closes it after sending the unsync request.
     */
    private ConfirmDialog2 syncDialog;

    //控件点击事件
    ViewClickListener clickListener = new ViewClickListener() {

        @Override
        public void onViewClick(View v) {
            // One listener serves the row views, the authorization dialog and the login dialog, so
            // it dispatches on the clicked view id.
            int id = v.getId();
            //弹出授权风险提示弹窗
            if (id == R.id.tv_sync || id == R.id.tv_modify) {
                handleItemClick(v);
                //点击取消
            } else if (id == R.id.btn_cancel) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                //弹出登录框
            } else if (id == R.id.tv_go_authorized) {
                dialog.dismiss();
                // The SetTradePwdDialog step comes first only while needsHkConfirm is set and the
                // account's trade adapter equals the fixed value tested here; otherwise the login
                // dialog opens at once.
                if (needsHkConfirm && TextUtils.equals(accountInfo.getTradeAdapter(), "Ayers1")) {
                    showHkConfirmDialog(this);
                } else {
                    showLoginDialog(this);
                }
                //点击登录按钮
            } else if (id == R.id.tv_ok) {
                TextView password = (TextView) loginDialog.findViewById(R.id.editText_password);
                TextView verifyCode = (TextView) loginDialog.findViewById(R.id.et_verifycode_brokelogin);

                // The password is trimmed, so an entry of only spaces counts as empty and stops
                // here with a toast; the verify code is sent as typed.
                String pwdText = password.getText().toString().trim();
                if (null == pwdText || "".equals(pwdText)) {
                    MessageUtil.showShortToast(activity, activity.getString(R.string.str_input_password));
                    return;
                }

                BrokerAccount ba = new BrokerAccount();
                ba.setAccount(accountInfo.getAccount());
                ba.setPassword(pwdText);
                ba.setTradeAdapter(accountInfo.getTradeAdapter());
                ba.setTradeName(accountInfo.getTradeName());

                // The type field is "1" when GlobalState reports WebView enabled and "0"
                // otherwise.
                ba.setType(GlobalState.isWebViewEnabled() ? "1" : "0");

                BrokerLoginInfo bli = new BrokerLoginInfo();
                bli.setLogin(ba);
                bli.setVerifyCode(verifyCode.getText().toString());
                bli.setTradeLoginType("1");
                // Replies come back to this adapter's onMessage; on success, case 43 runs
                // onLoginSucceeded, which then sends the sync.
                BrokerRequestService.getInstance(activity).exchangeLogin(AccountSyncAdapter.this, bli,
                        accountInfo.getTradeUrl());
                // The loading view stays until onLoginSucceeded or the login error branch
                // dismisses it; pendingSync, set next, tells case 354 that the result belongs to a
                // sync rather than an unsync.
                LoadingDialogManager.showLoading(activity);

                //同步标识
                pendingSync = true;
                //点击验证码图片
            } else if (id == R.id.iv_verifycode) {
                // Tapping the image fetches a new code for the current accountInfo.
                requestVerifyCode();
            }
        }
    };
    /**
     * When true, authorizing a matching account first shows SetTradePwdDialog; setNeedsHkConfirm
     * sets it and that dialog's reset callback clears it.
     */
    private boolean needsHkConfirm = false;

    public AccountSyncAdapter(LabelManagerActivity activity) {
        this.activity = activity;

        // Starts empty, so getItemCount is 0 until setAccounts is called.
        accounts = new ArrayList<OptionalAccountInfo>();
    }

    /**
     * 处理条目的点击事件
     */
    private void handleItemClick(View v) {
        int id = v.getId();
        // The tag is the adapter position stored by onBindViewHolder and indexes accounts.
        Integer position = (Integer) v.getTag();
        OptionalAccountInfo info = this.accounts.get(position);

        //同步
        if (id == R.id.tv_sync) {
            // OptionalSync "1" marks a synced row; any other value, null included, takes the sync
            // path.
            boolean isSync = TextUtils.equals(info.getOptionalSync(), "1");
            if (isSync) { // 取消同步
                syncDialog = DialogHelper.createCancelSyncDialog(activity, info.getLabelName(), new ViewClickListener() {

                    @Override
                    public void onViewClick(View v) {
                        // 取消同步
                        syncLabel(false);
                        syncDialog.close();
                    }
                });
            } else { // 同步
                //授权风险提示弹窗
                dialog = DialogHelper.createAuthorizeDialog(activity, clickListener);
                dialog.show();
            }
            // The dialog listeners run after this assignment, so they read this row through
            // accountInfo when they build the login, verify-code and sync requests.
            accountInfo = info;
            //修改
        } else if (id == R.id.tv_modify) { // 修改授权信息
            dialog = DialogHelper.createAuthorizeDialog(activity, clickListener);
            dialog.show();
        }
    } // end of handleItemClick


    /**
     * 登录成功后取消loading显示并进行同步
     */
    private void onLoginSucceeded() {
        // 取消刷新框
        LoadingDialogManager.dismissLoading();
        // 登录成功后，取消登录窗口
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        // Login success sends the sync with "1"; pendingSync is still true from the login click,
        // so case 354 later adds the label.
        syncLabel(true);
    }

    /**
     * 展示服务器返回的验证码
     */
    private void showVerifyCode(LoginVerifyCody verifyCody) {
        //验证码为空
        if (verifyCody == null) {
            // A null reply hides the whole verify code row.
            if (loginDialog != null) {
                loginDialog.findViewById(R.id.ll_verifycode).setVisibility(View.GONE);
            }
            //非空
        } else {
            if (verifyCody.getVerifyCode() != null && !verifyCody.getVerifyCode().isEmpty()) {
                try {
                    // The code is Base64 image data; bad Base64 makes decode throw
                    // IllegalArgumentException, which the catch swallows, and bytes that are not
                    // an image make decodeByteArray return null, which clears the ImageView.
                    byte[] decode = Base64.decode(verifyCody.getVerifyCode(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (loginDialog != null) {
                        loginDialog.findViewById(R.id.ll_verifycode).setVisibility(View.VISIBLE);
                        ((ImageView) loginDialog.findViewById(R.id.iv_verifycode)).setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An empty code string hides the row just as null does.
                if (loginDialog != null) {
                    loginDialog.findViewById(R.id.ll_verifycode).setVisibility(View.GONE);
                }
            }
            // Any non-null reply clears the typed code, whether or not an image was shown.
            if (loginDialog != null) {
                ((TextView) loginDialog.findViewById(R.id.et_verifycode_brokelogin)).setText("");
            }
        }
    }

    /**
     * 刷新activity
     */
    private void refreshActivity() {
        // Both reloads run after every successful sync or unsync.
        this.activity.loadLabelList();
        this.activity.loadAccountList();
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        // Only the trade adapter and account are filled in for this request.
        BrokerLoginInfo bli = new BrokerLoginInfo();
        BrokerAccount ba = new BrokerAccount();
        ba.setTradeAdapter(accountInfo.getTradeAdapter());
        ba.setAccount(accountInfo.getAccount());
        // The request goes through queryTradeHistory with this adapter as listener; case 126 in
        // onSuccess renders a LoginVerifyCody reply.
        bli.setLogin(ba);
        // 请求交易软件验证码
        BrokerRequestService.getInstance(activity).queryTradeHistory(this, bli,
                accountInfo.getTradeUrl());
    }

    /**
     * 显示登录对话框
     */
    private void showLoginDialog(ViewClickListener clickListener) {
        // The dialog is built before the request, so showVerifyCode has a loginDialog to fill when
        // the reply arrives.
        loginDialog = DialogHelper.createTradePasswordDialog(activity, accountInfo, clickListener);
        requestVerifyCode();
        loginDialog.show();
    }

    /**
     * 显示港股确认dialog
     */
    private void showHkConfirmDialog(final ViewClickListener clickListener) {
        final SetTradePwdDialog hkTradePwdDialog = new SetTradePwdDialog(activity, true);
        hkTradePwdDialog.showWithKeyboard();
        //监听重置交易密码
        hkTradePwdDialog.setResetListener(new SetTradePwdDialog.ResetListener() {

            @Override
            public void onReset() {
                //需要港股确认置为false
                needsHkConfirm = false;
                // Only a reset leads on to the login dialog, and needsHkConfirm stays false
                // afterwards, so later authorizations skip this step.
                showLoginDialog(clickListener);
            }
        });
    }

    /**
     * 弹出toast
     */
    private void showToast(int resId) {
        Toast.makeText(activity, activity.getString(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * 组合同步
     */
    private void syncLabel(boolean isSync) {
        // 封装信息
        OptionalComponetInfo info = new OptionalComponetInfo();
        info.trade_adapter = accountInfo.getTradeAdapter();
        info.account = accountInfo.getAccount();
        info.setLabelName(accountInfo.getLabelName());
        // isSync true sends "1" and false sends "2"; case 354 in onSuccess uses pendingSync to
        // tell a sync reply from an unsync reply.
        if (isSync) {
            info.setSync("1");
        } else {
            info.setSync("2");
        }
        // 取消同步的时候不需要登录
        StockRequestFactory.getInstance(activity.getApplicationContext()).requestOptionalComponent(this, info);
    }

    /**
     * 绑定viewHolder
     */
    @Override
    public void onBindViewHolder(AccountViewHolder accountViewHolder, int position) {
        OptionalAccountInfo label = this.accounts.get(position);
        accountViewHolder.nameView.setText(label.getLabelName());

        // Synced rows offer cancel and other rows offer sync; modifyView is hidden in both states.
        if (TextUtils.equals(label.getOptionalSync(), "1")) { // 取消同步
            accountViewHolder.syncView.setText(activity.getString(R.string.str_sync_cancel));
            accountViewHolder.modifyView.setVisibility(View.GONE);
            accountViewHolder.modifyView.setText(activity.getString(R.string.str_modify_1));
        } else { //同步
            accountViewHolder.syncView.setText(activity.getString(R.string.str_sync));
            accountViewHolder.modifyView.setVisibility(View.GONE);
        }

        // Both views carry the row position for handleItemClick, and the tag is reset on every
        // bind because holders are reused.
        accountViewHolder.modifyView.setTag(position);
        accountViewHolder.syncView.setTag(position);

        accountViewHolder.modifyView.setOnClickListener(clickListener);
        accountViewHolder.syncView.setOnClickListener(clickListener);

    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载自定义子组件
        View view = View.inflate(activity, R.layout.listitem_label_manager, null);
        // The skin is applied once per inflated row, and recycled holders keep it.
        SkinManager.getInstance().injectSkin(view);
        AccountViewHolder viewHolder = new AccountViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onMessage(TMessage msg) {
        // arg1 of 0 marks success. Any other value goes to handleErrorMessage.
        if (msg != null && msg.arg1 == 0) {
            onSuccess(msg);
        } else {
            handleErrorMessage(msg);
        }
    }

    /**
     * 成功
     */
    @Override
    public void onSuccess(TMessage msg) {
        switch (msg.what) {
            //同步
            case 354:


                // True means the sync started from a login, so a toast shows and the label joins
                // the activity's selection; false means an unsync, so the label is removed without
                // a toast.
                if (pendingSync) {
                    showToast(R.string.str_sync_ok);
                    pendingSync = false;
                    activity.getSelectedLabels().add(accountInfo.getLabelName());
                } else {
                    activity.getSelectedLabels().remove(accountInfo.getLabelName());
                }

                refreshActivity();
                break;

            //获取验证码
            case 126:
                // msg.obj may be null, in which case showVerifyCode hides the code row.
                LoginVerifyCody loginVerifyCody = (LoginVerifyCody) msg.obj;
                showVerifyCode(loginVerifyCody);
                break;
            //交易登录
            case 43:
                onLoginSucceeded();
                break;
            default:
                break;
        }

    }

    /**
     * The rows are copied into the adapter's own list, so later changes to the argument don't
     * affect what is shown.
     */
    public void setAccounts(List<OptionalAccountInfo> accounts) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
        notifyDataSetChanged();
    }

    /**
     * Read at the next tv_go_authorized click.
     */
    public void setNeedsHkConfirm(boolean needsHkConfirm) {
        this.needsHkConfirm = needsHkConfirm;
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    /**
     * 失败
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        switch (msg.what) {
            //同步失败
            case 354:
                // Unsync failures are silent; only a failure during a sync started here shows a
                // toast and clears the flag.
                if (pendingSync) {
                    showToast(R.string.str_sync_fail);
                    pendingSync = false;
                }
                break;
            //获取验证码失败
            case 126:
                break;
            //登录失败
            case 43:
                try {
                    // 隐藏等待框
                    LoadingDialogManager.dismissLoading();
                    // Clearing pendingSync here means a later unsync reply is not taken for a
                    // sync.
                    pendingSync = false;
                    // 提示消息
                    if (msg.getErrorMessage() != null) {
                        // With a server message, the text goes into the dialog's error view and a
                        // fresh verify code is fetched for the retry; without one, only a toast is
                        // shown.
                        if (loginDialog != null) {
                            ((TextView) loginDialog.findViewById(R.id.tv_number_error)).setText(msg.getErrorMessage());
                            requestVerifyCode();
                        }
                    } else {
                        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Holds the three row views, looked up once per inflated item.
     */
    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView syncView;
        public TextView modifyView;

        public AccountViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            syncView = (TextView) view.findViewById(R.id.tv_sync);
            modifyView = (TextView) view.findViewById(R.id.tv_modify);
        }
    }

}
