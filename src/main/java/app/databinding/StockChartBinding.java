/*
 * Gives typed access to the chart area of the layout_adapter_stock_chart layout: a KlineChartView,
 * a TimeChartViewPush, a StockTabLayout and a FrameLayout container under a ConstraintLayout root.
 * Both inflate overloads inflate the layout, add it to the parent only when asked, and pass it to
 * bind. bind checks the four ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.StockTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;

public final class StockChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KlineChartView klineChart;

  @NonNull
  public final FrameLayout chartLayout;

  @NonNull
  public final StockTabLayout stockTabLayout;

  @NonNull
  public final TimeChartViewPush timeChart;

  private StockChartBinding(@NonNull ConstraintLayout rootView, @NonNull KlineChartView klineChart,
      @NonNull FrameLayout chartLayout, @NonNull StockTabLayout stockTabLayout,
      @NonNull TimeChartViewPush timeChart) {
    this.rootView = rootView;
    this.klineChart = klineChart;
    this.chartLayout = chartLayout;
    this.stockTabLayout = stockTabLayout;
    this.timeChart = timeChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false here; addView below does the attaching, so attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_adapter_stock_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is kline_chart, layout_chart, stock_tablayout, time_chart; with only time_chart
    // missing, the first three lookups succeed and id is time_chart at the break.
    missingId: {
      id = R.id.kline_chart;
      // The generic lookup casts at this assignment, so a view of another class under kline_chart
      // raises ClassCastException instead of the missing-view exception.
      KlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      FrameLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.stock_tablayout;
      StockTabLayout stockTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockTabLayout == null) {
        break missingId;
      }

      id = R.id.time_chart;
      TimeChartViewPush timeChart = ViewBindings.findChildViewById(rootView, id);
      if (timeChart == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout, matching getRoot's return type, so the layout's top
      // element must be one.
      return new StockChartBinding((ConstraintLayout) rootView, klineChart, chartLayout,
          stockTabLayout, timeChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
