/*
 * Wraps the layout_hk_account_detail_business_choose layout, whose only required child is a
 * ListView found under a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind, which checks for that ListView and throws with its resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HkAccountDetailBusinessChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    /**
     * Private; bind is the only caller and passes it a non-null ListView.
     */
    private HkAccountDetailBusinessChooseBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HkAccountDetailBusinessChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HkAccountDetailBusinessChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given, so the returned view is the
        // layout root; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_hk_account_detail_business_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HkAccountDetailBusinessChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Recorded first so that a miss leaves the id available for the error message after
            // the block.
            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
            if (listView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the ListView is found, so a wrong root type
            // shows up as a ClassCastException.
            return new HkAccountDetailBusinessChooseBinding((LinearLayout) rootView, listView);
        }
        // On a miss the message carries the full resource name, such as one ending in
        // id/list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
