/*
 * Binds transfer records to rows of item_deposit_record_us, showing the submitted time, a
 * locale-formatted transfer amount and a status. setItems replaces the list only when given a
 * non-empty one. getView reuses rows through a holder and maps status strings "1", "2" and "3" to
 * in progress, accepted or success, and failure. recordType, fixed at construction, decides how
 * status "2" reads and whether it offers a tips popup.
 */
package com.ixsaren.jcstock.deposit.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.deposit.bean.TransferRecordUSBean;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Classname TransferRecordAdapter
 * @Description 转账记录
 */
public class TransferRecordAdapter extends BaseAdapter {

    /**
     * Held in the row's tag so recycled rows skip the view lookups.
     */
    static class TransferRecordHolder {
        TextView dateView;//申请日期
        TextView amountView;//转账金额
        TextView statusView;//申请状态
        ImageView qaIconView;//问号icon
        LinearLayout qaLayout;//问号LinearLayout
    }

    private Context context;
    private int recordType;//1入金，2出金

    private List<TransferRecordUSBean> items = new ArrayList<>();

    public TransferRecordAdapter(Context context,int recordType) {
        this.context = context;
        this.recordType = recordType;
    }

    @Override
    public TransferRecordUSBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setItems(List<TransferRecordUSBean> items) {
        // Null or empty input is ignored and leaves the current rows untouched.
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
        TransferRecordHolder holder;
        if (convertView == null) {
            holder = new TransferRecordHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_deposit_record_us, null);
            holder.dateView = convertView.findViewById(R.id.tv_date);
            holder.amountView = convertView.findViewById(R.id.tv_amount);
            holder.statusView = convertView.findViewById(R.id.tv_status);
            holder.qaIconView = convertView.findViewById(R.id.iv_qa);
            holder.qaLayout = convertView.findViewById(R.id.ll_qa);

            // Skin is applied only when a row is first inflated, not on each rebind.
            SkinManager.getInstance().injectSkin(convertView);

            convertView.setTag(holder);
        } else {
            holder = (TransferRecordHolder) convertView.getTag();
        }

        TransferRecordUSBean bean = items.get(position);

        holder.dateView.setText(bean.getSubmittedTime());
        holder.amountView.setText(FormatUtils.formatAmountLocale(bean.getTransferAmount(), true));
        // Clears any popup listener left from a recycled row; only the accepted branch sets a new
        // one.
        holder.qaLayout.setOnClickListener(null);
        if(StringUtils.equals("1",bean.getTransferStatus())){//申请中
            holder.statusView.setText(context.getText(R.string.str_deout_state_deal));
            // In-progress rows use the assist text color and hide the question icon.
            holder.statusView.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_text_assist));
            holder.qaIconView.setVisibility(View.GONE);
        }else if(StringUtils.equals("2",bean.getTransferStatus())){
            // Status "2" means accepted when recordType is 1, with a question icon whose layout
            // opens a tips popup; for any other recordType it means success and the icon is
            // hidden.
            if(recordType==1){//已受理
                holder.statusView.setText(context.getText(R.string.str_accepted));
                holder.statusView.setTextColor(ResourceUtils.getColor(context,R.color.theme_color));
                holder.qaIconView.setVisibility(View.VISIBLE);
                // Copied to a local so the click listener anchors the popup to this row's icon as
                // bound now.
                ImageView qaIcon = holder.qaIconView;
                holder.qaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogHelper.showBankTipsPopupWindow(context.getString(R.string.str_accepted_pop_tips),qaIcon);
                    }
                });
            }else{//成功
                holder.statusView.setText(context.getText(R.string.str_already_succuss));
                holder.statusView.setTextColor(ResourceUtils.getColor(context,R.color.theme_color));
                holder.qaIconView.setVisibility(View.GONE);
            }
        }else if(StringUtils.equals("3",bean.getTransferStatus())){//失败
            // Failure uses the rise color, the same color the deposit record adapter uses for its
            // error states.
            holder.statusView.setText(context.getText(R.string.str_fail));
            holder.statusView.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_rise));
            holder.qaIconView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
