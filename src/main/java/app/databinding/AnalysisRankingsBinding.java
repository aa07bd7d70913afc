/*
 * Wraps the listitem_analysis_rankings layout so callers reach its pie chart and eleven text views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves each child id in a fixed order and builds the object only when every view was
 * found. The instance holds nothing else: it keeps the references passed to its private
 * constructor, so each binding belongs to the one view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class AnalysisRankingsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed root to LinearLayout, so a
   * tree topped by another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView maxTime;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView minTime;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView periodValue;

  private AnalysisRankingsBinding(@NonNull LinearLayout root, @NonNull PieChart chart,
      @NonNull TextView code, @NonNull TextView max, @NonNull TextView maxTime,
      @NonNull TextView maxValue, @NonNull TextView min, @NonNull TextView minTime,
      @NonNull TextView minValue, @NonNull TextView name, @NonNull TextView percent,
      @NonNull TextView period, @NonNull TextView periodValue) {
    this.root = root;
    this.chart = chart;
    this.code = code;
    this.max = max;
    this.maxTime = maxTime;
    this.maxValue = maxValue;
    this.min = min;
    this.minTime = minTime;
    this.minValue = minValue;
    this.name = name;
    this.percent = percent;
    this.period = period;
    this.periodValue = periodValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnalysisRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens below through addView, so
    // bind receives the layout root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.listitem_analysis_rankings, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisRankingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a null result breaks out with id naming exactly that
    // view; for example, if tv_max is absent the chart and tv_code checks pass, id holds
    // R.id.tv_max at the break, and that name is reported.
    missingId: {
      id = R.id.analysis_piechart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView maxTime = ViewBindings.findChildViewById(rootView, id);
      if (maxTime == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.tv_min_time;
      TextView minTime = ViewBindings.findChildViewById(rootView, id);
      if (minTime == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.tv_period_value;
      TextView periodValue = ViewBindings.findChildViewById(rootView, id);
      if (periodValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new AnalysisRankingsBinding((LinearLayout) rootView, chart, code, max, maxTime,
          maxValue, min, minTime, minValue, name, percent, period, periodValue);
    }
    // Runs only after a break, since the successful path returns inside the block; the numeric id
    // becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
