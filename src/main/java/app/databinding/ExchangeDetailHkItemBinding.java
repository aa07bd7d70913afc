/*
 * Holds typed references to the five text views of one row whose root is a LinearLayout. Both
 * inflate overloads build the row from its layout and pass it to bind. bind looks up each child by
 * ID in a fixed order. It either returns a binding with every field set or throws, naming the
 * first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExchangeDetailHkItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOrderSeq;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTradedAmount;

    @NonNull
    public final TextView tvTradedPrice;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling this.
     */
    private ExchangeDetailHkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvOrderSeq, @NonNull TextView tvTime, @NonNull TextView tvTradedAmount,
            @NonNull TextView tvTradedPrice) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvOrderSeq = tvOrderSeq;
        this.tvTime = tvTime;
        this.tvTradedAmount = tvTradedAmount;
        this.tvTradedPrice = tvTradedPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeDetailHkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is inflated detached and gets no layout parameters derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeDetailHkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so it can supply layout parameters, while
        // adding the view is left to the flag below. attachToParent true needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.listitem_exchange_detail_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeDetailHkItemBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_order_seq;
            TextView tvOrderSeq = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSeq == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_traded_amount;
            TextView tvTradedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTradedAmount == null) {
                break missingId;
            }

            id = R.id.tv_traded_price;
            TextView tvTradedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTradedPrice == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the top element of the
            // layout to be a LinearLayout.
            return new ExchangeDetailHkItemBinding((LinearLayout) rootView, tvDate, tvOrderSeq, tvTime,
                    tvTradedAmount, tvTradedPrice);
        }
        // id still holds the value assigned just before the failed lookup. For example, if tv_date
        // is found but tv_order_seq is not, the message names tv_order_seq.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
