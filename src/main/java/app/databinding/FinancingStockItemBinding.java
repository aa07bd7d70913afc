package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.view.StockMarketTipView;
import l0.c_2;
import l0.d_2;

/**
 * Binds one row of list_item_financingstock. contentLayout and rootView are the same object, and
 * the other seven fields are required child views.
 */
public final class FinancingStockItemBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final TextView itemLastPx;

    @i0_2
    public final TextView itemMortgageRate;

    @i0_2
    public final AppCompatTextView itemRiseAndFallRate;

    @i0_2
    public final CHScrollView itemScroll;

    @i0_2
    public final LinearLayout contentLayout;

    @i0_2
    public final StockMarketTipView marketTip;

    @i0_2
    public final TextView tvCode;

    @i0_2
    public final TextView tvName;

    private FinancingStockItemBinding(@i0_2 LinearLayout rootView, @i0_2 TextView itemLastPx,
            @i0_2 TextView itemMortgageRate, @i0_2 AppCompatTextView itemRiseAndFallRate,
            @i0_2 CHScrollView itemScroll, @i0_2 LinearLayout contentLayout,
            @i0_2 StockMarketTipView marketTip, @i0_2 TextView tvCode, @i0_2 TextView tvName) {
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
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static FinancingStockItemBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static FinancingStockItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.list_item_financingstock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static FinancingStockItemBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.item_lastPx;
            TextView itemLastPx = (TextView) d_2.a(rootView, id);
            if (itemLastPx == null) {
                break missingId;
            }

            id = R.id.item_mortgage_rate;
            TextView itemMortgageRate = (TextView) d_2.a(rootView, id);
            if (itemMortgageRate == null) {
                break missingId;
            }

            id = R.id.item_riseAndFallRate;
            // A plain TextView at this ID would throw ClassCastException, not the missing-view
            // error. The layout must declare an AppCompatTextView or a subclass.
            AppCompatTextView itemRiseAndFallRate = (AppCompatTextView) d_2.a(rootView, id);
            if (itemRiseAndFallRate == null) {
                break missingId;
            }

            id = R.id.item_scroll;
            // Must be a CHScrollView or a subclass for the cast to succeed.
            CHScrollView itemScroll = (CHScrollView) d_2.a(rootView, id);
            if (itemScroll == null) {
                break missingId;
            }

            // Taken from the root itself, not looked up, so it never fails. Placing it between
            // lookups does not change which ID gets reported.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.market_tip;
            StockMarketTipView marketTip = (StockMarketTipView) d_2.a(rootView, id);
            if (marketTip == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) d_2.a(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) d_2.a(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as contentLayout.
            return new FinancingStockItemBinding((LinearLayout) rootView, itemLastPx, itemMortgageRate,
                    itemRiseAndFallRate, itemScroll, contentLayout, marketTip, tvCode, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
