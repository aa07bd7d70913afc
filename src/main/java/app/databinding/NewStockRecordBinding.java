/*
 * Gives typed access to the views of the item_new_stock_record layout, including a
 * HorizontalStepView and a plain divider view. Both inflate overloads inflate the layout, attach
 * it to the parent only on request, and hand it to bind. bind checks seven children in declaration
 * order and throws a NullPointerException naming the first id that is absent. A successful bind
 * stores the root and the found views in final fields that getRoot and callers read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.stepview.HorizontalStepView;

public final class NewStockRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout successResultLayout;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final TextView occupyMoneyText;

  @NonNull
  public final TextView purchaseAmountText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final TextView successResultText;

  /**
   * Held as a plain View, so any view type with id v_divide satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private NewStockRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout successResultLayout, @NonNull HorizontalStepView stepView,
      @NonNull TextView occupyMoneyText, @NonNull TextView purchaseAmountText,
      @NonNull TextView stockNameText, @NonNull TextView successResultText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.successResultLayout = successResultLayout;
    this.stepView = stepView;
    this.occupyMoneyText = occupyMoneyText;
    this.purchaseAmountText = purchaseAmountText;
    this.stockNameText = stockNameText;
    this.successResultText = successResultText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout parameters; attachment happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_stock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before findChildViewById, so the id left at a break is the failing one;
    // for example, if rl_success_result and step_view resolve but tv_occupy_money is absent, the
    // exception names tv_occupy_money.
    missingId: {
      id = R.id.rl_success_result;
      RelativeLayout successResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (successResultLayout == null) {
        break missingId;
      }

      id = R.id.step_view;
      // findChildViewById is generic, so the cast to HorizontalStepView happens at this assignment
      // and a view of another class under step_view throws ClassCastException rather than
      // returning null.
      HorizontalStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_occupy_money;
      TextView occupyMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (occupyMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_purchase_amount;
      TextView purchaseAmountText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountText == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tv_success_result;
      TextView successResultText = ViewBindings.findChildViewById(rootView, id);
      if (successResultText == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; the seven views are
      // passed in constructor parameter order.
      return new NewStockRecordBinding((LinearLayout) rootView, successResultLayout, stepView,
          occupyMoneyText, purchaseAmountText, stockNameText, successResultText, divider);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
