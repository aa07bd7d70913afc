package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds one row of listitem_exchange_detail_hk. All five child TextViews are required.
 */
public final class ExchangeDetailHkItemBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final TextView tvDate;

    @i0_2
    public final TextView tvOrderSeq;

    @i0_2
    public final TextView tvTime;

    @i0_2
    public final TextView tvTradedAmount;

    @i0_2
    public final TextView tvTradedPrice;

    private ExchangeDetailHkItemBinding(@i0_2 LinearLayout rootView, @i0_2 TextView tvDate,
            @i0_2 TextView tvOrderSeq, @i0_2 TextView tvTime, @i0_2 TextView tvTradedAmount,
            @i0_2 TextView tvTradedPrice) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvOrderSeq = tvOrderSeq;
        this.tvTime = tvTime;
        this.tvTradedAmount = tvTradedAmount;
        this.tvTradedPrice = tvTradedPrice;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static ExchangeDetailHkItemBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static ExchangeDetailHkItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.listitem_exchange_detail_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static ExchangeDetailHkItemBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        // Lookups follow field order. On a null lookup, id still holds that ID, so the exception
        // names the first missing view only.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = (TextView) d_2.a(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_order_seq;
            TextView tvOrderSeq = (TextView) d_2.a(rootView, id);
            if (tvOrderSeq == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) d_2.a(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_traded_amount;
            TextView tvTradedAmount = (TextView) d_2.a(rootView, id);
            if (tvTradedAmount == null) {
                break missingId;
            }

            id = R.id.tv_traded_price;
            TextView tvTradedPrice = (TextView) d_2.a(rootView, id);
            if (tvTradedPrice == null) {
                break missingId;
            }

            // All five arguments are TextViews, so swapping any two still compiles but shows data
            // in the wrong view. The order must match the constructor.
            return new ExchangeDetailHkItemBinding((LinearLayout) rootView, tvDate, tvOrderSeq, tvTime,
                    tvTradedAmount, tvTradedPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
