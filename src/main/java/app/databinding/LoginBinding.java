/*
 * Binds the login layout, whose root is an AutoKeyboardConstraintLayout. It exposes a
 * ClearEditText, an EyeEdittextLayout, an ImageView, a PromptLayout, a nested
 * IncludeLoginHeaderBinding and six TextViews. inflate turns the layout into views and passes the
 * root to bind, which looks up each child by id and returns a holder only after every lookup
 * succeeds. The header is handled differently from the other views: bind first finds the view with
 * the id layout_top, then hands it to IncludeLoginHeaderBinding.bind, and that call must return
 * before this holder is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.AutoKeyboardConstraintLayout;
import com.base.view.ClearEditText;
import com.base.view.EyeEdittextLayout;
import com.base.view.PromptLayout;
import com.ixsaren.jcstock.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtEmailOrPhoneNumber;

  @NonNull
  public final EyeEdittextLayout eyeLayoutPassword;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final PromptLayout layoutPrompt;

  /**
   * This field holds a binding object rather than a view. It is produced from the view found under
   * layout_top.
   */
  @NonNull
  public final IncludeLoginHeaderBinding layoutTop;

  @NonNull
  public final TextView tvEmailOrPhoneNumberStr;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotHaveAnAccount;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegisterImmediately;

  private LoginBinding(@NonNull AutoKeyboardConstraintLayout rootView,
      @NonNull ClearEditText edtEmailOrPhoneNumber, @NonNull EyeEdittextLayout eyeLayoutPassword,
      @NonNull ImageView imgArrow, @NonNull PromptLayout layoutPrompt,
      @NonNull IncludeLoginHeaderBinding layoutTop, @NonNull TextView tvEmailOrPhoneNumberStr,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvNotHaveAnAccount, @NonNull TextView tvPassword,
      @NonNull TextView tvRegisterImmediately) {
    this.rootView = rootView;
    this.edtEmailOrPhoneNumber = edtEmailOrPhoneNumber;
    this.eyeLayoutPassword = eyeLayoutPassword;
    this.imgArrow = imgArrow;
    this.layoutPrompt = layoutPrompt;
    this.layoutTop = layoutTop;
    this.tvEmailOrPhoneNumberStr = tvEmailOrPhoneNumberStr;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvNotHaveAnAccount = tvNotHaveAnAccount;
    this.tvPassword = tvPassword;
    this.tvRegisterImmediately = tvRegisterImmediately;
  }

  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. Passing true for attachToParent with a null
    // parent throws at addView before bind is reached.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so only the first absent id appears in the exception message.
      // For example, if both img_arrow and tv_login are missing, only img_arrow is reported.
      id = R.id.edt_email_or_phone_number;
      ClearEditText edtEmailOrPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailOrPhoneNumber == null) {
        break missingId;
      }

      id = R.id.eye_layout_password;
      EyeEdittextLayout eyeLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (eyeLayoutPassword == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_prompt;
      PromptLayout layoutPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrompt == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // The header is fetched as a plain View and typed through the nested binding. A null here
      // reports layout_top.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // If the nested bind throws, its exception propagates from this line, before
      // tv_email_or_phone_number_str and the later ids are checked; nothing here catches it.
      IncludeLoginHeaderBinding binding_layoutTop = IncludeLoginHeaderBinding.bind(layoutTop);

      id = R.id.tv_email_or_phone_number_str;
      TextView tvEmailOrPhoneNumberStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOrPhoneNumberStr == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_not_have_an_account;
      TextView tvNotHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_register_immediately;
      TextView tvRegisterImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterImmediately == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups found a view and the header was bound. The
      // cast fails with a ClassCastException if the layout's top view is not an
      // AutoKeyboardConstraintLayout.
      return new LoginBinding((AutoKeyboardConstraintLayout) rootView, edtEmailOrPhoneNumber,
          eyeLayoutPassword, imgArrow, layoutPrompt, binding_layoutTop, tvEmailOrPhoneNumberStr,
          tvForgetPassword, tvLogin, tvNotHaveAnAccount, tvPassword, tvRegisterImmediately);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
