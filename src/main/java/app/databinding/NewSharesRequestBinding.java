package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import l0.c_2;
import l0.d_2;

/**
 * Binding for dialog_new_shares_request, whose only looked-up child is a ListViewWithMaxHeight.
 */
public final class NewSharesRequestBinding implements c_2 {
    @i0_2
    private final LinearLayout root;

    @i0_2
    public final ListViewWithMaxHeight listView;

    private NewSharesRequestBinding(@i0_2 LinearLayout root, @i0_2 ListViewWithMaxHeight listView) {
        this.root = root;
        this.listView = listView;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return root;
    }

    @i0_2
    public static NewSharesRequestBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static NewSharesRequestBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. Attachment to parent
        // happens below.
        View root = inflater.inflate(R.layout.dialog_new_shares_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static NewSharesRequestBinding bind(@i0_2 View rootView) {
        // Looks up the required child; if missing, it is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.listView;
            // The view with this id must be a ListViewWithMaxHeight; a plain ListView here throws
            // ClassCastException.
            ListViewWithMaxHeight listView = (ListViewWithMaxHeight) d_2.a(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new NewSharesRequestBinding((LinearLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
