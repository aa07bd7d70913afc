/*
 * Binds activity_money_inout_record, giving typed access to a JCListView, a
 * PullToRefreshScrollView and a RelativeLayout content area under a LinearLayout root. inflate
 * creates the view tree and delegates to bind. bind resolves the three children in a fixed order
 * and only then constructs the binding, throwing with the resource name of the first child it
 * cannot find.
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
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class ActivityMoneyInoutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final JCListView listView;

  @NonNull
  public final PullToRefreshScrollView refreshScrollView;

  @NonNull
  public final RelativeLayout contentLayout;

  private ActivityMoneyInoutRecordBinding(@NonNull LinearLayout root,
      @NonNull JCListView listView, @NonNull PullToRefreshScrollView refreshScrollView,
      @NonNull RelativeLayout contentLayout) {
    this.root = root;
    this.listView = listView;
    this.refreshScrollView = refreshScrollView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMoneyInoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyInoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params, and addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_money_inout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyInoutRecordBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break the value left in id identifies the
    // failing child. If listview is present but pullToRefreshScrollView is absent, the message
    // names pullToRefreshScrollView and rl_content is never checked.
    missingId: {
      id = R.id.listview;
      JCListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pullToRefreshScrollView;
      PullToRefreshScrollView refreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (refreshScrollView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The constructor takes the root cast to LinearLayout; if the layout's root ever changes
      // type, this cast throws ClassCastException even though all three children were found.
      return new ActivityMoneyInoutRecordBinding((LinearLayout) rootView, listView,
          refreshScrollView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
