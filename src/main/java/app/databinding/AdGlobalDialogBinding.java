/*
 * Builds a typed holder for a view tree inflated from R.layout.layout_ad_global_dialog, with a
 * RelativeLayout root and two ImageView children. Both inflate overloads end in bind. bind
 * resolves each child by id and only then calls the private constructor, so an instance that
 * exists has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;

public final class AdGlobalDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final ImageView cancelIcon;

  private AdGlobalDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView image,
      @androidx.annotation.NonNull ImageView cancelIcon) {
    this.rootView = rootView;
    this.image = image;
    this.cancelIcon = cancelIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AdGlobalDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AdGlobalDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. parent is passed
    // only so the root's layout params are built for it, and attaching is done separately with
    // addView. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ad_global_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AdGlobalDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      // The cast assumes the passed view is the RelativeLayout root. Any other root type throws
      // ClassCastException rather than the missing-view error below.
      return new AdGlobalDialogBinding((RelativeLayout) rootView, image, cancelIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
