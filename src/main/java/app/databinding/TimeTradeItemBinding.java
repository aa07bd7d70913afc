/*
 * Binds a list row of four texts (price, time, trade amount and trade detail) under a LinearLayout
 * root. inflate creates the row, optionally adds it to a parent, and passes it to bind. bind
 * fetches the four texts by id and throws if any is absent.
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

public final class TimeTradeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The four fields drop the tv_ prefix of their ids: price is tv_price, time is tv_time,
     * tradeAmount is tv_trade_amount, and tradeDetail is tv_trade_detail.
     */
    @NonNull
    public final TextView price;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tradeAmount;

    @NonNull
    public final TextView tradeDetail;

    private TimeTradeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
            @NonNull TextView time, @NonNull TextView tradeAmount,
            @NonNull TextView tradeDetail) {
        this.rootView = rootView;
        this.price = price;
        this.time = time;
        this.tradeAmount = tradeAmount;
        this.tradeDetail = tradeDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeTradeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given and attachToParent false, the row takes layout params from the
        // parent but is not added, so a container can add it later.
        View root = inflater.inflate(R.layout.listitem_time_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeTradeItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // price is checked first, so a row lacking both tv_price and tv_trade_detail is
            // reported as missing tv_price.
            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_trade_amount;
            TextView tradeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tradeAmount == null) {
                break missingId;
            }

            id = R.id.tv_trade_detail;
            TextView tradeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tradeDetail == null) {
                break missingId;
            }

            return new TimeTradeItemBinding((LinearLayout) rootView, price, time, tradeAmount,
                    tradeDetail);
        }
        // getResourceName gives the full name with package, type and entry, so the message
        // identifies the absent view without ambiguity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
