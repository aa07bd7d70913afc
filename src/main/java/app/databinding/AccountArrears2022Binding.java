package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for activity_account_arrears2022. Each currency group, hkd, rmb and usd, contributes a
 * ConstraintLayout block, a LinearLayout withdrawable row, and a due and a withdrawable text. With
 * the deposit and exchange rows, the shared withdrawable row, the QA text and the divider, that
 * makes seventeen required ids.
 */
public final class AccountArrears2022Binding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout btnDeposit;

  @i0_2
  public final LinearLayout btnExchange;

  @i0_2
  public final ConstraintLayout layoutHkd;

  @i0_2
  public final LinearLayout layoutHkdWithdrawable;

  @i0_2
  public final ConstraintLayout layoutRmb;

  @i0_2
  public final LinearLayout layoutRmbWithdrawable;

  @i0_2
  public final ConstraintLayout layoutUsd;

  @i0_2
  public final LinearLayout layoutUsdWithdrawable;

  @i0_2
  public final LinearLayout layoutWithdrawable;

  /**
   * Not a separate child: this holds the same instance as rootView.
   */
  @i0_2
  public final LinearLayout layoutContent;

  @i0_2
  public final TextView tvArrearsQa;

  @i0_2
  public final TextView tvHkdDue;

  @i0_2
  public final TextView tvHkdWithdrawable;

  @i0_2
  public final TextView tvRmbDue;

  @i0_2
  public final TextView tvRmbWithdrawable;

  @i0_2
  public final TextView tvUsdDue;

  @i0_2
  public final TextView tvUsdWithdrawable;

  @i0_2
  public final View viewDetailDivide;

  /**
   * Only bind calls this. Every child argument has already passed its null check there.
   */
  private AccountArrears2022Binding(@i0_2 LinearLayout rootView,
      @i0_2 LinearLayout btnDeposit, @i0_2 LinearLayout btnExchange,
      @i0_2 ConstraintLayout layoutHkd, @i0_2 LinearLayout layoutHkdWithdrawable,
      @i0_2 ConstraintLayout layoutRmb, @i0_2 LinearLayout layoutRmbWithdrawable,
      @i0_2 ConstraintLayout layoutUsd, @i0_2 LinearLayout layoutUsdWithdrawable,
      @i0_2 LinearLayout layoutWithdrawable, @i0_2 LinearLayout layoutContent,
      @i0_2 TextView tvArrearsQa, @i0_2 TextView tvHkdDue,
      @i0_2 TextView tvHkdWithdrawable, @i0_2 TextView tvRmbDue,
      @i0_2 TextView tvRmbWithdrawable, @i0_2 TextView tvUsdDue,
      @i0_2 TextView tvUsdWithdrawable, @i0_2 View viewDetailDivide) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnExchange = btnExchange;
    this.layoutHkd = layoutHkd;
    this.layoutHkdWithdrawable = layoutHkdWithdrawable;
    this.layoutRmb = layoutRmb;
    this.layoutRmbWithdrawable = layoutRmbWithdrawable;
    this.layoutUsd = layoutUsd;
    this.layoutUsdWithdrawable = layoutUsdWithdrawable;
    this.layoutWithdrawable = layoutWithdrawable;
    this.layoutContent = layoutContent;
    this.tvArrearsQa = tvArrearsQa;
    this.tvHkdDue = tvHkdDue;
    this.tvHkdWithdrawable = tvHkdWithdrawable;
    this.tvRmbDue = tvRmbDue;
    this.tvRmbWithdrawable = tvRmbWithdrawable;
    this.tvUsdDue = tvUsdDue;
    this.tvUsdWithdrawable = tvUsdWithdrawable;
    this.viewDetailDivide = viewDetailDivide;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static AccountArrears2022Binding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. With attachToParent true, parent must be non-null for
   * addView below.
   */
  @i0_2
  public static AccountArrears2022Binding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_arrears2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order the fields are declared. Only the first absent id is reported, so
   * fixing it can expose the next one on a later run. A view of the wrong type under a known id
   * throws ClassCastException, not the NullPointerException below.
   */
  @i0_2
  public static AccountArrears2022Binding bind(@i0_2 View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // btn_deposit and btn_exchange must be LinearLayouts in the layout. Any other clickable type
      // fails this cast.
      LinearLayout btnDeposit = (LinearLayout) d_2.a(rootView, R.id.btn_deposit);
      if (btnDeposit == null) {
        id = R.id.btn_deposit;
        break missingId;
      }

      LinearLayout btnExchange = (LinearLayout) d_2.a(rootView, R.id.btn_exchange);
      if (btnExchange == null) {
        id = R.id.btn_exchange;
        break missingId;
      }

      ConstraintLayout layoutHkd = (ConstraintLayout) d_2.a(rootView, R.id.layout_hkd);
      if (layoutHkd == null) {
        id = R.id.layout_hkd;
        break missingId;
      }

      LinearLayout layoutHkdWithdrawable = (LinearLayout) d_2.a(rootView, R.id.layout_hkd_withdrawable);
      if (layoutHkdWithdrawable == null) {
        id = R.id.layout_hkd_withdrawable;
        break missingId;
      }

      ConstraintLayout layoutRmb = (ConstraintLayout) d_2.a(rootView, R.id.layout_rmb);
      if (layoutRmb == null) {
        id = R.id.layout_rmb;
        break missingId;
      }

      LinearLayout layoutRmbWithdrawable = (LinearLayout) d_2.a(rootView, R.id.layout_rmb_withdrawable);
      if (layoutRmbWithdrawable == null) {
        id = R.id.layout_rmb_withdrawable;
        break missingId;
      }

      ConstraintLayout layoutUsd = (ConstraintLayout) d_2.a(rootView, R.id.layout_usd);
      if (layoutUsd == null) {
        id = R.id.layout_usd;
        break missingId;
      }

      LinearLayout layoutUsdWithdrawable = (LinearLayout) d_2.a(rootView, R.id.layout_usd_withdrawable);
      if (layoutUsdWithdrawable == null) {
        id = R.id.layout_usd_withdrawable;
        break missingId;
      }

      LinearLayout layoutWithdrawable = (LinearLayout) d_2.a(rootView, R.id.layout_withdrawable);
      if (layoutWithdrawable == null) {
        id = R.id.layout_withdrawable;
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot take the missing-id path. The cast
      // happens after nine children are found but before tv_arrears_qa is checked. A
      // non-LinearLayout root therefore throws ClassCastException here even if a later child is
      // absent.
      LinearLayout layoutContent = (LinearLayout) rootView;

      TextView tvArrearsQa = (TextView) d_2.a(rootView, R.id.tv_arrears_qa);
      if (tvArrearsQa == null) {
        id = R.id.tv_arrears_qa;
        break missingId;
      }

      TextView tvHkdDue = (TextView) d_2.a(rootView, R.id.tv_hkd_due);
      if (tvHkdDue == null) {
        id = R.id.tv_hkd_due;
        break missingId;
      }

      TextView tvHkdWithdrawable = (TextView) d_2.a(rootView, R.id.tv_hkd_withdrawable);
      if (tvHkdWithdrawable == null) {
        id = R.id.tv_hkd_withdrawable;
        break missingId;
      }

      TextView tvRmbDue = (TextView) d_2.a(rootView, R.id.tv_rmb_due);
      if (tvRmbDue == null) {
        id = R.id.tv_rmb_due;
        break missingId;
      }

      TextView tvRmbWithdrawable = (TextView) d_2.a(rootView, R.id.tv_rmb_withdrawable);
      if (tvRmbWithdrawable == null) {
        id = R.id.tv_rmb_withdrawable;
        break missingId;
      }

      TextView tvUsdDue = (TextView) d_2.a(rootView, R.id.tv_usd_due);
      if (tvUsdDue == null) {
        id = R.id.tv_usd_due;
        break missingId;
      }

      TextView tvUsdWithdrawable = (TextView) d_2.a(rootView, R.id.tv_usd_withdrawable);
      if (tvUsdWithdrawable == null) {
        id = R.id.tv_usd_withdrawable;
        break missingId;
      }

      View viewDetailDivide = d_2.a(rootView, R.id.view_detail_divide);
      if (viewDetailDivide == null) {
        id = R.id.view_detail_divide;
        break missingId;
      }

      // Both the root argument and layoutContent are the same view.
      return new AccountArrears2022Binding((LinearLayout) rootView, btnDeposit, btnExchange,
          layoutHkd, layoutHkdWithdrawable, layoutRmb, layoutRmbWithdrawable, layoutUsd,
          layoutUsdWithdrawable, layoutWithdrawable, layoutContent, tvArrearsQa, tvHkdDue,
          tvHkdWithdrawable, tvRmbDue, tvRmbWithdrawable, tvUsdDue, tvUsdWithdrawable,
          viewDetailDivide);
    }
    // The message carries a name such as com.ixsaren.jcstock:id/tv_usd_due instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
