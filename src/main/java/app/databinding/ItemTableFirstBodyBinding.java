/*
 * Binds the item_table_first_body_with_stock layout to typed fields, even though the class name
 * does not carry the with_stock suffix. Both inflate overloads end in bind, as direct callers do.
 * bind finds the code and title text views under the root and wraps them together with the root.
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

public final class ItemTableFirstBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root, exposed publicly as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView title;

  private ItemTableFirstBodyBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull TextView code, @NonNull TextView title) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.code = code;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTableFirstBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableFirstBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so bind receives the layout root
    // itself rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_first_body_with_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableFirstBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      // tv_code is checked before tv_title, so if both are missing only tv_code is reported.
      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast repeats the one above, so a root that is not a LinearLayout has already failed
      // before this point.
      return new ItemTableFirstBodyBinding((LinearLayout) rootView, rootLayout, code, title);
    }
    // id holds whichever lookup failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
