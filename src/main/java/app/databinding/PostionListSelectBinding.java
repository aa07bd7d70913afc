/*
 * Binds the position list selection layout, a ConstraintLayout root holding six LinearLayout rows,
 * so each row can be reached directly. inflate builds the tree and passes it to bind. bind
 * resolves the six rows by id in field order and throws a NullPointerException naming the first
 * one that is absent. Otherwise it constructs the binding with every row and the root.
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

public final class PostionListSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six row fields are LinearLayout. bind assigns each lookup result to that type, so changing
   * a row's element class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llPosListBuy;

  @NonNull
  public final LinearLayout llPosListCoveredoption;

  @NonNull
  public final LinearLayout llPosListMarket;

  @NonNull
  public final LinearLayout llPosListQuotation;

  @NonNull
  public final LinearLayout llPosListSell;

  /**
   * Its id, ll_pos_transaction, lacks the list segment that the other five ids share, so a search
   * for ll_pos_list_ does not find it.
   */
  @NonNull
  public final LinearLayout llPosTransaction;

  /**
   * Private, so only bind creates instances, and bind has already verified all six rows. The
   * constructor itself only stores them.
   */
  private PostionListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPosListBuy, @NonNull LinearLayout llPosListCoveredoption,
      @NonNull LinearLayout llPosListMarket, @NonNull LinearLayout llPosListQuotation,
      @NonNull LinearLayout llPosListSell, @NonNull LinearLayout llPosTransaction) {
    this.rootView = rootView;
    this.llPosListBuy = llPosListBuy;
    this.llPosListCoveredoption = llPosListCoveredoption;
    this.llPosListMarket = llPosListMarket;
    this.llPosListQuotation = llPosListQuotation;
    this.llPosListSell = llPosListSell;
    this.llPosTransaction = llPosTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostionListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostionListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only shapes the layout params.
    // The addView below attaches the root, and a null parent with attachToParent set throws there.
    View root = inflater.inflate(R.layout.layout_postion_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostionListSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    // Example: if both ll_pos_list_market and ll_pos_list_sell are missing, only the market row is
    // reported. The break happens at the first failure, so the sell row is never looked up.
    missingId: {
      id = R.id.ll_pos_list_buy;
      LinearLayout llPosListBuy = ViewBindings.findChildViewById(rootView, id);
      if (llPosListBuy == null) {
        break missingId;
      }

      id = R.id.ll_pos_list_coveredoption;
      LinearLayout llPosListCoveredoption = ViewBindings.findChildViewById(rootView, id);
      if (llPosListCoveredoption == null) {
        break missingId;
      }

      id = R.id.ll_pos_list_market;
      LinearLayout llPosListMarket = ViewBindings.findChildViewById(rootView, id);
      if (llPosListMarket == null) {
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

      // Requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException after all six lookups have succeeded.
      return new PostionListSelectBinding((ConstraintLayout) rootView, llPosListBuy,
          llPosListCoveredoption, llPosListMarket, llPosListQuotation, llPosListSell,
          llPosTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
