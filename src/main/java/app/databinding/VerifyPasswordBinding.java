/*
 * Wraps the activity_verify_password layout: a LinearLayout root with six child views, among them
 * an EditText, an ImageView, an EyeEdittextLayout and two TextViews. inflate builds the tree and
 * passes it to bind. bind resolves the six ids in a fixed order and either returns the object or
 * throws NullPointerException naming the first id not found. The private constructor sets the
 * final fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.R;

public final class VerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnOk is declared as a TextView, so the view under btn_ok may be a TextView or any subclass of
   * it, such as Button.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivVerificationCodeNum;

  @NonNull
  public final EyeEdittextLayout layoutPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvTip;

  private VerifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivVerificationCodeNum,
      @NonNull EyeEdittextLayout layoutPassword, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etVerificationCode = etVerificationCode;
    this.ivVerificationCodeNum = ivVerificationCodeNum;
    this.layoutPassword = layoutPassword;
    this.llVerificationCode = llVerificationCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view. For example,
    // if layout_password is absent, btn_ok and both verification-code lookups succeed, id equals
    // R.id.layout_password, and ll_verification_code and tv_tip are never checked.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_verification_code_num;
      ImageView ivVerificationCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCodeNum == null) {
        break missingId;
      }

      id = R.id.layout_password;
      // The generic lookup casts to EyeEdittextLayout without a check, so a different view type
      // under layout_password throws ClassCastException at this assignment.
      EyeEdittextLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VerifyPasswordBinding((LinearLayout) rootView, btnOk, etVerificationCode,
          ivVerificationCodeNum, layoutPassword, llVerificationCode, tvTip);
    }
    // The message joins the fixed prefix with the failed id's package:id/entry name, for example
    // one ending in id/tv_tip when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
