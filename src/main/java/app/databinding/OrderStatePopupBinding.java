/*
 * Binds the popwindow_hktrade_order_state layout, whose LinearLayout root holds a BubbleLayout and
 * four TextViews for the all, deal-done, unfilled and withdrawn states. inflate creates the tree,
 * optionally attaches it, and hands the root to bind. bind looks up the five children in field
 * order and, at the first absent one, throws an exception naming it. The returned instance keeps
 * final references, so a caller can hold it as long as it needs the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderStatePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubblelayout;

  @NonNull
  public final TextView tvStateAll;

  @NonNull
  public final TextView tvStateDealdone;

  @NonNull
  public final TextView tvStateUnfilled;

  @NonNull
  public final TextView tvStateWithdrawn;

  private OrderStatePopupBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubblelayout, @NonNull TextView tvStateAll,
      @NonNull TextView tvStateDealdone, @NonNull TextView tvStateUnfilled,
      @NonNull TextView tvStateWithdrawn) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.tvStateAll = tvStateAll;
    this.tvStateDealdone = tvStateDealdone;
    this.tvStateUnfilled = tvStateUnfilled;
    this.tvStateWithdrawn = tvStateWithdrawn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout parameters and stays detached, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_hktrade_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on a null result the break leaves it pointing at
    // that view. For example, a layout missing only tv_state_unfilled gets past bubblelayout,
    // tv_state_all and tv_state_dealdone and reports tv_state_unfilled.
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.tv_state_all;
      TextView tvStateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStateAll == null) {
        break missingId;
      }

      id = R.id.tv_state_dealdone;
      TextView tvStateDealdone = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDealdone == null) {
        break missingId;
      }

      id = R.id.tv_state_unfilled;
      TextView tvStateUnfilled = ViewBindings.findChildViewById(rootView, id);
      if (tvStateUnfilled == null) {
        break missingId;
      }

      id = R.id.tv_state_withdrawn;
      TextView tvStateWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWithdrawn == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the root must be a LinearLayout or the cast
      // throws.
      return new OrderStatePopupBinding((LinearLayout) rootView, bubblelayout, tvStateAll,
          tvStateDealdone, tvStateUnfilled, tvStateWithdrawn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
