/*
 * Binds the layout activity_account_statement to typed fields. inflate builds the view tree from
 * that resource and hands its root to bind. bind looks up the content layout, the date selector
 * and the pull-to-refresh list by id, then passes them to the private constructor. It either
 * returns a binding with every field set or throws, naming the first id it could not find.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class ActivityAccountStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootLayout is the root view itself cast to LinearLayout, so it and getRoot() return one and
   * the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Wraps the date selector view found by id, so that view's own children are reached through this
   * nested binding.
   */
  @NonNull
  public final DateSelectorBinding dateSelector;

  @NonNull
  public final PullToRefreshListView listView;

  private ActivityAccountStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout contentLayout,
      @NonNull DateSelectorBinding dateSelector, @NonNull PullToRefreshListView listView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dateSelector = dateSelector;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so layout params are built for it.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_date_selector;
      View layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // Binding the nested view here can itself throw if views inside the date selector are
      // missing.
      DateSelectorBinding dateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.listView;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityAccountStatementBinding((LinearLayout) rootView, rootLayout, contentLayout,
          dateSelector, listView);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, for example
    // ending in id/listView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
