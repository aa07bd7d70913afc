/*
 * Binds the fast-trade confirmation layout: a LinearLayout root holding a CheckBox, back and close
 * ImageViews, four LinearLayouts (one of them found by the id rootView) and eleven TextViews.
 * inflate turns the layout into views and passes the root to bind. bind performs eighteen id
 * lookups in field order and constructs the holder only after all of them succeed, so callers can
 * use every public field without null checks. A missing view ends binding with a
 * NullPointerException that names that view's id. No partly filled binding is ever returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FastTradeConfirmBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot: the view bind received, cast to LinearLayout.
   * It is a different object from rootView2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutOrderAmount;

  @NonNull
  public final LinearLayout layoutPremarket;

  /**
   * A descendant whose id is rootView, found by searching below the root. findChildViewById looks
   * only inside the root's children and their subtrees, so this is never the root itself even
   * though the names match.
   */
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPremarket;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradingDirection;

  /**
   * The arguments are positional and many share a type, so swapping two TextView arguments would
   * still compile and bind the wrong labels. The order here must match the call at the end of
   * bind.
   */
  private FastTradeConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout layoutCheck,
      @NonNull LinearLayout layoutOrderAmount, @NonNull LinearLayout layoutPremarket,
      @NonNull LinearLayout rootView2, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderType, @NonNull TextView tvPremarket, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTradingDirection) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutCheck = layoutCheck;
    this.layoutOrderAmount = layoutOrderAmount;
    this.layoutPremarket = layoutPremarket;
    this.rootView2 = rootView2;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderType = tvOrderType;
    this.tvPremarket = tvPremarket;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTradingDirection = tvTradingDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastTradeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastTradeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and adding is done
    // separately below. Passing true for attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_trade_fast_trade_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastTradeConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching so the error path can report it. For example, if
    // tv_price is absent, the fourteen lookups before it succeed, the break leaves id set to
    // R.id.tv_price, and the exception names that resource.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_order_amount;
      LinearLayout layoutOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAmount == null) {
        break missingId;
      }

      id = R.id.layout_premarket;
      LinearLayout layoutPremarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremarket == null) {
        break missingId;
      }

      // The id rootView belongs to a child view. The local is named rootView2 so it does not
      // shadow the parameter that holds the actual root.
      id = R.id.rootView;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_premarket;
      TextView tvPremarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPremarket == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trading_direction;
      TextView tvTradingDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingDirection == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups found a view. The cast fails with a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FastTradeConfirmBinding((LinearLayout) rootView, cbAgree, ivBack, ivClose,
          layoutCheck, layoutOrderAmount, layoutPremarket, rootView2, tvCode, tvConfirm, tvCount,
          tvName, tvOrderAmount, tvOrderType, tvPremarket, tvPrice, tvTip, tvTitle,
          tvTradingDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
