/*
 * Provides typed references to the views of the transfer-into dialog layout. inflate creates the
 * layout and hands its root to bind, which looks up eight children by id in a fixed order and
 * builds the binding only if all are found. The first missing id stops binding with a
 * NullPointerException that carries its resource name. A root that is not a LinearLayout causes a
 * ClassCastException when the binding is constructed.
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

public final class TransferIntoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView halfText;

  @NonNull
  public final TextView maxRepayText;

  @NonNull
  public final TextView quarterText;

  @NonNull
  public final AutoCompleteTextView stockCodeInput;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final EditText tradeAmountInput;

  private TransferIntoBinding(@NonNull LinearLayout root, @NonNull TextView allText,
      @NonNull TextView btnConfirm, @NonNull TextView halfText, @NonNull TextView maxRepayText,
      @NonNull TextView quarterText, @NonNull AutoCompleteTextView stockCodeInput,
      @NonNull TextView stockNameText, @NonNull EditText tradeAmountInput) {
    this.root = root;
    this.allText = allText;
    this.btnConfirm = btnConfirm;
    this.halfText = halfText;
    this.maxRepayText = maxRepayText;
    this.quarterText = quarterText;
    this.stockCodeInput = stockCodeInput;
    this.stockNameText = stockNameText;
    this.tradeAmountInput = tradeAmountInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransferIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transfer_into, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferIntoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    // Lookups run from btn_confirm through tv_quarter, and each break leaves id on the lookup that
    // failed; if id_trade_amount and tv_half are both absent, only id_trade_amount is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_stockcode;
      // findChildViewById returns a generic type that is cast on assignment, so the view with id
      // id_stockcode must be an AutoCompleteTextView or a subclass, or a ClassCastException is
      // thrown here.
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

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView halfText = ViewBindings.findChildViewById(rootView, id);
      if (halfText == null) {
        break missingId;
      }

      id = R.id.tv_max_repay;
      TextView maxRepayText = ViewBindings.findChildViewById(rootView, id);
      if (maxRepayText == null) {
        break missingId;
      }

      id = R.id.tv_quarter;
      TextView quarterText = ViewBindings.findChildViewById(rootView, id);
      if (quarterText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // above; keep each argument aligned with its parameter when a view is added or moved.
      return new TransferIntoBinding((LinearLayout) rootView, allText, btnConfirm, halfText,
          maxRepayText, quarterText, stockCodeInput, stockNameText, tradeAmountInput);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
