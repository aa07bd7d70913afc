/*
 * Binds the views of the layout_trade_charts layout, whose root is a LinearLayout, into typed,
 * non-null fields. inflate builds the layout and passes its root to bind, which looks up seven
 * child views in a fixed order. It returns a new binding only when all seven are found and
 * otherwise throws NullPointerException naming the first missing id. The fields include a
 * LineChart from the MPAndroidChart library and a SegmentTabLayout from the FlycoTabLayout
 * library, typed so callers can use their APIs directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.ixsaren.jcstock.R;

public final class TradeChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChartMenu;

  /**
   * Held as LineChart rather than View, so chart data and styling calls need no cast.
   */
  @NonNull
  public final LineChart linechartTrade;

  @NonNull
  public final LinearLayout llChartDetail;

  @NonNull
  public final LinearLayout llChartMenu;

  @NonNull
  public final LinearLayout llDateTime;

  /**
   * Held as SegmentTabLayout, so tab setup and selection listeners can be set on it directly.
   */
  @NonNull
  public final SegmentTabLayout tablayoutPeriod;

  @NonNull
  public final TextView tvChartMenu;

  /**
   * Private so only bind, after checking every lookup, can build an instance.
   */
  private TradeChartsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChartMenu,
      @NonNull LineChart linechartTrade, @NonNull LinearLayout llChartDetail,
      @NonNull LinearLayout llChartMenu, @NonNull LinearLayout llDateTime,
      @NonNull SegmentTabLayout tablayoutPeriod, @NonNull TextView tvChartMenu) {
    this.rootView = rootView;
    this.ivChartMenu = ivChartMenu;
    this.linechartTrade = linechartTrade;
    this.llChartDetail = llChartDetail;
    this.llChartMenu = llChartMenu;
    this.llDateTime = llDateTime;
    this.tablayoutPeriod = tablayoutPeriod;
    this.tvChartMenu = tvChartMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes are ignored until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_trade_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeChartsBinding bind(@NonNull View rootView) {
    // Each lookup below breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view; with ll_chart_menu
    // and tv_chart_menu both missing, ll_chart_menu is reported because it is tried first.
    missingId: {
      id = R.id.iv_chart_menu;
      ImageView ivChartMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivChartMenu == null) {
        break missingId;
      }

      id = R.id.linechart_trade;
      // The generic result is cast to LineChart on assignment, so a different view class under
      // this id throws ClassCastException.
      LineChart linechartTrade = ViewBindings.findChildViewById(rootView, id);
      if (linechartTrade == null) {
        break missingId;
      }

      id = R.id.ll_chart_detail;
      LinearLayout llChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (llChartDetail == null) {
        break missingId;
      }

      id = R.id.ll_chart_menu;
      LinearLayout llChartMenu = ViewBindings.findChildViewById(rootView, id);
      if (llChartMenu == null) {
        break missingId;
      }

      id = R.id.ll_date_time;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.tablayout_period;
      SegmentTabLayout tablayoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPeriod == null) {
        break missingId;
      }

      id = R.id.tv_chart_menu;
      TextView tvChartMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvChartMenu == null) {
        break missingId;
      }

      // The root is checked only by this cast and throws ClassCastException if it is not a
      // LinearLayout.
      return new TradeChartsBinding((LinearLayout) rootView, ivChartMenu, linechartTrade,
          llChartDetail, llChartMenu, llDateTime, tablayoutPeriod, tvChartMenu);
    }
    // Converts the numeric id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
