/*
 * Holds typed references to the views of the dialog_auth_by_trade_pwd layout: text inputs, icons,
 * two PathLineView lines, a progress bar, several text views, a content container and a commit
 * area. inflate builds the tree and passes it to bind. bind resolves each child by id in a fixed
 * order and only then calls the private constructor, so a returned binding never has a null field.
 * The first id that resolves to nothing ends the search and raises a NullPointerException carrying
 * that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;

public final class DialogAuthByTradePwdBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts rootView to LinearLayout only after every child lookup,
   * so a layout with another top element type fails late, with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText validateCodeInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView resetPasswordIcon;

  @NonNull
  public final ImageView seePasswordIcon;

  @NonNull
  public final ImageView validateCodeIcon;

  /**
   * Kept as a plain View. bind stores the lookup result without a cast, so any view type placed
   * under layout_commit is accepted.
   */
  @NonNull
  public final View commitLayout;

  /**
   * Both lines are typed as the imported PathLineView. bind casts to that class, so the views
   * under line_0 and line_1 must be PathLineView or a subclass.
   */
  @NonNull
  public final PathLineView line0;

  @NonNull
  public final PathLineView line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView setFingerprintText;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleText;

  private DialogAuthByTradePwdBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout contentView, @NonNull EditText passwordInput,
      @NonNull EditText validateCodeInput, @NonNull ImageView closeButton,
      @NonNull ImageView resetPasswordIcon, @NonNull ImageView seePasswordIcon,
      @NonNull ImageView validateCodeIcon, @NonNull View commitLayout, @NonNull PathLineView line0,
      @NonNull PathLineView line1, @NonNull ProgressBar progressBar, @NonNull TextView errorView,
      @NonNull TextView forgetPasswordText, @NonNull TextView okText,
      @NonNull TextView setFingerprintText, @NonNull TextView tipsView,
      @NonNull TextView titleText) {
    this.root = root;
    this.contentView = contentView;
    this.passwordInput = passwordInput;
    this.validateCodeInput = validateCodeInput;
    this.closeButton = closeButton;
    this.resetPasswordIcon = resetPasswordIcon;
    this.seePasswordIcon = seePasswordIcon;
    this.validateCodeIcon = validateCodeIcon;
    this.commitLayout = commitLayout;
    this.line0 = line0;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.forgetPasswordText = forgetPasswordText;
    this.okText = okText;
    this.setFingerprintText = setFingerprintText;
    this.tipsView = tipsView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAuthByTradePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthByTradePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the dialog's own root. When parent is non-null it
    // still provides layout params for that root.
    View root = inflater.inflate(R.layout.dialog_auth_by_trade_pwd, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller asking to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthByTradePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Children are checked in declaration order, from content_view through tv_title. A break from
    // any check jumps past the return to the throw below, leaving id set to the failing lookup.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EditText validateCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (validateCodeInput == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView resetPasswordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView seePasswordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seePasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_validate_code;
      ImageView validateCodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (validateCodeIcon == null) {
        break missingId;
      }

      id = R.id.layout_commit;
      // This is the one lookup without a cast, matching the plain View type of commitLayout.
      View commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }

      id = R.id.line_0;
      PathLineView line0 = (PathLineView) ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      PathLineView line1 = (PathLineView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_view;
      TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView forgetPasswordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_set_fingerprint;
      TextView setFingerprintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setFingerprintText == null) {
        break missingId;
      }

      id = R.id.tv_tips_view;
      TextView tipsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a LinearLayout mismatch is only detected after all 17
      // children were found.
      return new DialogAuthByTradePwdBinding((LinearLayout) rootView, contentView, passwordInput,
          validateCodeInput, closeButton, resetPasswordIcon, seePasswordIcon, validateCodeIcon,
          commitLayout, line0, line1, progressBar, errorView, forgetPasswordText, okText,
          setFingerprintText, tipsView, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form. That form is what
    // appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
