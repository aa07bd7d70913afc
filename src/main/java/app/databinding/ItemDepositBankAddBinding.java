/*
 * Binds the item_deposit_bank_add layout to a typed field, with the layout's content placed
 * straight into a parent supplied by the caller. That parent, not a newly created view, then
 * serves as the binding's root. inflate adds the content to the parent and hands the parent to
 * bind. bind finds the one required child, or throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemDepositBankAddBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutBindBank;

  private ItemDepositBankAddBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutBindBank) {
    this.rootView = rootView;
    this.layoutBindBank = layoutBindBank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated content with no container and give bind nothing to
    // search, so it is refused here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_deposit_bank_add, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDepositBankAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves id naming the view that
    // could not be found, which the error message then reports.
    missingId: {
      id = R.id.layoutBindBank;
      LinearLayout layoutBindBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindBank == null) {
        break missingId;
      }

      return new ItemDepositBankAddBinding(rootView, layoutBindBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
