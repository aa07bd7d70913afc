/*
 * Binds the item_deposit_bank_choose layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind looks up three TextViews by id under a LinearLayout root and passes
 * them to the private constructor. Each instance only holds the root and these views for the
 * caller to fill. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * LinearLayout and all three ids are present below it.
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

public final class DepositBankChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankfactorage;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvBanktime;

  private DepositBankChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankfactorage, @NonNull TextView tvBankname,
      @NonNull TextView tvBanktime) {
    this.rootView = rootView;
    this.tvBankfactorage = tvBankfactorage;
    this.tvBankname = tvBankname;
    this.tvBanktime = tvBanktime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left detached for the
   * caller to add.
   */
  @NonNull
  public static DepositBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_bank_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankChooseBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_bankfactorage;
      TextView tvBankfactorage = ViewBindings.findChildViewById(rootView, id);
      if (tvBankfactorage == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_banktime;
      TextView tvBanktime = ViewBindings.findChildViewById(rootView, id);
      if (tvBanktime == null) {
        break missingId;
      }

      return new DepositBankChooseBinding((LinearLayout) rootView, tvBankfactorage, tvBankname,
          tvBanktime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
