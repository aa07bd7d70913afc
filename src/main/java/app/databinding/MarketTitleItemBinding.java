/*
 * Binds a title row rooted in a LinearLayout that holds two text views, tvTopName3 and tvTopName4.
 * inflate builds the row and bind resolves both children by ID. bind returns the binding or throws
 * with the name of the first missing one.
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

public final class MarketTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTopName3;

    @NonNull
    public final TextView tvTopName4;

    /**
     * Private; bind supplies both views after checking each for null.
     */
    private MarketTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopName3,
            @NonNull TextView tvTopName4) {
        this.rootView = rootView;
        this.tvTopName3 = tvTopName3;
        this.tvTopName4 = tvTopName4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is returned detached, with no layout parameters taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout parameters here. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.listitem_market_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketTitleItemBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.tv_top_name_3;
            TextView tvTopName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopName3 == null) {
                break missingId;
            }

            id = R.id.tv_top_name_4;
            TextView tvTopName4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopName4 == null) {
                break missingId;
            }

            // Both lookups succeeded; the root must be a LinearLayout for the cast to hold.
            return new MarketTitleItemBinding((LinearLayout) rootView, tvTopName3, tvTopName4);
        }
        // If tv_top_name_3 is missing, the second lookup never runs, so only the first absent ID
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
