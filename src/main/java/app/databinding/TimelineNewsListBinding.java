/*
 * Binds fragment_timeline_news_list, a LinearLayout root holding a PullToRefreshExpandableListView
 * from the pull-to-refresh library and a RelativeLayout. The inflate overloads create the tree and
 * pass its root to bind. bind looks up expandablelistview and then new_list_layout, returning both
 * with the root or throwing with the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.ixsaren.jcstock.R;

public final class TimelineNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshExpandableListView expandableList;

  @NonNull
  public final RelativeLayout newListLayout;

  private TimelineNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshExpandableListView expandableList,
      @NonNull RelativeLayout newListLayout) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.newListLayout = newListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself. Passing attachToParent true adds it through
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timeline_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      // The generic lookup casts the found view to PullToRefreshExpandableListView, so a view of
      // another type under this id throws ClassCastException rather than reaching the null check.
      PullToRefreshExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.new_list_layout;
      RelativeLayout newListLayout = ViewBindings.findChildViewById(rootView, id);
      if (newListLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new TimelineNewsListBinding((LinearLayout) rootView, expandableList, newListLayout);
    }
    // For example, if the list is found but new_list_layout is not, the message names
    // new_list_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
