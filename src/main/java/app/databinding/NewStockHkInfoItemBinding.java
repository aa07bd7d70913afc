/*
 * Binds listitem_new_stock_hk_info, a RelativeLayout root with two TextViews found by tv_name and
 * tv_value. inflate creates the tree and bind checks both ids, throwing with the resource name of
 * the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class NewStockHkInfoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    private NewStockHkInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
                                      @NonNull TextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewStockHkInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewStockHkInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root itself, not the parent, because attachToRoot is false; adding
        // to the parent is done afterwards on request.
        View root = inflater.inflate(R.layout.listitem_new_stock_hk_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewStockHkInfoItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // If tv_name is absent, the error names tv_name even when tv_value is absent too, because
        // the search stops at the first null.
        missingId: {
            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this casts to RelativeLayout, so the
            // layout's top element must be a RelativeLayout.
            return new NewStockHkInfoItemBinding((RelativeLayout) rootView, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
