/*
 * Binds an earnings item: a ConstraintLayout root holding a bar chart, a prompt image, label and
 * value text views for actual and expected EPS, an earnings label and four divider views. inflate
 * creates the tree and hands it to bind, which searches eleven child IDs in order. The first
 * missing ID raises a NullPointerException carrying its resource name, and only a complete set
 * reaches the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.ixsaren.jcstock.R;

public final class StockEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The MPAndroidChart BarChart found under the chart ID. Because it is typed as BarChart, any
   * other chart class there makes bind fail with ClassCastException.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ImageView promptImage;

  /**
   * Pairs with actualEpsValue: tv_actual_eps feeds this label field and tv_actual_eps_value feeds
   * the value field. The expected-EPS pair follows the same pattern.
   */
  @NonNull
  public final TextView actualEpsLabel;

  @NonNull
  public final TextView actualEpsValue;

  @NonNull
  public final TextView earningsLabel;

  @NonNull
  public final TextView expectedEpsLabel;

  @NonNull
  public final TextView expectedEpsValue;

  /**
   * The four dividers map to IDs in this order: view to divider, view_00001 to dividerSecond,
   * view_1 to dividerThird and view_2 to dividerFourth.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  /**
   * The constructor is private, so bind is the only way to create instances, and every field is
   * non-null by the time a caller sees one.
   */
  private StockEarningsBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull ImageView promptImage, @NonNull TextView actualEpsLabel,
      @NonNull TextView actualEpsValue, @NonNull TextView earningsLabel,
      @NonNull TextView expectedEpsLabel, @NonNull TextView expectedEpsValue,
      @NonNull View divider, @NonNull View dividerSecond, @NonNull View dividerThird,
      @NonNull View dividerFourth) {
    this.rootView = rootView;
    this.chart = chart;
    this.promptImage = promptImage;
    this.actualEpsLabel = actualEpsLabel;
    this.actualEpsValue = actualEpsValue;
    this.earningsLabel = earningsLabel;
    this.expectedEpsLabel = expectedEpsLabel;
    this.expectedEpsValue = expectedEpsValue;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the item root. The parent only
    // contributes layout parameters unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.layout_adapter_stock_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockEarningsBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // id tracks the current lookup so that the error path below can name it. A layout that has
      // chart but lacks img_prompt reports img_prompt.
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.img_prompt;
      ImageView promptImage = ViewBindings.findChildViewById(rootView, id);
      if (promptImage == null) {
        break missingId;
      }

      id = R.id.tv_actual_eps;
      TextView actualEpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualEpsLabel == null) {
        break missingId;
      }

      id = R.id.tv_actual_eps_value;
      TextView actualEpsValue = ViewBindings.findChildViewById(rootView, id);
      if (actualEpsValue == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView earningsLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningsLabel == null) {
        break missingId;
      }

      id = R.id.tv_expected_eps;
      TextView expectedEpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (expectedEpsLabel == null) {
        break missingId;
      }

      id = R.id.tv_expected_eps_value;
      TextView expectedEpsValue = ViewBindings.findChildViewById(rootView, id);
      if (expectedEpsValue == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_00001;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.view_1;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.view_2;
      View dividerFourth = ViewBindings.findChildViewById(rootView, id);
      if (dividerFourth == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven views are found. A different
      // root type surfaces here as ClassCastException.
      return new StockEarningsBinding((ConstraintLayout) rootView, chart, promptImage,
          actualEpsLabel, actualEpsValue, earningsLabel, expectedEpsLabel, expectedEpsValue, divider,
          dividerSecond, dividerThird, dividerFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
