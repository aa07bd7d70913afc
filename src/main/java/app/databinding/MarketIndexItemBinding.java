/*
 * Binds the mark_index_item layout: a LinearLayout root containing a nested LinearLayout and four
 * TextViews, found by ids prefixed ll_market_index and market_index_. inflate creates the tree and
 * calls bind. bind looks up each id in turn and throws with the first absent id's resource name. A
 * returned binding therefore has all five child views set.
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

public final class MarketIndexItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found among the root's descendants by ll_market_index. This is a different object from
     * getRoot() even though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout marketIndexLayout;

    @NonNull
    public final TextView changeRate;

    @NonNull
    public final TextView changeValue;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    private MarketIndexItemBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout marketIndexLayout,
                                   @NonNull TextView changeRate, @NonNull TextView changeValue,
                                   @NonNull TextView name, @NonNull TextView value) {
        this.rootView = rootView;
        this.marketIndexLayout = marketIndexLayout;
        this.changeRate = changeRate;
        this.changeValue = changeValue;
        this.name = name;
        this.value = value;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketIndexItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as this layout's root, so bind gets the right view; the
        // parent, when given, is still used for layout params.
        View root = inflater.inflate(R.layout.mark_index_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketIndexItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups go change rate, change value, name, value after the nested layout, and the first
        // absent one ends the search.
        missingId: {
            id = R.id.ll_market_index;
            LinearLayout marketIndexLayout = ViewBindings.findChildViewById(rootView, id);
            if (marketIndexLayout == null) {
                break missingId;
            }

            id = R.id.market_index_change_rate;
            TextView changeRate = ViewBindings.findChildViewById(rootView, id);
            if (changeRate == null) {
                break missingId;
            }

            id = R.id.market_index_change_value;
            TextView changeValue = ViewBindings.findChildViewById(rootView, id);
            if (changeValue == null) {
                break missingId;
            }

            id = R.id.market_index_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.market_index_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Only the top element is cast to LinearLayout here; the nested layout was typed by
            // its assignment above.
            return new MarketIndexItemBinding((LinearLayout) rootView, marketIndexLayout, changeRate,
                    changeValue, name, value);
        }
        // The id still holds the failed lookup's id because each break comes right after its
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
