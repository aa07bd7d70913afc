/*
 * Binds layout_new_stock_purchase_item, pairing its LinearLayout root with an image view and a
 * text view. The inflate overloads inflate the layout detached, optionally attach it, and then
 * call bind. bind finds both children and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class LayoutNewStockPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.iv_new_stock_purchase_result, and resultText under
   * R.id.tv_new_stock_purchase_result.
   */
  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultText;

  /**
   * Private, so instances come only from bind with both children resolved.
   */
  private LayoutNewStockPurchaseItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView resultIcon, @NonNull TextView resultText) {
    this.root = root;
    this.resultIcon = resultIcon;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewStockPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewStockPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_stock_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewStockPurchaseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so if both ids are missing only the image's id is reported.
      id = R.id.iv_new_stock_purchase_result;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.tv_new_stock_purchase_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new LayoutNewStockPurchaseItemBinding((LinearLayout) rootView, resultIcon, resultText);
    }
    // id holds the id of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
