/*
 * Wraps the view tree inflated from R.layout.fragment_global_index, whose LinearLayout root holds
 * a single PullToRefreshListView; inflate inflates and optionally attaches the layout, and bind
 * finds that list by id and builds the binding, throwing when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGlobalIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A PullToRefreshListView from the pulltorefresh library, bound to the id
     * expand_list_global_index.
     */
    @NonNull
    public final PullToRefreshListView expandListGlobalIndex;

    private FragmentGlobalIndexBinding(@NonNull LinearLayout rootView,
                                       @NonNull PullToRefreshListView expandListGlobalIndex) {
        this.rootView = rootView;
        this.expandListGlobalIndex = expandListGlobalIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGlobalIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // The parent is passed with false so it only provides layout params; it is attached below
        // if attachToRoot is true, and otherwise the caller must add getRoot() itself.
        View root = inflater.inflate(R.layout.fragment_global_index, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGlobalIndexBinding bind(@NonNull View rootView) {
        // The required child is looked up; a missing id is reported.
        int id;
        missingId:
        {
            id = R.id.expand_list_global_index;
            // Found views of any other class fail this cast with ClassCastException, while an
            // absent view breaks out to the missing-view exception.
            PullToRefreshListView expandListGlobalIndex = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
            if (expandListGlobalIndex == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast runs only after the list was found.
            return new FragmentGlobalIndexBinding((LinearLayout) rootView, expandListGlobalIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
