package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.view.CornerImageView;
import com.ixsaren.jcstock.R;

/**
 * Binding for item_layout_picture_banner: a ConstraintLayout root holding a single
 * CornerImageView.
 */
public final class PictureBannerBinding implements l0.c_2 {
  @b.i0_2
  private final ConstraintLayout rootView;

  @b.i0_2
  public final CornerImageView bannerImage;

  private PictureBannerBinding(@b.i0_2 ConstraintLayout rootView,
      @b.i0_2 CornerImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @b.i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static PictureBannerBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static PictureBannerBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_picture_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static PictureBannerBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner_image;
      // This is the only required child. If it is missing, no binding is built and the error names
      // banner_image.
      CornerImageView bannerImage = (CornerImageView) l0.d_2.a(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root's type is checked only by this cast.
      return new PictureBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
