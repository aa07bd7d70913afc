package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.i0_2;
import b.j0_2;
import com.base.view.SearchEdittextLayout;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binds layout_select_country. layoutTop holds a nested CommonTitleBinding rather than a plain
 * view.
 */
public final class SelectCountryBinding implements c_2 {
    @i0_2
    private final ConstraintLayout rootView;

    @i0_2
    public final SearchEdittextLayout layoutSearch;

    @i0_2
    public final CommonTitleBinding layoutTop;

    @i0_2
    public final RecyclerView recyclerView;

    private SelectCountryBinding(@i0_2 ConstraintLayout rootView, @i0_2 SearchEdittextLayout layoutSearch,
            @i0_2 CommonTitleBinding layoutTop, @i0_2 RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
    }

    @Override
    @i0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static SelectCountryBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static SelectCountryBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static SelectCountryBinding bind(@i0_2 View rootView) {
        // Breaks out on the first missing child view and reports its ID.
        int id;
        missingId: {
            id = R.id.layout_search;
            SearchEdittextLayout layoutSearch = (SearchEdittextLayout) d_2.a(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layout_top;
            // Kept as a plain View because it is only handed to the nested bind, not stored.
            View layoutTop = d_2.a(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }
            // The nested binding is built as soon as layout_top is found. If recycler_view is then
            // missing, the nested binding is discarded and the method still throws.
            CommonTitleBinding binding_layoutTop = CommonTitleBinding.bind(layoutTop);

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new SelectCountryBinding((ConstraintLayout) rootView, layoutSearch, binding_layoutTop,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
