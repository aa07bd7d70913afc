/*
 * Gives typed access to an inflated view tree with a LinearLayout root that holds a
 * CircleImageView, a RelativeLayout and a text view. Both inflate overloads end in bind, which
 * finds the three children by id in a fixed order before calling the private constructor. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.meg7.widget.CircleImageView;

public final class ItemLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported CircleImageView; a view of a different class under that id makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView listItemText;

  private ItemLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout deleteLayout, @NonNull TextView listItemText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.deleteLayout = deleteLayout;
    this.listItemText = listItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own root. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAccountBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is not found.
    int id;
    // The order here decides which id is reported: id is set before each search, so a break leaves
    // it on the first missing view.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.tv_list_item;
      TextView listItemText = ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      return new ItemLoginAccountBinding((LinearLayout) rootView, avatar, deleteLayout,
          listItemText);
    }
    // For example, this gives "com.ixsaren.jcstock:id/rl_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
