/*
 * Binds layout_margin_daily_order_header, a LinearLayout root that must contain a RelativeLayout
 * with id rl_rank_ordering. inflate builds the tree, and bind finds that one child, returning a
 * binding whose two references never change.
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

import com.ixsaren.jcstock.R;

public final class LayoutMarginDailyOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRankOrdering;

  /**
   * Private; instances come only from bind once rl_rank_ordering is known to be non-null.
   */
  private LayoutMarginDailyOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRankOrdering) {
    this.rootView = rootView;
    this.rlRankOrdering = rlRankOrdering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarginDailyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarginDailyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root. addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_margin_daily_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarginDailyOrderHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_rank_ordering;
      RelativeLayout rlRankOrdering = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOrdering == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutMarginDailyOrderHeaderBinding((LinearLayout) rootView, rlRankOrdering);
    }
    // Reached only when rl_rank_ordering is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
