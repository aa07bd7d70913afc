package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_customer_stocks, whose root is a RelativeLayout. Instances are created only
 * through bind.
 */
public final class CustomerStocksBinding implements c_2 {
    @i0_2
    private final RelativeLayout root;

    @i0_2
    public final LinearLayout positionLayout;

    @i0_2
    public final PullToRefreshListView positionListView;

    @i0_2
    public final ProgressBar progressBar;

    @i0_2
    public final TextView emptyContentText;

    @i0_2
    public final View divider;

    private CustomerStocksBinding(@i0_2 RelativeLayout root, @i0_2 LinearLayout positionLayout, @i0_2 PullToRefreshListView positionListView, @i0_2 ProgressBar progressBar, @i0_2 TextView emptyContentText, @i0_2 View divider) {
        this.root = root;
        this.positionLayout = positionLayout;
        this.positionListView = positionListView;
        this.progressBar = progressBar;
        this.emptyContentText = emptyContentText;
        this.divider = divider;
    }

    @Override
    @i0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @i0_2
    public static CustomerStocksBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static CustomerStocksBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's root. parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_customer_stocks, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static CustomerStocksBinding bind(@i0_2 View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.ll_position;
            LinearLayout positionLayout = (LinearLayout) d_2.a(rootView, id);
            if (positionLayout == null) {
                break missingId;
            }

            id = R.id.lv_position;
            // The view with lv_position must be a PullToRefreshListView, otherwise the cast throws
            // ClassCastException.
            PullToRefreshListView positionListView = (PullToRefreshListView) d_2.a(rootView, id);
            if (positionListView == null) {
                break missingId;
            }

            id = R.id.progress_bar_position;
            ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_empty_content_position;
            TextView emptyContentText = (TextView) d_2.a(rootView, id);
            if (emptyContentText == null) {
                break missingId;
            }

            id = R.id.v_line;
            // divider is kept as a plain View with no cast, so any view type with the v_line id is
            // accepted. Only its absence fails.
            View divider = d_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new CustomerStocksBinding((RelativeLayout) rootView, positionLayout,
                    positionListView, progressBar, emptyContentText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
