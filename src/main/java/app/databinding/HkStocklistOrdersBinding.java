/*
 * Binds the stock-list orders screen under a LinearLayout root: a list view, a loading progress
 * bar, an error image and text, a pull-to-refresh scroll container, a retry area and a delay
 * label. inflate produces the view tree and forwards it to bind. bind resolves seven required
 * children in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the first missing id. After that, every public field is non-null and refers to a
 * view inside getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Java code for binding layout @layout/activity_hk_stocklist_orders.
 */
public final class HkStocklistOrdersBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final JCListView listView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final PullToRefreshScrollView scrollView;
    /**
     * Container whose view carries R.id.retry_reload. It is held as a RelativeLayout, so the
     * layout must declare it with that type or the assignment in bind fails.
     */
    @NonNull
    public final RelativeLayout retryReload;
    @NonNull
    public final TextView tvDelay;

    private HkStocklistOrdersBinding(
            @NonNull LinearLayout rootView,
            @NonNull JCListView listView,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView errorImage,
            @NonNull TextView errorText,
            @NonNull PullToRefreshScrollView scrollView,
            @NonNull RelativeLayout retryReload,
            @NonNull TextView tvDelay) {
        this.rootView = rootView;
        this.listView = listView;
        this.progressBar = progressBar;
        this.errorImage = errorImage;
        this.errorText = errorText;
        this.scrollView = scrollView;
        this.retryReload = retryReload;
        this.tvDelay = tvDelay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HkStocklistOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HkStocklistOrdersBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false sizes the root's layout params for that parent
        // without adding it. addView then attaches only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hk_stocklist_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HkStocklistOrdersBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up. Each failed check breaks out of the labeled
        // block with id still set to the view that was missing.
        int id;
        missingId: {
            // The lookups run in this order, which decides the reported id when several views are
            // missing. If both errorview_text and tv_delay are absent, the exception names
            // errorview_text.
            id = R.id.activity_stocklist_orders_lv_stock_list;
            JCListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.activity_stocklist_orders_progressbar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.errorview_image;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.errorview_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_scroll_view;
            PullToRefreshScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.retry_reload;
            RelativeLayout retryReload = ViewBindings.findChildViewById(rootView, id);
            if (retryReload == null) {
                break missingId;
            }

            id = R.id.tv_delay;
            TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvDelay == null) {
                break missingId;
            }

            return new HkStocklistOrdersBinding((LinearLayout) rootView, listView, progressBar,
                    errorImage, errorText, scrollView, retryReload, tvDelay);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
