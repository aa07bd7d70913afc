package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_global_index: a LinearLayout root with one required PullToRefreshListView.
 */
public final class FragmentGlobalIndexBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final PullToRefreshListView expandListGlobalIndex;

    private FragmentGlobalIndexBinding(@i0_2 LinearLayout rootView,
                                       @i0_2 PullToRefreshListView expandListGlobalIndex) {
        this.rootView = rootView;
        this.expandListGlobalIndex = expandListGlobalIndex;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static FragmentGlobalIndexBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static FragmentGlobalIndexBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
                                                     boolean attachToRoot) {
        // The parent only supplies layout params. The separate attach keeps bind working on the
        // inflated root, and a true attachToRoot needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_global_index, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static FragmentGlobalIndexBinding bind(@i0_2 View rootView) {
        // The required child is looked up; a missing id is reported.
        int id;
        missingId:
        {
            // This is the only child, so a missing view always names expand_list_global_index.
            id = R.id.expand_list_global_index;
            PullToRefreshListView expandListGlobalIndex = (PullToRefreshListView) d_2.a(rootView, id);
            if (expandListGlobalIndex == null) {
                break missingId;
            }

            // The root is cast only after the list is found, so a wrong root type gives
            // ClassCastException, not the missing-id error.
            return new FragmentGlobalIndexBinding((LinearLayout) rootView, expandListGlobalIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
