/*
 * Holds the views of one inflated layout in typed final fields. inflate builds the view tree and
 * hands it to bind, which finds the ListView and RelativeLayout children and passes them with the
 * root to the private constructor. Only bind calls that constructor, so every instance has both
 * children found, and callers read them as fields instead of searching again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlreadyBindingDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout listBindingLayout;

    private AlreadyBindingDeviceBinding(@NonNull LinearLayout root, @NonNull ListView listView, @NonNull RelativeLayout listBindingLayout) {
        this.root = root;
        this.listView = listView;
        this.listBindingLayout = listBindingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AlreadyBindingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlreadyBindingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params, and attaching is left to addView
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_already_binding_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlreadyBindingDeviceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id is reset before each lookup, so after a break it names the view that failed; if
            // listview is found but rl_listbinding is not, the message names rl_listbinding.
            id = R.id.listview;
            ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.rl_listbinding;
            RelativeLayout listBindingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (listBindingLayout == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails this cast with a ClassCastException
            // instead of the missing-view error.
            return new AlreadyBindingDeviceBinding((LinearLayout) rootView, listView,
                    listBindingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
