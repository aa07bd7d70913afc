/*
 * Binds the layout dialog_my_free_commision, a LinearLayout root holding two required ImageViews.
 * inflate creates the view tree and passes the root to bind. bind finds both images by id and
 * builds the binding, or throws a NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogMyFreeCommisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView freeCommisionTagIcon;

  private DialogMyFreeCommisionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView freeCommisionTagIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.freeCommisionTagIcon = freeCommisionTagIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyFreeCommisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyFreeCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_my_free_commision, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyFreeCommisionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If iv_close is missing, the block is left before iv_free_commision_tag is searched, so
      // only iv_close is named even when both are absent.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_free_commision_tag;
      ImageView freeCommisionTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeCommisionTagIcon == null) {
        break missingId;
      }

      // The root is cast last, so a missing image is reported before a wrong root type would throw
      // ClassCastException.
      return new DialogMyFreeCommisionBinding((LinearLayout) rootView, closeIcon,
          freeCommisionTagIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
