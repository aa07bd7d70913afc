/*
 * Gives an order list row typed access to its 18 child views: name, price, amount, time and
 * trade-flag texts, plus an icon, label and RelativeLayout container for each of cancel, change
 * and market. inflate creates the row, detached or added to a given parent, and passes it to bind.
 * bind can also be called on a row view that was already inflated, which lets a holder keep one
 * binding per row and skip repeated lookups. A row lacking any of the views, or whose root is not
 * a LinearLayout, cannot be bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class HkOrderItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancelOrder;

    @NonNull
    public final ImageView ivChangOrder;

    @NonNull
    public final ImageView ivStockMarket;

    /**
     * Container for the cancel action. ivCancelOrder and tvCancelOrder are looked up from the root
     * separately, so bind never checks that they sit inside it.
     */
    @NonNull
    public final RelativeLayout llCancelOrder;

    @NonNull
    public final RelativeLayout llChangOrder;

    @NonNull
    public final RelativeLayout llMarket;

    /**
     * tvAmountDes and tvTradeAmountDes are different views, with ids tv_amount_des and
     * tv_trade_amount_des. Mixing them up still compiles but writes to the wrong text.
     */
    @NonNull
    public final TextView tvAmountDes;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvChangOrder;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDes;

    @NonNull
    public final TextView tvStockAmount;

    @NonNull
    public final TextView tvStockMarket;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTradeAmount;

    @NonNull
    public final TextView tvTradeAmountDes;

    @NonNull
    public final TextView tvTradeFlag;

    private HkOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancelOrder,
            @NonNull ImageView ivChangOrder, @NonNull ImageView ivStockMarket,
            @NonNull RelativeLayout llCancelOrder, @NonNull RelativeLayout llChangOrder,
            @NonNull RelativeLayout llMarket, @NonNull TextView tvAmountDes,
            @NonNull TextView tvCancelOrder, @NonNull TextView tvChangOrder,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceDes,
            @NonNull TextView tvStockAmount, @NonNull TextView tvStockMarket,
            @NonNull TextView tvTime, @NonNull TextView tvTradeAmount,
            @NonNull TextView tvTradeAmountDes, @NonNull TextView tvTradeFlag) {
        this.rootView = rootView;
        this.ivCancelOrder = ivCancelOrder;
        this.ivChangOrder = ivChangOrder;
        this.ivStockMarket = ivStockMarket;
        this.llCancelOrder = llCancelOrder;
        this.llChangOrder = llChangOrder;
        this.llMarket = llMarket;
        this.tvAmountDes = tvAmountDes;
        this.tvCancelOrder = tvCancelOrder;
        this.tvChangOrder = tvChangOrder;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceDes = tvPriceDes;
        this.tvStockAmount = tvStockAmount;
        this.tvStockMarket = tvStockMarket;
        this.tvTime = tvTime;
        this.tvTradeAmount = tvTradeAmount;
        this.tvTradeAmountDes = tvTradeAmountDes;
        this.tvTradeFlag = tvTradeFlag;
    }

    /**
     * Returns the same LinearLayout that bind received, which is the view a caller adds to a list
     * or container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HkOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HkOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses listitem_order_hk, whose root must be a LinearLayout for bind's final cast. Passing
        // the parent gives the row layout params from it without attaching it.
        View root = inflater.inflate(R.layout.listitem_order_hk, parent, false);
        // Attaching is a separate step, so the value bind receives is always the row itself, never
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HkOrderItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Views are resolved in the order the fields are declared. The first absent one stops
            // the search, and later views are never looked up.
            id = R.id.iv_cancel_order;
            ImageView ivCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelOrder == null) {
                break missingId;
            }

            id = R.id.iv_chang_order;
            ImageView ivChangOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivChangOrder == null) {
                break missingId;
            }

            id = R.id.iv_stock_market;
            ImageView ivStockMarket = ViewBindings.findChildViewById(rootView, id);
            if (ivStockMarket == null) {
                break missingId;
            }

            id = R.id.ll_cancel_order;
            RelativeLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (llCancelOrder == null) {
                break missingId;
            }

            id = R.id.ll_chang_order;
            RelativeLayout llChangOrder = ViewBindings.findChildViewById(rootView, id);
            if (llChangOrder == null) {
                break missingId;
            }

            id = R.id.ll_market;
            RelativeLayout llMarket = ViewBindings.findChildViewById(rootView, id);
            if (llMarket == null) {
                break missingId;
            }

            id = R.id.tv_amount_des;
            TextView tvAmountDes = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountDes == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_chang_order;
            TextView tvChangOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvChangOrder == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // tv_price, tv_time and tv_trade_amount also appear in TimeTradeItemBinding. Each
            // search starts at this row's root, so a row binds only its own views.
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_des;
            TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDes == null) {
                break missingId;
            }

            id = R.id.tv_stock_amount;
            TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvStockAmount == null) {
                break missingId;
            }

            id = R.id.tv_stock_market;
            TextView tvStockMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvStockMarket == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_trade_amount;
            TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeAmount == null) {
                break missingId;
            }

            id = R.id.tv_trade_amount_des;
            TextView tvTradeAmountDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeAmountDes == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, all 18 views are known to be non-null.
            id = R.id.tv_trade_flag;
            TextView tvTradeFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeFlag == null) {
                break missingId;
            }

            // The root's type is not checked until this point: a root of another type throws
            // ClassCastException even though every lookup has passed.
            return new HkOrderItemBinding((LinearLayout) rootView, ivCancelOrder, ivChangOrder,
                    ivStockMarket, llCancelOrder, llChangOrder, llMarket, tvAmountDes,
                    tvCancelOrder, tvChangOrder, tvName, tvPrice, tvPriceDes, tvStockAmount,
                    tvStockMarket, tvTime, tvTradeAmount, tvTradeAmountDes, tvTradeFlag);
        }
        // id still holds the resource that failed. For example, it is iv_chang_order when that
        // image is absent, even though iv_cancel_order before it was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
