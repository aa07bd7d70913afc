/*
 * Binds the stock_warning_dialog layout, exposing a confirm LinearLayout and a description
 * TextView. Both inflate overloads end in bind, which checks ll_stock_warning_confirm before
 * tv_stock_warning_des, so a tree missing both reports the confirm layout. Only a complete pair
 * yields an instance.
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

public final class StockWarningDialogBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView warningDescription;

  private StockWarningDialogBinding2(@NonNull LinearLayout root,
      @NonNull LinearLayout confirmLayout, @NonNull TextView warningDescription) {
    this.root = root;
    this.confirmLayout = confirmLayout;
    this.warningDescription = warningDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockWarningDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWarningDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.stock_warning_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWarningDialogBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Stored before the lookup so a break leaves id naming this view.
      id = R.id.ll_stock_warning_confirm;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.tv_stock_warning_des;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView must be a LinearLayout for the cast.
      return new StockWarningDialogBinding2((LinearLayout) rootView, confirmLayout,
          warningDescription);
    }
    // Runs only after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
