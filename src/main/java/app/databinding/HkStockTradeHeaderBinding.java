package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HkStockTradeHeaderBinding implements ViewBinding {
  /**
   * The root is the inflated LinearLayout itself; it has no id lookup of its own and is what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final ImageView ivBuyStock;

  @NonNull
  public final ImageView ivCancelStock;

  @NonNull
  public final ImageView ivIpoStock;

  /**
   * Among the image views this one has no rl_ container among the fields, unlike the buy, cancel,
   * IPO, more and sell images.
   */
  @NonNull
  public final ImageView ivMoreHot;

  @NonNull
  public final ImageView ivMoreStock;

  @NonNull
  public final ImageView ivSellStock;

  @NonNull
  public final RelativeLayout rlBuyStock;

  @NonNull
  public final RelativeLayout rlCancelStock;

  @NonNull
  public final RelativeLayout rlIpoStock;

  @NonNull
  public final RelativeLayout rlMoreStock;

  @NonNull
  public final RelativeLayout rlSellStock;

  private HkStockTradeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull ImageView ivBuyStock,
      @NonNull ImageView ivCancelStock, @NonNull ImageView ivIpoStock,
      @NonNull ImageView ivMoreHot, @NonNull ImageView ivMoreStock,
      @NonNull ImageView ivSellStock, @NonNull RelativeLayout rlBuyStock,
      @NonNull RelativeLayout rlCancelStock, @NonNull RelativeLayout rlIpoStock,
      @NonNull RelativeLayout rlMoreStock, @NonNull RelativeLayout rlSellStock) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.ivBuyStock = ivBuyStock;
    this.ivCancelStock = ivCancelStock;
    this.ivIpoStock = ivIpoStock;
    this.ivMoreHot = ivMoreHot;
    this.ivMoreStock = ivMoreStock;
    this.ivSellStock = ivSellStock;
    this.rlBuyStock = rlBuyStock;
    this.rlCancelStock = rlCancelStock;
    this.rlIpoStock = rlIpoStock;
    this.rlMoreStock = rlMoreStock;
    this.rlSellStock = rlSellStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkStockTradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the header is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkStockTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so parent only shapes layout params; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_hk_stock_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkStockTradeHeaderBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child view that is missing.
    int id;
    // Before each lookup, id is set to the view being looked for. A break out of this block
    // therefore leaves id naming the first missing view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_buy_stock;
      // The found view is cast to ImageView on assignment, so a layout element of another class at
      // iv_buy_stock throws ClassCastException.
      ImageView ivBuyStock = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyStock == null) {
        break missingId;
      }

      id = R.id.iv_cancel_stock;
      ImageView ivCancelStock = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelStock == null) {
        break missingId;
      }

      id = R.id.iv_ipo_stock;
      ImageView ivIpoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivIpoStock == null) {
        break missingId;
      }

      id = R.id.iv_more_hot;
      ImageView ivMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHot == null) {
        break missingId;
      }

      id = R.id.iv_more_stock;
      ImageView ivMoreStock = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreStock == null) {
        break missingId;
      }

      id = R.id.iv_sell_stock;
      ImageView ivSellStock = ViewBindings.findChildViewById(rootView, id);
      if (ivSellStock == null) {
        break missingId;
      }

      id = R.id.rl_buy_stock;
      // The RelativeLayout lookups run after all six image views, so when an image and a container
      // are both missing, the image's id is the one reported.
      RelativeLayout rlBuyStock = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyStock == null) {
        break missingId;
      }

      id = R.id.rl_cancel_stock;
      RelativeLayout rlCancelStock = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelStock == null) {
        break missingId;
      }

      id = R.id.rl_ipo_stock;
      RelativeLayout rlIpoStock = ViewBindings.findChildViewById(rootView, id);
      if (rlIpoStock == null) {
        break missingId;
      }

      id = R.id.rl_more_stock;
      RelativeLayout rlMoreStock = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreStock == null) {
        break missingId;
      }

      id = R.id.rl_sell_stock;
      RelativeLayout rlSellStock = ViewBindings.findChildViewById(rootView, id);
      if (rlSellStock == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after every
      // child was found.
      return new HkStockTradeHeaderBinding((LinearLayout) rootView, bottomButtonLayout, ivBuyStock,
          ivCancelStock, ivIpoStock, ivMoreHot, ivMoreStock, ivSellStock, rlBuyStock,
          rlCancelStock, rlIpoStock, rlMoreStock, rlSellStock);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
