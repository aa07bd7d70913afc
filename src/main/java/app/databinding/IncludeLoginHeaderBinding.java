/*
 * Binds the login header layout, a ConstraintLayout holding five ImageViews, to final fields so
 * callers reach those views without doing their own lookups. The inflate overloads build the view
 * tree and pass its root to bind. bind finds each image by id in a fixed order. It then either
 * builds the holder or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightSmall;

  private IncludeLoginHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgLeft, @NonNull ImageView imgLogo,
      @NonNull ImageView imgRight, @NonNull ImageView imgRightSmall) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLeft = imgLeft;
    this.imgLogo = imgLogo;
    this.imgRight = imgRight;
    this.imgRightSmall = imgRightSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached. Its own layout_ attributes have no parent to
    // be resolved against until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself. Passing true would
    // return the parent, and bind would then search the wrong view. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.include_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup. For example, if
    // img_close is found but img_left is not, id is R.id.img_left and the message ends in
    // id/img_left.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_small;
      ImageView imgRightSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRightSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout.
      return new IncludeLoginHeaderBinding((ConstraintLayout) rootView, imgClose, imgLeft, imgLogo,
          imgRight, imgRightSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
