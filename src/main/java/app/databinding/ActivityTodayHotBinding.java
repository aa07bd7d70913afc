/*
 * Binds the activity_today_hot layout to typed fields: a LinearLayout root and six children,
 * including a JCListView, a ProgressBar and a PullToRefreshScrollView. The inflate overloads
 * create the view tree and call bind. bind checks each of the six ids in turn, returns a complete
 * instance only if all are found, and otherwise throws naming the first missing id.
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

public final class ActivityTodayHotBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the other bindings it has no separate public alias field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCListView activityTodayHotList;

  @NonNull
  public final ProgressBar activityTodayHotProgressbar;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final PullToRefreshScrollView pullToRefreshScrollView;

  @NonNull
  public final RelativeLayout retryReload;

  /**
   * Private, so every instance comes from bind with each argument already checked non-null.
   */
  private ActivityTodayHotBinding(@NonNull LinearLayout rootView,
      @NonNull JCListView activityTodayHotList,
      @NonNull ProgressBar activityTodayHotProgressbar, @NonNull ImageView errorviewImage,
      @NonNull TextView errorviewText, @NonNull PullToRefreshScrollView pullToRefreshScrollView,
      @NonNull RelativeLayout retryReload) {
    this.rootView = rootView;
    this.activityTodayHotList = activityTodayHotList;
    this.activityTodayHotProgressbar = activityTodayHotProgressbar;
    this.errorviewImage = errorviewImage;
    this.errorviewText = errorviewText;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.retryReload = retryReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the explicit addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_today_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the throw below. A successful run returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.activity_today_hot_list;
      // findChildViewById returns null when no descendant has this id. The result is cast to
      // JCListView on assignment, so a view of another type under this id throws
      // ClassCastException instead.
      JCListView activityTodayHotList = ViewBindings.findChildViewById(rootView, id);
      if (activityTodayHotList == null) {
        break missingId;
      }

      id = R.id.activity_today_hot_progressbar;
      ProgressBar activityTodayHotProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityTodayHotProgressbar == null) {
        break missingId;
      }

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

      id = R.id.pull_to_refresh_scroll_view;
      PullToRefreshScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      id = R.id.retry_reload;
      RelativeLayout retryReload = ViewBindings.findChildViewById(rootView, id);
      if (retryReload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups, so a wrong root type is
      // detected last.
      return new ActivityTodayHotBinding((LinearLayout) rootView, activityTodayHotList,
          activityTodayHotProgressbar, errorviewImage, errorviewText, pullToRefreshScrollView,
          retryReload);
    }
    // getResourceName turns the failing id into its package:type/entry name. For example, an
    // absent retry_reload view gives a message ending in id/retry_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
