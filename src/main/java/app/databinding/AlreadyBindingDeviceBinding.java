package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for activity_already_binding_device: a LinearLayout root holding a ListView and a
 * RelativeLayout.
 */
public final class AlreadyBindingDeviceBinding implements c_2 {
    @i0_2
    private final LinearLayout root;

    @i0_2
    public final ListView listView;

    @i0_2
    public final RelativeLayout listBindingLayout;

    private AlreadyBindingDeviceBinding(@i0_2 LinearLayout root, @i0_2 ListView listView, @i0_2 RelativeLayout listBindingLayout) {
        this.root = root;
        this.listView = listView;
        this.listBindingLayout = listBindingLayout;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return root;
    }

    @i0_2
    public static AlreadyBindingDeviceBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static AlreadyBindingDeviceBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root rather than parent.
        View root = inflater.inflate(R.layout.activity_already_binding_device, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static AlreadyBindingDeviceBinding bind(@i0_2 View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // This id is listview in lower case, a different resource from R.id.listView used by
            // other bindings. The two are not interchangeable.
            id = R.id.listview;
            ListView listView = (ListView) d_2.a(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.rl_listbinding;
            RelativeLayout listBindingLayout = (RelativeLayout) d_2.a(rootView, id);
            if (listBindingLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new AlreadyBindingDeviceBinding((LinearLayout) rootView, listView,
                    listBindingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
