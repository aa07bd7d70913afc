/*
 * Binds the fragment_transfer_info layout, rooted in a LinearLayout, to nine child views: an
 * AutoCompleteTextView and an EditText for input, a LinearLayout and six TextViews. Both inflate
 * overloads end in bind, which checks each id in a fixed order. It stops at the first absent one
 * with a NullPointerException naming it. Only after every check passes does the private
 * constructor receive the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class TransferInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may declare any TextView subclass at btn_confirm.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Bound from id_stockcode; the field name does not follow the id.
   */
  @NonNull
  public final AutoCompleteTextView stockCodeInput;

  /**
   * Bound from id_stockname.
   */
  @NonNull
  public final TextView stockNameText;

  /**
   * Bound from id_trade_amount. An EditText or subclass must sit there, since a plain TextView
   * fails the cast in bind.
   */
  @NonNull
  public final EditText tradeAmountInput;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvMaxRepay;

  @NonNull
  public final TextView tvQuarter;

  private TransferInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull AutoCompleteTextView stockCodeInput, @NonNull TextView stockNameText,
      @NonNull EditText tradeAmountInput, @NonNull LinearLayout topLayout, @NonNull TextView tvAll,
      @NonNull TextView tvHalf, @NonNull TextView tvMaxRepay, @NonNull TextView tvQuarter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.stockCodeInput = stockCodeInput;
    this.stockNameText = stockNameText;
    this.tradeAmountInput = tradeAmountInput;
    this.topLayout = topLayout;
    this.tvAll = tvAll;
    this.tvHalf = tvHalf;
    this.tvMaxRepay = tvMaxRepay;
    this.tvQuarter = tvQuarter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, since an attaching inflate returns the parent
    // instead of this layout's root. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_info, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // break exits with id set to the failed lookup's id. Success returns inside the block, so what
    // follows runs only on failure.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // If both id_stockcode and tv_quarter are absent, this check fails first and only
      // id_stockcode is reported.
      id = R.id.id_stockcode;
      AutoCompleteTextView stockCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeInput == null) {
        break missingId;
      }

      id = R.id.id_stockname;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.id_trade_amount;
      EditText tradeAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountInput == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView tvHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tv_max_repay;
      TextView tvMaxRepay = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRepay == null) {
        break missingId;
      }

      id = R.id.tv_quarter;
      TextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarter == null) {
        break missingId;
      }

      // Root must be a LinearLayout, else ClassCastException after all nine lookups.
      return new TransferInfoBinding((LinearLayout) rootView, btnConfirm, stockCodeInput,
          stockNameText, tradeAmountInput, topLayout, tvAll, tvHalf, tvMaxRepay, tvQuarter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
