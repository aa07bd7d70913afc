/*
 * Displays the user's notification settings, fetched through UserService2, and routes each row to
 * an editor fragment. loadNotifyState puts contentView into its loading state and requests the
 * status. The reply comes back through onSuccess or handleErrorMessage, and showState stores the
 * bean in notifyState and redraws the rows. The click handlers read notifyState to decide what to
 * open; they hide this fragment and add the editor on the back stack, so when the editor is popped
 * onHiddenChanged reloads the settings. The notice row can also send a state change, and its reply
 * is drawn by the same showState.
 */
package com.ixsaren.jcstock.mailwechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

/**
 * Shows the current notification settings and opens an editor for each one. The settings are
 * fetched on creation, on retry, and again whenever onHiddenChanged is called with false.
 */
public class MailWechatResultFragment extends JCBaseFragment {
    /**
     * Set in onAttach; getResString, the toasts, the dialogs and the UserService2 calls all go
     * through it.
     */
    private Activity mActivity;
    private View notificationView; //风险告知书
    private View infoView; //告知信息推送方式
    private View loginView; //登录异地告知方式
    private View withdrawView; //提现异地告知方式
    private View userView; //个人信息变更告知方式
    private View passwordView; //密码变更告知方式
    private ImageView infoIcon;
    private TextView notificationText;
    private TextView infoMethodText;
    private TextView tipsText;
    private TextView loginMethodText;
    /**
     * Last bean drawn by showState. It stays null until a reply carries a non-null bean, and a
     * later null bean leaves the previous one in place.
     */
    private ChangeNotifienStateBean notifyState;
    private TextView withdrawMethodText;
    private TextView userMethodText;
    private TextView passwordMethodText;
    private FrameLayout contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         return inflater.inflate(R.layout.fragment_mail_wechat_result, container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    /**
     * Covers contentView with the loading state before the request. The reply arrives in onSuccess
     * or handleErrorMessage, and that is what clears or replaces the state.
     */
    private  void loadNotifyState(){
        LoadingViewManager.getInstance().
                showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
        //获取状态
        UserService2.getInstance(mActivity).changeNotifyStatus(this,new ChangeNotifienStateBean());

    }

    /**
     * Usable only after onAttach, since it reads resources from mActivity.
     */
    private String getResString(int id){
        return mActivity.getResources().getString(id);
    }

    //初始化页面
    private void initViews() {
        notificationView = getView().findViewById(R.id.rl_notification);
        infoView = getView().findViewById(R.id.rl_info);
        loginView = getView().findViewById(R.id.rl_login);
        withdrawView = getView().findViewById(R.id.rl_withdraw);
        userView = getView().findViewById(R.id.rl_user);
        passwordView = getView().findViewById(R.id.rl_password);
        infoIcon = (ImageView) getView().findViewById(R.id.iv_info);
        notificationText = (TextView) getView().findViewById(R.id.tv_notification);
        infoMethodText = (TextView) getView().findViewById(R.id.tv_info_method);
        tipsText = (TextView) getView().findViewById(R.id.tv_tips);
        loginMethodText = (TextView) getView().findViewById(R.id.tv_login_method);
        withdrawMethodText = (TextView) getView().findViewById(R.id.tv_withdraw_method);
        userMethodText = (TextView) getView().findViewById(R.id.tv_user_method);
        passwordMethodText = (TextView) getView().findViewById(R.id.tv_password_method);

        // The area over which the loading, error and no-data states are laid.
        contentView = (FrameLayout) getView().findViewById(R.id.content_view);
        TextView titleText = (TextView) getView().findViewById(R.id.tv_title);
        titleText.setText(getResString(R.string.str_mail_wechat_setting));

        // 绑定监听
        bindListeners();
        // The first status request runs here; the retry listener attached below repeats the same
        // call when the loading view reports a retry.
        loadNotifyState();

        LoadingViewManager.getInstance()
                .attachThemedLoadingView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadNotifyState();
                    }
                });
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Replies with a non-zero arg1 are ignored, so contentView keeps whatever loading state it
        // had.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                // The error handler treats 391 as a state change, since its failure toasts the
                // change-fail text, and 392 as the status fetch. Both carry a
                // ChangeNotifienStateBean and are drawn the same way.
                case 391:
                    ChangeNotifienStateBean bean = (ChangeNotifienStateBean) msg.obj;
                    showState(bean);
                    break;

                case 392:
                    ChangeNotifienStateBean bean1 = (ChangeNotifienStateBean) msg.obj;
                    showState(bean1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        int what = msg.what;
        // A failed change only shows a toast and leaves the current rows as they are. A failed
        // fetch replaces the loading state with the error view, from which a retry calls
        // loadNotifyState again. Any other code is ignored.
        switch (what) {
            case 391:
                Toast.makeText(mActivity, getResString(R.string.str_mail_wechat_change_notifienstate_fail), Toast.LENGTH_SHORT).show();
                break;
            case 392:
                //获取状态失败
                LoadingViewManager.getInstance().
                        showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
                break;
        }
    }
    private void onInfoClick(View view){


        // Integer.valueOf(1007).equals returns false for a null state, so a bean without
        // DelNotifiedState still opens the chooser. Only state 1007 or a null notifyState shows
        // the audit tips dialog instead.
        if (notifyState!=null && !Integer.valueOf(1007).equals(notifyState.getDelNotifiedState())){
            // This fragment is hidden rather than replaced, so its views and notifyState survive,
            // and popping the chooser triggers onHiddenChanged and a reload. The first argument (0
            // here, 1 to 4 in the handlers below) tells the chooser which setting it edits, and
            // the current type is passed as the preset.
            getFragmentManager().beginTransaction().hide(this).add(R.id.fl_fragment,MailWechatChooseFragment.newInstance(0, notifyState.getNotifiedType())).addToBackStack(null).commit();
        }else {
            DialogHelper.showSimpleDialog(mActivity,mActivity.getResources().getString(R.string.str_mail_wechat_aduit_tips));
        }

    }

    private void onLoginClick(View view){
        // Same pattern as onInfoClick with index 1 and the login type. notifyState is read
        // directly, so showState must have stored a bean before this row is tapped.
        getFragmentManager().beginTransaction().hide(this).add(R.id.fl_fragment,
                MailWechatChooseFragment.newInstance(1,notifyState.getLoginNotifiedType())).addToBackStack(null).commit();
    }

    private void onWithdrawClick(View view){
        getFragmentManager().beginTransaction().hide(this).add(R.id.fl_fragment,
                MailWechatChooseFragment.newInstance(2,notifyState.getOutmoneyNotifiedType())).addToBackStack(null).commit();
    }

    private void onUserClick(View view){
        getFragmentManager().beginTransaction().hide(this).add(R.id.fl_fragment,
                MailWechatChooseFragment.newInstance(3,notifyState.getChangeAccountNotifiedType())).addToBackStack(null).commit();
    }

    private void onPasswordClick(View view){
        getFragmentManager().beginTransaction().hide(this).add(R.id.fl_fragment,
                MailWechatChooseFragment.newInstance(4,notifyState.getResetpasswordNotifiedType())).addToBackStack(null).commit();
    }


    /**
     * Leaves the whole screen by finishing the activity, not by popping the back stack.
     */
    private void onBackClick(View view) {
       mActivity.finish();
    }

    private void showState(ChangeNotifienStateBean bean){
        // A null bean shows the no-data view and keeps notifyState unchanged.
        if (null == bean){
            LoadingViewManager.getInstance().
                    showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
            return;
        }

        LoadingViewManager.getInstance().hideLoading(contentView);

        notifyState = bean;
        // The getters return Integer, so each is checked for null before == unboxes it. 1001 shows
        // the info row with the switch on, 1002 hides the row with the switch off, and 1007 shows
        // the row with the notice text and no switch. Any other value leaves these views as they
        // were.
        if (bean.getDelNotifiedState()!=null){
            if(bean.getDelNotifiedState()==1001) {
                notificationText.setVisibility(View.GONE);
                setSwitchIcon(infoIcon,true);
                infoView.setVisibility(View.VISIBLE);
            }else if(bean.getDelNotifiedState()==1002){
                notificationText.setVisibility(View.GONE);
                setSwitchIcon(infoIcon,false);
                infoView.setVisibility(View.GONE);
            }else if(bean.getDelNotifiedState()==1007){
                infoView.setVisibility(View.VISIBLE);
                notificationText.setVisibility(View.VISIBLE);
                // setSwitchIcon makes the icon visible again, so a later 1001 or 1002 reply undoes
                // this.
                infoIcon.setVisibility(View.GONE);
            }
        }

        // For this type and the four below, 1004 shows R.string.str_mail and 1003 shows
        // R.string.str_wechat. Null or any other code keeps the previous label.
        if (bean.getNotifiedType()!=null){
            if (bean.getNotifiedType()==1004){
                infoMethodText.setText(getResString(R.string.str_mail));
            }else if(bean.getNotifiedType()==1003){
                infoMethodText.setText(getResString(R.string.str_wechat));
            }
        }
        if (bean.getLoginNotifiedType()!=null){
            if (bean.getLoginNotifiedType()==1004){
                loginMethodText.setText(getResString(R.string.str_mail));
            }else if(bean.getLoginNotifiedType()==1003){
                loginMethodText.setText(getResString(R.string.str_wechat));
            }
        }
        if (bean.getOutmoneyNotifiedType()!=null){
            if (bean.getOutmoneyNotifiedType()==1004){
                withdrawMethodText.setText(getResString(R.string.str_mail));
            }else if(bean.getOutmoneyNotifiedType()==1003){
                withdrawMethodText.setText(getResString(R.string.str_wechat));
            }
        }
        if (bean.getChangeAccountNotifiedType()!=null){
            if (bean.getChangeAccountNotifiedType()==1004){
                userMethodText.setText(getResString(R.string.str_mail));
            }else if(bean.getChangeAccountNotifiedType()==1003){
                userMethodText.setText(getResString(R.string.str_wechat));
            }
        }
        if (bean.getResetpasswordNotifiedType()!=null){
            if (bean.getResetpasswordNotifiedType()==1004){
                passwordMethodText.setText(getResString(R.string.str_mail));
            }else if(bean.getResetpasswordNotifiedType()==1003){
                passwordMethodText.setText(getResString(R.string.str_wechat));
            }
        }
    }

    private void bindListeners() {
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the notice row acts in only two states. 1001 opens the agreement page on
                // the back stack. 1002 sends a change request carrying state 1002, the session's
                // fund account and the user name; its reply returns as code 391 and is drawn by
                // showState. Any other state does nothing.
                if ((notifyState!=null && Integer.valueOf(1001).equals(notifyState.getDelNotifiedState()))) {
                    getFragmentManager().beginTransaction().hide(MailWechatResultFragment.this)
                            .add(R.id.fl_fragment, new FragmentMailWechatAgreementHtml()).addToBackStack(null).commit();
                }else if ((notifyState!=null && Integer.valueOf(1002).equals(notifyState.getDelNotifiedState()))) {
                   ChangeNotifienStateBean bean = new ChangeNotifienStateBean();
                   bean.setDelNotifiedState(1002);
                   bean.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
                   bean.setName(AppSession.getInstance().getUser().getName());
                   UserService2.getInstance(mActivity).changeNotifyState(MailWechatResultFragment.this, bean);
                }
            }
        });
        // ib_back is looked up here only to attach onBackClick.
        infoView.setOnClickListener(this::onInfoClick);
        loginView.setOnClickListener(this::onLoginClick);
        withdrawView.setOnClickListener(this::onWithdrawClick);
        userView.setOnClickListener(this::onUserClick);
        passwordView.setOnClickListener(this::onPasswordClick);
        getView().findViewById(R.id.ib_back).setOnClickListener(this::onBackClick);
    }

    /**
     * Makes the icon visible first, since the 1007 branch of showState hides it.
     */
    private void setSwitchIcon(ImageView view, boolean isOpen) {
        //设置选中开关的效果
        view.setVisibility(View.VISIBLE);
        if (isOpen) {
            view.setImageResource(R.drawable.jc_new_icon_btn_on);
        } else {
            view.setImageResource(R.drawable.jc_new_icon_btn_off);
        }
    }

    @Override
    public void onHiddenChanged(boolean isSupportVisible) {
        super.onHiddenChanged(isSupportVisible);
        // Android passes true when the fragment becomes hidden, so false here means it is shown
        // again, for example when an editor pushed by the click handlers is popped. The settings
        // are then fetched again.
        if (!isSupportVisible){
            loadNotifyState();
        }
    }
}
