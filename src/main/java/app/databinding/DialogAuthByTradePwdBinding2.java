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

import b.i0_2;
import b.j0_2;
import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Holds the root and every id-bearing child of the dialog_auth_by_trade_pwd_new layout, resolved
 * once so callers use fields instead of repeated lookups.
 */
public final class DialogAuthByTradePwdBinding2 implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ConstraintLayout contentView;

  @i0_2
  public final EyeEdittextLayout etPassword;

  @i0_2
  public final EditText etValidateCode;

  @i0_2
  public final ImageView imgClose;

  @i0_2
  public final ImageView ivValidateCode;

  @i0_2
  public final TextView layoutCommit;

  @i0_2
  public final ProgressBar progressBar;

  @i0_2
  public final TextView tvForgetPassword;

  @i0_2
  public final TextView tvPassword;

  @i0_2
  public final TextView tvSetFingerprint;

  @i0_2
  public final TextView tvTipsView;

  @i0_2
  public final TextView tvTitle;

  @i0_2
  public final TextView tvValidateCode;

  /**
   * Private so instances come only from bind, which passes a non-null view for every argument.
   */
  private DialogAuthByTradePwdBinding2(@i0_2 LinearLayout rootView,
      @i0_2 ConstraintLayout contentView, @i0_2 EyeEdittextLayout etPassword,
      @i0_2 EditText etValidateCode, @i0_2 ImageView imgClose,
      @i0_2 ImageView ivValidateCode, @i0_2 TextView layoutCommit,
      @i0_2 ProgressBar progressBar, @i0_2 TextView tvForgetPassword,
      @i0_2 TextView tvPassword, @i0_2 TextView tvSetFingerprint,
      @i0_2 TextView tvTipsView, @i0_2 TextView tvTitle, @i0_2 TextView tvValidateCode) {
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
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until something
   * adds it to one.
   */
  @i0_2
  public static DialogAuthByTradePwdBinding2 inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static DialogAuthByTradePwdBinding2 inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step because inflating with attach set would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_auth_by_trade_pwd_new, parent, false);
    // When attachToRoot is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent child; rootView must be the LinearLayout root of this layout.
   */
  @i0_2
  public static DialogAuthByTradePwdBinding2 bind(@i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // content_view is a ConstraintLayout in this layout. DialogSetTradePwdBinding casts the same
      // id to LinearLayout, so each cast follows its own layout file.
      id = R.id.content_view;
      ConstraintLayout contentView = (ConstraintLayout) d_2.a(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EyeEdittextLayout etPassword = (EyeEdittextLayout) d_2.a(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EditText etValidateCode = (EditText) d_2.a(rootView, id);
      if (etValidateCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) d_2.a(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_validate_code;
      ImageView ivValidateCode = (ImageView) d_2.a(rootView, id);
      if (ivValidateCode == null) {
        break missingId;
      }

      id = R.id.layout_commit;
      TextView layoutCommit = (TextView) d_2.a(rootView, id);
      if (layoutCommit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = (TextView) d_2.a(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) d_2.a(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_set_fingerprint;
      TextView tvSetFingerprint = (TextView) d_2.a(rootView, id);
      if (tvSetFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_tips_view;
      TextView tvTipsView = (TextView) d_2.a(rootView, id);
      if (tvTipsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validate_code;
      TextView tvValidateCode = (TextView) d_2.a(rootView, id);
      if (tvValidateCode == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type raises
      // ClassCastException instead of the missing-id error.
      return new DialogAuthByTradePwdBinding2((LinearLayout) rootView, contentView, etPassword,
          etValidateCode, imgClose, ivValidateCode, layoutCommit, progressBar, tvForgetPassword,
          tvPassword, tvSetFingerprint, tvTipsView, tvTitle, tvValidateCode);
    }
    // id still holds the lookup that came back null; getResourceName turns it into
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
