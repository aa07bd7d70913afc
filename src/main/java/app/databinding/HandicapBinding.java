/*
 * Gives typed access to the views of layout_handicap_new: a Guideline, a RecyclerView, two
 * TextViews and two plain Views. inflate builds the layout and delegates to bind, and bind checks
 * that all six children exist before building the object, so every public field is non-null. The
 * root is a LinearLayout that getRoot returns. A layout missing any of these ids makes bind throw
 * instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HandicapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBuyHandicap;

  @NonNull
  public final TextView tvSellHandicap;

  @NonNull
  public final View viewBuy;

  @NonNull
  public final View viewSell;

  private HandicapBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBuyHandicap,
      @NonNull TextView tvSellHandicap, @NonNull View viewBuy, @NonNull View viewSell) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.recyclerview = recyclerview;
    this.tvBuyHandicap = tvBuyHandicap;
    this.tvSellHandicap = tvSellHandicap;
    this.viewBuy = viewBuy;
    this.viewSell = viewSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated LinearLayout itself comes back; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_handicap_new, parent, false);
    // Adding the root by hand keeps the return value the new view even when attaching. This needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandicapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to the one that
    // failed. For example, if view_buy is absent, the message names view_buy and view_sell is
    // never searched.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_buy_handicap;
      TextView tvBuyHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHandicap == null) {
        break missingId;
      }

      id = R.id.tv_sell_handicap;
      TextView tvSellHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvSellHandicap == null) {
        break missingId;
      }

      id = R.id.view_buy;
      View viewBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewBuy == null) {
        break missingId;
      }

      id = R.id.view_sell;
      View viewSell = ViewBindings.findChildViewById(rootView, id);
      if (viewSell == null) {
        break missingId;
      }

      // Reached only when all six children exist. rootView must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new HandicapBinding((LinearLayout) rootView, guideline1, recyclerview, tvBuyHandicap,
          tvSellHandicap, viewBuy, viewSell);
    }
    // Only reached through a break, so id always holds the missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
