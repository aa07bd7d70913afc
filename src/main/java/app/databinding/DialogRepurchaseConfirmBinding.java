/*
 * Binds the dialog_repurchase_confirm layout, whose LinearLayout root holds five label text views
 * and five matching value text views for account, amount, code, name and price. inflate creates
 * the tree and hands it to bind. bind looks up all ten children by id, labels first and values
 * second, and builds the binding only when none is missing. On the first missing id it throws a
 * NullPointerException with that id's resource name, so no field ever holds null.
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

public final class DialogRepurchaseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The five label fields come from label_* ids and the five value fields from tv_* ids. They are
   * separate views, so writing a value leaves its label untouched.
   */
  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Argument order must match the call in bind. With ten parameters of the same TextView type, a
   * swapped pair would still compile and attach views to the wrong fields.
   */
  private DialogRepurchaseConfirmBinding(@NonNull LinearLayout root,
      @NonNull TextView labelAccount, @NonNull TextView labelAmount, @NonNull TextView labelCode,
      @NonNull TextView labelName, @NonNull TextView labelPrice, @NonNull TextView accountText,
      @NonNull TextView amountText, @NonNull TextView codeText, @NonNull TextView nameText,
      @NonNull TextView priceText) {
    this.root = root;
    this.labelAccount = labelAccount;
    this.labelAmount = labelAmount;
    this.labelCode = labelCode;
    this.labelName = labelName;
    this.labelPrice = labelPrice;
    this.accountText = accountText;
    this.amountText = amountText;
    this.codeText = codeText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRepurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the dialog's own root. When attachToParent is true
    // it is added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_repurchase_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepurchaseConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed check breaks to the throw, so the constructor runs only when all ten lookups
    // returned a view.
    missingId: {
      id = R.id.label_account;
      TextView labelAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_code;
      TextView labelCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCode == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_price;
      TextView labelPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      // Value views start here. A missing tv_* id is reported only after all five labels were
      // found, because the labels are checked first.
      id = R.id.tv_account;
      TextView accountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after the ten child lookups.
      return new DialogRepurchaseConfirmBinding((LinearLayout) rootView, labelAccount, labelAmount,
          labelCode, labelName, labelPrice, accountText, amountText, codeText, nameText, priceText);
    }
    // id holds the id of the lookup that returned null; getResourceName converts it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
