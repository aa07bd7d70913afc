/*
 * Binds one financing-stock row: a LinearLayout holding name and code text, a market tip view, a
 * custom scroll view, and text for last price, mortgage rate and rise-and-fall rate. inflate
 * builds the row and delegates to bind. bind resolves seven children by ID in order and throws on
 * the first missing one. contentLayout is not looked up; it is the root itself, so it and getRoot
 * return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.view.StockMarketTipView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinancingStockItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemLastPx;

    @NonNull
    public final TextView itemMortgageRate;

    @NonNull
    public final AppCompatTextView itemRiseAndFallRate;

    @NonNull
    public final CHScrollView itemScroll;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final StockMarketTipView marketTip;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private FinancingStockItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLastPx,
            @NonNull TextView itemMortgageRate, @NonNull AppCompatTextView itemRiseAndFallRate,
            @NonNull CHScrollView itemScroll, @NonNull LinearLayout contentLayout,
            @NonNull StockMarketTipView marketTip, @NonNull TextView tvCode, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemLastPx = itemLastPx;
        this.itemMortgageRate = itemMortgageRate;
        this.itemRiseAndFallRate = itemRiseAndFallRate;
        this.itemScroll = itemScroll;
        this.contentLayout = contentLayout;
        this.marketTip = marketTip;
        this.tvCode = tvCode;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FinancingStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row comes back detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinancingStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets it shape the layout parameters, while
        // attachment follows the flag. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.list_item_financingstock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinancingStockItemBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.item_lastPx;
            TextView itemLastPx = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLastPx == null) {
                break missingId;
            }

            id = R.id.item_mortgage_rate;
            TextView itemMortgageRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemMortgageRate == null) {
                break missingId;
            }

            id = R.id.item_riseAndFallRate;
            // Cast to AppCompatTextView, so the layout must declare that type or a subclass.
            // Otherwise bind fails with ClassCastException instead of the missing-view error.
            AppCompatTextView itemRiseAndFallRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemRiseAndFallRate == null) {
                break missingId;
            }

            id = R.id.item_scroll;
            // The same casting rule applies to the custom scroll view. A wrong type raises
            // ClassCastException, not the NullPointerException below.
            CHScrollView itemScroll = (CHScrollView) ViewBindings.findChildViewById(rootView, id);
            if (itemScroll == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is reused as the content container. A
            // root that is not a LinearLayout therefore fails at this cast before market_tip is
            // checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.market_tip;
            StockMarketTipView marketTip = (StockMarketTipView) ViewBindings.findChildViewById(rootView, id);
            if (marketTip == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new FinancingStockItemBinding((LinearLayout) rootView, itemLastPx, itemMortgageRate,
                    itemRiseAndFallRate, itemScroll, contentLayout, marketTip, tvCode, tvName);
        }
        // id names the lookup that failed. If item_scroll is found but market_tip is absent, the
        // message names market_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
