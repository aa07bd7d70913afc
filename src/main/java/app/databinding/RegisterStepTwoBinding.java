package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.view.AutoKeyboardConstraintLayout;
import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Typed handles to the views of layout_register_step_two. The root is an
 * AutoKeyboardConstraintLayout, and getRoot returns that exact type. Only bind creates instances.
 */
public final class RegisterStepTwoBinding implements c_2 {
  @i0_2
  private final AutoKeyboardConstraintLayout rootView;

  @i0_2
  public final EditText edtVerifyCode;

  @i0_2
  public final AppCompatTextView tvContinue;

  @i0_2
  public final TextView tvEnterVerificationCodeStr;

  @i0_2
  public final AppCompatTextView tvResend;

  @i0_2
  public final TextView tvVerifyingAccountKeepAccountSecureStr;

  @i0_2
  public final TextView tvWeSendCodeToYour;

  @i0_2
  public final View view1;

  @i0_2
  public final View viewOther;

  private RegisterStepTwoBinding(@i0_2 AutoKeyboardConstraintLayout rootView,
      @i0_2 EditText edtVerifyCode, @i0_2 AppCompatTextView tvContinue,
      @i0_2 TextView tvEnterVerificationCodeStr, @i0_2 AppCompatTextView tvResend,
      @i0_2 TextView tvVerifyingAccountKeepAccountSecureStr,
      @i0_2 TextView tvWeSendCodeToYour, @i0_2 View view1, @i0_2 View viewOther) {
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
  @i0_2
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static RegisterStepTwoBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static RegisterStepTwoBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached below, only when asked.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_register_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static RegisterStepTwoBinding bind(@i0_2 View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.edt_verify_code;
      EditText edtVerifyCode = (EditText) d_2.a(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // tvContinue and tvResend are cast to AppCompatTextView, so the view inflated for these ids
      // must be that class or a subclass. The other text fields need only a TextView.
      AppCompatTextView tvContinue = (AppCompatTextView) d_2.a(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_enter_verification_code_str;
      TextView tvEnterVerificationCodeStr = (TextView) d_2.a(rootView, id);
      if (tvEnterVerificationCodeStr == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = (AppCompatTextView) d_2.a(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_verifying_account_keep_account_secure_str;
      TextView tvVerifyingAccountKeepAccountSecureStr = (TextView) d_2.a(rootView, id);
      if (tvVerifyingAccountKeepAccountSecureStr == null) {
        break missingId;
      }

      id = R.id.tv_we_send_code_to_your;
      TextView tvWeSendCodeToYour = (TextView) d_2.a(rootView, id);
      if (tvWeSendCodeToYour == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and viewOther are kept as plain View, so any view class under these ids passes. Only
      // their presence is checked.
      View view1 = d_2.a(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = d_2.a(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is no longer an
      // AutoKeyboardConstraintLayout.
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
