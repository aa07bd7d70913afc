/*
 * Binds the dialog_get_free_commision layout: a get button, a close icon and a card image under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which checks the three
 * children in order. If one is missing, bind throws a NullPointerException naming the first
 * missing id; otherwise it returns a binding whose fields are all non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGetFreeCommisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView freeCommisionCardImage;

  /**
   * Private, so a binding exists only once bind has found all three children.
   */
  private DialogGetFreeCommisionBinding(@NonNull LinearLayout rootView, @NonNull Button getButton,
      @NonNull ImageView closeIcon, @NonNull ImageView freeCommisionCardImage) {
    this.rootView = rootView;
    this.getButton = getButton;
    this.closeIcon = closeIcon;
    this.freeCommisionCardImage = freeCommisionCardImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetFreeCommisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetFreeCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens in the addView
    // step below.
    View root = inflater.inflate(R.layout.dialog_get_free_commision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetFreeCommisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block groups the three checks so any failure jumps to the single throw after it, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.btn_get;
      Button getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_free_commision_card;
      ImageView freeCommisionCardImage = ViewBindings.findChildViewById(rootView, id);
      if (freeCommisionCardImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so a wrong root
      // type is reported as ClassCastException rather than a missing id.
      return new DialogGetFreeCommisionBinding((LinearLayout) rootView, getButton, closeIcon,
          freeCommisionCardImage);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
