package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;

/**
 * Binding for layout_ad_global_dialog: a RelativeLayout root with the image and the cancel icon.
 */
public final class AdGlobalDialogBinding implements l0.c_2 {
  @b.i0_2
  private final RelativeLayout rootView;

  @b.i0_2
  public final ImageView image;

  @b.i0_2
  public final ImageView cancelIcon;

  private AdGlobalDialogBinding(@b.i0_2 RelativeLayout rootView, @b.i0_2 ImageView image,
      @b.i0_2 ImageView cancelIcon) {
    this.rootView = rootView;
    this.image = image;
    this.cancelIcon = cancelIcon;
  }

  @Override
  @b.i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static AdGlobalDialogBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static AdGlobalDialogBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_global_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static AdGlobalDialogBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The layout id is imageView, while the field is named image.
      id = R.id.imageView;
      ImageView image = (ImageView) l0.d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelIcon = (ImageView) l0.d_2.a(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      // Both images are required. A layout without iv_cancel makes bind throw rather than return a
      // binding with a null icon.
      return new AdGlobalDialogBinding((RelativeLayout) rootView, image, cancelIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
