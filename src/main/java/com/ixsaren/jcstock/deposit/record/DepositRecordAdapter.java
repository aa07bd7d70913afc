/*
 * Binds deposit or withdrawal records to rows of item_deposit_record; recordType, fixed at
 * construction, decides how currency codes and the completed status are read. setItems copies a
 * non-empty list into the adapter's own list and redraws. getView reuses rows through a holder,
 * then fills the date, currency, two amounts and a status label and icon from each record. Rows
 * whose code is 7 show a recall button instead of a status; tapping it posts that row's position
 * to clickPosition, which callers observe through getClickPosition.
 */
package com.ixsaren.jcstock.deposit.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositRecordBean.DepositListBean;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Classname DepositRecordAdapter
 * @Description 出入金记录
 */
public class DepositRecordAdapter extends BaseAdapter {

    /**
     * Kept in the row's tag so a recycled row skips the findViewById lookups.
     */
    static class DepositRecordHolder {
        TextView dateView;//申请日期
        TextView msg1View;//入金币种/出金币种
        TextView msg2View;//入金金额
        TextView msg3View;//到账金额
        TextView stateView;//申请状态
        ImageView stateIconView;//状态标签
        TextView recallView;//撤回
    }

    private Context context;
    /**
     * Must be 1 or 2 for currency names and completed-status text to appear; any other value shows
     * the currency as "- -" and skips both completed cases.
     */
    private int recordType;//1入金，2出金

    private List<DepositListBean> items = new ArrayList<>();
    /**
     * One formatter instance is shared by every row for both amount columns.
     */
    JcDecimalFormat decimalFormat = new JcDecimalFormat("0.00");

    public DepositRecordAdapter(Context context,int recordType) {
        this.context = context;
        this.recordType = recordType;
    }

    /**
     * Holds the last tapped recall position; LiveData setValue must run on the main thread, which
     * is where click callbacks arrive.
     */
    private MutableLiveData<Integer> clickPosition = new MutableLiveData<>();

    /**
     * Views with no tag or a non-Integer tag are ignored, so only the recall view, tagged with its
     * row position in getView, reaches the LiveData.
     */
    private void onItemButtonClick(View clickView) {
        if(clickView.getTag() == null) return;
        if (clickView.getTag() instanceof Integer) {
            clickPosition.setValue((Integer) clickView.getTag());
        }
    }

    private View.OnClickListener clickListener = v -> {
        onItemButtonClick(v);
    };

    @Override
    public DepositListBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public LiveData<Integer> getClickPosition(){
        return clickPosition;
    }

    public void setItems(List<DepositListBean> items) {
        // A null or empty list is ignored: the previous records stay on screen and no redraw
        // happens.
        if(items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DepositRecordHolder holder;
        if (convertView == null) {
            holder = new DepositRecordHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_deposit_record, null);
            holder.dateView = convertView.findViewById(R.id.tv_date);
            holder.msg1View = convertView.findViewById(R.id.tv_msg_1);
            holder.msg2View = convertView.findViewById(R.id.tv_msg_2);
            holder.msg3View = convertView.findViewById(R.id.tv_msg_3);
            holder.stateView = convertView.findViewById(R.id.tv_state);
            holder.stateIconView = convertView.findViewById(R.id.iv_state);
            holder.recallView = convertView.findViewById(R.id.tv_recall);

            convertView.setTag(holder);
        } else {
            holder = (DepositRecordHolder) convertView.getTag();
        }

        // Skin is reapplied on every bind, so recycled rows also pick up the current skin.
        SkinManager.getInstance().injectSkin(convertView);

        DepositListBean bean = items.get(position);

        holder.dateView.setText(bean.getApply_date());

        // Currency codes differ by direction: deposits map 2, 3 and 4 to Hong Kong dollar, US
        // dollar and RMB, while withdrawals map 0, 1 and 2. So a record with currency 2 reads as
        // Hong Kong dollar in the deposit list but as RMB in the withdrawal list.
        if(recordType==1){
            if(bean.getCurrency() == 2){
                holder.msg1View.setText(context.getResources().getString(R.string.str_HK_dollar));
            }else if(bean.getCurrency() == 3){
                holder.msg1View.setText(context.getResources().getString(R.string.str_us_dollor));
            }else if(bean.getCurrency() == 4){
                holder.msg1View.setText(context.getResources().getString(R.string.str_RMB));
            }else{
                holder.msg1View.setText("- -");
            }
        }else if(recordType == 2){
            if(bean.getCurrency() == 0){
                holder.msg1View.setText(context.getResources().getString(R.string.str_HK_dollar));
            }else if(bean.getCurrency() == 1){
                holder.msg1View.setText(context.getResources().getString(R.string.str_us_dollor));
            }else if(bean.getCurrency() == 2){
                holder.msg1View.setText(context.getResources().getString(R.string.str_RMB));
            }else{
                holder.msg1View.setText("- -");
            }
        }else{
            holder.msg1View.setText("- -");
        }

        // A null amount shows "- -" rather than a formatted value.
        if(bean.getDeposit_amount()!=null){
            holder.msg2View.setText(""+decimalFormat.format(bean.getDeposit_amount()));
        }else{
            holder.msg2View.setText("- -");
        }
        if(bean.getTransfer_amount()!=null){
            holder.msg3View.setText(""+decimalFormat.format(bean.getTransfer_amount()));
        }else{
            holder.msg3View.setText("- -");
        }

        // Both branches set every visibility they touch because rows are recycled: a row that once
        // showed a recall button must hide it again, and the reverse. For code 7 the row position
        // goes into the recall view's tag, which onItemButtonClick reads back.
        if (bean.getCode() != 7){
            holder.stateView.setVisibility(View.VISIBLE);
            holder.stateIconView.setVisibility(View.VISIBLE);
            holder.recallView.setVisibility(View.GONE);
        }else{
            holder.recallView.setVisibility(View.VISIBLE);
            holder.recallView.setTag(position);
            holder.recallView.setOnClickListener(clickListener);

            // The status ladder below has no code 7 case, so it falls to the last branch and
            // writes "- -" into this now hidden status view.
            holder.stateIconView.setImageDrawable(null);
            holder.stateView.setVisibility(View.GONE);
        }

        // Code 1 gets direction-specific text with a blue hook; codes 2 and 4 get the assist color
        // with clock or turn icons; codes 3, 5, 6 and 8 get the rise color with the red sign icon.
        // Anything else, including code 1 when recordType is neither 1 nor 2, shows "- -" with no
        // icon. Every branch sets text, color and icon, so nothing carries over from a recycled
        // row.
        if(recordType == 1&&bean.getCode() == 1){
            holder.stateView.setText(context.getText(R.string.str_deout_state_in));
            holder.stateView.setTextColor(context.getResources().getColor(R.color.theme_blue));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_hook_blue));
        }else if(recordType == 2&&bean.getCode() == 1){
            holder.stateView.setText(context.getText(R.string.str_deout_state_out));
            holder.stateView.setTextColor(context.getResources().getColor(R.color.theme_blue));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_hook_blue));
        }else if(bean.getCode() == 2){
            holder.stateView.setText(context.getText(R.string.str_deout_state_deal));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_clock_gray));
            holder.stateView.setTextColor(context.getResources().getColor(ResourceUtils
                    .resolveColorRes(R.color.cor_public_text_assist)));
        }else if(bean.getCode() == 3){
            holder.stateView.setText(context.getText(R.string.str_deout_state_down));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_sign_red));
            holder.stateView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
        }else if(bean.getCode() == 4){
            holder.stateView.setText(context.getText(R.string.str_deout_state_revoke));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_turn_gray));
            holder.stateView.setTextColor(context.getResources().getColor(ResourceUtils
                    .resolveColorRes(R.color.cor_public_text_assist)));
        }else if(bean.getCode() == 5){
            holder.stateView.setText(context.getText(R.string.str_deout_state_refund));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_sign_red));
            holder.stateView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
        }else if(bean.getCode() == 6){
            holder.stateView.setText(context.getText(R.string.str_deout_state_upplementary_certificate));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_sign_red));
            holder.stateView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
        }else if(bean.getCode() == 8){
            holder.stateView.setText(context.getText(R.string.str_deout_state_fail));
            holder.stateIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.jc_icon_deout_sign_red));
            holder.stateView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
        }else{
            holder.stateView.setText("- -");
            holder.stateIconView.setImageDrawable(null);
            holder.stateView.setTextColor(context.getResources().getColor(
                    ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
        }

        return convertView;
    }
}
