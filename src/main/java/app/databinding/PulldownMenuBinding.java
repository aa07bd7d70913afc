/*
 * Wraps layout_pulldown_menu3, a LinearLayout whose descendants include a RadioGroup under
 * rg_sort_type and eight RadioButtons, each exposed as a public final field. inflate creates the
 * tree and passes it to bind. bind looks up all nine views by id in a fixed order, then either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * fields are set once in the private constructor, so a binding always refers to the views it was
 * built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class PulldownMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton availablePosition;

  @NonNull
  public final RadioButton dailyProfitLoss;

  @NonNull
  public final RadioButton dailyProfitLossProportion;

  @NonNull
  public final RadioButton floatingProfitAndLossRatio;

  @NonNull
  public final RadioButton marketValueRatio;

  @NonNull
  public final RadioButton position;

  @NonNull
  public final RadioButton profitLossFloating;

  @NonNull
  public final RadioButton stockCode;

  /**
   * Found by its own lookup, like the buttons. bind does not check whether the eight buttons
   * actually sit inside this group.
   */
  @NonNull
  public final RadioGroup sortTypeGroup;

  private PulldownMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton availablePosition, @NonNull RadioButton dailyProfitLoss,
      @NonNull RadioButton dailyProfitLossProportion,
      @NonNull RadioButton floatingProfitAndLossRatio, @NonNull RadioButton marketValueRatio,
      @NonNull RadioButton position, @NonNull RadioButton profitLossFloating,
      @NonNull RadioButton stockCode, @NonNull RadioGroup sortTypeGroup) {
    this.rootView = rootView;
    this.availablePosition = availablePosition;
    this.dailyProfitLoss = dailyProfitLoss;
    this.dailyProfitLossProportion = dailyProfitLossProportion;
    this.floatingProfitAndLossRatio = floatingProfitAndLossRatio;
    this.marketValueRatio = marketValueRatio;
    this.position = position;
    this.profitLossFloating = profitLossFloating;
    this.stockCode = stockCode;
    this.sortTypeGroup = sortTypeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulldownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulldownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and then attached with addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pulldown_menu3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulldownMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that exact view. For example, if only rd_position is absent, the five buttons before
    // it are found and the message names rd_position.
    missingId: {
      id = R.id.rd_available_position;
      RadioButton availablePosition = ViewBindings.findChildViewById(rootView, id);
      if (availablePosition == null) {
        break missingId;
      }

      id = R.id.rd_daily_profit_loss;
      RadioButton dailyProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitLoss == null) {
        break missingId;
      }

      id = R.id.rd_daily_profit_loss_proportion;
      RadioButton dailyProfitLossProportion = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitLossProportion == null) {
        break missingId;
      }

      // The capital F in this id must match the layout exactly, because resource names are
      // case-sensitive.
      id = R.id.rd_Floating_profit_and_loss_ratio;
      RadioButton floatingProfitAndLossRatio = ViewBindings.findChildViewById(rootView, id);
      if (floatingProfitAndLossRatio == null) {
        break missingId;
      }

      id = R.id.rd_market_value_ratio;
      RadioButton marketValueRatio = ViewBindings.findChildViewById(rootView, id);
      if (marketValueRatio == null) {
        break missingId;
      }

      id = R.id.rd_position;
      RadioButton position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rd_profit_loss_floating;
      RadioButton profitLossFloating = ViewBindings.findChildViewById(rootView, id);
      if (profitLossFloating == null) {
        break missingId;
      }

      id = R.id.rd_stock_code;
      RadioButton stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.rg_sort_type;
      RadioGroup sortTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new PulldownMenuBinding((LinearLayout) rootView, availablePosition, dailyProfitLoss,
          dailyProfitLossProportion, floatingProfitAndLossRatio, marketValueRatio, position,
          profitLossFloating, stockCode, sortTypeGroup);
    }
    // getResourceName gives the full package:type/entry name, so the message points straight at
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
