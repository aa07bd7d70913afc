/*
 * Collects the views of an inflated layout with a RelativeLayout root: a LinearLayout, a
 * PullToRefreshListView, a ProgressBar, a TextView and a plain View. The two inflate overloads
 * create the tree and pass it to bind, which finds the five children in order and passes them to
 * the private constructor. If any child is absent, bind throws instead of returning, so a returned
 * holder has all six references set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerStocksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout positionLayout;

    @NonNull
    public final PullToRefreshListView positionListView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyContentText;

    /**
     * Kept as a plain View, so the v_line id is accepted whatever widget class it refers to.
     */
    @NonNull
    public final View divider;

    private CustomerStocksBinding(@NonNull RelativeLayout root, @NonNull LinearLayout positionLayout, @NonNull PullToRefreshListView positionListView, @NonNull ProgressBar progressBar, @NonNull TextView emptyContentText, @NonNull View divider) {
        this.root = root;
        this.positionLayout = positionLayout;
        this.positionListView = positionListView;
        this.progressBar = progressBar;
        this.emptyContentText = emptyContentText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomerStocksBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customer_stocks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerStocksBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.ll_position;
            LinearLayout positionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (positionLayout == null) {
                break missingId;
            }

            id = R.id.lv_position;
            // The lv_position view is cast to the library list class; a view of another class
            // there throws ClassCastException, not the missing-view error.
            PullToRefreshListView positionListView = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
            if (positionListView == null) {
                break missingId;
            }

            id = R.id.progress_bar_position;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_empty_content_position;
            TextView emptyContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyContentText == null) {
                break missingId;
            }

            id = R.id.v_line;
            // This lookup has no cast, so only a null result can stop binding at v_line.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout runs only after all five children are found,
            // so a wrong root type surfaces last.
            return new CustomerStocksBinding((RelativeLayout) rootView, positionLayout,
                    positionListView, progressBar, emptyContentText, divider);
        }
        // Builds the message from the full resource name of the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
