/*
 * Binds the include_layout_order_select_button layout: a ConstraintLayout root holding an arrow
 * ImageView and a content TextView. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds img_arrow and then tv_content and constructs the holder only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class IncludeLayoutOrderSelectButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView contentText;

  /**
   * Only bind calls this constructor, after both lookups have passed, so every field of an
   * instance is non-null.
   */
  private IncludeLayoutOrderSelectButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutOrderSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutOrderSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params. addView below does the
    // attaching, so true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_layout_order_select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutOrderSelectButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // img_arrow is looked up first. If both views are missing, the message names img_arrow, not
    // tv_content.
    missingId: {
      id = R.id.img_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after both lookups.
      return new IncludeLayoutOrderSelectButtonBinding((ConstraintLayout) rootView, arrowImage,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
