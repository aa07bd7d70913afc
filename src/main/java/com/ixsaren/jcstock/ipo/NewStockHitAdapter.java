/*
 * A RecyclerView adapter that shows one row per new-share hit: name, code, exchange and a
 * hit-quantity message with the number coloured. The caller supplies the list through setHitList,
 * onCreateViewHolder inflates a single row layout, and onBindViewHolder fills it. The highlighted
 * flag chosen at construction decides the colour of the number.
 */
package com.ixsaren.jcstock.ipo;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;

import java.util.List;

public class NewStockHitAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<NewStockHitInfo> hitList;
    /**
     * Fixed by the constructor. When true the number is coloured with cor_share_btn_bg, and when
     * false with cor_share_highlight_red.
     */
    private boolean highlighted = true;

    public NewStockHitAdapter(Context context, boolean highlighted) {
        this.context = context;
        this.highlighted = highlighted;
    }
    /**
     * Formats the quantity into the string resource, then colours the first occurrence of the
     * quantity text. For example, 500 becomes "500" and the span covers those three characters. A
     * null quantity becomes "--", and the span covers that placeholder instead.
     */
    private SpannableString buildHitQtyText(Integer hitQty) {
        String qty = hitQty != null ? String.valueOf(hitQty.intValue()) : "--";
        String text = String.format(context.getString(R.string.str_ipo_result_hit_qty_status), qty );
        SpannableString resultMsg = new SpannableString(text);
        if (highlighted) {
            resultMsg.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.cor_share_btn_bg)),
                    text.indexOf(qty), text.indexOf(qty) + qty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            resultMsg.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.cor_share_highlight_red)),
                    text.indexOf(qty), text.indexOf(qty) + qty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return resultMsg;
    }

    /**
     * Only stores the reference and does not notify the adapter, so the caller must notify
     * RecyclerView for a new list to be drawn.
     */
    public void setHitList(List<NewStockHitInfo> hitList) {
        this.hitList = hitList;
    }

    @Override
    public int getItemCount() {
        return hitList == null ? 0 : hitList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a ResultViewHolder, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof ResultViewHolder) {
            ResultViewHolder vh = (ResultViewHolder) holder;
            NewStockHitInfo st = hitList.get(position);
            vh.nameView.setText(st.getName());
            vh.codeView.setText(st.getCode());
            vh.exchangeView.setText(st.getExchange());
            vh.amountView.setText(buildHitQtyText(st.getHitQty()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        View root = LayoutInflater.from(context).inflate(R.layout.item_ipo_result, parent, false);
        return new ResultViewHolder(root);
    }


    private static class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView codeView;
        public TextView exchangeView;
        public TextView amountView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            codeView = (TextView) itemView.findViewById(R.id.tv_stock_code);
            exchangeView = (TextView) itemView.findViewById(R.id.market_tip);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
        }
    }
}
