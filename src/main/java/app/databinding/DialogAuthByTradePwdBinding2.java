/*
 * Wraps the view tree inflated from R.layout.dialog_auth_by_trade_pwd_new and holds typed
 * references to its named children, so callers reach them as fields instead of repeated id
 * lookups. Control runs from inflate, which inflates the layout and optionally attaches it, into
 * bind, which resolves each child by id and hands the results to the private constructor. bind can
 * also be called on a tree inflated elsewhere, as long as its root is a LinearLayout holding
 * children with these ids. No state is shared between instances; each binding is fixed once built.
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
import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAuthByTradePwdBinding2 implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout; it stays private and is
   * exposed only through getRoot, while the children are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Typed as the custom EyeEdittextLayout, so bind casts the child at et_password to that class; a
   * view of any other class at that id fails the cast instead of binding.
   */
  @NonNull
  public final EyeEdittextLayout etPassword;

  @NonNull
  public final EditText etValidateCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivValidateCode;

  /**
   * Declared as a TextView, so the child with id layout_commit in the layout must be a TextView or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final TextView layoutCommit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSetFingerprint;

  @NonNull
  public final TextView tvTipsView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidateCode;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field of a
   * built instance refers to a view that was present in the tree at bind time.
   */
  private DialogAuthByTradePwdBinding2(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull EyeEdittextLayout etPassword,
      @NonNull EditText etValidateCode, @NonNull ImageView imgClose,
      @NonNull ImageView ivValidateCode, @NonNull TextView layoutCommit,
      @NonNull ProgressBar progressBar, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvPassword, @NonNull TextView tvSetFingerprint,
      @NonNull TextView tvTipsView, @NonNull TextView tvTitle, @NonNull TextView tvValidateCode) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etPassword = etPassword;
    this.etValidateCode = etValidateCode;
    this.imgClose = imgClose;
    this.ivValidateCode = ivValidateCode;
    this.layoutCommit = layoutCommit;
    this.progressBar = progressBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPassword = tvPassword;
    this.tvSetFingerprint = tvSetFingerprint;
    this.tvTipsView = tvTipsView;
    this.tvTitle = tvTitle;
    this.tvValidateCode = tvValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthByTradePwdBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthByTradePwdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed with false so the inflater can build layout params for the root from it
    // without attaching it; attaching is done separately at the next step, so addView runs at most
    // once per call.
    View root = inflater.inflate(R.layout.dialog_auth_by_trade_pwd_new, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that are
    // now in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAuthByTradePwdBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves this block and jumps straight to the code after it, with id still holding
    // the id of the lookup that returned null.
    missingId: {
      id = R.id.content_view;
      // findChildViewById searches the views below rootView, not rootView itself; if a view is
      // found but is not a ConstraintLayout, this cast throws ClassCastException rather than
      // taking the missing-view path.
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EyeEdittextLayout etPassword = (EyeEdittextLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EditText etValidateCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etValidateCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_validate_code;
      ImageView ivValidateCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivValidateCode == null) {
        break missingId;
      }

      id = R.id.layout_commit;
      TextView layoutCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCommit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_set_fingerprint;
      TextView tvSetFingerprint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_tips_view;
      TextView tvTipsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validate_code;
      TextView tvValidateCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidateCode == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all thirteen children were found.
      return new DialogAuthByTradePwdBinding2((LinearLayout) rootView, contentView, etPassword,
          etValidateCode, imgClose, ivValidateCode, layoutCommit, progressBar, tvForgetPassword,
          tvPassword, tvSetFingerprint, tvTipsView, tvTitle, tvValidateCode);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the failed view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
