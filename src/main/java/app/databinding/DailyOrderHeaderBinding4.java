/*
 * Holds typed references to the views of R.layout.layout_daily_order_header_with_popupwindow_2018,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up five descendant views by id in a fixed order. It either returns a binding holding
 * all of them or throws a NullPointerException naming the first id it could not find. A binding
 * keeps no state beyond these references.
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

import com.ixsaren.jcstock.R;

public final class DailyOrderHeaderBinding4 implements ViewBinding {
  /**
   * Root of the inflated tree. It is exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final LinearLayout llChooseState;

  @NonNull
  public final RelativeLayout rlRankOrdering;

  @NonNull
  public final TextView tvOrderAndActual;

  @NonNull
  public final TextView tvState;

  private DailyOrderHeaderBinding4(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleArrow, @NonNull LinearLayout llChooseState,
      @NonNull RelativeLayout rlRankOrdering, @NonNull TextView tvOrderAndActual,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivTitleArrow = ivTitleArrow;
    this.llChooseState = llChooseState;
    this.rlRankOrdering = rlRankOrdering;
    this.tvOrderAndActual = tvOrderAndActual;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOrderHeaderBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters; the root is
   * then added by hand when asked. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static DailyOrderHeaderBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_order_header_with_popupwindow_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, because it is cast before construction. Any other type
   * throws ClassCastException, but only after all five lookups have succeeded.
   */
  @NonNull
  public static DailyOrderHeaderBinding4 bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on null, so at most one id is reported. For example, if
    // both ll_choose_state and tv_state were absent, id would still hold R.id.ll_choose_state when
    // the break happens, and only that name appears in the exception.
    missingId: {
      id = R.id.iv_title_arrow;
      ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.ll_choose_state;
      LinearLayout llChooseState = ViewBindings.findChildViewById(rootView, id);
      if (llChooseState == null) {
        break missingId;
      }

      id = R.id.rl_rank_ordering;
      RelativeLayout rlRankOrdering = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOrdering == null) {
        break missingId;
      }

      id = R.id.tv_order_and_actual;
      TextView tvOrderAndActual = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAndActual == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new DailyOrderHeaderBinding4((LinearLayout) rootView, ivTitleArrow, llChooseState,
          rlRankOrdering, tvOrderAndActual, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
