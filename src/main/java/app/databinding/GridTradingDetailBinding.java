/*
 * Binds the grid trading detail layout to typed final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves thirty-six children by ID in alphabetical order
 * of their ID names, casts the root to LinearLayout partway through, and hands everything to a
 * thirty-eight-parameter constructor. The root is stored twice, as the private rootView behind
 * getRoot and as the public rootLayout field, so both always refer to the same view. A missing
 * child ends binding with a NullPointerException naming its ID, and no binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TradePlusMinusEditView;

public final class GridTradingDetailBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the root to that class; callers reach it
   * through getRoot or the identical rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buy and sell fields are declared in pairs of the same type, such as these two BubbleLayouts,
   * so mixing up the two sides still compiles and the type system does not catch it.
   */
  @NonNull
  public final BubbleLayout bubbleGridBuyLayout;

  @NonNull
  public final BubbleLayout bubbleGridSellLayout;

  /**
   * The binding sets no listener or initial state on this or any other view; all behaviour comes
   * from callers.
   */
  @NonNull
  public final CheckBox cbGridAgree;

  /**
   * etGridValidMax and etGridValidMin are both EditText, and their position in the constructor
   * call is the only thing keeping them apart.
   */
  @NonNull
  public final EditText etGridValidMax;

  @NonNull
  public final EditText etGridValidMin;

  @NonNull
  public final ImageView ivGridBase;

  @NonNull
  public final ConstraintLayout layoutAttachOrderValiddate;

  /**
   * Not looked up by ID: bind passes the cast root here as well, so rootLayout == getRoot() always
   * holds and changes made through either affect the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutGridBase;

  @NonNull
  public final ConstraintLayout layoutGridBuyAmount;

  @NonNull
  public final ConstraintLayout layoutGridBuyGap;

  /**
   * Apart from rootLayout, the only LinearLayout field; the six other layout fields are
   * ConstraintLayout, so swapping its constructor argument with one of them would not compile.
   */
  @NonNull
  public final LinearLayout layoutGridCheck;

  @NonNull
  public final ConstraintLayout layoutGridSellAmount;

  @NonNull
  public final ConstraintLayout layoutGridSellGap;

  @NonNull
  public final TextView tvBuyPriceGap;

  @NonNull
  public final TextView tvBuyPriceGapTips;

  @NonNull
  public final TextView tvGridBase;

  @NonNull
  public final TextView tvGridBaseMinchangeunit;

  @NonNull
  public final TextView tvGridBuyAmount;

  @NonNull
  public final TextView tvGridBuyPrice;

  @NonNull
  public final TextView tvGridHead2;

  @NonNull
  public final TextView tvGridMaxBuy;

  @NonNull
  public final TextView tvGridMaxBuyValue;

  @NonNull
  public final TextView tvGridMaxSell;

  @NonNull
  public final TextView tvGridMaxSellValue;

  @NonNull
  public final TextView tvGridSellAmount;

  @NonNull
  public final TextView tvGridSellPrice;

  @NonNull
  public final TextView tvGridTip;

  @NonNull
  public final TextView tvGridValid;

  /**
   * Declared as a plain View, unlike its EditText neighbour etGridValidMin. TextView methods
   * therefore need a cast, and that cast fails unless the view in the layout is a TextView.
   */
  @NonNull
  public final View tvGridValidMin;

  @NonNull
  public final TextView tvSellPriceGap;

  @NonNull
  public final TextView tvSellPriceGapTips;

  @NonNull
  public final TradePlusMinusEditView viewGridBase;

  @NonNull
  public final TradePlusMinusEditView viewGridBuyAmount;

  @NonNull
  public final TradePlusMinusEditView viewGridBuyPriceGap;

  @NonNull
  public final TradePlusMinusEditView viewGridSellAmount;

  @NonNull
  public final TradePlusMinusEditView viewGridSellPriceGap;

  /**
   * Parameters are positional and many share a type, seventeen of them TextView. Swapping two
   * neighbours such as tvGridMaxBuy and tvGridMaxBuyValue compiles and silently binds each field
   * to the other's view. Keep this list, the call in bind and the assignments below in the same
   * order.
   */
  private GridTradingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleGridBuyLayout, @NonNull BubbleLayout bubbleGridSellLayout,
      @NonNull CheckBox cbGridAgree, @NonNull EditText etGridValidMax,
      @NonNull EditText etGridValidMin, @NonNull ImageView ivGridBase,
      @NonNull ConstraintLayout layoutAttachOrderValiddate, @NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout layoutGridBase,
      @NonNull ConstraintLayout layoutGridBuyAmount, @NonNull ConstraintLayout layoutGridBuyGap,
      @NonNull LinearLayout layoutGridCheck, @NonNull ConstraintLayout layoutGridSellAmount,
      @NonNull ConstraintLayout layoutGridSellGap, @NonNull TextView tvBuyPriceGap,
      @NonNull TextView tvBuyPriceGapTips, @NonNull TextView tvGridBase,
      @NonNull TextView tvGridBaseMinchangeunit, @NonNull TextView tvGridBuyAmount,
      @NonNull TextView tvGridBuyPrice, @NonNull TextView tvGridHead2,
      @NonNull TextView tvGridMaxBuy, @NonNull TextView tvGridMaxBuyValue,
      @NonNull TextView tvGridMaxSell, @NonNull TextView tvGridMaxSellValue,
      @NonNull TextView tvGridSellAmount, @NonNull TextView tvGridSellPrice,
      @NonNull TextView tvGridTip, @NonNull TextView tvGridValid, @NonNull View tvGridValidMin,
      @NonNull TextView tvSellPriceGap, @NonNull TextView tvSellPriceGapTips,
      @NonNull TradePlusMinusEditView viewGridBase, @NonNull TradePlusMinusEditView viewGridBuyAmount,
      @NonNull TradePlusMinusEditView viewGridBuyPriceGap,
      @NonNull TradePlusMinusEditView viewGridSellAmount,
      @NonNull TradePlusMinusEditView viewGridSellPriceGap) {
    // Assignments only; no view is modified, so constructing a binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.bubbleGridBuyLayout = bubbleGridBuyLayout;
    this.bubbleGridSellLayout = bubbleGridSellLayout;
    this.cbGridAgree = cbGridAgree;
    this.etGridValidMax = etGridValidMax;
    this.etGridValidMin = etGridValidMin;
    this.ivGridBase = ivGridBase;
    this.layoutAttachOrderValiddate = layoutAttachOrderValiddate;
    this.rootLayout = rootLayout;
    this.layoutGridBase = layoutGridBase;
    this.layoutGridBuyAmount = layoutGridBuyAmount;
    this.layoutGridBuyGap = layoutGridBuyGap;
    this.layoutGridCheck = layoutGridCheck;
    this.layoutGridSellAmount = layoutGridSellAmount;
    this.layoutGridSellGap = layoutGridSellGap;
    this.tvBuyPriceGap = tvBuyPriceGap;
    this.tvBuyPriceGapTips = tvBuyPriceGapTips;
    this.tvGridBase = tvGridBase;
    this.tvGridBaseMinchangeunit = tvGridBaseMinchangeunit;
    this.tvGridBuyAmount = tvGridBuyAmount;
    this.tvGridBuyPrice = tvGridBuyPrice;
    this.tvGridHead2 = tvGridHead2;
    this.tvGridMaxBuy = tvGridMaxBuy;
    this.tvGridMaxBuyValue = tvGridMaxBuyValue;
    this.tvGridMaxSell = tvGridMaxSell;
    this.tvGridMaxSellValue = tvGridMaxSellValue;
    this.tvGridSellAmount = tvGridSellAmount;
    this.tvGridSellPrice = tvGridSellPrice;
    this.tvGridTip = tvGridTip;
    this.tvGridValid = tvGridValid;
    this.tvGridValidMin = tvGridValidMin;
    this.tvSellPriceGap = tvSellPriceGap;
    this.tvSellPriceGapTips = tvSellPriceGapTips;
    this.viewGridBase = viewGridBase;
    this.viewGridBuyAmount = viewGridBuyAmount;
    this.viewGridBuyPriceGap = viewGridBuyPriceGap;
    this.viewGridSellAmount = viewGridSellAmount;
    this.viewGridSellPriceGap = viewGridSellPriceGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance held in rootLayout.
    return rootView;
  }

  @NonNull
  public static GridTradingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree whose root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTradingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, which bind expects, not
    // the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_trade_gridtrading_detail, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTradingDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Each lookup assigns id first, so on a break id names the view that was not found. With both
    // et_grid_valid_max and tv_grid_tip missing, only et_grid_valid_max is reported because it is
    // checked first. Since IDs are checked alphabetically, the reported one is the alphabetically
    // first missing ID.
    missingId: {
      id = R.id.bubble_grid_buy_layout;
      // The generic lookup casts to the declared type on assignment, so a view with the right ID
      // but the wrong class throws ClassCastException, not the missing-view error.
      BubbleLayout bubbleGridBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGridBuyLayout == null) {
        break missingId;
      }

      id = R.id.bubble_grid_sell_layout;
      BubbleLayout bubbleGridSellLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGridSellLayout == null) {
        break missingId;
      }

      id = R.id.cb_grid_agree;
      CheckBox cbGridAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbGridAgree == null) {
        break missingId;
      }

      id = R.id.et_grid_valid_max;
      EditText etGridValidMax = ViewBindings.findChildViewById(rootView, id);
      if (etGridValidMax == null) {
        break missingId;
      }

      id = R.id.et_grid_valid_min;
      EditText etGridValidMin = ViewBindings.findChildViewById(rootView, id);
      if (etGridValidMin == null) {
        break missingId;
      }

      id = R.id.iv_grid_base;
      ImageView ivGridBase = ViewBindings.findChildViewById(rootView, id);
      if (ivGridBase == null) {
        break missingId;
      }

      id = R.id.layout_attach_order_validdate;
      ConstraintLayout layoutAttachOrderValiddate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachOrderValiddate == null) {
        break missingId;
      }

      // The root cast sits after the first seven lookups. If one of those is missing, the
      // missing-view error wins; otherwise a root that is not a LinearLayout throws
      // ClassCastException here before the remaining twenty-nine lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The remaining lookups still search from the rootView parameter, not rootView2; both refer
      // to the same object.
      id = R.id.layout_grid_base;
      ConstraintLayout layoutGridBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridBase == null) {
        break missingId;
      }

      id = R.id.layout_grid_buy_amount;
      ConstraintLayout layoutGridBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridBuyAmount == null) {
        break missingId;
      }

      id = R.id.layout_grid_buy_gap;
      ConstraintLayout layoutGridBuyGap = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridBuyGap == null) {
        break missingId;
      }

      id = R.id.layout_grid_check;
      LinearLayout layoutGridCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridCheck == null) {
        break missingId;
      }

      id = R.id.layout_grid_sell_amount;
      ConstraintLayout layoutGridSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridSellAmount == null) {
        break missingId;
      }

      id = R.id.layout_grid_sell_gap;
      ConstraintLayout layoutGridSellGap = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridSellGap == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_gap;
      TextView tvBuyPriceGap = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceGap == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_gap_tips;
      TextView tvBuyPriceGapTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceGapTips == null) {
        break missingId;
      }

      id = R.id.tv_grid_base;
      TextView tvGridBase = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBase == null) {
        break missingId;
      }

      id = R.id.tv_grid_base_minchangeunit;
      TextView tvGridBaseMinchangeunit = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBaseMinchangeunit == null) {
        break missingId;
      }

      id = R.id.tv_grid_buy_amount;
      TextView tvGridBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_grid_buy_price;
      TextView tvGridBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_grid_head2;
      TextView tvGridHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGridHead2 == null) {
        break missingId;
      }

      id = R.id.tv_grid_max_buy;
      TextView tvGridMaxBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGridMaxBuy == null) {
        break missingId;
      }

      id = R.id.tv_grid_max_buy_value;
      TextView tvGridMaxBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGridMaxBuyValue == null) {
        break missingId;
      }

      id = R.id.tv_grid_max_sell;
      TextView tvGridMaxSell = ViewBindings.findChildViewById(rootView, id);
      if (tvGridMaxSell == null) {
        break missingId;
      }

      id = R.id.tv_grid_max_sell_value;
      TextView tvGridMaxSellValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGridMaxSellValue == null) {
        break missingId;
      }

      id = R.id.tv_grid_sell_amount;
      TextView tvGridSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGridSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_grid_sell_price;
      TextView tvGridSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGridSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_grid_tip;
      TextView tvGridTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTip == null) {
        break missingId;
      }

      id = R.id.tv_grid_valid;
      TextView tvGridValid = ViewBindings.findChildViewById(rootView, id);
      if (tvGridValid == null) {
        break missingId;
      }

      id = R.id.tv_grid_valid_min;
      // Only null-checked as a View, so any view class with this ID is accepted here, unlike the
      // typed lookups around it.
      View tvGridValidMin = ViewBindings.findChildViewById(rootView, id);
      if (tvGridValidMin == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_gap;
      TextView tvSellPriceGap = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceGap == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_gap_tips;
      TextView tvSellPriceGapTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceGapTips == null) {
        break missingId;
      }

      id = R.id.view_grid_base;
      // The five plus-minus edit views are looked up last, so a missing one is reported only when
      // every earlier ID resolved.
      TradePlusMinusEditView viewGridBase = ViewBindings.findChildViewById(rootView, id);
      if (viewGridBase == null) {
        break missingId;
      }

      id = R.id.view_grid_buy_amount;
      TradePlusMinusEditView viewGridBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewGridBuyAmount == null) {
        break missingId;
      }

      id = R.id.view_grid_buy_price_gap;
      TradePlusMinusEditView viewGridBuyPriceGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGridBuyPriceGap == null) {
        break missingId;
      }

      id = R.id.view_grid_sell_amount;
      TradePlusMinusEditView viewGridSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewGridSellAmount == null) {
        break missingId;
      }

      id = R.id.view_grid_sell_price_gap;
      TradePlusMinusEditView viewGridSellPriceGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGridSellPriceGap == null) {
        break missingId;
      }

      // rootView2 is passed twice, as the binding root and as rootLayout; every other argument
      // follows the constructor's positional order exactly.
      return new GridTradingDetailBinding(rootView2, bubbleGridBuyLayout,
          bubbleGridSellLayout, cbGridAgree, etGridValidMax, etGridValidMin, ivGridBase,
          layoutAttachOrderValiddate, rootView2, layoutGridBase, layoutGridBuyAmount, layoutGridBuyGap,
          layoutGridCheck, layoutGridSellAmount, layoutGridSellGap, tvBuyPriceGap, tvBuyPriceGapTips,
          tvGridBase, tvGridBaseMinchangeunit, tvGridBuyAmount, tvGridBuyPrice, tvGridHead2,
          tvGridMaxBuy, tvGridMaxBuyValue, tvGridMaxSell, tvGridMaxSellValue, tvGridSellAmount,
          tvGridSellPrice, tvGridTip, tvGridValid, tvGridValidMin, tvSellPriceGap,
          tvSellPriceGapTips, viewGridBase, viewGridBuyAmount, viewGridBuyPriceGap,
          viewGridSellAmount, viewGridSellPriceGap);
    }
    // Reached only through a break, with id still holding the failed lookup's ID; getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
