/*
 * Runs the third step of a US stock transfer, where the user reviews the market, item list and
 * email held by the StockTransferManager singleton, may edit the email, and then submits. onAttach
 * stores the host activity, onCreateView inflates the layout, and onActivityCreated wires the
 * views and fills them from the manager. An edited email goes through a bottom dialog and is
 * written to both the label and the manager, and submitEmail later reads it from the manager.
 * Back, submit and close replace the fl_fragment container with step 2, replace it with step 4, or
 * confirm and finish the activity, and each click is reported first.
 */
package com.ixsaren.jcstock.transfer.usstep;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import app.ui.SkinResMapper;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.module.dialog.BottomDialog;
import com.ixsaren.jcstock.transfer.SeeAllListView;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.StockTransferUSAcitivity;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.transfer.newui.StockTransferListAdapter;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

/************************************************
 *  转入美股流程中确认邮箱并提交的界面
 *************************************************/
public class StockTransferStep3UsFragment extends TransferTitleFragment {

    /*进度条*/
    private FrameLayout circle1;
    /**
     * circle1, circle4, line1, line6, processText1 and processText4 are looked up but keep their
     * layout styling; only the middle of the indicator is recolored.
     */
    private FrameLayout circle2;
    private FrameLayout circle3;
    private FrameLayout circle4;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    private View line6;
    private TextView processText1;
    private TextView processText2;
    private TextView processText3;
    private TextView processText4;


    /**
     * Stays null until onAttach; onResume casts it to StockTransferUSAcitivity, so the host must
     * be that type.
     */
    private Activity hostActivity = null;

    /**
     * line1Value holds the email and line2Value the market, despite the numbering.
     */
    private TextView line1Value;
    private TextView line2Value;
    /**
     * The list is filled once in initViews; later changes to the manager's items are not shown
     * unless updateItems is called again.
     */
    private SeeAllListView listView;
    private StockTransferListAdapter adapter;


    /**
     * 绑定view
     *
     */
    private void initViews () {
        // getView() is only non-null after onCreateView, which is why this runs from
        // onActivityCreated.
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.tv_close)).setTextColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        /*提交*/
        TextView tvConfirm = (TextView) getView().findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        // The shared confirm button is relabelled here for this step.
        tvConfirm.setText(getString(R.string.str_submit));
        getView().findViewById(R.id.iv_right_top).setOnClickListener(this);


        line1Value = (TextView) getView().findViewById(R.id.tv_line1_value);
        line2Value = (TextView) getView().findViewById(R.id.tv_line2_value);

        listView = (SeeAllListView) getView().findViewById(R.id.lv_container);
        adapter = new StockTransferListAdapter(hostActivity);
        listView.setAdapter(adapter);


        /*静态现实*/
        if (StockTransferManager.getInstance(hostActivity).getMarket() != null) {
            line2Value.setText(StockTransferManager.getInstance(hostActivity).getMarket());
        }
        if (StockTransferManager.getInstance(hostActivity).getEmail() != null) {
            line1Value.setText(StockTransferManager.getInstance(hostActivity).getEmail());
        }
        adapter.updateItems(StockTransferManager.getInstance(hostActivity).getItems(), false);
    }


    /**
     * 进度条
     */
    private void initProgressViews() {
        circle1 = (FrameLayout) getView().findViewById(R.id.circle_1);
        line1 = getView().findViewById(R.id.line_1);
        circle2 = (FrameLayout) getView().findViewById(R.id.circle_2);
        line2 = getView().findViewById(R.id.line_2);
        circle3 = (FrameLayout) getView().findViewById(R.id.circle_3);
        line3 = getView().findViewById(R.id.line_3);
        line4 = getView().findViewById(R.id.line_4);
        circle4 = (FrameLayout) getView().findViewById(R.id.circle_4);
        processText1 = (TextView) getView().findViewById(R.id.tv_process_1);
        processText2 = (TextView) getView().findViewById(R.id.tv_process_2);
        processText3 = (TextView) getView().findViewById(R.id.tv_process_3);
        processText4 = (TextView) getView().findViewById(R.id.tv_process_4);
        line5 = getView().findViewById(R.id.line_5);
        line6 = getView().findViewById(R.id.line_6);

        /*进度条*/
        circle2.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        circle3.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        line2.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line3.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line4.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line5.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        /*颜色按当前皮肤映射*/
        SkinResMapper.LunaResMapper skinMapper = SkinResMapper.LunaResMapper;
        processText2.setTextColor(hostActivity.getResources().getColor(skinMapper.mapColor(R.color.c0)));
        processText3.setTextColor(hostActivity.getResources().getColor(skinMapper.mapColor(R.color.c0)));
    }

    /**
     * 修改邮箱
     *
     */
    private void showModifyMailDialog () {
        BottomDialog.Builder dialogBuilder = new BottomDialog.Builder(hostActivity);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(getStringRes(R.string.str_modify_mail));
        View view = View.inflate(hostActivity, R.layout.dialog_modify_mail_new, null);
        // Skin is injected into the inflated content before it is shown so it matches the current
        // theme.
        SkinManager.getInstance().injectSkin(view);
        dialogBuilder.setPositiveText(getString(R.string.str_OK));
        // confirmMail calls dismiss only after the address passes both checks; otherwise it shows
        // a toast.
        dialogBuilder.setPositiveListener(dialog -> confirmMail(view, dialog));
        dialogBuilder.setShowNegative(true);
        dialogBuilder.setNegativeText(getString(R.string.str_cancel));
        dialogBuilder.setNegativeListener(dialog -> dismissDialog(dialog));
        dialogBuilder.setContentView(view);
        BottomDialog dialog = dialogBuilder.build();
        dialog.show();
    }

    /**
     * 确认邮箱的修改
     *
     * @param view
     * @param dialog dialog
     */
    private void confirmMail(View view, BottomDialog dialog) {
        // Reads the et_mail field of the same view passed to setContentView, at the moment OK is
        // pressed.
        String mail = ((EditText) view.findViewById(R.id.et_mail)).getText().toString();
        if (mail == null || mail.length() == 0) {
            showToast(hostActivity.getString(R.string.str_modify_mail_right_tips));
            return;
        }
        if (!mail.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
            showToast(hostActivity.getString(R.string.str_wrong_mail_addr));
            return;
        }
        if (mail.length() > 0) {
            // Both the label and the manager are updated, so submitEmail sees the new address.
            line1Value.setText(mail);
            StockTransferManager.getInstance(hostActivity).setEmail(mail);
        }
        dialog.dismiss();
    }

    private void showToast (String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * submit the Email
     *
     */
    private void submitEmail () {
        /* 如果邮箱还没有填写，不能提交 */
        if (StockTransferManager.getInstance(hostActivity).getEmail() != null && StockTransferManager.getInstance(hostActivity).getEmail().length() != 0) {
            // The email is non-empty here, whether it came from the manager at start or from
            // confirmMail; the pattern is not checked again.
            goToNextStep();
        } else {
            showToast(hostActivity.getString(R.string.str_input_email));
        }
    }

    /**
     * 去下一步的界面（美股step4）
     *
     */
    private void goToNextStep () {
        // The keyboard is hidden first so it does not stay up once this fragment's views are
        // replaced.
        hideSoftKeyboard();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // No addToBackStack call, so the system back key does not return to this step through the
        // fragment back stack.
        transaction.replace(R.id.fl_fragment, new UsStockTransferStep4Fragment());
        transaction.commit();
    }

    @Override
    public void onResume() {
        // Each resume registers this fragment as the host's current one.
        super.onResume();
        ((StockTransferUSAcitivity)hostActivity).setCurrentFragment(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both helpers use hostActivity, so this depends on onAttach having run before it.
        initViews();
        initProgressViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every other method reads hostActivity, so none of them may run before this assignment;
        // until then it is null.
        hostActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment framework adds the view to the container itself.
        return inflater.inflate(R.layout.fragment_stock_transfer_step3_us,container, false);
    }

    /*弹出确认是否退出*/
    public void showExitDialog() {

        // finishActivity runs only from the confirm callback of the exit dialog.
        DialogHelper.showCloseDepositDialog(hostActivity, getString(R.string.str_st_exit_content), dialog -> finishActivity(dialog));
    }

    private void finishActivity (ConfirmDialog dialog) {
        // Finishing the host ends the whole transfer flow, not just this step.
        hostActivity.finish();
    }

    @Override
    public void onClick(View view) {
        // Each branch reports an event with the page title before it acts.
        int id = view.getId();
        if (id == R.id.iv_right_top) {
            /*点击邮箱图标，提示进行修改*/
            EventReporter.reportBatch(getTitleText(), null,"修改");
            showModifyMailDialog();
        } else if (id == R.id.ib_back) {
            EventReporter.reportBatch(getTitleText(), null,"返回");
            /*back*/
            hideSoftKeyboard();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Step 2 is rebuilt as a new instance rather than restored, and no back stack entry is
            // added.
            transaction.replace(R.id.fl_fragment, new TransferStep2USFragment());
            transaction.commit();
        } else if (id == R.id.tv_close) {
            /*点击close*/
            EventReporter.reportBatch(getTitleText(), null,"关闭");
            showExitDialog();
        } else if (id == R.id.tv_confirm) {
            /*提交邮箱*/
            EventReporter.reportBatch(getTitleText(), null,"提交");
            submitEmail();
        }
    }

    /**
     * Static helper used as the negative listener of the mail dialog; it only closes the dialog.
     */
    private static void dismissDialog(BottomDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public String getTitleText() {
        // Also used as the first argument of every reportBatch call in onClick.
        return "转入股票";
    }
}
