/*
 * Binds R.layout.item_layout_picture_banner, a ConstraintLayout root whose only required child is
 * a CornerImageView under banner_image. Both inflate overloads end in bind, which returns a
 * binding only when that child is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.view.CornerImageView;
import com.ixsaren.jcstock.R;

public final class PictureBannerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CornerImageView bannerImage;

  private PictureBannerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CornerImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PictureBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PictureBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. Attaching is left to
    // addView and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_picture_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PictureBannerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner_image;
      // A view of another class under banner_image throws ClassCastException on this cast,
      // bypassing the missing-view error.
      CornerImageView bannerImage = (CornerImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root is cast rather than searched, so bind must receive the ConstraintLayout itself,
      // not a parent of it.
      return new PictureBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    // With one required child, the reported id can only be banner_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
