/*
 * Binds item_new_stock_amount, a LinearLayout row, and exposes a divider view, an arrow image and
 * two text views. The inflate overloads create the row and pass its root to bind. bind looks up
 * divide_line, iv_right_arrow, tv_insufficient_funds_available and tv_new_stock_amount in turn.
 * The binding exists only when all four are present; otherwise bind throws with the id of the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewStockAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView insufficientFundsText;

  @NonNull
  public final TextView newStockAmountText;

  private NewStockAmountItemBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull ImageView arrowIcon, @NonNull TextView insufficientFundsText,
      @NonNull TextView newStockAmountText) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.arrowIcon = arrowIcon;
    this.insufficientFundsText = insufficientFundsText;
    this.newStockAmountText = newStockAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no layout params from a list or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the row root itself. An adapter can pass its parent for layout params
    // without attaching; attachToParent true adds the root by hand and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_new_stock_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockAmountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divide_line;
      // Typed as plain View, so only the presence of divide_line is checked.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_insufficient_funds_available;
      // findChildViewById is generic over the target type, so if this id belongs to a widget that
      // is not a TextView, the assignment throws ClassCastException instead of taking the null
      // branch.
      TextView insufficientFundsText = ViewBindings.findChildViewById(rootView, id);
      if (insufficientFundsText == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_amount;
      TextView newStockAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newStockAmountText == null) {
        break missingId;
      }

      return new NewStockAmountItemBinding((LinearLayout) rootView, divideLine, arrowIcon,
          insufficientFundsText, newStockAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of whichever id was assigned last before
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
