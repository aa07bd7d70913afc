/*
 * Binds the fragment_new_stock_list layout, whose root must be a RelativeLayout with a
 * RecyclerView under R.id.recycler_view. inflate and inflateAndAttach build the tree and pass its
 * root to bind. bind checks the one required child and throws a NullPointerException naming the ID
 * if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private NewStockListBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static NewStockListBinding bind(@NonNull View rootView) {
        // The root is cast before the lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException first.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView != null) {
            // The root is passed twice, so the public rootView field and getRoot return the same
            // object.
            return new NewStockListBinding(rootLayout, rootLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }

    @NonNull
    public static NewStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static NewStockListBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the inflater returns the new root rather than parent, and
        // bind needs that root.
        View view = inflater.inflate(R.layout.fragment_new_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
