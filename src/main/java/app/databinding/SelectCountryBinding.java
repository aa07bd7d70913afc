/*
 * Binds a screen rooted in a ConstraintLayout with a search field, an included title bar and a
 * RecyclerView. bind resolves the search layout first, then the title bar root, which it wraps in
 * its own CommonTitleBinding, then the RecyclerView. The first missing one ends the lookup with an
 * exception naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.base.view.SearchEdittextLayout;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchEdittextLayout layoutSearch;

    /**
     * Nested binding for the included title layout, built by CommonTitleBinding.bind from the view
     * with ID layout_top.
     */
    @NonNull
    public final CommonTitleBinding layoutTop;

    @NonNull
    public final RecyclerView recyclerView;

    private SelectCountryBinding(@NonNull ConstraintLayout rootView, @NonNull SearchEdittextLayout layoutSearch,
            @NonNull CommonTitleBinding layoutTop, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. A true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCountryBinding bind(@NonNull View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.layout_search;
            SearchEdittextLayout layoutSearch = (SearchEdittextLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layout_top;
            // Fetched as a plain View because it is handed to the nested binding rather than
            // stored directly.
            View layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }
            // Runs only after layout_top is found. Any exception from this nested bind is not
            // caught here and reaches the caller unchanged.
            CommonTitleBinding binding_layoutTop = CommonTitleBinding.bind(layoutTop);

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new SelectCountryBinding((ConstraintLayout) rootView, layoutSearch, binding_layoutTop,
                    recyclerView);
        }
        // id names the failed lookup, for example recycler_view when the search and title views
        // exist but the list does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
