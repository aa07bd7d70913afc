/*
 * Wraps a stock list item layout whose RelativeLayout root holds one LinearLayout index container,
 * so callers use a typed field instead of looking the child up each time. Both inflate overloads
 * build the view tree and end in bind, and bind can also be called on a view that already exists.
 * bind creates an instance only after it finds the container, so every instance holds non-null
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class LayoutStockExpandlistItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indexContainer;

  private LayoutStockExpandlistItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indexContainer) {
    this.rootView = rootView;
    this.indexContainer = indexContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockExpandlistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockExpandlistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params. Attaching happens on the
    // next lines and only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stock_expandlist_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockExpandlistItem2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the identifier that was not found.
    missingId: {
      id = R.id.ll_stock_index_container;
      LinearLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutStockExpandlistItem2Binding((RelativeLayout) rootView, indexContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
