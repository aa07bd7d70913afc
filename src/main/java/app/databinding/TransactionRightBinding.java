/*
 * Binds the fragment_transaction_right layout, rooted in a ConstraintLayout, to 28 typed child
 * views, among them two Guidelines, two nested ConstraintLayouts, a PieChart, a RecyclerView and
 * plain Views. Either inflate overload builds the tree and calls bind, which looks up every id in
 * a fixed order and throws on the first one missing. Only when all are found does the private
 * constructor store them, so every public field is non-null. The class only hands out references
 * and sets no data, adapter or text on any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.ixsaren.jcstock.R;

public final class TransactionRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id guideline1, not to an id named guideline; a Guideline is a zero-size helper
   * that only positions the views constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineStatistics;

  /**
   * Both nested ConstraintLayouts are plain references; the views below are searched for under the
   * whole root, not inside these containers.
   */
  @NonNull
  public final ConstraintLayout layoutOverall;

  @NonNull
  public final ConstraintLayout layoutStatistics;

  /**
   * This class configures neither the PieChart nor the RecyclerView; without data or an adapter
   * set on them they show no entries.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView avgPriceText;

  @NonNull
  public final TextView avgPriceKeyText;

  @NonNull
  public final TextView buyKeyText;

  @NonNull
  public final TextView buyValueText;

  @NonNull
  public final TextView middleKeyText;

  @NonNull
  public final TextView middleValueText;

  @NonNull
  public final TextView overallText;

  @NonNull
  public final TextView priceKeyText;

  @NonNull
  public final TextView sellKeyText;

  @NonNull
  public final TextView sellValueText;

  @NonNull
  public final TextView statisticsText;

  @NonNull
  public final TextView timeKeyText;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView totalCountKeyText;

  @NonNull
  public final TextView totalVolText;

  @NonNull
  public final TextView totalVolKeyText;

  @NonNull
  public final TextView volKeyText;

  /**
   * Typed as plain View, so any view class at these ids passes bind, and callers get only the
   * methods of View.
   */
  @NonNull
  public final View viewBuy;

  @NonNull
  public final View viewDivide1;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewSell;

  private TransactionRightBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineStatistics, @NonNull ConstraintLayout layoutOverall,
      @NonNull ConstraintLayout layoutStatistics, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull TextView avgPriceText,
      @NonNull TextView avgPriceKeyText, @NonNull TextView buyKeyText,
      @NonNull TextView buyValueText, @NonNull TextView middleKeyText,
      @NonNull TextView middleValueText, @NonNull TextView overallText,
      @NonNull TextView priceKeyText, @NonNull TextView sellKeyText,
      @NonNull TextView sellValueText, @NonNull TextView statisticsText,
      @NonNull TextView timeKeyText, @NonNull TextView totalCountText,
      @NonNull TextView totalCountKeyText, @NonNull TextView totalVolText,
      @NonNull TextView totalVolKeyText, @NonNull TextView volKeyText, @NonNull View viewBuy,
      @NonNull View viewDivide1, @NonNull View viewDivide2, @NonNull View viewMiddle,
      @NonNull View viewSell) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineStatistics = guidelineStatistics;
    this.layoutOverall = layoutOverall;
    this.layoutStatistics = layoutStatistics;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.avgPriceText = avgPriceText;
    this.avgPriceKeyText = avgPriceKeyText;
    this.buyKeyText = buyKeyText;
    this.buyValueText = buyValueText;
    this.middleKeyText = middleKeyText;
    this.middleValueText = middleValueText;
    this.overallText = overallText;
    this.priceKeyText = priceKeyText;
    this.sellKeyText = sellKeyText;
    this.sellValueText = sellValueText;
    this.statisticsText = statisticsText;
    this.timeKeyText = timeKeyText;
    this.totalCountText = totalCountText;
    this.totalCountKeyText = totalCountKeyText;
    this.totalVolText = totalVolText;
    this.totalVolKeyText = totalVolKeyText;
    this.volKeyText = volKeyText;
    this.viewBuy = viewBuy;
    this.viewDivide1 = viewDivide1;
    this.viewDivide2 = viewDivide2;
    this.viewMiddle = viewMiddle;
    this.viewSell = viewSell;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root element's layout_ attributes against
    // a parent, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the root gets layout params from parent but is added
    // by the explicit addView below; that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transaction_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRightBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it still holds the id that failed; if
    // tv_buy_key and view_sell are both absent, only tv_buy_key is reported.
    int id;
    missingId: {
      // The order of these lookups changes only which id is reported when several are missing, not
      // whether bind succeeds.
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_statistics;
      Guideline guidelineStatistics = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStatistics == null) {
        break missingId;
      }

      id = R.id.layout_overall;
      ConstraintLayout layoutOverall = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverall == null) {
        break missingId;
      }

      id = R.id.layout_statistics;
      ConstraintLayout layoutStatistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatistics == null) {
        break missingId;
      }

      id = R.id.piechart;
      // findChildViewById is generic, so a view of another class at this id fails the typed
      // assignment with ClassCastException rather than breaking to the missing-id path.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The seventeen TextView lookups below follow one pattern; each key and value pair, such as
      // tv_avg_price_key and tv_avg_price, is looked up separately, and either one missing is
      // fatal.
      id = R.id.tv_avg_price;
      TextView avgPriceText = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceText == null) {
        break missingId;
      }

      id = R.id.tv_avg_price_key;
      TextView avgPriceKeyText = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceKeyText == null) {
        break missingId;
      }

      id = R.id.tv_buy_key;
      TextView buyKeyText = ViewBindings.findChildViewById(rootView, id);
      if (buyKeyText == null) {
        break missingId;
      }

      id = R.id.tv_buy_value;
      TextView buyValueText = ViewBindings.findChildViewById(rootView, id);
      if (buyValueText == null) {
        break missingId;
      }

      id = R.id.tv_middle_key;
      TextView middleKeyText = ViewBindings.findChildViewById(rootView, id);
      if (middleKeyText == null) {
        break missingId;
      }

      id = R.id.tv_middle_value;
      TextView middleValueText = ViewBindings.findChildViewById(rootView, id);
      if (middleValueText == null) {
        break missingId;
      }

      id = R.id.tv_overall;
      TextView overallText = ViewBindings.findChildViewById(rootView, id);
      if (overallText == null) {
        break missingId;
      }

      id = R.id.tv_price_key;
      TextView priceKeyText = ViewBindings.findChildViewById(rootView, id);
      if (priceKeyText == null) {
        break missingId;
      }

      id = R.id.tv_sell_key;
      TextView sellKeyText = ViewBindings.findChildViewById(rootView, id);
      if (sellKeyText == null) {
        break missingId;
      }

      id = R.id.tv_sell_value;
      TextView sellValueText = ViewBindings.findChildViewById(rootView, id);
      if (sellValueText == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView statisticsText = ViewBindings.findChildViewById(rootView, id);
      if (statisticsText == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView timeKeyText = ViewBindings.findChildViewById(rootView, id);
      if (timeKeyText == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.tv_total_count_key;
      TextView totalCountKeyText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountKeyText == null) {
        break missingId;
      }

      id = R.id.tv_total_vol;
      TextView totalVolText = ViewBindings.findChildViewById(rootView, id);
      if (totalVolText == null) {
        break missingId;
      }

      id = R.id.tv_total_vol_key;
      TextView totalVolKeyText = ViewBindings.findChildViewById(rootView, id);
      if (totalVolKeyText == null) {
        break missingId;
      }

      id = R.id.tv_vol_key;
      TextView volKeyText = ViewBindings.findChildViewById(rootView, id);
      if (volKeyText == null) {
        break missingId;
      }

      id = R.id.view_buy;
      // Assignment to View cannot fail for any view class, so only the absence of these ids stops
      // bind.
      View viewBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewBuy == null) {
        break missingId;
      }

      id = R.id.view_divide1;
      View viewDivide1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide1 == null) {
        break missingId;
      }

      id = R.id.view_divide2;
      View viewDivide2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide2 == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_sell;
      View viewSell = ViewBindings.findChildViewById(rootView, id);
      if (viewSell == null) {
        break missingId;
      }

      // Arguments go to the constructor by position, and most are TextViews, so swapping two would
      // compile and bind fields to the wrong views. The root cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new TransactionRightBinding((ConstraintLayout) rootView, guideline,
          guidelineStatistics, layoutOverall, layoutStatistics, pieChart, recyclerView,
          avgPriceText, avgPriceKeyText, buyKeyText, buyValueText, middleKeyText, middleValueText,
          overallText, priceKeyText, sellKeyText, sellValueText, statisticsText, timeKeyText,
          totalCountText, totalCountKeyText, totalVolText, totalVolKeyText, volKeyText, viewBuy,
          viewDivide1, viewDivide2, viewMiddle, viewSell);
    }
    // getResourceName returns the package:id/name form, so a missing piechart yields a message
    // ending in id/piechart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
