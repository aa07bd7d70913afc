/*
 * Wraps the account-arrears screen layout in typed, non-null references to its views, so callers
 * can read them without repeated id lookups. Both inflate overloads build the view tree and hand
 * it to bind, which resolves each child id in a fixed order and either constructs the binding or
 * throws on the first absent view. The layout root must be a LinearLayout, because it is cast to
 * one and serves both as getRoot() and as layoutContent. All fields are final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class AccountArrears2022Binding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot() hands it back, and it is the same object as
   * layoutContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeposit;

  @NonNull
  public final LinearLayout btnExchange;

  @NonNull
  public final ConstraintLayout layoutHkd;

  @NonNull
  public final LinearLayout layoutHkdWithdrawable;

  @NonNull
  public final ConstraintLayout layoutRmb;

  @NonNull
  public final LinearLayout layoutRmbWithdrawable;

  @NonNull
  public final ConstraintLayout layoutUsd;

  @NonNull
  public final LinearLayout layoutUsdWithdrawable;

  @NonNull
  public final LinearLayout layoutWithdrawable;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvArrearsQa;

  @NonNull
  public final TextView tvHkdDue;

  @NonNull
  public final TextView tvHkdWithdrawable;

  @NonNull
  public final TextView tvRmbDue;

  @NonNull
  public final TextView tvRmbWithdrawable;

  @NonNull
  public final TextView tvUsdDue;

  @NonNull
  public final TextView tvUsdWithdrawable;

  /**
   * Typed as plain View because bind does not cast it; only its presence is checked.
   */
  @NonNull
  public final View viewDetailDivide;

  /**
   * Reached only from bind after every lookup succeeded, so each argument is non-null by the time
   * it is stored.
   */
  private AccountArrears2022Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeposit, @NonNull LinearLayout btnExchange,
      @NonNull ConstraintLayout layoutHkd, @NonNull LinearLayout layoutHkdWithdrawable,
      @NonNull ConstraintLayout layoutRmb, @NonNull LinearLayout layoutRmbWithdrawable,
      @NonNull ConstraintLayout layoutUsd, @NonNull LinearLayout layoutUsdWithdrawable,
      @NonNull LinearLayout layoutWithdrawable, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvArrearsQa, @NonNull TextView tvHkdDue,
      @NonNull TextView tvHkdWithdrawable, @NonNull TextView tvRmbDue,
      @NonNull TextView tvRmbWithdrawable, @NonNull TextView tvUsdDue,
      @NonNull TextView tvUsdWithdrawable, @NonNull View viewDetailDivide) {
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
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which lets this binding be used wherever a ViewBinding is
    // expected.
    return rootView;
  }

  @NonNull
  public static AccountArrears2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountArrears2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout parameters, and it makes
    // the returned view the layout's own top element rather than the parent; attaching is left to
    // the check below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_arrears2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the fresh tree whether or not it was attached, so both paths yield the same
    // kind of binding.
    return bind(root);
  }

  @NonNull
  public static AccountArrears2022Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    // Every lookup below runs in this order and the first null stops the rest; for example, if
    // both tv_hkd_due and tv_usd_due were absent, the exception names tv_hkd_due because it is
    // checked first.
    missingId: {
      // Each found view is cast to the type its field declares, so a layout that uses another
      // widget class under this id fails with ClassCastException rather than the missing-view
      // error.
      LinearLayout btnDeposit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_deposit);
      if (btnDeposit == null) {
        id = R.id.btn_deposit;
        break missingId;
      }

      LinearLayout btnExchange = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_exchange);
      if (btnExchange == null) {
        id = R.id.btn_exchange;
        break missingId;
      }

      // The three currency sections are fetched as ConstraintLayout while their withdrawable rows
      // are LinearLayout; a layout edit that swaps either container type must change the matching
      // cast and field together.
      ConstraintLayout layoutHkd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_hkd);
      if (layoutHkd == null) {
        id = R.id.layout_hkd;
        break missingId;
      }

      LinearLayout layoutHkdWithdrawable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_hkd_withdrawable);
      if (layoutHkdWithdrawable == null) {
        id = R.id.layout_hkd_withdrawable;
        break missingId;
      }

      ConstraintLayout layoutRmb = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_rmb);
      if (layoutRmb == null) {
        id = R.id.layout_rmb;
        break missingId;
      }

      LinearLayout layoutRmbWithdrawable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_rmb_withdrawable);
      if (layoutRmbWithdrawable == null) {
        id = R.id.layout_rmb_withdrawable;
        break missingId;
      }

      ConstraintLayout layoutUsd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_usd);
      if (layoutUsd == null) {
        id = R.id.layout_usd;
        break missingId;
      }

      LinearLayout layoutUsdWithdrawable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_usd_withdrawable);
      if (layoutUsdWithdrawable == null) {
        id = R.id.layout_usd_withdrawable;
        break missingId;
      }

      LinearLayout layoutWithdrawable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_withdrawable);
      if (layoutWithdrawable == null) {
        id = R.id.layout_withdrawable;
        break missingId;
      }

      // The root needs no null check because bind received it as non-null; the cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      TextView tvArrearsQa = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_arrears_qa);
      if (tvArrearsQa == null) {
        id = R.id.tv_arrears_qa;
        break missingId;
      }

      TextView tvHkdDue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hkd_due);
      if (tvHkdDue == null) {
        id = R.id.tv_hkd_due;
        break missingId;
      }

      TextView tvHkdWithdrawable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hkd_withdrawable);
      if (tvHkdWithdrawable == null) {
        id = R.id.tv_hkd_withdrawable;
        break missingId;
      }

      TextView tvRmbDue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rmb_due);
      if (tvRmbDue == null) {
        id = R.id.tv_rmb_due;
        break missingId;
      }

      TextView tvRmbWithdrawable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rmb_withdrawable);
      if (tvRmbWithdrawable == null) {
        id = R.id.tv_rmb_withdrawable;
        break missingId;
      }

      TextView tvUsdDue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_usd_due);
      if (tvUsdDue == null) {
        id = R.id.tv_usd_due;
        break missingId;
      }

      TextView tvUsdWithdrawable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_usd_withdrawable);
      if (tvUsdWithdrawable == null) {
        id = R.id.tv_usd_withdrawable;
        break missingId;
      }

      View viewDetailDivide = ViewBindings.findChildViewById(rootView, R.id.view_detail_divide);
      if (viewDetailDivide == null) {
        id = R.id.view_detail_divide;
        break missingId;
      }

      // Only reached once every child lookup returned a view; the root is cast again here for the
      // rootView field.
      return new AccountArrears2022Binding((LinearLayout) rootView, btnDeposit, btnExchange,
          layoutHkd, layoutHkdWithdrawable, layoutRmb, layoutRmbWithdrawable, layoutUsd,
          layoutUsdWithdrawable, layoutWithdrawable, layoutContent, tvArrearsQa, tvHkdDue,
          tvHkdWithdrawable, tvRmbDue, tvRmbWithdrawable, tvUsdDue, tvUsdWithdrawable,
          viewDetailDivide);
    }
    // The message carries a name such as com.ixsaren.jcstock:id/tv_usd_due instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required view fails at bind time
    // instead of later, at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
