/*
 * Wraps the inflated grid-menu item layout so callers get its icon, text and container views as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * each child by id and builds the instance through the private constructor. bind can also be given
 * a view that was inflated elsewhere. The binding holds only final view references and no other
 * state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemTotalMenuOtherGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Same object as the root returned by getRoot, since bind assigns the root view itself rather
   * than looking up a child.
   */
  @NonNull
  public final RelativeLayout menuContainer;

  @NonNull
  public final TextView menuText;

  private ItemTotalMenuOtherGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuIcon, @NonNull RelativeLayout menuContainer,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuContainer = menuContainer;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalMenuOtherGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalMenuOtherGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_total_menu_other_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalMenuOtherGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found, and
    // the code after the block turns it into the exception message.
    missingId: {
      id = R.id.iv_memu;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout menuContainer = (RelativeLayout) rootView;

      id = R.id.tv_memu;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new ItemTotalMenuOtherGridBinding((RelativeLayout) rootView, menuIcon, menuContainer,
          menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
