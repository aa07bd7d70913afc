/*
 * Binds the user guide dialog layout, which has a RelativeLayout root, to its single guide image.
 * inflate builds the tree and optionally adds it to a parent, and bind then looks up iv_guide. The
 * root is cast only after that lookup succeeds. If the image is absent, a NullPointerException
 * names R.id.iv_guide and no instance is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class UserGuideImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImage;

  private UserGuideImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation, so bind receives the dialog root itself in both
    // cases. A null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_user_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideImageBinding bind(@NonNull View rootView) {
    // Stops if the required child view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the image check and then fails here with
      // ClassCastException.
      return new UserGuideImageBinding((RelativeLayout) rootView, guideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
