/*
 * Binds the currency-exchange tip dialog layout to typed fields: six text views and three divider
 * views. Both inflate overloads create the tree and delegate to bind, which checks the ids in a
 * fixed order and either returns a binding whose fields are all non-null or throws for the first
 * missing view. getRoot() returns the ConstraintLayout root, and bind requires the layout's top
 * element to be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogExchangeCurrencyTipBinding implements ViewBinding {
  /**
   * Same object bind received; no id lookup is done for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInMoney;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final TextView tvOutMoney;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTips;

  /**
   * The three dividers are typed as View, so any widget class works for them; only their existence
   * is checked.
   */
  @NonNull
  public final View viewDividerLine1;

  @NonNull
  public final View viewDividerLine2;

  @NonNull
  public final View viewDividerLine3;

  /**
   * Private so the only way to obtain an instance is through inflate or bind, which ensure every
   * argument was found.
   */
  private DialogExchangeCurrencyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInMoney, @NonNull TextView tvInName, @NonNull TextView tvOutMoney,
      @NonNull TextView tvOutName, @NonNull TextView tvRate, @NonNull TextView tvTips,
      @NonNull View viewDividerLine1, @NonNull View viewDividerLine2,
      @NonNull View viewDividerLine3) {
    this.rootView = rootView;
    this.tvInMoney = tvInMoney;
    this.tvInName = tvInName;
    this.tvOutMoney = tvOutMoney;
    this.tvOutName = tvOutName;
    this.tvRate = tvRate;
    this.tvTips = tvTips;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerLine2 = viewDividerLine2;
    this.viewDividerLine3 = viewDividerLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCurrencyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout parameters from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCurrencyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root even when a parent is
    // given; the parent only shapes layout parameters until addView runs below, which needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_exchange_currency_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCurrencyTipBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    // Checks run in field order; if tv_rate were the only missing view, the four earlier lookups
    // succeed and the error names tv_rate.
    missingId: {
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      TextView tvInMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_in_money);
      if (tvInMoney == null) {
        id = R.id.tv_in_money;
        break missingId;
      }

      TextView tvInName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_in_name);
      if (tvInName == null) {
        id = R.id.tv_in_name;
        break missingId;
      }

      TextView tvOutMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_out_money);
      if (tvOutMoney == null) {
        id = R.id.tv_out_money;
        break missingId;
      }

      TextView tvOutName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_out_name);
      if (tvOutName == null) {
        id = R.id.tv_out_name;
        break missingId;
      }

      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rate);
      if (tvRate == null) {
        id = R.id.tv_rate;
        break missingId;
      }

      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      View viewDividerLine1 = ViewBindings.findChildViewById(rootView, R.id.view_divider_line_1);
      if (viewDividerLine1 == null) {
        id = R.id.view_divider_line_1;
        break missingId;
      }

      View viewDividerLine2 = ViewBindings.findChildViewById(rootView, R.id.view_divider_line_2);
      if (viewDividerLine2 == null) {
        id = R.id.view_divider_line_2;
        break missingId;
      }

      View viewDividerLine3 = ViewBindings.findChildViewById(rootView, R.id.view_divider_line_3);
      if (viewDividerLine3 == null) {
        id = R.id.view_divider_line_3;
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogExchangeCurrencyTipBinding((ConstraintLayout) rootView, tvInMoney, tvInName,
          tvOutMoney, tvOutName, tvRate, tvTips, viewDividerLine1, viewDividerLine2,
          viewDividerLine3);
    }
    // The id becomes a name such as com.ixsaren.jcstock:id/tv_rate, so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
