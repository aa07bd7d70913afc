/*
 * Gives typed access to the views of a side menu item layout, with the divider held as a nested
 * binding. bind checks divide, iv_menu and tv_name in that order and throws with the first missing
 * id. The divider view is wrapped by NewDividerBinding.bind as soon as it is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SideMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A binding over the view found under R.id.divide, not the view itself.
   */
  @NonNull
  public final NewDividerBinding divider;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Filled with the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  private SideMenuItemBinding(@NonNull ConstraintLayout root, @NonNull NewDividerBinding divider,
      @NonNull ImageView ivMenu, @NonNull ConstraintLayout container, @NonNull TextView tvName) {
    this.root = root;
    this.divider = divider;
    this.ivMenu = ivMenu;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_side_menu, parent, false);
    // attachToParent true needs a non-null parent, because the inflater never attaches and addView
    // is called here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }
      // An exception thrown by this nested bind propagates unchanged and skips the missing-view
      // message below.
      NewDividerBinding divider = NewDividerBinding.bind(divide);

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a ConstraintLayout fails after divide and
      // iv_menu were found but before tv_name is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SideMenuItemBinding((ConstraintLayout) rootView, divider, ivMenu, container,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
