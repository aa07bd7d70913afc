/*
 * Binds one image pager page, made of a photo view and two text views: inflate builds the page
 * from its layout and calls bind, which requires all three children and throws, naming the first
 * missing id, if any is absent.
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
import com.senab.photoview.PhotoView;

public final class ImagePagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as PhotoView, so the view at iv_photo must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final TextView saveImageToLocal;

  @NonNull
  public final TextView textViewIndicator;

  private ImagePagerItemBinding(@NonNull LinearLayout root, @NonNull PhotoView ivPhoto,
      @NonNull TextView saveImageToLocal, @NonNull TextView textViewIndicator) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.saveImageToLocal = saveImageToLocal;
    this.textViewIndicator = textViewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attachment is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pageritem_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Lookups run as iv_photo, then save_image_to_local, then textViewIndicator, and the first one
    // missing is the only one reported.
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.save_image_to_local;
      TextView saveImageToLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveImageToLocal == null) {
        break missingId;
      }

      id = R.id.textViewIndicator;
      TextView textViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator == null) {
        break missingId;
      }

      // The page root must be a LinearLayout for this cast to succeed.
      return new ImagePagerItemBinding((LinearLayout) rootView, ivPhoto, saveImageToLocal,
          textViewIndicator);
    }
    // The resource name of the failing id goes into the message, so the error names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
