/*
 * Gives typed access to the views of the item_deposit_bank_bind_last layout. Both inflate
 * overloads end in bind, which looks up each required child by id. If a child is missing, bind
 * throws a NullPointerException naming the first one it cannot find; otherwise it hands the views
 * to the private constructor, and getRoot returns the view that was passed to bind.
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

public final class DepositBankBindLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bindNewBankLayout;

  @NonNull
  public final TextView supportBankListText;

  private DepositBankBindLastBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bindNewBankLayout, @NonNull TextView supportBankListText) {
    this.rootView = rootView;
    this.bindNewBankLayout = bindNewBankLayout;
    this.supportBankListText = supportBankListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBankBindLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBankBindLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_bank_bind_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBankBindLastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable is set before each lookup, so at the break it holds the id that failed; if
    // mBindNewBank is found but mSupportBankList is not, the message names mSupportBankList.
    missingId: {
      id = R.id.mBindNewBank;
      ConstraintLayout bindNewBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindNewBankLayout == null) {
        break missingId;
      }

      id = R.id.mSupportBankList;
      TextView supportBankListText = ViewBindings.findChildViewById(rootView, id);
      if (supportBankListText == null) {
        break missingId;
      }

      return new DepositBankBindLastBinding((LinearLayout) rootView, bindNewBankLayout,
          supportBankListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
