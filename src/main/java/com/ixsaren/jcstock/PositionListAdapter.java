/*
 * Fills list rows, one per Position: name, total asset, an optional margin tag, cost and last
 * price, quantities, and the signed rise/fall value and rate. getView reuses recycled rows through
 * a view holder kept in the tag and formats numbers through the project's formatting helpers. It
 * colours the rise/fall pair by the value's sign and the user's rise-colour setting in AppSession.
 * The last price uses a decimal count chosen per exchange by getPriceScale. The list is held by
 * the reference passed to the constructor.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class PositionListAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    List<Position> positions = null;

    private String priceFormat = "0.000";


    /**
     * Picks the decimal places for the last price. Hong Kong exchanges get 3. US exchanges get 4
     * when the last price is below 1.0 (0.5 shows 4 places) and 3 otherwise. Everything else gets
     * 2, including a missing position or exchange and a US position with no last price.
     */
    private int getPriceScale(Position position) {
        if (position == null || position.getExchange() == null) {
            return 2;
        }

        if (AppSession.isHkExchange(position.getExchange())) {
            return 3;
        } else if (AppSession.isUsExchange(position.getExchange())) {
            if (position.getLastPrice() != null) {
                if (position.getLastPrice() < 1.0d) {
                    return 4;
                } else {
                    return 3;
                }
            }
        }

        return 2;
    }

    public PositionListAdapter(Context context, List<Position> positions) {
        this.context = context;
        this.positions = positions;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public Position getItem(int arg0) {
        return positions.get(arg0);
    }


    @Override
    public int getCount() {
        // getCount and getItem read the list directly, so it must be non-null.
        return positions.size();
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        PositionViewHolder holder = null;
        if (convertView == null) {

            holder = new PositionViewHolder();

            convertView = inflater.inflate(R.layout.layout_position_list_simple_item, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tassetView = (TextView) convertView.findViewById(R.id.tv_tasset);
            holder.marginIconView = (TextView) convertView.findViewById(R.id.tv_marginicon);
            holder.costPriceView = (TextView) convertView.findViewById(R.id.tv_cost_price);
            holder.lastPriceView = (TextView) convertView.findViewById(R.id.tv_last_price);
            holder.stkqtyView = (TextView) convertView.findViewById(R.id.tv_stkqty);
            holder.stkavlView = (TextView) convertView.findViewById(R.id.tv_stkavl);
            holder.riseFallValueView = (TextView) convertView.findViewById(R.id.tv_rise_and_fall_value);
            holder.riseFallRateView = (TextView) convertView.findViewById(R.id.tv_rise_and_fall_rate);
            convertView.setTag(holder);

        } else {

            holder = (PositionViewHolder) convertView.getTag();

        }

        if (positions.get(position) != null) {
            StockViewHelper.setTextOrDefault(holder.nameView, positions.get(position).getName());
            StockViewHelper.setTextOrDefault(holder.tassetView,
                FormatUtils.formatAmountLocale(positions.get(position).getTasset(), true));
            // The asset size is fitted from the same formatted string that is shown, starting from
            // 12; this overload uses the TextView's default unit.
            holder.tassetView.setTextSize(FormatUtils.fitTextSizeFrom12(
                FormatUtils.formatAmountLocale(positions.get(position).getTasset(), true), 12f));
        }

        if (positions.get(position).getPositionsType() != null) {
            // The margin tag shows only when the position type equals 3; null or any other value
            // hides it, which also resets recycled rows.
            if (3 == positions.get(position).getPositionsType().intValue()) {
                holder.marginIconView.setVisibility(View.VISIBLE);
            } else {
                holder.marginIconView.setVisibility(View.GONE);
            }
        } else {
            holder.marginIconView.setVisibility(View.GONE);
        }

        if (positions.get(position) != null) {
            if (positions.get(position).getCostPrice() != null) {
                // Cost price always uses 4 decimals, while last price uses the exchange-dependent
                // scale.
                holder.costPriceView.setText(AppUtils.formatDoubleDigits(
                    positions.get(position).getCostPrice(), 4));
            } else {
                holder.costPriceView.setText("- -");
            }

            if (positions.get(position).getLastPrice() != null) {
                holder.lastPriceView.setText(AppUtils.formatDoubleDigits(
                    positions.get(position).getLastPrice(), getPriceScale(positions.get(position))));
            } else {
                holder.lastPriceView.setText("- -");
            }
        }

        if (positions.get(position).getStkqty() != null) {
            holder.stkqtyView.setText(String.valueOf(positions.get(position).getStkqty()));
        } else {
            holder.stkqtyView.setText("- -");
        }


        if (positions.get(position).getStkavl() != null) {
            holder.stkavlView.setText(String.valueOf(positions.get(position).getStkavl()));
        } else {
            holder.stkavlView.setText("- -");
        }

        // This default colour is kept when the value is zero or missing; only a strictly positive
        // or negative value replaces it.
        int riseColor = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings));

        if (positions.get(position).getRiseAndFallValue() != null) {
            if (positions.get(position).getRiseAndFallValue() > 0) {
                holder.riseFallValueView.setText(FormatUtils.formatAmountLocale(
                    positions.get(position).getRiseAndFallValue(), true));
                // With red-for-rise on, a gain takes the rise colour, otherwise the fall colour;
                // the loss branch below uses the opposite pair.
                if (AppSession.getInstance().isRiseColorRed()) {
                    riseColor = context.getResources().getColor(R.color.cor_public_rise);
                } else {
                    riseColor = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall));
                }
            } else if (positions.get(position).getRiseAndFallValue() < 0) {
                // The minus sign is added by hand to the formatted absolute value, so -1234.5 is
                // formatted as 1234.5 and then prefixed with "-".
                holder.riseFallValueView.setText("-" + FormatUtils.formatAmountLocale(
                    Math.abs(positions.get(position).getRiseAndFallValue()), true));
                if (AppSession.getInstance().isRiseColorRed()) {
                    riseColor = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall));
                } else {
                    riseColor = context.getResources().getColor(R.color.cor_public_rise);
                }
            } else {
                holder.riseFallValueView.setText("0.00");
            }
        } else {
            holder.riseFallValueView.setText("- -");
        }

        if (null != positions.get(position).getRiseAndFallRate()) {
            holder.riseFallRateView.setText(positions.get(position).getRiseAndFallRate());
        } else {
            holder.riseFallRateView.setText("- -");
        }
        // Both text sizes come from this formatted rise/fall value string, the rate view's size
        // included, in dip units.
        String valueText = FormatUtils.formatAmountLocale(
            positions.get(position).getRiseAndFallValue(), true);
        holder.riseFallValueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
            FormatUtils.fitTextSizeFrom14(valueText, 15f));
        holder.riseFallRateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
            FormatUtils.fitTextSizeFrom12(valueText, 12f));

        // Value and rate share one colour, so the rate follows the sign of the value, not its own
        // text.
        holder.riseFallValueView.setTextColor(riseColor);
        holder.riseFallRateView.setTextColor(riseColor);
        // The name's size is adjusted last, after its text has been set.
        TextSizeUtils.fitTextSizeRule23(holder.nameView);
        return convertView;

    }

    /*
     * 定义控件集合，不用每次都findViewById()
     */
    public final class PositionViewHolder {
        public TextView nameView;
        public TextView tassetView;
        public TextView marginIconView;
        public TextView costPriceView;
        public TextView lastPriceView;
        public TextView stkqtyView;
        public TextView stkavlView;
        public TextView riseFallValueView;
        public TextView riseFallRateView;
    }
}
