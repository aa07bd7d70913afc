/*
 * Binds a repayment confirmation dialog layout, exposing its LinearLayout root plus an account
 * text and an amount text. bind finds both text views by ID and throws naming the first one
 * missing. inflate builds the root from the layout, optionally attaches it, and passes it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class RepaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  private RepaymentConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to produce params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_repayment_confirm_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // tv_account is tried before tv_amount, which decides the name in the error when both are
      // absent.
      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new RepaymentConfirmBinding((LinearLayout) rootView, accountText, amountText);
    }
    // Resolves the last ID tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
