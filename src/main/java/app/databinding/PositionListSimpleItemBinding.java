/*
 * Binds a simple position-list row: a LinearLayout with a market tip view and nine text views.
 * They show name, cost and last price, a margin icon, rise-and-fall rate and value, and the
 * stkavl, stkqty and tasset values. inflate creates the row and bind resolves the ten children in
 * a fixed order, returning a binding only when every one is found. A missing child stops the
 * search at once and raises an exception naming that ID, so later children are not checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PositionListSimpleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StockMarketTipView marketTip;

    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvLastPrice;

    @NonNull
    public final TextView tvMarginicon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRiseAndFallRate;

    @NonNull
    public final TextView tvRiseAndFallValue;

    @NonNull
    public final TextView tvStkavl;

    @NonNull
    public final TextView tvStkqty;

    @NonNull
    public final TextView tvTasset;

    /**
     * Takes the root plus ten child views; only bind calls it, after all of them are confirmed
     * non-null.
     */
    private PositionListSimpleItemBinding(@NonNull LinearLayout rootView, @NonNull StockMarketTipView marketTip,
            @NonNull TextView tvCostPrice, @NonNull TextView tvLastPrice, @NonNull TextView tvMarginicon,
            @NonNull TextView tvName, @NonNull TextView tvRiseAndFallRate, @NonNull TextView tvRiseAndFallValue,
            @NonNull TextView tvStkavl, @NonNull TextView tvStkqty, @NonNull TextView tvTasset) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PositionListSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is inflated detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PositionListSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout parameters only. Attachment follows the flag and calls
        // addView on the parent, which then must not be null.
        View root = inflater.inflate(R.layout.layout_position_list_simple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PositionListSimpleItemBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.market_tip;
            // market_tip is checked first. The cast requires that ID to belong to a
            // StockMarketTipView; otherwise ClassCastException is thrown before the null check.
            StockMarketTipView marketTip = (StockMarketTipView) ViewBindings.findChildViewById(rootView, id);
            if (marketTip == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_last_price;
            TextView tvLastPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tv_marginicon;
            TextView tvMarginicon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMarginicon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rise_and_fall_rate;
            TextView tvRiseAndFallRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRiseAndFallRate == null) {
                break missingId;
            }

            id = R.id.tv_rise_and_fall_value;
            TextView tvRiseAndFallValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRiseAndFallValue == null) {
                break missingId;
            }

            id = R.id.tv_stkavl;
            TextView tvStkavl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStkavl == null) {
                break missingId;
            }

            id = R.id.tv_stkqty;
            TextView tvStkqty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStkqty == null) {
                break missingId;
            }

            id = R.id.tv_tasset;
            TextView tvTasset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTasset == null) {
                break missingId;
            }

            // All ten lookups returned non-null views. The root cast requires the top element to
            // be a LinearLayout.
            return new PositionListSimpleItemBinding((LinearLayout) rootView, marketTip, tvCostPrice, tvLastPrice,
                    tvMarginicon, tvName, tvRiseAndFallRate, tvRiseAndFallValue, tvStkavl, tvStkqty, tvTasset);
        }
        // If tv_stkavl is the first missing view, tv_stkqty and tv_tasset are never looked up and
        // the message names tv_stkavl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
