/*
 * Gives typed access to the item_stock_transaction view tree: four text views and an inner
 * LinearLayout, found by ID under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind builds the instance only once every lookup succeeds, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class StockTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tag;

    /**
     * Typed as AppCompatTextView, unlike the other text fields, so the tv_time view must be that
     * class or a subclass; any other view there fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final LinearLayout stockDetailLayout;

    private StockTransactionBinding(@NonNull LinearLayout root, @NonNull TextView count,
                                    @NonNull TextView price, @NonNull TextView tag,
                                    @NonNull AppCompatTextView time, @NonNull LinearLayout stockDetailLayout) {
        this.root = root;
        this.count = count;
        this.price = price;
        this.tag = tag;
        this.time = time;
        this.stockDetailLayout = stockDetailLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StockTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item root. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_stock_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockTransactionBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID, which is reported below.
        int id;
        // ll_stock_detail is checked first, then tv_count, tv_price, tv_tag and tv_time. For
        // example, if only tv_price and tv_time are absent, the message names tv_price.
        missingId: {
            id = R.id.ll_stock_detail;
            LinearLayout stockDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockDetailLayout == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root cast happens here, after all lookups, so a root that is not a LinearLayout
            // gives ClassCastException instead of the missing-view message.
            return new StockTransactionBinding((LinearLayout) rootView, count, price, tag, time,
                    stockDetailLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
