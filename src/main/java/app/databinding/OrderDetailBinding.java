/*
 * Gives typed access to every required view of the layout layout_order_detail, so callers use
 * fields instead of calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind; both routes end in
 * bind. bind looks up each child id in a fixed order, also binds the nested title layout through
 * StockViewTitleBinding2, and only then builds the object through the private constructor. If any
 * id is missing, no object is created and a NullPointerException names the first missing id. Every
 * field is final and set once, so a binding never changes which views it points to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.CommonLineLayout;
import com.ixsaren.jcstock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, because the constructor is private, so each instance has
 * passed every lookup and no field holds null.
 */
public final class OrderDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the view to
   * pass to setContentView or to return from a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id btn_grid_cancel_order; it is typed as a LinearLayout rather than a Button, so any
   * click listener is set on the container view itself.
   */
  @NonNull
  public final LinearLayout btnGridCancelOrder;

  @NonNull
  public final LinearLayout btnGridChangeOrder;

  @NonNull
  public final LinearLayout btnGridPauseOrder;

  @NonNull
  public final LinearLayout btnGridResumeOrder;

  /**
   * Guidelines are required like every other view here: if the layout drops guideline_m1, bind
   * fails even though the Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineM1;

  @NonNull
  public final Guideline guidelineM2;

  @NonNull
  public final ImageView ivChangeOrder;

  @NonNull
  public final CommonLineLayout layout1;

  @NonNull
  public final CommonLineLayout layout2;

  @NonNull
  public final CommonLineLayout layout3;

  @NonNull
  public final CommonLineLayout layout3a;

  @NonNull
  public final CommonLineLayout layout4;

  @NonNull
  public final CommonLineLayout layout5;

  @NonNull
  public final CommonLineLayout layout6;

  @NonNull
  public final CommonLineLayout layout61;

  @NonNull
  public final CommonLineLayout layout7;

  @NonNull
  public final CommonLineLayout layout8;

  @NonNull
  public final ConstraintLayout layoutCommon;

  @NonNull
  public final ConstraintLayout layoutGrid;

  @NonNull
  public final CommonLineLayout layoutGridBasePrice;

  @NonNull
  public final CommonLineLayout layoutGridBasePriceNew;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View layoutGridBottomGap;

  @NonNull
  public final CommonLineLayout layoutGridBuyAmount;

  @NonNull
  public final LinearLayout layoutGridControl;

  @NonNull
  public final CommonLineLayout layoutGridExpiration;

  @NonNull
  public final CommonLineLayout layoutGridOrderseq;

  @NonNull
  public final ConstraintLayout layoutGridPriceGap;

  @NonNull
  public final CommonLineLayout layoutGridSellAmount;

  @NonNull
  public final CommonLineLayout layoutGridStatus;

  @NonNull
  public final CommonLineLayout layoutGridTime;

  @NonNull
  public final CommonLineLayout layoutGridTime2;

  @NonNull
  public final CommonLineLayout layoutGridValidRange;

  /**
   * Holds a nested binding object, not a view; the title's own views are reached through its
   * fields, and its root is the view with id layout_title.
   */
  @NonNull
  public final StockViewTitleBinding2 layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field name follows the id tv_cancle_order exactly as spelled, so a search for this view in
   * the layout XML must use that spelling.
   */
  @NonNull
  public final TextView tvCancleOrder;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvClosingDate;

  @NonNull
  public final TextView tvGridBuyGap;

  @NonNull
  public final TextView tvGridGap;

  @NonNull
  public final TextView tvGridSellGap;

  @NonNull
  public final TextView tvOpponentKey;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNameGrid;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTraded;

  @NonNull
  public final TextView tvTradedPrice;

  @NonNull
  public final TextView tvVoiceOrderName;

  @NonNull
  public final TextView tvVoiceOrderNameGrid;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type (eighteen are CommonLineLayout, fourteen are TextView), so swapping two of them
   * would still compile and quietly wire a field to the wrong view.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGridCancelOrder, @NonNull LinearLayout btnGridChangeOrder,
      @NonNull LinearLayout btnGridPauseOrder, @NonNull LinearLayout btnGridResumeOrder,
      @NonNull Guideline guidelineM1, @NonNull Guideline guidelineM2,
      @NonNull ImageView ivChangeOrder, @NonNull CommonLineLayout layout1,
      @NonNull CommonLineLayout layout2, @NonNull CommonLineLayout layout3,
      @NonNull CommonLineLayout layout3a, @NonNull CommonLineLayout layout4,
      @NonNull CommonLineLayout layout5, @NonNull CommonLineLayout layout6,
      @NonNull CommonLineLayout layout61, @NonNull CommonLineLayout layout7,
      @NonNull CommonLineLayout layout8, @NonNull ConstraintLayout layoutCommon,
      @NonNull ConstraintLayout layoutGrid, @NonNull CommonLineLayout layoutGridBasePrice,
      @NonNull CommonLineLayout layoutGridBasePriceNew, @NonNull View layoutGridBottomGap,
      @NonNull CommonLineLayout layoutGridBuyAmount, @NonNull LinearLayout layoutGridControl,
      @NonNull CommonLineLayout layoutGridExpiration, @NonNull CommonLineLayout layoutGridOrderseq,
      @NonNull ConstraintLayout layoutGridPriceGap, @NonNull CommonLineLayout layoutGridSellAmount,
      @NonNull CommonLineLayout layoutGridStatus, @NonNull CommonLineLayout layoutGridTime,
      @NonNull CommonLineLayout layoutGridTime2, @NonNull CommonLineLayout layoutGridValidRange,
      @NonNull StockViewTitleBinding2 layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancleOrder,
      @NonNull TextView tvChangeOrder, @NonNull TextView tvClosingDate,
      @NonNull TextView tvGridBuyGap, @NonNull TextView tvGridGap, @NonNull TextView tvGridSellGap,
      @NonNull TextView tvOpponentKey, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNameGrid, @NonNull TextView tvShare, @NonNull TextView tvTraded,
      @NonNull TextView tvTradedPrice, @NonNull TextView tvVoiceOrderName,
      @NonNull TextView tvVoiceOrderNameGrid, @NonNull View viewLine, @NonNull View viewLine2) {
    // Plain reference copies: the binding holds the same view objects that live in the hierarchy,
    // so changes made through a field show on screen at once.
    this.rootView = rootView;
    this.btnGridCancelOrder = btnGridCancelOrder;
    this.btnGridChangeOrder = btnGridChangeOrder;
    this.btnGridPauseOrder = btnGridPauseOrder;
    this.btnGridResumeOrder = btnGridResumeOrder;
    this.guidelineM1 = guidelineM1;
    this.guidelineM2 = guidelineM2;
    this.ivChangeOrder = ivChangeOrder;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout3a = layout3a;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout61 = layout61;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layoutCommon = layoutCommon;
    this.layoutGrid = layoutGrid;
    this.layoutGridBasePrice = layoutGridBasePrice;
    this.layoutGridBasePriceNew = layoutGridBasePriceNew;
    this.layoutGridBottomGap = layoutGridBottomGap;
    this.layoutGridBuyAmount = layoutGridBuyAmount;
    this.layoutGridControl = layoutGridControl;
    this.layoutGridExpiration = layoutGridExpiration;
    this.layoutGridOrderseq = layoutGridOrderseq;
    this.layoutGridPriceGap = layoutGridPriceGap;
    this.layoutGridSellAmount = layoutGridSellAmount;
    this.layoutGridStatus = layoutGridStatus;
    this.layoutGridTime = layoutGridTime;
    this.layoutGridTime2 = layoutGridTime2;
    this.layoutGridValidRange = layoutGridValidRange;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancleOrder = tvCancleOrder;
    this.tvChangeOrder = tvChangeOrder;
    this.tvClosingDate = tvClosingDate;
    this.tvGridBuyGap = tvGridBuyGap;
    this.tvGridGap = tvGridGap;
    this.tvGridSellGap = tvGridSellGap;
    this.tvOpponentKey = tvOpponentKey;
    this.tvOrderName = tvOrderName;
    this.tvOrderNameGrid = tvOrderNameGrid;
    this.tvShare = tvShare;
    this.tvTraded = tvTraded;
    this.tvTradedPrice = tvTradedPrice;
    this.tvVoiceOrderName = tvVoiceOrderName;
    this.tvVoiceOrderNameGrid = tvVoiceOrderNameGrid;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Satisfies ViewBinding with the narrower return type ConstraintLayout, so callers need no cast
   * to use ConstraintLayout methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout_width and similar attributes on the root element are not
   * applied until the root is added somewhere.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null, or the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is wanted. Given a parent, the
    // inflater still builds layout params for the root, but it returns the inflated root itself
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_order_detail, parent, false);
    // Attaching by hand after inflating keeps the same end result as attachToRoot true while still
    // giving bind the correct view.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks a required id; when attachToParent is true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Throws a NullPointerException that names the first missing id when a required view is absent,
   * and a ClassCastException when a found view or the root has an unexpected type.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // for the error message below.
    int id;
    // A labeled block used as a single exit for every failed lookup. Each check breaks out of it,
    // and only a run in which all checks pass reaches the return inside it. The label shares its
    // name with the String below; Java keeps labels and variables in separate namespaces, so they
    // do not clash.
    missingId: {
      // The order of lookups only decides which missing id is reported first. If both layout_3a
      // and tv_share were absent, the run would stop at layout_3a, set id to R.id.layout_3a, and
      // report only that one.
      id = R.id.btn_grid_cancel_order;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic return type is inferred from the declared variable, so a view of a
      // different class with this id fails with a ClassCastException at the assignment rather than
      // returning null.
      LinearLayout btnGridCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGridCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_grid_change_order;
      LinearLayout btnGridChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGridChangeOrder == null) {
        break missingId;
      }

      id = R.id.btn_grid_pause_order;
      LinearLayout btnGridPauseOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGridPauseOrder == null) {
        break missingId;
      }

      id = R.id.btn_grid_resume_order;
      LinearLayout btnGridResumeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGridResumeOrder == null) {
        break missingId;
      }

      id = R.id.guideline_m1;
      Guideline guidelineM1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineM1 == null) {
        break missingId;
      }

      id = R.id.guideline_m2;
      Guideline guidelineM2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineM2 == null) {
        break missingId;
      }

      id = R.id.iv_change_order;
      ImageView ivChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrder == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree again and is independent of the others; a view
      // nested inside layout_common or layout_grid is found the same way as a direct child.
      id = R.id.layout_1;
      CommonLineLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      CommonLineLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      CommonLineLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_3a;
      CommonLineLayout layout3a = ViewBindings.findChildViewById(rootView, id);
      if (layout3a == null) {
        break missingId;
      }

      id = R.id.layout_4;
      CommonLineLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      CommonLineLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      CommonLineLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_61;
      CommonLineLayout layout61 = ViewBindings.findChildViewById(rootView, id);
      if (layout61 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      CommonLineLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_8;
      CommonLineLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      // Both layout_common and layout_grid are required whatever their visibility: a view set to
      // gone is still found by id, so the caller, not bind, decides which section shows.
      id = R.id.layout_common;
      ConstraintLayout layoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layout_grid;
      ConstraintLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      // layout_grid_base_price and layout_grid_base_price_new are separate required views;
      // removing either from the layout breaks bind even if only one of them is shown.
      id = R.id.layout_grid_base_price;
      CommonLineLayout layoutGridBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridBasePrice == null) {
        break missingId;
      }

      id = R.id.layout_grid_base_price_new;
      CommonLineLayout layoutGridBasePriceNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridBasePriceNew == null) {
        break missingId;
      }

      id = R.id.layout_grid_bottom_gap;
      View layoutGridBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridBottomGap == null) {
        break missingId;
      }

      id = R.id.layout_grid_buy_amount;
      CommonLineLayout layoutGridBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridBuyAmount == null) {
        break missingId;
      }

      id = R.id.layout_grid_control;
      LinearLayout layoutGridControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridControl == null) {
        break missingId;
      }

      id = R.id.layout_grid_expiration;
      CommonLineLayout layoutGridExpiration = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridExpiration == null) {
        break missingId;
      }

      id = R.id.layout_grid_orderseq;
      CommonLineLayout layoutGridOrderseq = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridOrderseq == null) {
        break missingId;
      }

      id = R.id.layout_grid_price_gap;
      ConstraintLayout layoutGridPriceGap = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridPriceGap == null) {
        break missingId;
      }

      id = R.id.layout_grid_sell_amount;
      CommonLineLayout layoutGridSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridSellAmount == null) {
        break missingId;
      }

      id = R.id.layout_grid_status;
      CommonLineLayout layoutGridStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridStatus == null) {
        break missingId;
      }

      id = R.id.layout_grid_time;
      CommonLineLayout layoutGridTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridTime == null) {
        break missingId;
      }

      id = R.id.layout_grid_time2;
      CommonLineLayout layoutGridTime2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridTime2 == null) {
        break missingId;
      }

      id = R.id.layout_grid_valid_range;
      CommonLineLayout layoutGridValidRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridValidRange == null) {
        break missingId;
      }

      // Looked up as a plain View because its fields come from a nested binding rather than from
      // this view's own type.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binding the title can throw on its own, naming an id from the title layout. This happens
      // before recycler_view and the later ids are checked, so a fault in the title surfaces
      // first.
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others here, so R.id.refreshLayout must match
      // that spelling in the layout XML.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle_order;
      TextView tvCancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleOrder == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_closing_date;
      TextView tvClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingDate == null) {
        break missingId;
      }

      id = R.id.tv_grid_buy_gap;
      TextView tvGridBuyGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGridBuyGap == null) {
        break missingId;
      }

      id = R.id.tv_grid_gap;
      TextView tvGridGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGridGap == null) {
        break missingId;
      }

      id = R.id.tv_grid_sell_gap;
      TextView tvGridSellGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGridSellGap == null) {
        break missingId;
      }

      id = R.id.tv_opponent_key;
      TextView tvOpponentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentKey == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_name_grid;
      TextView tvOrderNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNameGrid == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_traded;
      TextView tvTraded = ViewBindings.findChildViewById(rootView, id);
      if (tvTraded == null) {
        break missingId;
      }

      id = R.id.tv_traded_price;
      TextView tvTradedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradedPrice == null) {
        break missingId;
      }

      // The voice name views are required in both sections, one plain and one with the grid
      // suffix, like the two order name views above.
      id = R.id.tv_voice_order_name;
      TextView tvVoiceOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceOrderName == null) {
        break missingId;
      }

      id = R.id.tv_voice_order_name_grid;
      TextView tvVoiceOrderNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceOrderNameGrid == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last required lookup; passing it means all fifty-one children were found, and only then is
      // an object built.
      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of a missing-id message.
      return new OrderDetailBinding((ConstraintLayout) rootView, btnGridCancelOrder,
          btnGridChangeOrder, btnGridPauseOrder, btnGridResumeOrder, guidelineM1, guidelineM2,
          ivChangeOrder, layout1, layout2, layout3, layout3a, layout4, layout5, layout6, layout61,
          layout7, layout8, layoutCommon, layoutGrid, layoutGridBasePrice, layoutGridBasePriceNew,
          layoutGridBottomGap, layoutGridBuyAmount, layoutGridControl, layoutGridExpiration,
          layoutGridOrderseq, layoutGridPriceGap, layoutGridSellAmount, layoutGridStatus,
          layoutGridTime, layoutGridTime2, layoutGridValidRange, binding_layoutTitle, recyclerView,
          refreshLayout, tvCancleOrder, tvChangeOrder, tvClosingDate, tvGridBuyGap, tvGridGap,
          tvGridSellGap, tvOpponentKey, tvOrderName, tvOrderNameGrid, tvShare, tvTraded,
          tvTradedPrice, tvVoiceOrderName, tvVoiceOrderNameGrid, viewLine, viewLine2);
    }
    // Reached only through a break, so id holds the failing id. getResourceName returns the full
    // name in the form package:id/entry, for example ending in id/layout_3a.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a checked exception, so callers are not
    // forced to handle it and a layout mismatch usually crashes at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
