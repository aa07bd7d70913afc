/*
 * Binds the activity_dialog_2position layout: a close image, cancel and OK buttons, a tip
 * TextView, a divider and several containers. inflate builds the tree and hands the root to bind.
 * bind resolves eight children by id and reuses the root itself for the ninth field. The root must
 * be a LinearLayout, and every field is final, so a dialog can bind once and reach each control
 * through the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoPositionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout llTitleContainer;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final LinearLayout loginInputContainer;

  @NonNull
  public final Button okBtn;

  /**
   * Holds the same object as rootView, not a separate child, so getRoot and this field return one
   * view.
   */
  @NonNull
  public final LinearLayout rlDialogContainer;

  @NonNull
  public final TextView tvTip;

  private TwoPositionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull View divideLine, @NonNull ImageView imgClose,
      @NonNull RelativeLayout llTitleContainer, @NonNull RelativeLayout login,
      @NonNull LinearLayout loginInputContainer, @NonNull Button okBtn,
      @NonNull LinearLayout rlDialogContainer, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.divideLine = divideLine;
    this.imgClose = imgClose;
    this.llTitleContainer = llTitleContainer;
    this.login = login;
    this.loginInputContainer = loginInputContainer;
    this.okBtn = okBtn;
    this.rlDialogContainer = rlDialogContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPositionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPositionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view. Attaching happens only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_2position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPositionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first absent id. For example, a layout missing
    // only ok_btn passes six checks and reports ok_btn.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      RelativeLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_input_container;
      LinearLayout loginInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginInputContainer == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check and id is not
      // changed. If the root is not a LinearLayout, the cast throws here, before tv_tip is
      // checked.
      LinearLayout rlDialogContainer = (LinearLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlDialogContainer.
      return new TwoPositionDialogBinding((LinearLayout) rootView, cancelBtn, divideLine, imgClose,
          llTitleContainer, login, loginInputContainer, okBtn, rlDialogContainer, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
