/*
 * Binds the include_layout_common_title layout, a ConstraintLayout root with three image views and
 * a title text view. inflate and inflateAndAttach inflate it and pass the root to bind, which
 * looks up the four children in order and returns a binding only when all are found.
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

/**
 * root is private and reached through getRoot; the children are public final fields set once by
 * the private constructor.
 */
public final class TitleCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRightOne;

  @NonNull
  public final ImageView imgRightZero;

  @NonNull
  public final TextView tvTitle;

  private TitleCommonBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRightOne, @NonNull ImageView imgRightZero,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.imgLeft = imgLeft;
    this.imgRightOne = imgRightOne;
    this.imgRightZero = imgRightZero;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static TitleCommonBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_common_title, parent, false);
    // Only addView attaches, because the inflater is told not to, so the view is never added
    // twice. A true flag with a null parent throws NullPointerException at addView.
    if(attachToParent){
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonBinding bind(@NonNull View view) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(view, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right_one;
      ImageView imgRightOne = ViewBindings.findChildViewById(view, id);
      if (imgRightOne == null) {
        break missingId;
      }

      id = R.id.img_right_zero;
      ImageView imgRightZero = ViewBindings.findChildViewById(view, id);
      if (imgRightZero == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all four lookups succeed, so a layout with
      // another root type fails with ClassCastException, not with the missing-view error.
      return new TitleCommonBinding((ConstraintLayout) view, imgLeft, imgRightOne, imgRightZero,
          tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
