/*
 * Binds one row of list_item_stock_listed: a LinearLayout root holding eight TextViews, a
 * CHScrollView and a plain View, all found by id. inflate builds the tree and hands it to bind.
 * bind resolves ids in a fixed order, stopping and throwing at the first absent one. contentLayout
 * is not looked up; it is the root cast to LinearLayout, so it and getRoot() are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;

public final class StockListedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accumulatedGains;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView firstDayGains;

    @NonNull
    public final TextView priceIpo;

    @NonNull
    public final TextView priceLasted;

    @NonNull
    public final TextView riseAndFallRate;

    /**
     * The view with id item_scroll must be a CHScrollView or a subclass, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final CHScrollView scrollView;

    /**
     * Refers to the root view itself rather than to a child.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView stockCode;

    @NonNull
    public final TextView stockName;

    /**
     * Typed as plain View, so any widget carrying view_expand is accepted.
     */
    @NonNull
    public final View expandView;

    private StockListedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accumulatedGains,
                                   @NonNull TextView date, @NonNull TextView firstDayGains,
                                   @NonNull TextView priceIpo, @NonNull TextView priceLasted,
                                   @NonNull TextView riseAndFallRate, @NonNull CHScrollView scrollView,
                                   @NonNull LinearLayout contentLayout, @NonNull TextView stockCode,
                                   @NonNull TextView stockName, @NonNull View expandView) {
        this.rootView = rootView;
        this.accumulatedGains = accumulatedGains;
        this.date = date;
        this.firstDayGains = firstDayGains;
        this.priceIpo = priceIpo;
        this.priceLasted = priceLasted;
        this.riseAndFallRate = riseAndFallRate;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.expandView = expandView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockListedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockListedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the returned view as the row's root for bind, while a given
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.list_item_stock_listed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockListedItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The seven item_ ids are checked first, then tv_code, tv_name and view_expand; only the
        // first absent id is reported.
        missingId: {
            id = R.id.item_accumulated_gains;
            TextView accumulatedGains = ViewBindings.findChildViewById(rootView, id);
            if (accumulatedGains == null) {
                break missingId;
            }

            id = R.id.item_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.item_firstday_gains;
            TextView firstDayGains = ViewBindings.findChildViewById(rootView, id);
            if (firstDayGains == null) {
                break missingId;
            }

            id = R.id.item_price_ipo;
            TextView priceIpo = ViewBindings.findChildViewById(rootView, id);
            if (priceIpo == null) {
                break missingId;
            }

            id = R.id.item_price_lasted;
            TextView priceLasted = ViewBindings.findChildViewById(rootView, id);
            if (priceLasted == null) {
                break missingId;
            }

            id = R.id.item_riseAndFallRate;
            TextView riseAndFallRate = ViewBindings.findChildViewById(rootView, id);
            if (riseAndFallRate == null) {
                break missingId;
            }

            id = R.id.item_scroll;
            CHScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is reused. The cast happens before
            // tv_code is checked, so a non-LinearLayout root throws ClassCastException even when
            // later ids are absent.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tv_code;
            TextView stockCode = ViewBindings.findChildViewById(rootView, id);
            if (stockCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            id = R.id.view_expand;
            View expandView = ViewBindings.findChildViewById(rootView, id);
            if (expandView == null) {
                break missingId;
            }

            // rootView was already cast successfully for contentLayout, so this cast cannot fail.
            return new StockListedItemBinding((LinearLayout) rootView, accumulatedGains, date,
                    firstDayGains, priceIpo, priceLasted, riseAndFallRate, scrollView, contentLayout,
                    stockCode, stockName, expandView);
        }
        // id holds the last id assigned before the break; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
