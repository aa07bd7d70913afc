/*
 * Wraps the layout_adapter_stock_buy_and_sell_gear layout, an order-book panel with a
 * ConstraintLayout root. It holds the custom HandicapView2, an image, a title and two plain views.
 * Each inflate overload inflates without attaching, optionally adds the root to the parent, then
 * calls bind. bind looks up the five children in order and throws with the name of the first
 * missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.HandicapView2;
import com.ixsaren.jcstock.R;

/**
 * 盘口
 */
public final class StockBuySellGearBinding implements ViewBinding {

    /**
     * Typed as the custom HandicapView2, so its own methods can be called directly; bind returns
     * it as that type without a runtime check.
     */
    @NonNull
    public final HandicapView2 handIpView;

    @NonNull
    public final ImageView imgBidAsk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View, so only View methods such as visibility or background are available
     * without a cast.
     */
    @NonNull
    public final View view000;

    @NonNull
    public final View viewBottom;

    /**
     * Private root, reached through getRoot as a ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private StockBuySellGearBinding(@NonNull ConstraintLayout rootView,
            @NonNull HandicapView2 handIpView, @NonNull ImageView imgBidAsk,
            @NonNull TextView tvTitle, @NonNull View view000, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.handIpView = handIpView;
        this.imgBidAsk = imgBidAsk;
        this.tvTitle = tvTitle;
        this.view000 = view000;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockBuySellGearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the inflated root its layout params; if attachToParent is true it must be
     * non-null, since addView is called on it directly.
     */
    @NonNull
    public static StockBuySellGearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_adapter_stock_buy_and_sell_gear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockBuySellGearBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.hand_ip_view;
            HandicapView2 handIpView = ViewBindings.findChildViewById(rootView, R.id.hand_ip_view);
            if (handIpView == null) {
                break missingId;
            }

            id = R.id.img_bid_ask;
            ImageView imgBidAsk = ViewBindings.findChildViewById(rootView, R.id.img_bid_ask);
            if (imgBidAsk == null) {
                break missingId;
            }

            // R.id.tv_title is a single app-wide constant, but the search is scoped to this root,
            // so another layout with the same id cannot satisfy it.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_000;
            View view000 = ViewBindings.findChildViewById(rootView, R.id.view_000);
            if (view000 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
            if (viewBottom == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all five lookups, so a root of another type
            // fails with a ClassCastException, not the missing-view message.
            return new StockBuySellGearBinding((ConstraintLayout) rootView, handIpView, imgBidAsk,
                    tvTitle, view000, viewBottom);
        }
        // Builds a message such as one ending in id/view_000 when that lookup was the first to
        // fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
