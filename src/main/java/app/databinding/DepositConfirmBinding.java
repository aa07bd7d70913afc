/*
 * Binds the layout activity_deposit_confirm to typed fields: a ConstraintLayout root, a
 * LinearLayout, eight TextViews, and two included sub-layouts that are held as their own binding
 * objects rather than as plain views. inflate builds the layout and forwards its root to bind.
 * bind resolves the children in a fixed order and stops at the first one it cannot find. It wraps
 * each included view in its binding as soon as that view is located, so the two nested bindings
 * exist before the remaining text views are looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 布局 activity_deposit_confirm 的 Binding
 */
public final class DepositConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBankName;

  /**
   * Typed as BottomLayoutBinding, not View, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final BottomLayoutBinding layoutBottom;

  /**
   * Like layoutBottom, this is the binding for an included layout, built from the view found under
   * R.id.layout_title.
   */
  @NonNull
  public final FragmentTitleBinding layoutTitle;

  @NonNull
  public final TextView tvAccountIn;

  @NonNull
  public final TextView tvAccountNameIn;

  @NonNull
  public final TextView tvAccountNameOut;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankAccountOut;

  @NonNull
  public final TextView tvBankNameOut;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDepositWay;

  private DepositConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBankName, @NonNull BottomLayoutBinding layoutBottom,
      @NonNull FragmentTitleBinding layoutTitle, @NonNull TextView tvAccountIn,
      @NonNull TextView tvAccountNameIn, @NonNull TextView tvAccountNameOut,
      @NonNull TextView tvAmount, @NonNull TextView tvBankAccountOut,
      @NonNull TextView tvBankNameOut, @NonNull TextView tvCurrency,
      @NonNull TextView tvDepositWay) {
    this.rootView = rootView;
    this.layoutBankName = layoutBankName;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.tvAccountIn = tvAccountIn;
    this.tvAccountNameIn = tvAccountNameIn;
    this.tvAccountNameOut = tvAccountNameOut;
    this.tvAmount = tvAmount;
    this.tvBankAccountOut = tvBankAccountOut;
    this.tvBankNameOut = tvBankNameOut;
    this.tvCurrency = tvCurrency;
    this.tvDepositWay = tvDepositWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater.inflate returning the inflated root instead of the parent, which
    // bind needs; attaching is then done by hand with addView. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first child not
    // found; later ids are not checked.
    missingId: {
      id = R.id.layout_bank_name;
      LinearLayout layoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankName == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Looked up as a plain View because the stored field is the wrapping binding, not this view.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built only after the null check above, so BottomLayoutBinding.bind is never given a null
      // view from this lookup.
      BottomLayoutBinding binding_layoutBottom = BottomLayoutBinding.bind(layoutBottom);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapping happens here, before tv_account_in is looked up, so the order of the steps
      // decides which lookups have already run when a later child is missing.
      FragmentTitleBinding binding_layoutTitle = FragmentTitleBinding.bind(layoutTitle);

      id = R.id.tv_account_in;
      TextView tvAccountIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountIn == null) {
        break missingId;
      }

      id = R.id.tv_account_name_in;
      TextView tvAccountNameIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameIn == null) {
        break missingId;
      }

      id = R.id.tv_account_name_out;
      TextView tvAccountNameOut = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameOut == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_out;
      TextView tvBankAccountOut = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountOut == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_out;
      TextView tvBankNameOut = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameOut == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deposit_way;
      TextView tvDepositWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositWay == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type fails with a
      // ClassCastException instead of the missing-view error.
      return new DepositConfirmBinding((ConstraintLayout) rootView, layoutBankName,
          binding_layoutBottom, binding_layoutTitle, tvAccountIn, tvAccountNameIn,
          tvAccountNameOut, tvAmount, tvBankAccountOut, tvBankNameOut, tvCurrency, tvDepositWay);
    }
    // For example, if only tv_currency is absent, the first nine lookups succeed, id is
    // R.id.tv_currency, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
