/*
 * Binds the layout_adapter_market_index layout: a ConstraintLayout with an MPAndroidChart
 * LineChart, texts for the title, value, change value and change rate, and two guidelines. inflate
 * creates the views. bind resolves seven ids in order, chart first and tv_value last, and throws
 * with the name of the first id that is absent. A returned instance therefore has every chart and
 * text reference set, ready for a caller to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.LineChart;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class LayoutAdapterMarketIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.chart; the binding only holds the LineChart and sets no data, axes or styling on
   * it.
   */
  @NonNull
  public final LineChart chart;

  /**
   * leftGuideline and rightGuideline map to guideline_left and guideline_right. Guidelines take no
   * space of their own and serve only as anchors for constraints.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Bound to R.id.tv_change_rate, a different TextView from tv_change_value behind changeValue, so
   * setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView changeRate;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private LayoutAdapterMarketIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView changeRate,
      @NonNull TextView changeValue, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.chart = chart;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.changeRate = changeRate;
    this.changeValue = changeValue;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMarketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMarketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated ConstraintLayout, not the parent;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_adapter_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMarketIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      // The chart is checked first, so a layout missing both the chart and any text reports chart.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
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

      id = R.id.tv_change_rate;
      TextView changeRate = ViewBindings.findChildViewById(rootView, id);
      if (changeRate == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutAdapterMarketIndexBinding((ConstraintLayout) rootView, chart, leftGuideline,
          rightGuideline, changeRate, changeValue, title, value);
    }
    // Example: if chart and both guidelines are found but tv_change_rate is not, the message names
    // tv_change_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
