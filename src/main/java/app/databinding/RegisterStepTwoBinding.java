/*
 * Binds the second registration-step layout, whose root is an AutoKeyboardConstraintLayout:
 * inflate builds the view tree and hands the root to bind, which looks up eight required children
 * by id, one EditText, two AppCompatTextViews, three TextViews and two plain Views. Only when
 * every lookup succeeds does bind pass them to the private constructor; otherwise it throws a
 * NullPointerException for the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.view.AutoKeyboardConstraintLayout;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterStepTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own layout type, so callers need no cast; bind performs that cast
   * and fails with ClassCastException for any other root type.
   */
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final TextView tvEnterVerificationCodeStr;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final TextView tvVerifyingAccountKeepAccountSecureStr;

  @NonNull
  public final TextView tvWeSendCodeToYour;

  /**
   * Kept as a plain View because bind looks it up without a cast, so any view type with this id is
   * accepted; the same holds for viewOther.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewOther;

  private RegisterStepTwoBinding(@NonNull AutoKeyboardConstraintLayout rootView,
      @NonNull EditText edtVerifyCode, @NonNull AppCompatTextView tvContinue,
      @NonNull TextView tvEnterVerificationCodeStr, @NonNull AppCompatTextView tvResend,
      @NonNull TextView tvVerifyingAccountKeepAccountSecureStr,
      @NonNull TextView tvWeSendCodeToYour, @NonNull View view1, @NonNull View viewOther) {
    this.rootView = rootView;
    this.edtVerifyCode = edtVerifyCode;
    this.tvContinue = tvContinue;
    this.tvEnterVerificationCodeStr = tvEnterVerificationCodeStr;
    this.tvResend = tvResend;
    this.tvVerifyingAccountKeepAccountSecureStr = tvVerifyingAccountKeepAccountSecureStr;
    this.tvWeSendCodeToYour = tvWeSendCodeToYour;
    this.view1 = view1;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_register_step_two, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.edt_verify_code;
      EditText edtVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // The result is cast to AppCompatTextView, so a plain TextView with this id would throw
      // ClassCastException rather than the missing-view error.
      AppCompatTextView tvContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_enter_verification_code_str;
      TextView tvEnterVerificationCodeStr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterVerificationCodeStr == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_verifying_account_keep_account_secure_str;
      TextView tvVerifyingAccountKeepAccountSecureStr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyingAccountKeepAccountSecureStr == null) {
        break missingId;
      }

      id = R.id.tv_we_send_code_to_your;
      TextView tvWeSendCodeToYour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeSendCodeToYour == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root is cast last, after the lookups.
      return new RegisterStepTwoBinding((AutoKeyboardConstraintLayout) rootView, edtVerifyCode,
          tvContinue, tvEnterVerificationCodeStr, tvResend, tvVerifyingAccountKeepAccountSecureStr,
          tvWeSendCodeToYour, view1, viewOther);
    }
    // For example, a missing edt_verify_code gives "Missing required view with ID:
    // com.ixsaren.jcstock:id/edt_verify_code". Lookups run in a fixed order, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
