/*
 * Binds the gallery layout: a LinearLayout root with an OK button, a GridView, an ImageView and a
 * bottom LinearLayout. inflate builds the tree detached and optionally attaches it, then defers to
 * bind. bind resolves the four ids in field order and either returns a binding with every field
 * set or throws with the name of the first missing id. The ids here are written in camelCase and
 * match the field names exactly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGalleryOk;

  /**
   * Only the GridView instance is held; filling it with items is left to the code that uses this
   * binding.
   */
  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  /**
   * A nested LinearLayout found by id, distinct from rootView even though both share the same
   * type.
   */
  @NonNull
  public final LinearLayout llBottomContainer;

  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull Button btnGalleryOk,
      @NonNull GridView gridGallery, @NonNull ImageView imgNoMedia,
      @NonNull LinearLayout llBottomContainer) {
    this.rootView = rootView;
    this.btnGalleryOk = btnGalleryOk;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.llBottomContainer = llBottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the root take layout params from parent
    // while inflate returns the root itself. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id first, so the label break below leaves the failing id in place for the
      // error message.
      id = R.id.btnGalleryOk;
      Button btnGalleryOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryOk == null) {
        break missingId;
      }

      id = R.id.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      // The root cast requires the gallery layout's root to be a LinearLayout.
      return new GalleryBinding((LinearLayout) rootView, btnGalleryOk, gridGallery, imgNoMedia,
          llBottomContainer);
    }
    // For example, if imgNoMedia is missing, the button and grid have been found, id equals
    // R.id.imgNoMedia, llBottomContainer is never looked up, and the exception names imgNoMedia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
