/*
 * Supplies list rows for a chooser of trade types, one row per TradeType in the list given to the
 * constructor or to setTradeTypes. getView inflates a skinned row layout only when no recycled
 * view is passed in, sets the text alignment from the alignment code at that moment, and caches
 * the TextView in a ViewHolder tag so that reuse only rewrites the text. The row text is the
 * item's value, with a tip string appended for one condition key when the app language is not US
 * English.
 */
package com.ixsaren.jcstock.hktrade.trade.conditional;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class TradeTypeAdapter extends BaseAdapter {

    private String logTag = "TradeTypeAdapter";
    private LayoutInflater inflater;
    private Context context = null;
    /**
     * Holds the rows shown and may be null, in which case getCount reports zero; setTradeTypes
     * only swaps the reference, so the list redraws with new data only when the adapter is
     * notified elsewhere.
     */
    List<TradeType> tradeTypes = null;
    /**
     * Alignment code read only when a row view is first built: 1 is left, 2 is right, 3 is
     * centered and also uses the popup text color; any other value keeps the layout's own gravity.
     */
    private int alignment = 1;

    public TradeTypeAdapter(Context context, List<TradeType> tradeTypes, int alignment) {
        super();
        this.context = context;
        this.tradeTypes = tradeTypes;
        this.inflater = LayoutInflater.from(context);
        this.alignment = alignment;
    }

    @Override
    public TradeType getItem(int i) {
        return tradeTypes.get(i);
    }

    public void setTradeTypes(List<TradeType> tradeTypes) {
        this.tradeTypes = tradeTypes;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return tradeTypes == null ? 0 : tradeTypes.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // Skin, gravity and color are applied only here, so a recycled row keeps what it was built
        // with; this works because alignment never changes after construction.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listitem_conditional_type,
                    null, false);
            SkinManager.getInstance().injectSkin(view);
            holder.textView = (TextView) view
                    .findViewById(R.id.tv_content);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.textView.getLayoutParams();
            if (alignment == 1) {
                holder.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            } else if (alignment == 2) {
                holder.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            } else if (alignment == 3) {
                holder.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
                holder.textView.setTextColor(context.getResources().getColor(ResourceUtils.getResId(R.color.cor_pop_text)));
            }

            holder.textView.setLayoutParams(params);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // For the stop-profit/stop-loss limit order key, any language other than US English shows
        // the value followed by the tip string; English and every other key show the value alone.
        if (StringUtils.isEqual("StopProfitStopLossLimitOrder", tradeTypes.get(position).getCondition_key())) {
            if (MultiLanguageUtil.getCurrentLanguage() != LanguageLocal.LANGUAGE_EN_US)
                holder.textView.setText(tradeTypes.get(position).getValue() + context.getString(R.string.str_StopProfitStopLossLimitOrder_tip));
            else
                holder.textView.setText(tradeTypes.get(position).getValue());
        } else
            holder.textView.setText(tradeTypes.get(position).getValue());
        return view;
    }

    public final class ViewHolder {
        public ImageView imageView;
        public TextView textView;
    }
}
