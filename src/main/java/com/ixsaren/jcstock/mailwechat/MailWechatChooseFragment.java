/*
 * Lets the user choose mail or WeChat as the channel for one kind of notification, and saves that
 * choice. newInstance puts the kind index pos and the current channel type into the arguments,
 * which initViews reads, so the fragment must be built through it. initViews marks the current
 * channel, wires the rows and buttons, then asks UserService2 for the current status. Reply 393
 * fills in the mail and WeChat rows and sets wechatBound. OK sends a change only when the choice
 * differs from the starting type, and reply 392 confirms the save and goes back.
 */
package com.ixsaren.jcstock.mailwechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.view.DialogHelper;

public class MailWechatChooseFragment extends JCBaseFragment {
    private Activity activity;
    private TextView wechatValueView;
    private TextView mailValueView;
    private TextView wechatTipView;
    private TextView mailTipView;
    private CheckBox mailCheckBox;
    private CheckBox wechatCheckBox;
    private View mailRow;
    private View wechatRow;
    /**
     * Index of the notification kind being edited, from 0 to 4; saveNotifyState maps it to the
     * setter to call.
     */
    private int pos;

    /**
     * Stays false until a status reply says otherwise, so tapping the WeChat row before the reply
     * arrives falls back to mail.
     */
    private boolean wechatBound;
    /**
     * type is the channel the screen opened with and never changes. selectedType follows the taps,
     * and OK compares the two.
     */
    private int type;
    private int selectedType;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_mail_wechat_choose_info_method, viewGroup, false);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        pos = getArguments().getInt("pos");
        type = getArguments().getInt("type");
        selectedType = type;

        mailCheckBox = (CheckBox) getView().findViewById(R.id.rb_mail);
        wechatCheckBox = (CheckBox) getView().findViewById(R.id.rb_wechat);

        mailTipView = (TextView) getView().findViewById(R.id.tv_mail_tip);
        wechatTipView = (TextView) getView().findViewById(R.id.tv_wechat_tip);

        mailValueView = (TextView) getView().findViewById(R.id.tv_mail);
        wechatValueView = (TextView) getView().findViewById(R.id.tv_wechat);

        wechatRow = getView().findViewById(R.id.rl_wechat);
        mailRow = getView().findViewById(R.id.rl_mail);

        // A type that is neither constant leaves both boxes unchecked, and selectedType keeps that
        // value until a row is tapped.
        if (type == MailWechatSettingActivity.TYPE_MAIL) {
            mailCheckBox.setChecked(true);
        } else if (type == MailWechatSettingActivity.TYPE_WECHAT) {
            wechatCheckBox.setChecked(true);
        }

        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setText(activity.getResources().getString(R.string.str_mail_wechat_setting));

        mailRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mailCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
                selectedType = MailWechatSettingActivity.TYPE_MAIL;
            }
        });
        wechatRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a bound WeChat account the choice is forced back to mail and a tip
                // dialog is shown. selectedType can therefore only become TYPE_WECHAT once
                // wechatBound is true.
                if(wechatBound){
                    wechatCheckBox.setChecked(true);
                    mailCheckBox.setChecked(false);
                    selectedType = MailWechatSettingActivity.TYPE_WECHAT;
                }else {
                    mailCheckBox.setChecked(true);
                    wechatCheckBox.setChecked(false);
                    selectedType = MailWechatSettingActivity.TYPE_MAIL;
                    DialogHelper.showTipsDialog(activity, activity.getResources().getString(R.string.str_not_bind_wechat_tips));
                }
            }
        });

        getView().findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchanged choice skips the request. It shows the same success toast as a
                // saved change, then goes back.
                if (type != selectedType) {
                    saveNotifyState();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_mail_wechat_change_notifienstate_success), Toast.LENGTH_SHORT).show();
                    goBack();
                }
            }
        });

        getView().findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // The reply comes back through onSuccess with what 393. Until then the value and tip rows
        // keep their layout text.
        UserService2.getInstance(activity).requestPmsStatus(this);
    }

    /**
     * The Integer arguments are unboxed into the bundle, so a null pos or type throws
     * NullPointerException here.
     */
    public static MailWechatChooseFragment newInstance(Integer pos, Integer type) {
        MailWechatChooseFragment fragment = new MailWechatChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Index 0 of the array holds the mail entry and index 1 the WeChat entry. The array must have
     * at least two elements, and a null entry leaves its row unchanged. WeChat counts as bound
     * unless its value contains the fixed not-bound marker text, so a null value also counts as
     * bound.
     */
    private void showNotifyState(ChangeNotifienStateBean[] notifyStateBeans) {
        if (notifyStateBeans[0] != null) {
            ChangeNotifienStateBean bean = notifyStateBeans[0];
            String mailStr = bean.getMessage();
            String mail = bean.getValue();
            mailValueView.setText(mail + "");
            mailTipView.setText(mailStr + "");
        }
        if (notifyStateBeans[1] != null) {
            ChangeNotifienStateBean bean = notifyStateBeans[1];
            String wechatStr = bean.getMessage();
            String wechat = bean.getValue();
            wechatValueView.setText(wechat + "");
            wechatTipView.setText(wechatStr + "");
            if (bean.getValue() != null && bean.getValue().contains("尚未绑定")) {
                wechatBound = false;
            }else {
                wechatBound = true;
            }
        }
    }

    private void saveNotifyState() {
        ChangeNotifienStateBean changeNotifienStateBean = new ChangeNotifienStateBean();
        // Only the field for the kind given by pos is set to selectedType. A pos outside 0 to 4
        // sends the bean with none of these setters called.
        if (pos == 0) {
            changeNotifienStateBean.setNotifiedType(selectedType);
        } else if (pos == 1) {//修改登录通知消息
            changeNotifienStateBean.setLoginNotifiedType(selectedType);
        } else if (pos == 2) {//修改转出通知消息
            changeNotifienStateBean.setOutmoneyNotifiedType(selectedType);
        } else if (pos == 3) {//修改变更账户通知消息
            changeNotifienStateBean.setChangeAccountNotifiedType(selectedType);
        } else if (pos == 4) {//修改重置密码消息
            changeNotifienStateBean.setResetpasswordNotifiedType(selectedType);
        }
        UserService2.getInstance(activity).changeNotifyStatus(this, changeNotifienStateBean);
    }

    private void goBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onSuccess(TMessage tmsg) {
        // Only replies with an arg1 of 0 are acted on; any other arg1, or any other what value, is
        // ignored.
        if (tmsg.arg1 == 0) {
            switch (tmsg.what) {
                case 392:
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_mail_wechat_change_notifienstate_success), Toast.LENGTH_SHORT).show();
                    goBack();
                    break;
                case 393:
                    ChangeNotifienStateBean[] notifyStateBeans = (ChangeNotifienStateBean[]) tmsg.obj;
                    showNotifyState(notifyStateBeans);
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage tmsg) {
        // Only a failed save shows a toast. A failed status request leaves the rows as they are.
        if (tmsg.what == 392) {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_mail_wechat_change_notifienstate_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
