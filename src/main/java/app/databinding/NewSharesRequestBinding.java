/*
 * Binds a single ListViewWithMaxHeight child of an inflated layout with a LinearLayout root, using
 * the same inflate-then-bind path as the other holders. bind returns a holder only when the
 * listView id is found under the root, and otherwise throws a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewSharesRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ListViewWithMaxHeight listView;

    private NewSharesRequestBinding(@NonNull LinearLayout root, @NonNull ListViewWithMaxHeight listView) {
        this.root = root;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewSharesRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSharesRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added with addView
        // after inflation.
        View root = inflater.inflate(R.layout.dialog_new_shares_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSharesRequestBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.listView;
            // A view with this id but another class fails the cast with ClassCastException before
            // the null check.
            ListViewWithMaxHeight listView = (ListViewWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new NewSharesRequestBinding((LinearLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
