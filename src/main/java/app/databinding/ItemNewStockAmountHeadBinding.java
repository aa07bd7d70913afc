/*
 * Wraps one inflated ConstraintLayout and exposes five TextViews and a background view as final
 * fields. Callers either call inflate, which builds the tree from its layout resource and passes
 * it to bind, or call bind on a tree they already hold. bind resolves every child by id before it
 * builds the object, so a returned binding never holds a null field. A missing child ends in a
 * NullPointerException instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewStockAmountHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFinancingRate;

  @NonNull
  public final TextView tvFinancingRateDes;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvHandlingFeeDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, and bind passes each argument only after its null
   * check.
   */
  private ItemNewStockAmountHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFinancingRate, @NonNull TextView tvFinancingRateDes,
      @NonNull TextView tvHandlingFee, @NonNull TextView tvHandlingFeeDes, @NonNull TextView tvName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvFinancingRate = tvFinancingRate;
    this.tvFinancingRateDes = tvFinancingRateDes;
    this.tvHandlingFee = tvHandlingFee;
    this.tvHandlingFeeDes = tvHandlingFeeDes;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStockAmountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStockAmountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done below by hand, because inflating with attachment on would return the parent rather than
    // the new root.
    View root = inflater.inflate(R.layout.item_new_stock_amount_head, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStockAmountHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_financing_rate;
      TextView tvFinancingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingRate == null) {
        break missingId;
      }

      id = R.id.tv_financing_rate_des;
      TextView tvFinancingRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingRateDes == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee;
      TextView tvHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee_des;
      TextView tvHandlingFeeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemNewStockAmountHeadBinding((ConstraintLayout) rootView, tvFinancingRate,
          tvFinancingRateDes, tvHandlingFee, tvHandlingFeeDes, tvName, viewBg);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if
    // tv_financing_rate is absent, the message carries the full resource name ending in
    // id/tv_financing_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
