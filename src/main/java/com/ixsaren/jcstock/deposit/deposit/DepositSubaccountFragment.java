/*
 * Shows the step for claiming a deposit subaccount and moves on to the deposit info page once the
 * claim succeeds. initViews fills the title bar, a currency label for dollar type 2 or 3, an
 * optional past-due text and a tips string with red spans. It then requests display text whose
 * subaccount date fills timeText. The claim button shows a loading dialog and sends a request
 * whose reply, with what 365, is checked by handleSubaccount; openNextPage may show a
 * DepositTipsDialog first and then replaces this fragment with DepositInfoFragment.
 */
package com.ixsaren.jcstock.deposit.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.DepositeWenAn;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.Subaccount;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.deposit.deposit.dialog.DepositTipsDialog;
import com.ixsaren.jcstock.JCBaseFragment;

/**
 * 领取子账户
 */
public class DepositSubaccountFragment extends JCBaseFragment {

    /**
     * Set in onAttach; used as the context for resources, toasts, the dialog and every request.
     */
    private Activity activity;
    /**
     * The Subaccount from the arguments; its flags and past-due text set up the page, and its
     * message decides whether openNextPage shows a dialog.
     */
    private Subaccount subaccount;
    private TextView timeText;

    private void initViews() {
        timeText = getView().findViewById(R.id.tv_time);
        // 初始化 标题栏控件,并设置监听
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        TextView title = getView().findViewById(R.id.activity_title);
        title.setText(activity.getResources().getString(R.string.str_deposit_1));
        // 隐藏右侧的刷新按钮和添加按钮
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        TextView rightLabel = getView().findViewById(R.id.tv_right_label);
        rightLabel.setVisibility(View.VISIBLE);
        rightLabel.setText(activity.getResources().getString(R.string.str_close));
        rightLabel.setOnClickListener(this);
        // 设置点击事件
        getView().findViewById(R.id.btn_get_account).setOnClickListener(this);

        TextView currency = getView().findViewById(R.id.tv_currency);
        // Only dollar types 2 and 3 set a currency label; any other value leaves the layout's
        // text.
        int dollar = getArguments().getInt("DepositChooseDollar");
        if (dollar == 2) {
            currency.setText(activity.getResources().getString(R.string.str_HK_dollar));
        } else if (dollar == 3) {
            currency.setText(activity.getResources().getString(R.string.str_us_dollor));
        }
        subaccount = (Subaccount) getArguments().getSerializable("DepositSubaccount");
        // 如果是已开户可以显示时间
        if (subaccount.getIs_open_account() == 1 && subaccount.getPast_due_str() != null && subaccount.getPast_due_str().length() > 0) {
            TextView timeTips = getView().findViewById(R.id.tv_tips);
            timeTips.setText(subaccount.getPast_due_str());
        }
        // 显示额外文案
        TextView tipsText = getView().findViewById(R.id.tv_tips_cn);
        String textMsg = activity.getResources().getString(R.string.str_deposit_step_tip);
        SpannableStringBuilder tipsBuilder;
        tipsBuilder = new SpannableStringBuilder(textMsg);
        // In English the span starts where "spot exchange" begins and covers its 13 characters;
        // when the phrase is absent it covers offsets 1 to 14. Example: the phrase at index 40
        // colours characters 40 to 52.
        if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
            int position = 1;
            if (textMsg.contains("spot exchange")) {
                position = textMsg.indexOf("spot exchange");
            }
            tipsBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_selected_red)), position, position + 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Other languages colour two fixed two-character ranges with the end excluded, so the
            // resource text must be at least 32 characters long or setSpan throws.
            tipsBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_selected_red)), 22, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_selected_red)), 30, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tipsText.setText(tipsBuilder);
        // The reply comes back to onSuccess, where its url routes it to showWenAn.
        BrokerRequestService.getInstance(activity).queryDepositeWenAn(this);
    }

    /**
     * Stores the four values under the keys that initViews and openNextPage read back.
     */
    public static DepositSubaccountFragment newInstance(String region, int dollarType, String code, Subaccount subaccount) {
        DepositSubaccountFragment fragment = new DepositSubaccountFragment();
        Bundle args = new Bundle();
        // 传递进度的字段
        args.putString("DepositChooseRegion", region);
        args.putInt("DepositChooseDollar", dollarType);
        args.putString("DepositCode", code);
        args.putSerializable("DepositSubaccount", subaccount);
        fragment.setArguments(args);
        return fragment;
    }

    private void handleSubaccount(Subaccount subaccount) {
        // A null reply is ignored; the loading dialog has already been dismissed in onSuccess.
        if (subaccount == null) {
            return;
        }
        // 成功获取子账户
        if (subaccount.getIs_open_account() == 1 && subaccount.getIs_subaccount() == 1) {
            openNextPage(subaccount);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_get_account_fail), Toast.LENGTH_SHORT).show();
        }
    }

    private void showWenAn(DepositeWenAn an) {
        // A missing or empty date keeps the layout's text.
        if (an != null && an.getSubaccountDate() != null && an.getSubaccountDate().length() > 0) {
            timeText.setText(an.getSubaccountDate());
        }
    }

    private void openNextPage(Subaccount subaccount) {
        // The dialog's message comes from the argument subaccount, while the page that opens
        // receives the subaccount from the reply.
        if (this.subaccount != null && this.subaccount.getMessage() != null) {
            DepositTipsDialog dialog = new DepositTipsDialog(activity, this.subaccount.getMessage());
            dialog.show();
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DepositInfoFragment fragment = DepositInfoFragment.newInstanceWithSubaccount(getArguments().getString("DepositChooseRegion"),
                            getArguments().getInt("DepositChooseDollar"),
                            getArguments().getString("DepositCode"), subaccount);
                    // This replace is not added to the back stack, unlike the transfer pages
                    // opened from DepositBankChooseFragment; the other branch does the same.
                    getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
                    dialog.dismiss();
                }
            });
        } else {
            DepositInfoFragment fragment = DepositInfoFragment.newInstanceWithSubaccount(getArguments().getString("DepositChooseRegion"),
                    getArguments().getInt("DepositChooseDollar"),
                    getArguments().getString("DepositCode"), subaccount);
            getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // The reply with what 365 ends the loading dialog started in onClick before
        // handleSubaccount checks it.
        if (message.what == 365) {
            loadingDialog.dismiss();
            handleSubaccount((Subaccount) message.obj);
        }
        // Every message also goes through the url switch, so one reply can pass both checks; the
        // display-text path is the only case.
        String path = message.url;
        switch (path) {
            case "/deposit/getDepositeWenAn":
                showWenAn((DepositeWenAn) message.obj);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_get_subaccount, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            getFragmentManager().popBackStack();
        } else if (id == R.id.btn_get_account) {
            // 点击领取子账户
            showLoading(activity.getResources().getString(R.string.str_get_accounting));
            // The claim result returns through onSuccess with what 365.
            BrokerRequestService.getInstance(activity).queryFrequentBanks(this);
        } else if (id == R.id.tv_right_label) {
            // Close finishes the whole activity, while back pops only this fragment.
            activity.finish();
        }
    }
}
