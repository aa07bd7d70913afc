/*
 * Holds typed references to the views of the item_deposit_bank_bind_last_new layout, so callers
 * look each view up only once. Both inflate overloads end in bind, which finds the mBindNewBank
 * row and the tv_bank_name text and passes them with the root to the private constructor. An
 * instance exists only when every required view was found; otherwise bind throws with the missing
 * id's name.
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

public final class DepositBankBindLastNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindNewBank;

  @NonNull
  public final TextView tvBankName;

  private DepositBankBindLastNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bindNewBank, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.bindNewBank = bindNewBank;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBankBindLastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankBindLastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params; if
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deposit_bank_bind_last_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankBindLastNewBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.mBindNewBank;
      LinearLayout bindNewBank = ViewBindings.findChildViewById(rootView, id);
      if (bindNewBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DepositBankBindLastNewBinding((LinearLayout) rootView, bindNewBank, tvBankName);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
