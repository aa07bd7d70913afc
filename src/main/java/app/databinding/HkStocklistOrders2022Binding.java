/*
 * Binds the activity_hk_stocklist_orders2022 layout: error image and text, an included header, a
 * JCListView, a pull-to-refresh scroll view, a retry container and a text view. inflate produces
 * the root and bind resolves seven ids in a fixed order. The header view is turned into an
 * HkListStockOrderHeader2022Binding, so it is exposed as a nested binding. Construction happens
 * only after every lookup succeeds; otherwise the first absent id is thrown as a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class HkStocklistOrders2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final TextView errorviewText;

  /**
   * Typed wrapper around the included header. Its inner views are reached through it.
   */
  @NonNull
  public final HkListStockOrderHeader2022Binding layoutHead;

  @NonNull
  public final JCListView listview;

  @NonNull
  public final PullToRefreshScrollView pullToRefreshScrollView;

  @NonNull
  public final RelativeLayout retryReload;

  @NonNull
  public final TextView tvDelay;

  private HkStocklistOrders2022Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorviewImage, @NonNull TextView errorviewText,
      @NonNull HkListStockOrderHeader2022Binding layoutHead, @NonNull JCListView listview,
      @NonNull PullToRefreshScrollView pullToRefreshScrollView, @NonNull RelativeLayout retryReload,
      @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.errorviewImage = errorviewImage;
    this.errorviewText = errorviewText;
    this.layoutHead = layoutHead;
    this.listview = listview;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.retryReload = retryReload;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkStocklistOrders2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkStocklistOrders2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. Attaching is left to the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hk_stocklist_orders2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkStocklistOrders2022Binding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.errorview_image;
      ImageView errorviewImage = ViewBindings.findChildViewById(rootView, id);
      if (errorviewImage == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.layout_head;
      // Looked up as a plain View so that the header's own binding class can wrap it on the next
      // line.
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Runs before listview and the later ids are checked, so anything the header's bind throws
      // propagates from here first.
      HkListStockOrderHeader2022Binding binding_layoutHead = HkListStockOrderHeader2022Binding.bind(layoutHead);

      id = R.id.listview;
      JCListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_scroll_view;
      // Found like any other child view; bind requires it, and nothing here configures its refresh
      // behaviour.
      PullToRefreshScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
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

      // The LinearLayout cast comes after all seven lookups, so a root of the wrong type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new HkStocklistOrders2022Binding((LinearLayout) rootView, errorviewImage, errorviewText,
          binding_layoutHead, listview, pullToRefreshScrollView, retryReload, tvDelay);
    }
    // Turns the id that failed, for example R.id.retry_reload, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
