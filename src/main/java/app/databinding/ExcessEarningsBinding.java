/*
 * Binds the views of the activity_excess_earnings layout, whose root is a LinearLayout, to typed
 * final fields so callers reach them without their own lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up every required id in a fixed order and only then calls the private
 * constructor. The object keeps the references it got at bind time and does no further lookups, so
 * it gives either a full set of views or an exception, never a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExcessEarningsBinding implements ViewBinding {
  /**
   * Outer view of the inflated tree, returned by getRoot; bind casts the passed view to
   * LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountEarnings;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView assetEarningsRate;

  @NonNull
  public final TextView calcExcessEarnings;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final View divideCenter;

  @NonNull
  public final View divideTop;

  /**
   * Holds the view with id tv_excess_earnings_evaluate; result, rateTop and rateBottom likewise
   * drop the tv_excess_earnings prefix of their ids, so search by id, not by field name, when
   * editing the layout.
   */
  @NonNull
  public final TextView evaluate;

  /**
   * Bound to the id rl_excess_earnings; the field name does not match the id.
   */
  @NonNull
  public final RelativeLayout excessEarningsLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivExcessEarningsCenter;

  @NonNull
  public final ImageView ivExcessEarningsExplain;

  @NonNull
  public final LinearLayout llExcessEarningsRate;

  @NonNull
  public final LinearLayout llRepurchaseDesc;

  @NonNull
  public final LinearLayout llSelectTimeEarings;

  @NonNull
  public final TextView rateBottom;

  @NonNull
  public final TextView rateTop;

  @NonNull
  public final TextView result;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final PullToRefreshScrollView scrollview;

  @NonNull
  public final TextView selectStockEarningsRate;

  @NonNull
  public final TextView selectTimeEarningsRate;

  /**
   * Bound to the id tv_husheng300_earnings; the digits in the id are not in the field name.
   */
  @NonNull
  public final TextView tvHushengEarnings;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the parameters follow field order, not the lookup order used in bind.
   */
  private ExcessEarningsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountEarnings,
      @NonNull TextView activityTitle, @NonNull TextView assetEarningsRate,
      @NonNull TextView calcExcessEarnings, @NonNull FrameLayout commonTitleId,
      @NonNull View divideCenter, @NonNull View divideTop, @NonNull TextView evaluate,
      @NonNull RelativeLayout excessEarningsLayout, @NonNull ImageButton ibBack,
      @NonNull ImageView ivExcessEarningsCenter, @NonNull ImageView ivExcessEarningsExplain,
      @NonNull LinearLayout llExcessEarningsRate, @NonNull LinearLayout llRepurchaseDesc,
      @NonNull LinearLayout llSelectTimeEarings, @NonNull TextView rateBottom,
      @NonNull TextView rateTop, @NonNull TextView result, @NonNull RelativeLayout rlTitle,
      @NonNull PullToRefreshScrollView scrollview, @NonNull TextView selectStockEarningsRate,
      @NonNull TextView selectTimeEarningsRate, @NonNull TextView tvHushengEarnings) {
    this.rootView = rootView;
    this.accountEarnings = accountEarnings;
    this.activityTitle = activityTitle;
    this.assetEarningsRate = assetEarningsRate;
    this.calcExcessEarnings = calcExcessEarnings;
    this.commonTitleId = commonTitleId;
    this.divideCenter = divideCenter;
    this.divideTop = divideTop;
    this.evaluate = evaluate;
    this.excessEarningsLayout = excessEarningsLayout;
    this.ibBack = ibBack;
    this.ivExcessEarningsCenter = ivExcessEarningsCenter;
    this.ivExcessEarningsExplain = ivExcessEarningsExplain;
    this.llExcessEarningsRate = llExcessEarningsRate;
    this.llRepurchaseDesc = llRepurchaseDesc;
    this.llSelectTimeEarings = llSelectTimeEarings;
    this.rateBottom = rateBottom;
    this.rateTop = rateTop;
    this.result = result;
    this.rlTitle = rlTitle;
    this.scrollview = scrollview;
    this.selectStockEarningsRate = selectStockEarningsRate;
    this.selectTimeEarningsRate = selectTimeEarningsRate;
    this.tvHushengEarnings = tvHushengEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcessEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not turned into layout params
    // until the caller adds the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcessEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only to build layout params
    // and inflate returns the inflated root rather than the parent; the view is then added by
    // hand, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_excess_earnings, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent; with null this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcessEarningsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found; views are checked one at a time, and the first absent one ends the search.
    missingId: {
      id = R.id.activity_title;
      // findChildViewById looks for the id among rootView's children and their descendants; the
      // result is assigned to a typed variable, so a view of the wrong type under this id throws
      // ClassCastException here instead of reaching the missing-view path.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_excess_earnings_center;
      ImageView ivExcessEarningsCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivExcessEarningsCenter == null) {
        break missingId;
      }

      id = R.id.iv_excess_earnings_explain;
      ImageView ivExcessEarningsExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExcessEarningsExplain == null) {
        break missingId;
      }

      id = R.id.ll_excess_earnings_rate;
      LinearLayout llExcessEarningsRate = ViewBindings.findChildViewById(rootView, id);
      if (llExcessEarningsRate == null) {
        break missingId;
      }

      id = R.id.ll_repurchase_desc;
      LinearLayout llRepurchaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (llRepurchaseDesc == null) {
        break missingId;
      }

      id = R.id.ll_select_time_earings;
      LinearLayout llSelectTimeEarings = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTimeEarings == null) {
        break missingId;
      }

      id = R.id.rl_excess_earnings;
      RelativeLayout excessEarningsLayout = ViewBindings.findChildViewById(rootView, id);
      if (excessEarningsLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      PullToRefreshScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_account_earnings;
      TextView accountEarnings = ViewBindings.findChildViewById(rootView, id);
      if (accountEarnings == null) {
        break missingId;
      }

      id = R.id.tv_asset_earnings_rate;
      TextView assetEarningsRate = ViewBindings.findChildViewById(rootView, id);
      if (assetEarningsRate == null) {
        break missingId;
      }

      id = R.id.tv_calc_excess_earnings;
      TextView calcExcessEarnings = ViewBindings.findChildViewById(rootView, id);
      if (calcExcessEarnings == null) {
        break missingId;
      }

      id = R.id.tv_excess_earnings_evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.tv_excess_earnings_rate_bottom;
      TextView rateBottom = ViewBindings.findChildViewById(rootView, id);
      if (rateBottom == null) {
        break missingId;
      }

      id = R.id.tv_excess_earnings_rate_top;
      TextView rateTop = ViewBindings.findChildViewById(rootView, id);
      if (rateTop == null) {
        break missingId;
      }

      id = R.id.tv_excess_earnings_result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tv_husheng300_earnings;
      TextView tvHushengEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvHushengEarnings == null) {
        break missingId;
      }

      id = R.id.tv_select_stock_earnings_rate;
      TextView selectStockEarningsRate = ViewBindings.findChildViewById(rootView, id);
      if (selectStockEarningsRate == null) {
        break missingId;
      }

      id = R.id.tv_select_time_earnings_rate;
      TextView selectTimeEarningsRate = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeEarningsRate == null) {
        break missingId;
      }

      id = R.id.v_divide_center;
      View divideCenter = ViewBindings.findChildViewById(rootView, id);
      if (divideCenter == null) {
        break missingId;
      }

      id = R.id.v_divide_top;
      View divideTop = ViewBindings.findChildViewById(rootView, id);
      if (divideTop == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root cast happens only at this
      // point, after every child was found.
      return new ExcessEarningsBinding((LinearLayout) rootView, accountEarnings, activityTitle,
          assetEarningsRate, calcExcessEarnings, commonTitleId, divideCenter, divideTop, evaluate,
          excessEarningsLayout, ibBack, ivExcessEarningsCenter, ivExcessEarningsExplain,
          llExcessEarningsRate, llRepurchaseDesc, llSelectTimeEarings, rateBottom, rateTop, result,
          rlTitle, scrollview, selectStockEarningsRate, selectTimeEarningsRate, tvHushengEarnings);
    }
    // getResourceName turns the failed id into its full name (package, type and entry), so an
    // absent back button gives a message ending in id/ib_back. If ib_back and scrollview are both
    // absent, only ib_back is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: either every field is set or this exception reaches the caller
    // of inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
