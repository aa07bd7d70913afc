/*
 * Wraps list_item_stock_list_new, a ConstraintLayout item with eighteen bound children. They range
 * from layout helpers (a Barrier, a Group and two Guidelines) through a nested ConstraintLayout,
 * an ImageView, a LineChart and a StockMarketTipView to several text views and two plain Views.
 * inflate creates the tree and hands it to bind, which looks up every child by id in a fixed order
 * and builds the binding only once all eighteen are found. The first id that fails to resolve
 * stops the scan and is reported by resource name in a NullPointerException. So a layout change
 * that drops or renames any of these ids fails at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class StockListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers that position or group other views.
   * They have ids and are found here like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Setting a ConstraintLayout Group's visibility applies to every view the group references in
   * the layout.
   */
  @NonNull
  public final Group riseRatePriceGroup;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView tableImage;

  /**
   * Held as a plain ConstraintLayout rather than through a nested binding, so only the views
   * listed here get typed fields.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The chart is bound as a view only. Its data and styling are left to whoever uses the binding.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView prompt;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers can use AppCompat-specific methods
   * on it without a cast.
   */
  @NonNull
  public final AppCompatTextView riseRate;

  @NonNull
  public final TextView voiceContent;

  @NonNull
  public final TextView voicePrice;

  @NonNull
  public final TextView voiceRiseRate;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View viceDivideView;

  private StockListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group riseRatePriceGroup, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ImageView tableImage,
      @NonNull ConstraintLayout topLayout, @NonNull LineChart lineChart,
      @NonNull StockMarketTipView marketTip, @NonNull TextView content,
      @NonNull TextView marketStatus, @NonNull TextView price, @NonNull TextView prompt,
      @NonNull AppCompatTextView riseRate, @NonNull TextView voiceContent,
      @NonNull TextView voicePrice, @NonNull TextView voiceRiseRate, @NonNull View bottomView,
      @NonNull View viceDivideView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.riseRatePriceGroup = riseRatePriceGroup;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tableImage = tableImage;
    this.topLayout = topLayout;
    this.lineChart = lineChart;
    this.marketTip = marketTip;
    this.content = content;
    this.marketStatus = marketStatus;
    this.price = price;
    this.prompt = prompt;
    this.riseRate = riseRate;
    this.voiceContent = voiceContent;
    this.voicePrice = voicePrice;
    this.voiceRiseRate = voiceRiseRate;
    this.bottomView = bottomView;
    this.viceDivideView = viceDivideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the item gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the item's root take layout params suited to that parent while still not
    // attaching it; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.list_item_stock_list_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the field order, starting with barrier_1 and ending with view_vice_divide. If
    // both tv_price and view_bottom were missing, the exception would name tv_price because it is
    // reached first.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_rise_rate_price;
      Group riseRatePriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (riseRatePriceGroup == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.img_table;
      ImageView tableImage = ViewBindings.findChildViewById(rootView, id);
      if (tableImage == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // ShareStockTitleBinding also uses the market_tip id. Each lookup searches only beneath its
      // own rootView, so the shared id resolves separately within each tree.
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_market_status;
      TextView marketStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_rise_rate;
      AppCompatTextView riseRate = ViewBindings.findChildViewById(rootView, id);
      if (riseRate == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView voiceContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_price;
      TextView voicePrice = ViewBindings.findChildViewById(rootView, id);
      if (voicePrice == null) {
        break missingId;
      }

      id = R.id.tv_voice_rise_rate;
      TextView voiceRiseRate = ViewBindings.findChildViewById(rootView, id);
      if (voiceRiseRate == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_vice_divide;
      View viceDivideView = ViewBindings.findChildViewById(rootView, id);
      if (viceDivideView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. It throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new StockListItemBinding((ConstraintLayout) rootView, barrier, riseRatePriceGroup,
          leftGuideline, rightGuideline, tableImage, topLayout, lineChart, marketTip, content,
          marketStatus, price, prompt, riseRate, voiceContent, voicePrice, voiceRiseRate,
          bottomView, viceDivideView);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
