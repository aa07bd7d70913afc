/*
 * Binds the mark_index_item_edit layout and exposes an edit row container and its text view.
 * inflate builds the view tree and hands its root to bind, which finds both children, in order,
 * before it constructs the binding, so neither field is ever null. A missing child ends in a
 * NullPointerException that names its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarkIndexItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llMarketEdit;

  @NonNull
  public final TextView marketIndexEdit;

  private MarkIndexItemEditBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llMarketEdit, @NonNull TextView marketIndexEdit) {
    this.root = root;
    this.llMarketEdit = llMarketEdit;
    this.marketIndexEdit = marketIndexEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarkIndexItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkIndexItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not parent; adding it to
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.mark_index_item_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkIndexItemEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_market_edit;
      LinearLayout llMarketEdit = ViewBindings.findChildViewById(rootView, id);
      if (llMarketEdit == null) {
        break missingId;
      }

      id = R.id.market_index_edit;
      TextView marketIndexEdit = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new MarkIndexItemEditBinding((LinearLayout) rootView, llMarketEdit, marketIndexEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
