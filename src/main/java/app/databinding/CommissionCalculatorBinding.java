/*
 * Holds typed references to the views of the activity_commission_calculator layout so callers
 * avoid repeated id lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order, wraps the title child in a nested
 * CommonTitleBinding, and passes everything to the private constructor. The first child that
 * cannot be found stops the lookup, and bind throws a NullPointerException naming that id, so a
 * binding object exists only when every field is set. All fields are final and assigned once, and
 * the binding keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TradePlusMinusEditView;

public final class CommissionCalculatorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same view in the public
   * field root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view: it is built by CommonTitleBinding.bind from the
   * child with the common_title_id id.
   */
  @NonNull
  public final CommonTitleBinding commonTitleId;

  @NonNull
  public final LinearLayout layoutBuysell;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final ConstraintLayout layoutOrderamount;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same LinearLayout object as rootView, obtained by casting the root in bind; it is never looked
   * up as a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuysell;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOrderamount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvTips;

  /**
   * viewAmount and viewPrice use the app's TradePlusMinusEditView type; bind only checks that a
   * view exists under each id, and the type is enforced when the lookup result is assigned.
   */
  @NonNull
  public final TradePlusMinusEditView viewAmount;

  @NonNull
  public final TradePlusMinusEditView viewPrice;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null in practice;
   * the argument order must match the order used in bind's return statement.
   */
  private CommissionCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitleId, @NonNull LinearLayout layoutBuysell,
      @NonNull ConstraintLayout layoutCode, @NonNull ConstraintLayout layoutOrderamount,
      @NonNull ConstraintLayout layoutPrice, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull NestedScrollView scrollView,
      @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvBuy, @NonNull TextView tvBuysell,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrency, @NonNull TextView tvOrderamount,
      @NonNull TextView tvPrice, @NonNull TextView tvSell, @NonNull TextView tvStockCode,
      @NonNull TextView tvTips, @NonNull TradePlusMinusEditView viewAmount,
      @NonNull TradePlusMinusEditView viewPrice) {
    this.rootView = rootView;
    this.commonTitleId = commonTitleId;
    this.layoutBuysell = layoutBuysell;
    this.layoutCode = layoutCode;
    this.layoutOrderamount = layoutOrderamount;
    this.layoutPrice = layoutPrice;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvBuy = tvBuy;
    this.tvBuysell = tvBuysell;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
    this.tvOrderamount = tvOrderamount;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvStockCode = tvStockCode;
    this.tvTips = tvTips;
    this.viewAmount = viewAmount;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent serves only to build the root's layout
    // params; attaching is done by addView below, and passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_commission_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static CommissionCalculatorBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent id; for example, with tv_buy
    // missing, the eight lookups before it succeed and the error names tv_buy.
    missingId: {
      id = R.id.common_title_id;
      // findChildViewById returns null when the id is not found under rootView; because its return
      // type is generic, a view of the wrong class fails with ClassCastException on assignment
      // instead of reaching the missing-id path.
      View commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing layout_buysell or any later id.
      CommonTitleBinding binding_commonTitleId = CommonTitleBinding.bind(commonTitleId);

      id = R.id.layout_buysell;
      LinearLayout layoutBuysell = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuysell == null) {
        break missingId;
      }

      id = R.id.layout_code;
      ConstraintLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_orderamount;
      ConstraintLayout layoutOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderamount == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after recycler_view is found but before scroll_view is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buysell;
      TextView tvBuysell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuysell == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_orderamount;
      TextView tvOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderamount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_amount;
      TradePlusMinusEditView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_price;
      TradePlusMinusEditView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so root and rootView end up referring to the
      // same view.
      return new CommissionCalculatorBinding((LinearLayout) rootView, binding_commonTitleId,
          layoutBuysell, layoutCode, layoutOrderamount, layoutPrice, recyclerView, root, scrollView,
          tabLayout, tvBuy, tvBuysell, tvConfirm, tvCurrency, tvOrderamount, tvPrice, tvSell,
          tvStockCode, tvTips, viewAmount, viewPrice);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
