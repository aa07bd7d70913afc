/*
 * Holds the twenty-two public view fields of the list_item_stock_list_landscape layout, among them
 * a Guideline, a LineChart and the custom CHScrollView and StockMarketTipView. inflate builds the
 * layout and hands it to bind. bind looks up twenty-one of them by id, in the same order as the
 * fields, and returns the holder only when all are found; the first missing id is reported by
 * resource name in a NullPointerException. container is not looked up: it is the root itself, the
 * same object getRoot() returns. The fields are final, so callers update a row through them but
 * never reassign them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class ListItemStockListLandscapeBinding implements ViewBinding {
  /**
   * The outer view of the layout, cast from the View given to bind. container points to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to guideline_left. A Guideline only positions other views inside a ConstraintLayout and
   * is not drawn, yet bind still requires it to exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView tableImage;

  /**
   * The lookup result under item_scroll is cast to CHScrollView on assignment, so the view there
   * must be that class or a subclass.
   */
  @NonNull
  public final CHScrollView itemScroll;

  @NonNull
  public final ConstraintLayout layout0;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LineChart lineChart;

  /**
   * Not found by id. bind sets it from the root cast, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView price;

  /**
   * Declared as AppCompatTextView while its neighbours are TextView. The lookup result is cast to
   * the declared type, so a view of a different class under tv_rise_rate makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView riseRate;

  @NonNull
  public final TextView riseValue;

  @NonNull
  public final TextView turnoverRate;

  @NonNull
  public final TextView voiceContent;

  @NonNull
  public final TextView voicePrice;

  @NonNull
  public final TextView voiceRiseRate;

  @NonNull
  public final TextView volValue;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView yearBeginRate;

  /**
   * Private, so only bind creates instances, and only after all twenty-one lookups succeed; no
   * field is ever null.
   */
  private ListItemStockListLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView tableImage, @NonNull CHScrollView itemScroll,
      @NonNull ConstraintLayout layout0, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layoutTop,
      @NonNull LineChart lineChart, @NonNull LinearLayout container,
      @NonNull StockMarketTipView marketTip, @NonNull TextView content,
      @NonNull TextView marketStatus, @NonNull TextView price, @NonNull AppCompatTextView riseRate,
      @NonNull TextView riseValue, @NonNull TextView turnoverRate, @NonNull TextView voiceContent,
      @NonNull TextView voicePrice, @NonNull TextView voiceRiseRate, @NonNull TextView volValue,
      @NonNull TextView volume, @NonNull TextView yearBeginRate) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tableImage = tableImage;
    this.itemScroll = itemScroll;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutTop = layoutTop;
    this.lineChart = lineChart;
    this.container = container;
    this.marketTip = marketTip;
    this.content = content;
    this.marketStatus = marketStatus;
    this.price = price;
    this.riseRate = riseRate;
    this.riseValue = riseValue;
    this.turnoverRate = turnoverRate;
    this.voiceContent = voiceContent;
    this.voicePrice = voicePrice;
    this.voiceRiseRate = voiceRiseRate;
    this.volValue = volValue;
    this.volume = volume;
    this.yearBeginRate = yearBeginRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStockListLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStockListLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_stock_list_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStockListLandscapeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Example: if tv_price is absent, the ten lookups before it succeed, id is left at
    // R.id.tv_price, and the break skips every later lookup. The exception then names tv_price
    // even if later ids are missing too.
    missingId: {
      id = R.id.guideline_left;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_table;
      ImageView tableImage = ViewBindings.findChildViewById(rootView, id);
      if (tableImage == null) {
        break missingId;
      }

      id = R.id.item_scroll;
      CHScrollView itemScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemScroll == null) {
        break missingId;
      }

      id = R.id.layout_0;
      ConstraintLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // No lookup here and no change to id. The cast ties container to the root, so it can never
      // be the reported view.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.tv_rise_rate;
      AppCompatTextView riseRate = ViewBindings.findChildViewById(rootView, id);
      if (riseRate == null) {
        break missingId;
      }

      id = R.id.tv_rise_value;
      TextView riseValue = ViewBindings.findChildViewById(rootView, id);
      if (riseValue == null) {
        break missingId;
      }

      id = R.id.tv_turnoverrate;
      TextView turnoverRate = ViewBindings.findChildViewById(rootView, id);
      if (turnoverRate == null) {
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

      id = R.id.tv_vol_value;
      TextView volValue = ViewBindings.findChildViewById(rootView, id);
      if (volValue == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.tv_year_begin_rate;
      TextView yearBeginRate = ViewBindings.findChildViewById(rootView, id);
      if (yearBeginRate == null) {
        break missingId;
      }

      // The root is cast again for rootView, so container and getRoot() return the same
      // LinearLayout.
      return new ListItemStockListLandscapeBinding((LinearLayout) rootView, guideline, tableImage,
          itemScroll, layout0, layout1, layout2, layoutTop, lineChart, container, marketTip,
          content, marketStatus, price, riseRate, riseValue, turnoverRate, voiceContent, voicePrice,
          voiceRiseRate, volValue, volume, yearBeginRate);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
