package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for dialog_layout_exchange_currency_tip. It has six text fields and three divider views,
 * and every one is required.
 */
public final class DialogExchangeCurrencyTipBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final TextView tvInMoney;

  @i0_2
  public final TextView tvInName;

  @i0_2
  public final TextView tvOutMoney;

  @i0_2
  public final TextView tvOutName;

  @i0_2
  public final TextView tvRate;

  @i0_2
  public final TextView tvTips;

  @i0_2
  public final View viewDividerLine1;

  @i0_2
  public final View viewDividerLine2;

  @i0_2
  public final View viewDividerLine3;

  private DialogExchangeCurrencyTipBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 TextView tvInMoney, @i0_2 TextView tvInName, @i0_2 TextView tvOutMoney,
      @i0_2 TextView tvOutName, @i0_2 TextView tvRate, @i0_2 TextView tvTips,
      @i0_2 View viewDividerLine1, @i0_2 View viewDividerLine2,
      @i0_2 View viewDividerLine3) {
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
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are then ignored, which matters for how
   * the dialog content is sized.
   */
  @i0_2
  public static DialogExchangeCurrencyTipBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static DialogExchangeCurrencyTipBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. That is done below only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_layout_exchange_currency_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in declaration order, from tv_in_money to view_divider_line_3. The first
   * absent id ends the search. A view present under one of these ids but not a TextView where one
   * is expected throws ClassCastException instead.
   */
  @i0_2
  public static DialogExchangeCurrencyTipBinding bind(@i0_2 View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      TextView tvInMoney = (TextView) d_2.a(rootView, R.id.tv_in_money);
      if (tvInMoney == null) {
        id = R.id.tv_in_money;
        break missingId;
      }

      TextView tvInName = (TextView) d_2.a(rootView, R.id.tv_in_name);
      if (tvInName == null) {
        id = R.id.tv_in_name;
        break missingId;
      }

      TextView tvOutMoney = (TextView) d_2.a(rootView, R.id.tv_out_money);
      if (tvOutMoney == null) {
        id = R.id.tv_out_money;
        break missingId;
      }

      TextView tvOutName = (TextView) d_2.a(rootView, R.id.tv_out_name);
      if (tvOutName == null) {
        id = R.id.tv_out_name;
        break missingId;
      }

      TextView tvRate = (TextView) d_2.a(rootView, R.id.tv_rate);
      if (tvRate == null) {
        id = R.id.tv_rate;
        break missingId;
      }

      TextView tvTips = (TextView) d_2.a(rootView, R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      // The three dividers are plain Views, so no cast can fail for them, only absence.
      View viewDividerLine1 = d_2.a(rootView, R.id.view_divider_line_1);
      if (viewDividerLine1 == null) {
        id = R.id.view_divider_line_1;
        break missingId;
      }

      View viewDividerLine2 = d_2.a(rootView, R.id.view_divider_line_2);
      if (viewDividerLine2 == null) {
        id = R.id.view_divider_line_2;
        break missingId;
      }

      View viewDividerLine3 = d_2.a(rootView, R.id.view_divider_line_3);
      if (viewDividerLine3 == null) {
        id = R.id.view_divider_line_3;
        break missingId;
      }

      // The root must be a ConstraintLayout. It is cast only once all nine children exist.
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
