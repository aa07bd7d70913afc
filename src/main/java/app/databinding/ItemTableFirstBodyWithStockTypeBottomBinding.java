/*
 * Binds a layout whose root is itself a LinearLayout and exposes that same object both through
 * getRoot and as the body field. bind looks up no child ids, so it cannot fail on a missing view.
 * Its only checks are the null test and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;

public final class ItemTableFirstBodyWithStockTypeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  private ItemTableFirstBodyWithStockTypeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableFirstBodyWithStockTypeBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableFirstBodyWithStockTypeBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_first_body_with_stock_type_bottom, parent,
        false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableFirstBodyWithStockTypeBottomBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null argument still reaches this line. It is
    // turned into a NullPointerException with the message rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // body and rootView refer to the same object. The cast throws ClassCastException if the root
    // is not a LinearLayout.
    LinearLayout body = (LinearLayout) rootView;

    return new ItemTableFirstBodyWithStockTypeBottomBinding((LinearLayout) rootView, body);
  }
}
