/*
 * Binds the dialog_repay_confirm layout: a confirm control, a stock code input with suggestions, a
 * stock name label, a trade amount input, and labels for available and debt counts. inflate builds
 * the tree and delegates to bind. bind checks the six children in order and returns a fully
 * populated binding. If a child is missing, it throws a NullPointerException naming the first
 * missing id.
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

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRepayConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, not a Button, so callers attach click handling to a plain TextView.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * An AutoCompleteTextView, so it can take a suggestion adapter as well as typed text; the amount
   * field is a plain EditText.
   */
  @NonNull
  public final AutoCompleteTextView stockCodeInput;

  @NonNull
  public final TextView stockNameView;

  @NonNull
  public final EditText tradeAmountInput;

  @NonNull
  public final TextView availableCountView;

  @NonNull
  public final TextView debtCountView;

  /**
   * Six children plus the root, in the order bind resolves them.
   */
  private DialogRepayConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull AutoCompleteTextView stockCodeInput,
      @NonNull TextView stockNameView, @NonNull EditText tradeAmountInput,
      @NonNull TextView availableCountView, @NonNull TextView debtCountView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.stockCodeInput = stockCodeInput;
    this.stockNameView = stockNameView;
    this.tradeAmountInput = tradeAmountInput;
    this.availableCountView = availableCountView;
    this.debtCountView = debtCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root stays detached; with true, addView attaches it
    // and the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_repay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepayConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // One labeled block gives all six lookups a shared exit to the throw, with id left at the
    // first lookup that found nothing.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // If, for example, the layout lacked id_stockcode, the exception would name it and the stock
      // name, amount and count lookups would never run.
      id = R.id.id_stockcode;
      AutoCompleteTextView stockCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeInput == null) {
        break missingId;
      }

      id = R.id.id_stockname;
      TextView stockNameView = ViewBindings.findChildViewById(rootView, id);
      if (stockNameView == null) {
        break missingId;
      }

      id = R.id.id_trade_amount;
      EditText tradeAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountInput == null) {
        break missingId;
      }

      id = R.id.tv_available_count;
      TextView availableCountView = ViewBindings.findChildViewById(rootView, id);
      if (availableCountView == null) {
        break missingId;
      }

      id = R.id.tv_debt_count;
      TextView debtCountView = ViewBindings.findChildViewById(rootView, id);
      if (debtCountView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type fails after
      // all six lookups have passed.
      return new DialogRepayConfirmBinding((LinearLayout) rootView, confirmButton, stockCodeInput,
          stockNameView, tradeAmountInput, availableCountView, debtCountView);
    }
    // Only reached through a break; the numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
