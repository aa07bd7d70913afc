/*
 * Wraps a layout whose ConstraintLayout root holds four LinearLayout children, exposing each as a
 * final field. inflate builds the tree and passes its root to bind; bind finds the four by ID, in
 * field order, and returns a binding only when all of them exist, otherwise throwing with the
 * first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PositionListSelectMoneyfundBinding implements ViewBinding {
  /**
   * No public field points at the root; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llPosListBuy;

  @NonNull
  public final LinearLayout llPosListQuotation;

  @NonNull
  public final LinearLayout llPosListSell;

  @NonNull
  public final LinearLayout llPosTransaction;

  /**
   * All four view parameters are LinearLayout, so bind must pass them in this exact order; any
   * swap compiles and silently crosses the fields.
   */
  private PositionListSelectMoneyfundBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout llPosListBuy, @NonNull LinearLayout llPosListQuotation,
      @NonNull LinearLayout llPosListSell, @NonNull LinearLayout llPosTransaction) {
    this.rootLayout = rootLayout;
    this.llPosListBuy = llPosListBuy;
    this.llPosListQuotation = llPosListQuotation;
    this.llPosListSell = llPosListSell;
    this.llPosTransaction = llPosTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PositionListSelectMoneyfundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListSelectMoneyfundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this returns the root; if attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_postion_list_select_moneyfund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionListSelectMoneyfundBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    missingId: {
      // findChildViewById looks only below rootView and yields null on no match; id is updated
      // first so the code after the block reports the right one.
      id = R.id.ll_pos_list_buy;
      LinearLayout llPosListBuy = ViewBindings.findChildViewById(rootView, id);
      if (llPosListBuy == null) {
        break missingId;
      }

      id = R.id.ll_pos_list_quotation;
      LinearLayout llPosListQuotation = ViewBindings.findChildViewById(rootView, id);
      if (llPosListQuotation == null) {
        break missingId;
      }

      id = R.id.ll_pos_list_sell;
      LinearLayout llPosListSell = ViewBindings.findChildViewById(rootView, id);
      if (llPosListSell == null) {
        break missingId;
      }

      id = R.id.ll_pos_transaction;
      LinearLayout llPosTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llPosTransaction == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails with
      // ClassCastException only after all four children were found.
      return new PositionListSelectMoneyfundBinding((ConstraintLayout) rootView, llPosListBuy,
          llPosListQuotation, llPosListSell, llPosTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
