/*
 * Holds the two children of an inflated layout, a ListViewWithMaxHeight and a TextView, next to
 * its LinearLayout root. inflate creates the tree and delegates to bind, which finds listView and
 * then tv_title and passes both to the private constructor, so every holder has both fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ListViewWithMaxHeight listView;

    @NonNull
    public final TextView titleText;

    private TradeRecordBinding(@NonNull LinearLayout root, @NonNull ListViewWithMaxHeight listView, @NonNull TextView titleText) {
        this.root = root;
        this.listView = listView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent false, as from the one-argument overload, leaves the
        // root detached.
        View root = inflater.inflate(R.layout.dialog_trade_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.listView;
            ListViewWithMaxHeight listView = (ListViewWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Reached only once listView is found; if both ids are missing, listView is the one
            // reported.
            id = R.id.tv_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The two children have unrelated types, listView then titleText, so passing them in
            // swapped order would not compile.
            return new TradeRecordBinding((LinearLayout) rootView, listView, titleText);
        }
        // Turns the id of the failed lookup into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
