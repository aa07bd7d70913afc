/*
 * Binds the social-share dialog layout to two image views, two container layouts and a cancel text
 * view. Callers obtain it through inflate, which creates the tree, or bind, which works on an
 * existing tree; bind resolves each id in turn and builds the binding only when all are present.
 * The root must be a ConstraintLayout, as it is cast to one and returned by getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogSocialShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivImage;

  /**
   * Found by id under the root, unlike rootView, which is the argument handed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private DialogSocialShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFriend, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutLinear,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
    this.ivImage = ivImage;
    this.layoutBottom = layoutBottom;
    this.layoutLinear = layoutLinear;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout parameters here; when attachToParent is true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialShareBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    // The first null in this sequence decides the reported id; with iv_image and tv_cancel both
    // missing, iv_image is named.
    missingId: {
      // A view of another class under this id makes the cast throw ClassCastException rather than
      // the missing-view error.
      ImageView ivFriend = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_friend);
      if (ivFriend == null) {
        id = R.id.iv_friend;
        break missingId;
      }

      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        id = R.id.layout_bottom;
        break missingId;
      }

      LinearLayout layoutLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_linear);
      if (layoutLinear == null) {
        id = R.id.layout_linear;
        break missingId;
      }

      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      // ClassCastException arises here if the top element of the layout is not a ConstraintLayout.
      return new DialogSocialShareBinding((ConstraintLayout) rootView, ivFriend, ivImage,
          layoutBottom, layoutLinear, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
