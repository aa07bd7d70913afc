/*
 * Binds the activity_hk_today_hot layout: a LinearLayout root holding a JCListView, a FrameLayout
 * content view, a PullToRefreshScrollView and a delay TextView. The view tree is built without
 * attaching and optionally added to a parent. Each required child is then looked up by id before
 * one immutable binding is built. A missing child stops binding with an exception naming its
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HkTodayHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCListView activityTodayHotList;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final PullToRefreshScrollView pullToRefreshScrollView;

  @NonNull
  public final TextView tvDelay;

  private HkTodayHotBinding(@NonNull LinearLayout rootView,
      @NonNull JCListView activityTodayHotList, @NonNull FrameLayout contentView,
      @NonNull PullToRefreshScrollView pullToRefreshScrollView, @NonNull TextView tvDelay) {
    this.rootView = rootView;
    this.activityTodayHotList = activityTodayHotList;
    this.contentView = contentView;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.tvDelay = tvDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so nothing is attached and no container layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hk_today_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkTodayHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches below the root only, so the root itself can never satisfy one of
    // these ids. The first null result breaks out with id still set to that view.
    missingId: {
      id = R.id.activity_today_hot_list;
      JCListView activityTodayHotList = ViewBindings.findChildViewById(rootView, id);
      if (activityTodayHotList == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_scroll_view;
      // Lookups reach nested descendants, not just direct children, so this view need not sit
      // directly under the root.
      PullToRefreshScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      return new HkTodayHotBinding((LinearLayout) rootView, activityTodayHotList, contentView,
          pullToRefreshScrollView, tvDelay);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
