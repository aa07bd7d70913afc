/*
 * Wraps the activity_position_list_sort layout: a LinearLayout root, an ImageView, two
 * LinearLayout sections, a TableFixTwoColumnsHeaders and four TextSwitchers. inflate builds the
 * tree and passes it to bind, which looks up the eight child ids one after another. The first null
 * result stops the search and becomes a NullPointerException naming that id. The private
 * constructor runs only when all eight are found, so every public field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TableFixTwoColumnsHeaders;

public final class PositionListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout layoutFirstMarket;

  @NonNull
  public final LinearLayout layoutTwoMarket;

  @NonNull
  public final TableFixTwoColumnsHeaders tableHorizontal;

  /**
   * The four TextSwitcher fields are bound to tv_SH_values, tv_SZ_values, tv_vs_name1 and
   * tv_vs_name2. These ids are matched exactly as spelled in R, including case.
   */
  @NonNull
  public final TextSwitcher tvShValues;

  @NonNull
  public final TextSwitcher tvSzValues;

  @NonNull
  public final TextSwitcher tvVsName1;

  @NonNull
  public final TextSwitcher tvVsName2;

  private PositionListSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull LinearLayout layoutFirstMarket, @NonNull LinearLayout layoutTwoMarket,
      @NonNull TableFixTwoColumnsHeaders tableHorizontal, @NonNull TextSwitcher tvShValues,
      @NonNull TextSwitcher tvSzValues, @NonNull TextSwitcher tvVsName1,
      @NonNull TextSwitcher tvVsName2) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.layoutFirstMarket = layoutFirstMarket;
    this.layoutTwoMarket = layoutTwoMarket;
    this.tableHorizontal = tableHorizontal;
    this.tvShValues = tvShValues;
    this.tvSzValues = tvSzValues;
    this.tvVsName1 = tvVsName1;
    this.tvVsName2 = tvVsName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means a true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_position_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionListSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is updated before each lookup, so a break reports the right view. For example, if
    // table_horizontal is missing, ivFinish and both market layouts are found, id equals
    // R.id.table_horizontal, and the three TextSwitcher lookups after it are never tried.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.layout_first_market;
      LinearLayout layoutFirstMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstMarket == null) {
        break missingId;
      }

      id = R.id.layout_two_market;
      LinearLayout layoutTwoMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoMarket == null) {
        break missingId;
      }

      id = R.id.table_horizontal;
      TableFixTwoColumnsHeaders tableHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tableHorizontal == null) {
        break missingId;
      }

      // The id constant keeps upper-case letters that the field name drops, so search for
      // tv_SH_values, not the field name, when tracing this view in the layout.
      id = R.id.tv_SH_values;
      TextSwitcher tvShValues = ViewBindings.findChildViewById(rootView, id);
      if (tvShValues == null) {
        break missingId;
      }

      id = R.id.tv_SZ_values;
      TextSwitcher tvSzValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSzValues == null) {
        break missingId;
      }

      id = R.id.tv_vs_name1;
      TextSwitcher tvVsName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVsName1 == null) {
        break missingId;
      }

      id = R.id.tv_vs_name2;
      TextSwitcher tvVsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVsName2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new PositionListSortBinding((LinearLayout) rootView, ivFinish, layoutFirstMarket,
          layoutTwoMarket, tableHorizontal, tvShValues, tvSzValues, tvVsName1, tvVsName2);
    }
    // getResourceName gives the package:id/entry form of the failed id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
