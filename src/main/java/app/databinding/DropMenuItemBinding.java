/*
 * Gives typed access to the views of the listitem_drop_menu_item layout: a RelativeLayout root
 * with one image view and one text view. Both inflate methods end in bind, which finds each child
 * once and throws if any is absent. Callers then read the public fields instead of searching the
 * tree again.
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

public final class DropMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTrick;

  @NonNull
  public final TextView tvName;

  private DropMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTrick,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTrick = imgTrick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the flag check below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_drop_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id on the lookup that failed. The first missing view in
    // this order is the one reported; e.g. with img_trick found and tv_name absent, id is
    // R.id.tv_name.
    missingId: {
      id = R.id.img_trick;
      ImageView imgTrick = ViewBindings.findChildViewById(rootView, id);
      if (imgTrick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DropMenuItemBinding((RelativeLayout) rootView, imgTrick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
