/*
 * Shows a list of rows, each with a label, a price and an amount, from a list of HandicapItem in a
 * RecyclerView. onCreateViewHolder inflates the layout picked by the constructor and applies the
 * skin, and HandicapViewHolder caches the four views. onBindViewHolder fills each row. It colours
 * the price by comparing it with previousClose, and the rise and fall colours swap with the
 * session's isRiseColorRed setting. The showVolume flag picks the price format and decides whether
 * the middle divider appears.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class HandicapAdapter2 extends RecyclerView.Adapter<HandicapAdapter2.HandicapViewHolder>{
    private Context context = null;
    private LayoutInflater inflater;
    List<HandicapItem> items = null;
    /**
     * Reference price for colouring: each item's price is compared with it in onBindViewHolder, so
     * a price equal to it gets the heading colour.
     */
    private float previousClose = 0;
    /**
     * Read only by onCreateViewHolder; only the five-argument constructor can switch it to the
     * small layout.
     */
    private int layoutId = R.layout.listitem_standard_pankou;

    JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
    /**
     * Three-decimal format, used for the price only when showVolume is true; otherwise
     * priceFormat's two decimals apply.
     */
    JcDecimalFormat volumeFormat = new JcDecimalFormat("0.000");

    /**
     * Three-state flag: null hides the divider and formats prices with two decimals; false shows
     * the divider with two decimals; true shows the divider with three decimals.
     */
    private Boolean showVolume;

    public HandicapAdapter2(Context context, List<HandicapItem> items, float previousClose, Boolean showVolume){
        this.context = context;
        this.items = items;
        this.showVolume = showVolume;
        this.previousClose = previousClose;
        inflater = LayoutInflater.from(context);
        layoutId = R.layout.listitem_standard_pankou;
    }

    public HandicapAdapter2(Context context, List<HandicapItem> items, float previousClose, Boolean showVolume, boolean small){
        this.context = context;
        this.items = items;
        this.showVolume = showVolume;
        this.previousClose = previousClose;
        inflater = LayoutInflater.from(context);
        if (small) {
            layoutId = R.layout.listitem_standard_pankou_small;
        } else {
            layoutId = R.layout.listitem_standard_pankou;
        }
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter for the rows to redraw.
     */
    public void setItems(List<HandicapItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null here and in onBindViewHolder, since size() and get() are called
        // on it directly.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(HandicapViewHolder holder, int position) {
        // The divider marks the last row of the first half; with 10 items, 10 / 2 - 1 = 4, so only
        // row 4 shows it; with 11 items integer division also gives row 4.
        if (showVolume != null && position == (getItemCount() / 2 - 1)) {
            holder.dividerLine.setVisibility(View.VISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.GONE);
        }
        holder.sellLabel.setText(items.get(position).getLabel());
        // A null, NaN or zero price prints the dash placeholder; a zero price is still coloured
        // below, against previousClose.
        if(items.get(position).getPrice() == null || items.get(position).getPrice().isNaN() || items.get(position).getPrice() == 0) {
            holder.priceText.setText("    - -");
        } else if (showVolume != null && showVolume) {
            holder.priceText.setText(volumeFormat.format(items.get(position).getPrice()));
        } else {
            holder.priceText.setText(priceFormat.format(items.get(position).getPrice()));
        }
        if (items.get(position).getPrice() != null) {
            // Below previousClose means falling: with red for rises, the skinned fall colour is
            // used; otherwise the rise colour resource is used, so the two colours swap roles.
            if (items.get(position).getPrice() < previousClose) {
                if (AppSession.getInstance().isRiseColorRed()){
                    holder.priceText.setTextColor(context.getResources().getColor( ResourceUtils.getSkinResId(R.color.cor_public_fall)));
                } else {
                    holder.priceText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                }
            } else if (items.get(position).getPrice() > previousClose) {
                if (AppSession.getInstance().isRiseColorRed()) {
                    holder.priceText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                } else {
                    holder.priceText.setTextColor(context.getResources().getColor( ResourceUtils.getSkinResId(R.color.cor_public_fall)));
                }
            } else {
                holder.priceText.setTextColor(context.getResources().getColor(ResourceUtils.getSkinResId(R.color.cor_public_topic_headings)));
            }
        } else {
            holder.priceText.setTextColor(context.getResources().getColor(ResourceUtils.getSkinResId(R.color.cor_public_topic_headings)));
        }
        if(items.get(position).getAmount() != null){
            // longValue drops any fraction before the division by 100, so an amount of 12345.7
            // becomes 12345 and then 123 before formatUnitLong formats it.
            holder.amountText.setText(""+ FormatUtils.formatUnitLong(items.get(position).getAmount().longValue() / 100L));
        }else{
            holder.amountText.setText("- -    ");
        }
    }

    @Override
    public HandicapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutId, null);
        // The skin is injected before the holder looks up its views, so every cached view already
        // has the current skin applied.
        SkinManager.getInstance().injectSkin(view);
        return new HandicapViewHolder(view);
    }

    public  final class HandicapViewHolder extends RecyclerView.ViewHolder{
        public TextView sellLabel;
        public TextView priceText ;
        public TextView amountText ;
        public View dividerLine;
        public HandicapViewHolder(View view) {
            super(view);
            sellLabel = (TextView) view.findViewById(R.id.tv_sell);
            priceText = (TextView) view.findViewById(R.id.tv_price);
            amountText = (TextView) view.findViewById(R.id.tv_sell_amount);
            // A plain View, shown or hidden per row by onBindViewHolder.
            dividerLine = view.findViewById(R.id.view_line);
        }
    }
}
