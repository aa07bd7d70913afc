/*
 * Binds seven child views of activity_us_hot_etf and its LinearLayout root to public final fields.
 * inflate inflates the layout detached and hands the root to bind. bind resolves each id in
 * alphabetical order and either builds a fully populated instance or throws NullPointerException
 * naming the first missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class UsHotEtfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several field names differ from their ids. hotList and progressBar come from
   * activity_today_hot_list and activity_today_hot_progressbar, and errorImage and errorText from
   * errorview_image and errorview_text, so trace a field back to the layout by the id in bind.
   */
  @NonNull
  public final JCListView hotList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final PullToRefreshScrollView pullToRefreshScrollView;

  @NonNull
  public final RelativeLayout retryReload;

  @NonNull
  public final TextView tvDelay;

  private UsHotEtfBinding(@NonNull LinearLayout rootView, @NonNull JCListView hotList,
      @NonNull ProgressBar progressBar, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull PullToRefreshScrollView pullToRefreshScrollView, @NonNull RelativeLayout retryReload,
      @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.hotList = hotList;
    this.progressBar = progressBar;
    this.errorImage = errorImage;
    this.errorText = errorText;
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
  public static UsHotEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsHotEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root, not parent; bind casts
    // that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_us_hot_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsHotEtfBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, throw with its resource name.
    int id;
    missingId: {
      // activity_today_hot_list is checked first, so if it is absent the exception names it even
      // when every other view is missing too.
      id = R.id.activity_today_hot_list;
      JCListView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.activity_today_hot_progressbar;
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
      // A view nested at any depth below rootView's children is found, so this lookup does not
      // depend on where pull_to_refresh_scroll_view sits in the hierarchy.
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

      // The cast needs a LinearLayout root, and the arguments must keep the constructor's order.
      // errorText and tvDelay are both TextViews, so swapping them would compile unnoticed.
      return new UsHotEtfBinding((LinearLayout) rootView, hotList, progressBar, errorImage,
          errorText, pullToRefreshScrollView, retryReload, tvDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
