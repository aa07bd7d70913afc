/*
 * Binds layout item_auto_complete_email, a LinearLayout root holding a text view and a divider
 * view, to typed final fields. The inflate overloads pass the inflated root to bind. bind looks up
 * both children and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemAutoCompleteEmailBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView itemText;

    private ItemAutoCompleteEmailBinding(@NonNull LinearLayout rootLayout, @NonNull View divider, @NonNull TextView itemText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAutoCompleteEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutoCompleteEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root comes back, not parent. Passing attachToParent true with a
        // null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_auto_complete_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutoCompleteEmailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view. With
        // tv_list_item found but v_line absent, the message names v_line.
        int id;
        missingId: {
            id = R.id.tv_list_item;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.v_line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemAutoCompleteEmailBinding((LinearLayout) rootView, divider, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
