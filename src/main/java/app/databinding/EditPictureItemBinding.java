/*
 * Binds the edit_picture_item layout: a frame holding a picture image and a delete image, under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which checks the three
 * children in order. If any is missing, bind throws a NullPointerException naming the first
 * missing id instead of returning.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditPictureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, so the two images below can be stacked on top of each other inside it.
   */
  @NonNull
  public final FrameLayout queueFrame;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView queueImage;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private EditPictureItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout queueFrame, @NonNull ImageView deleteImage,
      @NonNull ImageView queueImage) {
    this.rootView = rootView;
    this.queueFrame = queueFrame;
    this.deleteImage = deleteImage;
    this.queueImage = queueImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPictureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits with id still set to the failing lookup; frmQueue is checked first and
    // imgQueue last.
    missingId: {
      id = R.id.frmQueue;
      FrameLayout queueFrame = ViewBindings.findChildViewById(rootView, id);
      if (queueFrame == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imgQueue;
      ImageView queueImage = ViewBindings.findChildViewById(rootView, id);
      if (queueImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups have passed.
      return new EditPictureItemBinding((LinearLayout) rootView, queueFrame, deleteImage,
          queueImage);
    }
    // getResourceName turns the stored numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
