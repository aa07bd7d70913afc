/*
 * Binds the dialog_image_text layout. inflate builds the view tree, and bind finds an image, a
 * content text, an OK text and a title by id beneath the RelativeLayout root. The private
 * constructor is reached only after all four lookups return views, so every public field is
 * non-null. A missing id makes bind throw a NullPointerException naming the first absent resource,
 * with checks in the order image, content, OK, title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Typed as AppCompatTextView rather than TextView. The view under tv_content must be that class
   * or a subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  private DialogImageTextBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
      @NonNull AppCompatTextView content, @NonNull TextView okText, @NonNull TextView titleText) {
    this.root = root;
    this.image = image;
    this.content = content;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The four checks break out on the first null, so with both tv_ok and tv_title absent, only
    // tv_ok is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a RelativeLayout surfaces after the four
      // child lookups have passed.
      return new DialogImageTextBinding((RelativeLayout) rootView, image, content, okText,
          titleText);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
