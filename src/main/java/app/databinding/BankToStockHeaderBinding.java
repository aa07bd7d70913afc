/*
 * Exposes the layout_bank_to_stock_header tree, whose LinearLayout root holds one required
 * RelativeLayout child. inflate builds the tree, and bind looks that child up and wraps both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class BankToStockHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout rankOrdering;

    private BankToStockHeaderBinding(@NonNull LinearLayout root,
            @NonNull RelativeLayout rankOrdering) {
        this.root = root;
        this.rankOrdering = rankOrdering;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BankToStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankToStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is returned and bound.
        // parent only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bank_to_stock_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankToStockHeaderBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block: a failed lookup throws at once and names
        // rl_rank_ordering through its resource name.
        int id = R.id.rl_rank_ordering;
        RelativeLayout rankOrdering = ViewBindings.findChildViewById(rootView, id);
        if (rankOrdering == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens after the lookup, so a root that is not a LinearLayout gives
        // ClassCastException.
        return new BankToStockHeaderBinding((LinearLayout) rootView, rankOrdering);
    }
}
