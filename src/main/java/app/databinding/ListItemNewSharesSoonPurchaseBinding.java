/*
 * Binds listitem_new_shares_soon_purchase, whose root LinearLayout is the only view exposed, both
 * through getRoot and as rootLayout. bind does no child lookups, so it cannot fail on a missing
 * ID; it only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixsaren.jcstock.R;

public final class ListItemNewSharesSoonPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  private ListItemNewSharesSoonPurchaseBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemNewSharesSoonPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewSharesSoonPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_new_shares_soon_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewSharesSoonPurchaseBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at runtime. It yields a
    // NullPointerException whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the same object as the root, not a child; the cast throws ClassCastException
    // if the view is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ListItemNewSharesSoonPurchaseBinding((LinearLayout) rootView, rootLayout);
  }
}
