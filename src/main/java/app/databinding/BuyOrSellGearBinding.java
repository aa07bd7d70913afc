/*
 * Holds typed references to the views of the buy/sell gear layout: a guideline, a top container, a
 * seek bar, and ask and bid text views. Both inflate overloads end in bind. bind resolves every
 * child by id and passes them to the private constructor, so an instance exists only when all five
 * children were found. The root is kept privately and exposed through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

/**
 * Buy / Sell 档位
 */
public final class BuyOrSellGearBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, filled by casting the view passed to bind to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvBid;

  private BuyOrSellGearBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ConstraintLayout layoutTop, @NonNull SeekBar seekbar, @NonNull TextView tvAsk,
      @NonNull TextView tvBid) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.layoutTop = layoutTop;
    this.seekbar = seekbar;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BuyOrSellGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyOrSellGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and the
    // view is added below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_buy_or_sell_gear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyOrSellGearBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is reassigned just before each lookup, so it still holds the failing view's id when
    // control leaves this block.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new BuyOrSellGearBinding((ConstraintLayout) rootView, guideline1, layoutTop, seekbar,
          tvAsk, tvBid);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
