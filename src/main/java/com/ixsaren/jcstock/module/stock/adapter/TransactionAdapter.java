/*
 * Binds a list of time-and-sales entries to rows showing time, price, quantity and buy/sell tag.
 * setData stores the list together with the previous close, stock info and price format, then
 * refreshes the list. getView colours each price by its difference from prevClose and sizes long
 * price and quantity text through setFittedText. The final row's entry is kept in lastTrust
 * between bindings. When a later binding shows a final entry with a higher order number, the row
 * flashes for 200 ms through the Handler given to the constructor.
 */
package com.ixsaren.jcstock.module.stock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

/**
 * 分时成交，买卖盘口适配器
 */
public class TransactionAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater;

    private TrustBean.StockTransactionList transactions = null;
    /**
     * Set to false by the constructor; when true, getCount reports 22 rows and getView fills them
     * with dashes instead of reading transactions.
     */
    private boolean showPlaceholder = true;
    
    private StockInfo stockInfo = null;
    private float prevClose = 0;//条目颜色对比值

    /**
     * Entry last bound to the final row; it is compared with the next final row to decide whether
     * a newer trade arrived.
     */
    private TrustBean lastTrust ;
    private JcDecimalFormat priceFormat;

    /**
     * Used only to schedule the flash reset; when null, flashBackground does nothing.
     */
    private Handler handler;


    public TransactionAdapter(Context context,Handler handler) {
        this.context = context;
        this.showPlaceholder = false;
        inflater = LayoutInflater.from(context);
        this.handler = handler;
    }
    /**
     * 设置适合长成交量文本大小
     */
    private void setFittedText(final TextView textView, final String text) {
        // A null view is ignored, but text must be non-null. At versionCodeCache 900 or above: 10+
        // characters get 7dip, 8–9 get 8dip, 7 get 9dip, and up to 6 get 10dip. Below 900: 9+ get
        // 7dip, 7–8 get 8dip, and up to 6 get 10dip.
        if(textView == null) {
            return;
        }
        //适合长的交易量
        if(text.length() > 9 || (text.length() > 8 && GlobalState.versionCodeCache < 900)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7);
        } else if(text.length() > 7 || (text.length() > 6 && GlobalState.versionCodeCache < 900)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        } else if(text.length() > 6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
        textView.setText(text);
    }

    /**
     * Tints the view with a skin-specific highlight colour (one colour when currentSkinId is
     * 95533, the luna colour otherwise) and posts a reset to transparent 200 ms later. The
     * Runnable captures the view, so a recycled row is cleared whatever it shows by then.
     */
    private void flashBackground(final View view){
        if (handler != null) {
            if(ResourceUtils.currentSkinId==95533){
                view.setBackgroundColor(context.getResources().getColor(R.color.cor_timertransaction_back));
            }else{
                view.setBackgroundColor(context.getResources().getColor(R.color.cor_timertransaction_back_luna));
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }
            }, 200);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public TrustBean getItem(int position) {
        return transactions.get(position);
    }

    /**
     * Replaces all binding inputs together; priceFormat must be non-null before any row with a
     * non-NaN price is bound, because getView formats through it.
     */
    public void setData(StockInfo stockInfo, float prevClose, TrustBean.StockTransactionList transactions, JcDecimalFormat priceFormat) {
        this.transactions = transactions;
        this.prevClose = prevClose;
        this.stockInfo = stockInfo;
        this.priceFormat = priceFormat;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (showPlaceholder) {
            return 22;
        }
        return (transactions == null) ? 0 : transactions.size();
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RowHolder holder = null;
        // Inflates and skins a row only when no recycled view is offered; the holder caches the
        // child lookups in the view tag.
        if(convertView == null) {
            holder = new RowHolder();
            //加载布局
            convertView = inflater.inflate(R.layout.listitem_stock_handicap_new, null);

            //皮肤管理
            SkinManager.getInstance().injectSkin(convertView);
            holder.timerLayout = (LinearLayout) convertView.findViewById(R.id.ll_stock_timer);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_stock_detail_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_stock_detail_price);
            holder.countView = (TextView) convertView.findViewById(R.id.tv_stock_detail_count);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_tag);
            holder.divider = convertView.findViewById(R.id.stock_detail_divide);

            convertView.setTag(holder);
        } else {
            holder = (RowHolder) convertView.getTag();
        }

        if (showPlaceholder) {
            holder.nameView.setText("--");
            holder.priceView.setText("--");
            holder.countView.setText("--");
        } else {
            if((transactions != null) && (transactions.get(position) != null)) {

                holder.nameView.setText(transactions.get(position).getTime());

                final Float price = transactions.get(position).getPrice();

                int upDownColorId;
                // A zero price is coloured as no change rather than as a fall from prevClose; with
                // prevClose 10.5 and price 0, the difference passed is 0, not -10.5.
                if(price == 0){
                    upDownColorId = AppUtils.getStockColor(0f, stockInfo);//处理0值
                }else{
                    upDownColorId = AppUtils.getStockColor(price - prevClose, stockInfo);
                }
                int upDownColorValue = context.getResources().getColor(upDownColorId);
                holder.priceView.setTextColor(upDownColorValue);

                String indexStr;
                // NaN never equals 0, so a NaN price skips the dash below and shows 0.00; a zero
                // price is formatted here but then replaced by --.
                if(price.isNaN())
                {
                    indexStr = "0.00";
                }else {
                    indexStr =  this.priceFormat.format(price);
                }
                String priceStr = (transactions.get(position).getPrice()== 0 )?"--":indexStr;
                setFittedText(holder.priceView, priceStr);
                
                Long countLong = transactions.get(position).getOrderQty();
                // A missing quantity shows - - instead of a number, and still goes through the
                // size fitting.
                String countStr = (countLong != null) ? countLong.toString() :"- -";
                setFittedText(holder.countView, countStr);

                //处理买卖盘颜色
                if("B".equals(transactions.get(position).getTag())){
                    // For a B tag the rise colour is used when rises are shown in red and the fall
                    // colour otherwise; an S tag below takes the opposite pairing.
                    if (AppSession.getInstance().isRiseColorRed()) {
                        holder.tagView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                    } else {
                        holder.tagView.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
                    }
                }else if("S".equals(transactions.get(position).getTag())){
                    if (AppSession.getInstance().isRiseColorRed()) {
                        holder.tagView.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
                    } else {
                        holder.tagView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                    }
                }
                
                String orderTag = transactions.get(position).getTag() !=null ?  transactions.get(position).getTag() : "- -";

                holder.tagView.setText(orderTag);

                // Only the final row of a list longer than four entries is tracked. If its order
                // number exceeds the remembered one, for example 108 after 105, the row flashes,
                // and the new entry becomes the remembered one. Every other row has its background
                // cleared.
                if(position == transactions.size()-1 && transactions.size()>4){
                    if(lastTrust != null
                            && lastTrust.getOrder() != null
                            && transactions.get(position).getOrder() != null && lastTrust.getOrder() < transactions.get(position).getOrder())
                        flashBackground(holder.timerLayout);
                    lastTrust = transactions.get(position);
                }else {
                    holder.timerLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
        // The divider is hidden on every row, placeholder or not.
        holder.divider.setVisibility(View.GONE);
        
        return convertView;
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    public static class RowHolder {
        public LinearLayout timerLayout;
        public TextView nameView;
        public TextView priceView;
        public TextView countView;
        public TextView tagView;
        public View divider;
    }

}
