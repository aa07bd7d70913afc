/*
 * Wraps the root RelativeLayout of one dialog layout and nine child views, so callers reach each
 * view through a field instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child in a fixed order and returns a
 * filled binding, or throws naming the first id that was not found. Every field is final and set
 * once, so a binding exists only when all nine views were present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DoubleButtonHorizontalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView viceContentText;

  @NonNull
  public final View middleView;

  /**
   * Private, so bind is the only way in, and it passes views that were already checked for null.
   */
  private DoubleButtonHorizontalDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView closeIcon,
      @NonNull FrameLayout contentLayout, @NonNull TextView bottomText,
      @NonNull AppCompatTextView contentText, @NonNull TextView titleText,
      @NonNull TextView topText, @NonNull TextView viceContentText, @NonNull View middleView) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.topText = topText;
    this.viceContentText = viceContentText;
    this.middleView = middleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleButtonHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleButtonHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach true would return the parent
    // rather than the new root. Passing the parent still lets the root's layout params be built
    // from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_double_button_hozirontal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleButtonHorizontalDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, if iv_close is absent the block exits there, the later seven views are never
    // searched, and id still holds R.id.iv_close.
    missingId: {
      id = R.id.constraint_layout_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_vice_content;
      TextView viceContentText = ViewBindings.findChildViewById(rootView, id);
      if (viceContentText == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DoubleButtonHorizontalDialogBinding((RelativeLayout) rootView,
          constraintContent, closeIcon, contentLayout, bottomText, contentText, titleText, topText,
          viceContentText, middleView);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
