package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;
import l0.c_2;
import l0.d_2;

/**
 * Binds one row of layout_position_list_simple_item. Ten child views are required, and any one
 * missing makes bind throw.
 */
public final class PositionListSimpleItemBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final StockMarketTipView marketTip;

    @i0_2
    public final TextView tvCostPrice;

    @i0_2
    public final TextView tvLastPrice;

    @i0_2
    public final TextView tvMarginicon;

    @i0_2
    public final TextView tvName;

    @i0_2
    public final TextView tvRiseAndFallRate;

    @i0_2
    public final TextView tvRiseAndFallValue;

    @i0_2
    public final TextView tvStkavl;

    @i0_2
    public final TextView tvStkqty;

    @i0_2
    public final TextView tvTasset;

    private PositionListSimpleItemBinding(@i0_2 LinearLayout rootView, @i0_2 StockMarketTipView marketTip,
            @i0_2 TextView tvCostPrice, @i0_2 TextView tvLastPrice, @i0_2 TextView tvMarginicon,
            @i0_2 TextView tvName, @i0_2 TextView tvRiseAndFallRate, @i0_2 TextView tvRiseAndFallValue,
            @i0_2 TextView tvStkavl, @i0_2 TextView tvStkqty, @i0_2 TextView tvTasset) {
        this.rootView = rootView;
        this.marketTip = marketTip;
        this.tvCostPrice = tvCostPrice;
        this.tvLastPrice = tvLastPrice;
        this.tvMarginicon = tvMarginicon;
        this.tvName = tvName;
        this.tvRiseAndFallRate = tvRiseAndFallRate;
        this.tvRiseAndFallValue = tvRiseAndFallValue;
        this.tvStkavl = tvStkavl;
        this.tvStkqty = tvStkqty;
        this.tvTasset = tvTasset;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static PositionListSimpleItemBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static PositionListSimpleItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_position_list_simple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static PositionListSimpleItemBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        // Lookups run in field order. On a null lookup, id still holds the failing ID, so only the
        // first missing view is reported even if several are absent.
        missingId: {
            id = R.id.market_tip;
            // A view at market_tip that is not a StockMarketTipView throws ClassCastException
            // instead of the missing-view error.
            StockMarketTipView marketTip = (StockMarketTipView) d_2.a(rootView, id);
            if (marketTip == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = (TextView) d_2.a(rootView, id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_last_price;
            TextView tvLastPrice = (TextView) d_2.a(rootView, id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tv_marginicon;
            TextView tvMarginicon = (TextView) d_2.a(rootView, id);
            if (tvMarginicon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) d_2.a(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rise_and_fall_rate;
            TextView tvRiseAndFallRate = (TextView) d_2.a(rootView, id);
            if (tvRiseAndFallRate == null) {
                break missingId;
            }

            id = R.id.tv_rise_and_fall_value;
            TextView tvRiseAndFallValue = (TextView) d_2.a(rootView, id);
            if (tvRiseAndFallValue == null) {
                break missingId;
            }

            id = R.id.tv_stkavl;
            TextView tvStkavl = (TextView) d_2.a(rootView, id);
            if (tvStkavl == null) {
                break missingId;
            }

            id = R.id.tv_stkqty;
            TextView tvStkqty = (TextView) d_2.a(rootView, id);
            if (tvStkqty == null) {
                break missingId;
            }

            id = R.id.tv_tasset;
            TextView tvTasset = (TextView) d_2.a(rootView, id);
            if (tvTasset == null) {
                break missingId;
            }

            // Nine adjacent TextView arguments: swapping two still compiles but binds the wrong
            // view to a field, so the order must match the constructor.
            return new PositionListSimpleItemBinding((LinearLayout) rootView, marketTip, tvCostPrice, tvLastPrice,
                    tvMarginicon, tvName, tvRiseAndFallRate, tvRiseAndFallValue, tvStkavl, tvStkqty, tvTasset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
