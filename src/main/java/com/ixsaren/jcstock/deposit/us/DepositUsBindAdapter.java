/*
 * Feeds a RecyclerView with a user's US bank bindings from a DepositUSBindList: one card per bank,
 * then possibly one extra row holding either an explanation text or an add-other-bank entry.
 * getItemCount and getItemViewType work out the rows from the list. onCreateViewHolder inflates
 * and skins the layout for each row type, and onBindViewHolder fills it in and sends clicks to a
 * BindActionListener. setBindList, setEditMode and setCallback only store state, so changes show
 * only when rows are bound again. In edit mode each card has an unbind or delete control, which
 * builds a confirm dialog and passes an action code through the shared pendingActionCode field.
 */
package com.ixsaren.jcstock.deposit.us;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.deposit.bean.DepositUSBindList;
import com.ixsaren.jcstock.view.BindBankStatusUsLayout;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.zhy.changeskin.SkinManager;

import java.util.Random;

public class DepositUsBindAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder: bank cards fill
     * positions below the list size, and tips or add-bank fill the one extra position.
     */
    private static final int VIEW_TYPE_BANK = 0;
    private static final int VIEW_TYPE_ADD_BANK = 1;
    private static final int VIEW_TYPE_TIPS = 2;
    /**
     * Status codes are parsed from each bank's bindStatus string. Codes 2 and 8 are treated the
     * same everywhere. A code with no branch below still shows the status row, with whatever icon
     * and text the recycled view last held.
     */
    private static final int STATUS_ACTIVE = 1;
    private static final int STATUS_ALREADY_BOUND = 2;//已绑定
    private static final int STATUS_UNBIND_AGAIN = 3;//解绑/重新绑定
    private static final int STATUS_FAILED = 4;//绑定失败
    private static final int STATUS_TIMEOUT = 5;//超时，重新绑定
    private static final int STATUS_CHECKING = 6;
    private static final int STATUS_BOUND_ALT = 8; //已绑定
    private DepositUSBindList bindList;
    private boolean editMode = false;
    BindActionListener callback;
    /**
     * Shared by every DeleteClickListener of this adapter. Each edit click sets it to 3 (bound
     * card) or 7 (any other card), and the confirm button reads it when pressed, so the most
     * recent edit click decides the code sent.
     */
    int pendingActionCode = 3;
    Random random = new Random();

    public DepositUsBindAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a bubble popup under v. Type 0 puts the arrow at 121dp and keeps the layout's own
     * text. Type 1 puts it at 230dp and shows text, or returns before showing anything if text is
     * null. Any other type keeps the bubble's default arrow position.
     */
    private void showTipsPopup(View v, int type, String text){
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_deposit_bank_tips, null);
        BubbleLayout bubbleLayout = (BubbleLayout) view.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_bubble_layout_bg)));
        if (type == 0){
            bubbleLayout.setArrowPosition(DensityUtils.dp2px(activity, 121f));
        }else if (type == 1){
            if (text == null){
                return;
            }
            bubbleLayout.setArrowPosition(DensityUtils.dp2px(activity, 230f));
            TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
            tvTips.setText(text);
        }
        // The skin is applied after the text is set and before the popup is created, so the
        // inflated view picks up the current theme.
        SkinManager.getInstance().injectSkin(view);
        // With the last argument true the popup takes focus. Together with outside-touchable, a
        // tap outside closes it, and that fires the dismiss listener which undoes the dimming.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // lp is the window's attribute object. Changing alpha has no effect until setAttributes is
        // called, and the dismiss listener resets it to 1 and clears FLAG_DIM_BEHIND the same way.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;//设置屏幕透明度
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(v);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1 row, which getItemViewType makes the add-bank row.
        // 3 banks with buttontype 1 gives 4 rows, 3 banks with an explain text also gives 4, and 3
        // banks with neither gives 3.
        if (bindList == null || bindList.getRiaBindBandlist() == null || bindList.getRiaBindBandlist().size() == 0) {
            //返回1，才能显示除列表以外的其他组件（添加银行等）
            return 1;
        } else {
            if (bindList.getButtontype() != null && bindList.getButtontype() == 1) {
                //根据按钮类型，有其他银行模块时，多加一行布局
                return bindList.getRiaBindBandlist().size() + 1;
            } else {
                if (bindList.getExplain() != null) {
                    return bindList.getRiaBindBandlist().size() + 1;
                }
                return bindList.getRiaBindBandlist().size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the list size are bank cards. The extra position is tips when explain is
        // non-null and add-bank otherwise. Example: 3 banks, buttontype 1 and explain set makes
        // position 3 a tips row. With an empty list, position 0 is always add-bank, even if
        // explain is set.
        if (bindList != null && bindList.getRiaBindBandlist() != null && bindList.getRiaBindBandlist().size() != 0
                && bindList.getRiaBindBandlist().size() > 0){
            if (bindList.getRiaBindBandlist().size() > position){
                return VIEW_TYPE_BANK;
            }else{
                if (bindList.getExplain() != null) {
                    return VIEW_TYPE_TIPS;
                }
            }
        }
        return VIEW_TYPE_ADD_BANK;
    }

    /**
     * Maps the account type code to a string: "1", "2" and "3" give localized names, null gives
     * the str_null string, and any other code is shown as it is.
     */
    String formatAccountType(String riaAccountType) {
        if (riaAccountType == null) {
            return activity.getString(R.string.str_null);
        }
        //根据类型显示账户名称
        if (StringUtils.isEqual(riaAccountType, "1")) {
            return activity.getString(R.string.str_checking_us);
        } else if (StringUtils.isEqual(riaAccountType, "2")) {
            return activity.getString(R.string.str_saving_us);
        } else if (StringUtils.isEqual(riaAccountType, "3")) {
            return activity.getString(R.string.str_money_market_us);
        } else {
            return riaAccountType;
        }
    }

    public void setBindList(DepositUSBindList bindList) {
        this.bindList = bindList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BankViewHolder){
            BankViewHolder bankHolder = (BankViewHolder) holder;
            // Only positions below the list size get a BankViewHolder, so this index is in range.
            // Each element is cast to DepositUSBankBean.
            final DepositUSBankBean bank = (DepositUSBankBean) bindList.getRiaBindBandlist().get(position);
            bankHolder.abaNoText.setText(bank.getBankAbaNo());
            bankHolder.accountNameText.setText(bank.getBankAccountName());
            bankHolder.accountTypeText.setText(formatAccountType(bank.getBankAccountType()));
            bankHolder.accountNumText.setText(bank.getBankAccountNo());
            // bindStatus must be a decimal integer string: Integer.valueOf throws
            // NumberFormatException on null or non-numeric text. The value is final so the click
            // listeners below can capture it.
            final int status = Integer.valueOf(bank.getBindStatus());
            // An active binding shows the progress layout at step 2 and the two buttons. The
            // action button asks to edit this bank, the fail button asks to add a bank, and the
            // status row is hidden.
            if(status == STATUS_ACTIVE){
                bankHolder.statusLayout.setVisibility(View.VISIBLE);
                bankHolder.statusLayout.setStep(2);
                bankHolder.topDivider.setVisibility(View.GONE);
                bankHolder.buttonContainer.setVisibility(View.VISIBLE);
                bankHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.onEditBank(bank);
                    }
                });
                bankHolder.failButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.onAddBankClick();
                    }
                });
                bankHolder.statusContainer.setVisibility(View.GONE);
                bankHolder.failReasonText.setVisibility(View.GONE);
            }else{
                // Every status resets each view's visibility because holders are recycled. A
                // holder last used for an active card would otherwise keep its buttons.
                bankHolder.statusLayout.setVisibility(View.GONE);
                bankHolder.buttonContainer.setVisibility(View.GONE);
                bankHolder.topDivider.setVisibility(View.VISIBLE);
                bankHolder.statusContainer.setVisibility(View.VISIBLE);
                // The icon is made visible first. The unbind and timeout branches then hide it,
                // and the other branches set its image.
                bankHolder.statusIcon.setVisibility(View.VISIBLE);
                bankHolder.failReasonText.setVisibility(View.GONE);
                if (status == STATUS_CHECKING){
                    bankHolder.statusIcon.setImageResource(R.drawable.jc_img_grey_round_clock);
                    bankHolder.statusText.setText(R.string.str_checking_us);
                    bankHolder.statusText.setTextColor(ResourceUtils.getColor(activity, R.color.cor_public_text_assist));
                    bankHolder.statusRightIcon.setVisibility(View.GONE);
                }else if(status == STATUS_ALREADY_BOUND || status == STATUS_BOUND_ALT){
                    //已绑定
                    bankHolder.statusIcon.setImageResource(R.drawable.jc_img_green_round_check);
                    bankHolder.statusText.setText(R.string.str_already_bind);
                    bankHolder.statusText.setTextColor(ResourceUtils.getColor(activity, R.color.cor_order_status_green));
                    bankHolder.statusRightIcon.setVisibility(View.GONE);
                }else if (status == STATUS_FAILED){
                    //绑定失败
                    bankHolder.statusIcon.setImageResource(R.drawable.jc_img_orange_round_cross);
                    bankHolder.statusText.setText(R.string.str_bind_fail);
                    bankHolder.statusText.setTextColor(ResourceUtils.getColor(activity, R.color.cor_text_orange));
                    bankHolder.statusRightIcon.setVisibility(View.GONE);
                    bankHolder.failReasonText.setVisibility(View.VISIBLE);
                    bankHolder.failReasonText.setText(bank.getBindFailReason());
                }else if (status == STATUS_UNBIND_AGAIN){
                    //解绑/重新绑定
                    bankHolder.statusIcon.setVisibility(View.GONE);
                    bankHolder.statusText.setText(R.string.str_unbind_bind_again);
                    bankHolder.statusText.setTextColor(ResourceUtils.getColor(activity, R.color.theme_color));
                    bankHolder.statusRightIcon.setVisibility(View.VISIBLE);
                }else if (status == STATUS_TIMEOUT){
                    //超时绑定/重新绑定
                    bankHolder.statusIcon.setVisibility(View.GONE);
                    bankHolder.statusText.setText(R.string.str_timeout_check_bind_again);
                    bankHolder.statusText.setTextColor(ResourceUtils.getColor(activity, R.color.theme_color));
                    bankHolder.statusRightIcon.setVisibility(View.VISIBLE);
                }
                // The listener is attached for every non-active status, but only codes 3 and 5
                // call onUnbindBank. Taps on checking, bound or failed rows do nothing.
                bankHolder.statusContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (status == STATUS_UNBIND_AGAIN || status == STATUS_TIMEOUT){
                            //解绑/重新绑定
                            callback.onUnbindBank(bank);
                        }
                    }
                });
            }
            // In edit mode, bound cards (2 or 8) are labelled for unbinding and every other
            // status, including active, is labelled for deletion. A new DeleteClickListener is
            // made on each bind so it holds this row's status and bank.
            if (editMode){
                bankHolder.editContainer.setVisibility(View.VISIBLE);
                if (status == STATUS_ALREADY_BOUND || status == STATUS_BOUND_ALT){
                    bankHolder.editText.setText(R.string.str_unbinding);
                    bankHolder.editText.setTextColor(ResourceUtils.getColor(activity, R.color.cor_public_text_indicator));
                    bankHolder.editIcon.setImageResource(R.drawable.jc_img_bind_unbind);
                }else{
                    bankHolder.editText.setText(R.string.str_delete);
                    bankHolder.editText.setTextColor(ResourceUtils.getColor(activity, R.color.cor_public_text_indicator));
                    bankHolder.editIcon.setImageResource(R.drawable.jc_img_bind_delete_theme);
                }
                bankHolder.editContainer.setOnClickListener(new DeleteClickListener(this, status, bank));
            }else{
                bankHolder.editContainer.setVisibility(View.GONE);
            }
        }else if (holder instanceof AddBankViewHolder){
            AddBankViewHolder addBankViewHolder = (AddBankViewHolder) holder;
            // The add row reports onOtherBankClick, not onAddBankClick, which only the active
            // card's fail button sends.
            addBankViewHolder.addBankLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onOtherBankClick();
                }
            });
        }else if (holder instanceof TipsViewHolder){
            TipsViewHolder tipsViewHolder = (TipsViewHolder) holder;
            // getItemViewType returns the tips type only when getExplain() is non-null, so this
            // text is always set.
            tipsViewHolder.tipsText.setText(bindList.getExplain());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields these three types. injectSkin is called on each newly
        // inflated view so recycled rows keep the current theme.
        switch (viewType){
            case VIEW_TYPE_BANK:
                View bankView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_bank_detail_us, parent, false);
                SkinManager.getInstance().injectSkin(bankView);
                return new DepositUsBindAdapter.BankViewHolder(bankView);
            case VIEW_TYPE_ADD_BANK:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_bank_other_us, parent, false);
                SkinManager.getInstance().injectSkin(view);
                return new DepositUsBindAdapter.AddBankViewHolder(view);
            case VIEW_TYPE_TIPS:
                final View alertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_bank_tips_us, parent, false);
                SkinManager.getInstance().injectSkin(alertView);
                return new DepositUsBindAdapter.TipsViewHolder(alertView);
            default:
                break;

        }
        return null;
    }

    /**
     * Click handlers read callback when the click happens, so it must be set before any row is
     * tapped.
     */
    public void setCallback(BindActionListener callback){
        this.callback = callback;
    }

    /**
     * Read only in onBindViewHolder, so rows already on screen change only when they are bound
     * again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Looks up the bank card's child views once per inflated item_bind_bank_detail_us layout, so
     * binding does no view searches.
     */
    private static class BankViewHolder extends RecyclerView.ViewHolder {
        public BindBankStatusUsLayout statusLayout;
        public View topDivider;
        public TextView abaNoText;
        public TextView accountNumText;
        public TextView accountTypeText;
        public TextView accountNameText;
        public LinearLayout statusContainer;
        public ImageView statusIcon;
        public TextView statusText;
        public ImageView statusRightIcon;
        public LinearLayout editContainer;//编辑
        public TextView editText;
        public ImageView editIcon;
        public LinearLayout buttonContainer;
        public TextView actionButton;
        public TextView failButton;
        public TextView failReasonText;//失败原因

        public BankViewHolder(View view) {
            super(view);
            statusLayout = (BindBankStatusUsLayout) view.findViewById(R.id.layout_status);
            topDivider = view.findViewById(R.id.v_topdivide);
            abaNoText = (TextView)view.findViewById(R.id.tv_aba_no);
            accountNumText = (TextView)view.findViewById(R.id.tv_account_num);
            accountTypeText = (TextView)view.findViewById(R.id.tv_account_type);
            accountNameText = (TextView)view.findViewById(R.id.tv_account_name);
            statusContainer = (LinearLayout) view.findViewById(R.id.ll_status);
            statusIcon = (ImageView)view.findViewById(R.id.iv_status);
            statusText = (TextView)view.findViewById(R.id.tv_status);
            statusRightIcon = (ImageView) view.findViewById(R.id.iv_status_right);
            editContainer = (LinearLayout) view.findViewById(R.id.ll_edit);
            editText = (TextView) view.findViewById(R.id.tv_edit);
            editIcon = (ImageView) view.findViewById(R.id.iv_edit);
            buttonContainer = (LinearLayout) view.findViewById(R.id.ll_btn);
            actionButton = (TextView)view.findViewById(R.id.llBtn);
            failButton = (TextView) view.findViewById(R.id.tv_fail);
            failReasonText = (TextView) view.findViewById(R.id.tv_fail_reason);
        }
    }

    private static class AddBankViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout addBankLayout;

        public AddBankViewHolder(View view) {
            super(view);
            addBankLayout = (LinearLayout) view.findViewById(R.id.ll_add_bank);
        }


    }

    private static class TipsViewHolder extends RecyclerView.ViewHolder {
        public TextView tipsText;

        public TipsViewHolder(View view) {
            super(view);
            tipsText = (TextView) view.findViewById(R.id.tv_tips);
        }


    }

    /**
     * An inner class, so its handlers write and read the enclosing adapter's pendingActionCode.
     * Each instance holds the row's status and bank from the time it was bound.
     */
    class DeleteClickListener implements View.OnClickListener {
        final DepositUsBindAdapter adapter;
        final int status;
        final DepositUSBankBean bank;

        DeleteClickListener(DepositUsBindAdapter adapter, int status, DepositUSBankBean bank) {
            this.adapter = adapter;
            this.status = status;
            this.bank = bank;
        }

        @Override
        public void onClick(View view) {
            // Both branches use the same content text; only the title and the action code depend
            // on whether the card is bound.
            final ConfirmDialog2 confirmDialog;
            confirmDialog = new ConfirmDialog2(adapter.activity);
            if (status == STATUS_ALREADY_BOUND || status == STATUS_BOUND_ALT) {
                confirmDialog.setTitleText(adapter.activity.getString(R.string.str_to_unbind));
                confirmDialog.setContentText(adapter.activity.getString(R.string.str_unbind_tips));
                pendingActionCode = 3;
            } else {
                confirmDialog.setTitleText(adapter.activity.getString(R.string.str_delete));
                confirmDialog.setContentText(adapter.activity.getString(R.string.str_unbind_tips));
                pendingActionCode = 7;
            }

            // The confirm and cancel handlers get this listener and the dialog, so they can close
            // the dialog and reach the adapter's callback.
            confirmDialog.setPositiveButton(adapter.activity.getResources().getString(R.string.str_OK), new ConfirmClickListener(this, confirmDialog));
            confirmDialog.setNegativeButton(adapter.activity.getResources().getString(R.string.str_cancel), new CancelClickListener(this, confirmDialog));
        }

        /**
         * Closes the dialog, then reports the bank with pendingActionCode as read at this moment,
         * not at the time the dialog was built.
         */
        class ConfirmClickListener implements View.OnClickListener {
            final DeleteClickListener listener;
            final ConfirmDialog2 dialog;

            ConfirmClickListener(DeleteClickListener listener, ConfirmDialog2 dialog) {
                this.listener = listener;
                this.dialog = dialog;
            }
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismissDialog();
                }
                // listener.adapter.callback must be non-null here. The code is 3 after a bound
                // card's edit click and 7 after any other.
                listener.adapter.callback.onDeleteBank(listener.bank, pendingActionCode);
            }
        }

        /**
         * Only closes the dialog. pendingActionCode keeps the value set by the last edit click.
         */
        class CancelClickListener implements View.OnClickListener {
            final DeleteClickListener listener;
            final ConfirmDialog2 dialog;

            CancelClickListener(DeleteClickListener listener, ConfirmDialog2 dialog) {
                this.listener = listener;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }
        }
    }

    /**
     * The host receives every row action here. onUnbindBank comes from status rows 3 and 5,
     * onDeleteBank with code 3 or 7 after a confirm, onEditBank and onAddBankClick from an active
     * card's buttons, and onOtherBankClick from the add row.
     */
    public interface BindActionListener {
        void onUnbindBank(DepositUSBankBean deposit);

        void onDeleteBank(DepositUSBankBean deposit, int type);

        void onEditBank(DepositUSBankBean bank);

        void onAddBankClick();

        void onOtherBankClick();
    }
}
