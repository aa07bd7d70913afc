/*
 * Wraps the item_table_first_body_with_stock_type_new layout, whose LinearLayout root holds a
 * ConstraintLayout, a StockMarketTipView and five text views. Either inflate overload passes its
 * tree to bind. Bind resolves the seven children once, exposes the root a second time as
 * rootLayout, and throws with the first missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class TableFirstBodyWithStockTypeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The view with id market_tip must be a StockMarketTipView or subclass; otherwise the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  /**
   * Same object as rootView and getRoot(), taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCoveredOption;

  @NonNull
  public final TextView tvStatus;

  /**
   * tv_status and tv_status2 are separate ids, and bind requires both.
   */
  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvTitle;

  private TableFirstBodyWithStockTypeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull StockMarketTipView marketTip,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCode,
      @NonNull TextView tvCoveredOption, @NonNull TextView tvStatus, @NonNull TextView tvStatus2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.marketTip = marketTip;
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvCoveredOption = tvCoveredOption;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFirstBodyWithStockTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFirstBodyWithStockTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // yet returns the root itself. addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_table_first_body_with_stock_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFirstBodyWithStockTypeNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // On a null lookup the block is left with id set to that view's id. For example, if
    // tv_covered_option is missing, constraint, market_tip and tv_code are found, the root cast
    // passes, and tv_covered_option is the name reported.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a non-LinearLayout root throws
      // ClassCastException here even if later ids are absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_covered_option;
      TextView tvCoveredOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCoveredOption == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TableFirstBodyWithStockTypeNewBinding((LinearLayout) rootView, constraint,
          marketTip, rootLayout, tvCode, tvCoveredOption, tvStatus, tvStatus2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
