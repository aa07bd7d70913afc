/*
 * Shows a list of currency-conversion records as one linear section of a vlayout DelegateAdapter.
 * Records arrive through setRecords, and each bind turns a record's status code, currencies,
 * amounts, rate and apply time into labels and colors. The status also decides which of the cancel
 * button, rate tip and warning icon appear. Both buttons use this adapter as their click listener
 * and carry their row position as a tag, which onClick uses either to hand the record to the
 * presenter or to pop up the record's comment. Row padding depends on where this section starts
 * inside the parent adapter.
 */
package com.ixsaren.jcstock.adapter.exchange;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.base.develop.utils.other.DateStyle;
import com.android.base.develop.utils.other.DateUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.ConversionRecordInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.ui.currencyexchange.ConversionRecordContract;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.common.DensityUtils;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExchangeRecordAdapter extends DelegateAdapter.Adapter<ExchangeRecordAdapter.ExchangeRecordViewHolder> implements View.OnClickListener{

    private Context context;
    private List<ConversionRecordInfo> records;
    /**
     * Status labels loaded once from array_currency_status and read by getStatus at index status
     * minus 101.
     */
    private String[] currencyNames;
    /**
     * Ten dp converted to pixels once; used as top padding for every row and as bottom padding for
     * the last row.
     */
    private int itemPaddingPx;
    /**
     * Receives the record whose cancel button was tapped.
     */
    private ConversionRecordContract.ConversionRecordPresenter listener;

    public ExchangeRecordAdapter(Context context, ConversionRecordContract.ConversionRecordPresenter newsPresenter) {
        this.context = context;
        this.listener = newsPresenter;
        this.records = new ArrayList<>();
        this.currencyNames = context.getResources().getStringArray(R.array.array_currency_status);
        this.itemPaddingPx = DensityUtils.dp2px(context, 10.0F);
    }

    @Override
    public ExchangeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_exchange_fragment_records, parent, false);
        return new ExchangeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangeRecordViewHolder holder, int position) {
        ConversionRecordInfo data = records.get(position);
        // The title reads out-currency, the exchange word, then in-currency, but only when both
        // codes are non-empty; otherwise it shows a dash placeholder.
        if (!TextUtils.isEmpty(data.getOutCcy()) && !TextUtils.isEmpty(data.getInCcy()))
            holder.titleView.setText(getCurrencyName(data.getOutCcy())+context.getString(R.string.str_exchange)
                    +getCurrencyName(data.getInCcy()));
        else
            holder.titleView.setText("- -");
        holder.statusView.setText(getStatus(data.getStatus()));
        // Stays 0, a fully transparent color int, when the status is null. Statuses 101 and 103
        // share one color, 102 gets another, and any other non-null code gets a third.
        int cancelButtonTextColor = 0;
        if (data.getStatus()!=null && (data.getStatus()==103|| data.getStatus()==101))
            cancelButtonTextColor = context.getResources().getColor(R.color.cor_public_equal);
        else if (data.getStatus()!=null && data.getStatus()==102)
            cancelButtonTextColor = context.getResources().getColor(R.color.cor_public_fall);
        else if (data.getStatus()!=null)
            cancelButtonTextColor = context.getResources().getColor(R.color.cor_public_text_assist);
        holder.statusView.setTextColor(cancelButtonTextColor);
        holder.exchangeInLabel.setText(String.format(context.getString(R.string.str_exchange_direction_in), getCurrencyName(data.getInCcy())));
        // Statuses 102 and 103 show the real in amount, and every other status, null included,
        // shows the requested one; the out side below follows the same rule.
        if (data.getStatus()!=null && (data.getStatus()==102 || data.getStatus()==103))
            holder.exchangeInValue.setText(AppUtils.formatDoubleMarketTwo(data.getInMoneyReal(), null)+" "+getCurrencyName(data.getInCcy()));
        else
            holder.exchangeInValue.setText(AppUtils.formatDoubleMarketTwo(data.getInMoney(), null)+" "+getCurrencyName(data.getInCcy()));
        holder.exchangeOutLabel.setText(String.format(context.getString(R.string.str_exchange_direction_out), getCurrencyName(data.getOutCcy())));
        if (data.getStatus()!=null && (data.getStatus()==102 || data.getStatus()==103))
            holder.exchangeOutValue.setText(AppUtils.formatDoubleMarketTwo(data.getOutMoneyReal(), null)+" "+getCurrencyName(data.getOutCcy()));
        else
            holder.exchangeOutValue.setText(AppUtils.formatDoubleMarketTwo(data.getOutMoney(), null)+" "+getCurrencyName(data.getOutCcy()));
        // Side "2" prints the rate as the out-currency cost of one in-currency unit, and any other
        // side as the in-currency value of one out unit. For example, rate 7.8, side "1", out USD
        // and in HKD gives "1 <US dollar name> = 7.8 <HK dollar name>".
        if (TextUtils.equals(data.getSide(), "2"))
            holder.exchangeRateValue.setText(data.getRate()+" "+getCurrencyName(data.getOutCcy())
                    +" = "+"1 "+getCurrencyName(data.getInCcy()));
        else
            holder.exchangeRateValue.setText("1 "+getCurrencyName(data.getOutCcy())+" = "
                    +data.getRate()+" "+getCurrencyName(data.getInCcy()));
        // Only status 101 shows the rate tip and the cancel button; both are reset to GONE
        // otherwise because holders are reused.
        if (data.getStatus()!=null && data.getStatus()==101){
            holder.exchangeRateTips.setVisibility(View.VISIBLE);
            holder.cancelButton.setVisibility(View.VISIBLE);
        }else {
            holder.exchangeRateTips.setVisibility(View.GONE);
            holder.cancelButton.setVisibility(View.GONE);
        }
        // A missing apply time is written back into the record as 0, so it is shown as the epoch
        // instant and the record no longer holds null.
        if (data.getApplyTime() == null)
            data.setApplyTime(0L);
        holder.exchangeRateTime.setText(DateUtils.INSTANCE.format(new Date(data.getApplyTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));

        // The warning icon needs status 104 and a non-empty comment, since the comment is what its
        // popup shows; its listener is cleared whenever it is hidden.
        if (data.getStatus()!=null && data.getStatus()==104 && !TextUtils.isEmpty(data.getComment())){
            holder.warningButton.setVisibility(View.VISIBLE);
            holder.warningButton.setOnClickListener(this);
        }else{
            holder.warningButton.setVisibility(View.GONE);
            holder.warningButton.setOnClickListener(null);
        }
        // Positions are stored as tags so the shared onClick can find the record; they are
        // rewritten on every bind because holders move between positions.
        holder.warningButton.setTag(position);
        holder.cancelButton.setTag(position);
        // The rounded background is built anew on every bind, with cor_public_equal for both color
        // arguments.
        holder.cancelButton.setBackgroundDrawable(ViewUtils.createRoundedDrawable(2,
                DensityUtils.dp2px(context, 3), ResourceUtils.getColor(context, R.color.cor_public_equal),
                ResourceUtils.getColor(context, R.color.cor_public_equal)));
        holder.cancelButton.setOnClickListener(this);
    }

    // Only the last item gets bottom padding, unless it is the only item of the section.
    @Override
    protected void onBindViewHolderWithOffset(ExchangeRecordViewHolder holder, int position, int offsetTotal) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal);
        // offsetTotal is where this section starts inside the parent DelegateAdapter. With offset
        // 0 and a count other than 1, every row gets top padding only. In any other case the last
        // position also gets bottom padding. Examples: offset 0 with 3 rows gives no bottom
        // padding anywhere; offset 0 with 1 row pads row 0 top and bottom; offset 4 with 3 rows
        // pads the bottom of position 2 only.
        if (offsetTotal == 0 && getItemCount()!=1){
            holder.rootView.setPadding(holder.rootView.getPaddingLeft(), itemPaddingPx,
                    holder.rootView.getPaddingRight(), 0);
            return;
        }
        if (position == getItemCount()-1){
            holder.rootView.setPadding(holder.rootView.getPaddingLeft(), itemPaddingPx,
                    holder.rootView.getPaddingRight(), itemPaddingPx);
        }else{
            holder.rootView.setPadding(holder.rootView.getPaddingLeft(), itemPaddingPx,
                    holder.rootView.getPaddingRight(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel_order){
            int position = (int) v.getTag();
            // The bound check skips a tag that points past the end after the list was replaced by
            // a shorter one.
            if (position<getItemCount())
                listener.showRecords(records.get(position));
        }else if (v.getId() == R.id.btn_warning) {
            int position = (int) v.getTag();
            // The popup shows the record's comment anchored to the tapped icon.
            if (position<getItemCount())
                DialogHelper.showBankTipsPopupWindow(records.get(position).getComment(), v);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports one view type, so any holder can be reused at any position.
        return 0;
    }

    @Override
    public int getItemCount() {
        // setRecords may store null, which is reported here as an empty list.
        return records==null ? 0 : records.size();
    }

    /**
     * Looks up each row view once; injectSkin applies the current skin to the inflated row.
     */
    class ExchangeRecordViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        TextView cancelButton;
        TextView titleView;
        TextView statusView;
        TextView exchangeInLabel;
        TextView exchangeInValue;
        TextView exchangeOutLabel;
        TextView exchangeOutValue;
        TextView exchangeRateValue;
        TextView exchangeRateTips;
        TextView exchangeRateTime;
        ImageView warningButton;

        public ExchangeRecordViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            cancelButton = itemView.findViewById(R.id.tv_cancel_order);
            titleView = itemView.findViewById(R.id.tv_title);
            statusView = itemView.findViewById(R.id.tv_status);
            exchangeInLabel = itemView.findViewById(R.id.exchange_in);
            exchangeInValue = itemView.findViewById(R.id.exchange_in_values);
            exchangeOutLabel = itemView.findViewById(R.id.exchange_out);
            exchangeOutValue = itemView.findViewById(R.id.exchange_out_values);
            exchangeRateValue = itemView.findViewById(R.id.exchange_rate_values);
            exchangeRateTips = itemView.findViewById(R.id.exchange_rate_tips);
            exchangeRateTime = itemView.findViewById(R.id.exchange_rate_time);
            warningButton = itemView.findViewById(R.id.btn_warning);
            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; later edits to that
     * list appear only after another notify.
     */
    public void setRecords(List<ConversionRecordInfo> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    // Status codes 101..105 map to the entries of array_currency_status.
    private String getStatus(Integer status){
        if (status==null)
            return "- -";
        // For example, status 103 matches at i = 2 and returns currencyNames[2]; codes outside
        // 101..105 fall through to the placeholder.
        for (int i=0; i<5; i++) {
            if (i+101 == status)
                return currencyNames[i];
        }
        return "- -";
    }

    /**
     * Only HKD, USD and CNH have names. Any other code, and an empty or null one, gives "- -",
     * which then also appears in titles, amounts and rates.
     */
    private String getCurrencyName(String ccy){
        if (TextUtils.isEmpty(ccy))
            return "- -";
        if (TextUtils.equals(ccy, "HKD"))
            return context.getString(R.string.str_HK_dollar);
        if (TextUtils.equals(ccy, "USD"))
            return context.getString(R.string.str_us_dollor);
        if (TextUtils.equals(ccy, "CNH"))
            return context.getString(R.string.str_RMB);
        return "- -";
    }

    private String textOrDash(String text){
        return TextUtils.isEmpty(text) ? "- -" : text;
    }
}
