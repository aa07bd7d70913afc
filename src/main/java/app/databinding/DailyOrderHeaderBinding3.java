/*
 * Wraps an inflated order-header view tree and exposes its two named children as typed fields.
 * Callers either use an inflate overload, which ends in bind, or pass an existing root to bind
 * directly. bind looks up each child and stops with the ID's name if one is absent, and it builds
 * the instance only when both are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DailyOrderHeaderBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rankOrderingLayout;

  @NonNull
  public final TextView orderAndActual;

  private DailyOrderHeaderBinding3(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rankOrderingLayout, @NonNull TextView orderAndActual) {
    this.rootView = rootView;
    this.rankOrderingLayout = rankOrderingLayout;
    this.orderAndActual = orderAndActual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOrderHeaderBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment, so the parent only supplies layout parameters.
   * Attaching is done separately with addView, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static DailyOrderHeaderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrderHeaderBinding3 bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID just searched. For example, if rl_rank_ordering is found but tv_order_and_actual is
    // not, id is left at tv_order_and_actual.
    missingId: {
      id = R.id.rl_rank_ordering;
      RelativeLayout rankOrderingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankOrderingLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_and_actual;
      TextView orderAndActual = ViewBindings.findChildViewById(rootView, id);
      if (orderAndActual == null) {
        break missingId;
      }

      return new DailyOrderHeaderBinding3((LinearLayout) rootView, rankOrderingLayout,
          orderAndActual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
