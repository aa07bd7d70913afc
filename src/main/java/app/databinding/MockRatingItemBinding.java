/*
 * Binds one mock_rating_item entry: a LinearLayout root with four TextViews for an open-stock
 * list, a user name, a ranking and a rate. Either inflate overload ends in bind, which finds the
 * four views once in a fixed order and keeps them in final fields, so later updates just set text
 * on them. A missing view ends in a NullPointerException naming its resource.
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

public final class MockRatingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView openStockList;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userRanking;

    @NonNull
    public final TextView userRate;

    private MockRatingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView openStockList,
            @NonNull TextView userName, @NonNull TextView userRanking, @NonNull TextView userRate) {
        this.rootView = rootView;
        this.openStockList = openStockList;
        this.userName = userName;
        this.userRanking = userRanking;
        this.userRate = userRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MockRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached and without parent-derived layout parameters; the caller must
        // add it to a hierarchy before it can show.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MockRatingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflater from adding the row. addView below does it instead and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.mock_rating_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MockRatingItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Lookups run open_stock_list, user_name, user_ranking, then user_rate. The first null
        // leaves id on that constant and skips the rest; for example, id is R.id.user_ranking when
        // only the ranking view is missing.
        missingId: {
            id = R.id.open_stock_list;
            TextView openStockList = ViewBindings.findChildViewById(rootView, id);
            if (openStockList == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_ranking;
            TextView userRanking = ViewBindings.findChildViewById(rootView, id);
            if (userRanking == null) {
                break missingId;
            }

            id = R.id.user_rate;
            TextView userRate = ViewBindings.findChildViewById(rootView, id);
            if (userRate == null) {
                break missingId;
            }

            // The LinearLayout cast follows the lookups, so a wrong root type throws
            // ClassCastException only after all four views were found.
            return new MockRatingItemBinding((LinearLayout) rootView, openStockList, userName,
                    userRanking, userRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
