/*
 * Inflates or wraps the item_bind_bank_other_us layout and exposes its cross image and add-bank
 * row as typed fields. Both inflate overloads end in bind, and bind is the only place a binding is
 * built. bind checks each required child before calling the private constructor, so a returned
 * binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindBankOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout addBank;

  /**
   * Same object as root, because bind passes the cast rootView for both; it names the layout root
   * itself, not a child.
   */
  @NonNull
  public final LinearLayout container;

  private BindBankOtherItemBinding(@NonNull LinearLayout root, @NonNull ImageView cross,
      @NonNull LinearLayout addBank, @NonNull LinearLayout container) {
    this.root = root;
    this.cross = cross;
    this.addBank = addBank;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BindBankOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so parent only supplies layout params
    // here. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bind_bank_other_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankOtherItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.ll_add_bank;
      LinearLayout addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new BindBankOtherItemBinding((LinearLayout) rootView, cross, addBank, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
