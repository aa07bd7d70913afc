/*
 * Binds the activity_exchange_detail screen: a LinearLayout root with a content container, an
 * order ListView, a finished-order header, a transaction-amount row and an average-price label.
 * Inflating routes through bind, which looks the five children up once in a fixed order and stores
 * them in final fields. The first absent child aborts binding with a NullPointerException naming
 * its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ExchangeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentView;

    /**
     * Found under R.id.exchange_detail_lv_order_list; likewise transactionAmountLayout maps to
     * ll_transaction_amount and averagePrice to tv_average_price.
     */
    @NonNull
    public final ListView orderList;

    @NonNull
    public final LinearLayout finishedOrderHeader;

    @NonNull
    public final LinearLayout transactionAmountLayout;

    @NonNull
    public final TextView averagePrice;

    private ExchangeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentView, @NonNull ListView orderList,
            @NonNull LinearLayout finishedOrderHeader,
            @NonNull LinearLayout transactionAmountLayout, @NonNull TextView averagePrice) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.orderList = orderList;
        this.finishedOrderHeader = finishedOrderHeader;
        this.transactionAmountLayout = transactionAmountLayout;
        this.averagePrice = averagePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is neither attached nor given layout parameters derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when a parent is given, so the view returned is the
        // layout's own root and not the parent. Attaching is done by addView, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_exchange_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Lookup order is content_view, the order list, finished_order_header,
        // ll_transaction_amount, then tv_average_price. For example, with only the header missing,
        // id holds R.id.finished_order_header when the block is left, and the last two views are
        // never searched.
        missingId: {
            id = R.id.content_view;
            RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.exchange_detail_lv_order_list;
            ListView orderList = ViewBindings.findChildViewById(rootView, id);
            if (orderList == null) {
                break missingId;
            }

            id = R.id.finished_order_header;
            LinearLayout finishedOrderHeader = ViewBindings.findChildViewById(rootView, id);
            if (finishedOrderHeader == null) {
                break missingId;
            }

            id = R.id.ll_transaction_amount;
            LinearLayout transactionAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmountLayout == null) {
                break missingId;
            }

            id = R.id.tv_average_price;
            TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
            if (averagePrice == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all lookups, so a root of another type fails
            // here with ClassCastException.
            return new ExchangeDetailBinding((LinearLayout) rootView, contentView, orderList,
                    finishedOrderHeader, transactionAmountLayout, averagePrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
