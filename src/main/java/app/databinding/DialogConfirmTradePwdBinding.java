/*
 * Binds the layout dialog_confirm_trade_pwd, whose root is a LinearLayout, to sixteen typed view
 * fields. inflate builds the view tree from the resource and passes its root to bind. bind looks
 * up each required child by id in a fixed order and hands them to the private constructor only
 * once all are present. A missing view stops the lookup at once and throws a NullPointerException
 * naming that id, so a returned binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DialogConfirmTradePwdBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot(). The public fields are final and
   * set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final ImageView brokerLogo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView resetPasswordIcon;

  @NonNull
  public final ImageView verifyCodeIcon;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final LinearLayout verifyCodeContainer;

  /**
   * The login control is held as a RelativeLayout, so callers get only the RelativeLayout API for
   * it, not a Button's.
   */
  @NonNull
  public final RelativeLayout loginButton;

  @NonNull
  public final LinearLayout loginInputContainer;

  @NonNull
  public final TextView merchantText;

  @NonNull
  public final TextView numberErrorText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView tradersPasswordText;

  @NonNull
  public final TextView verifyCodeText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private DialogConfirmTradePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull EditText editPassword, @NonNull EditText verifyCodeInput,
      @NonNull ImageView brokerLogo, @NonNull ImageView closeButton,
      @NonNull ImageView resetPasswordIcon, @NonNull ImageView verifyCodeIcon,
      @NonNull RelativeLayout titleContainer, @NonNull LinearLayout verifyCodeContainer,
      @NonNull RelativeLayout loginButton, @NonNull LinearLayout loginInputContainer,
      @NonNull TextView merchantText, @NonNull TextView numberErrorText, @NonNull TextView okText,
      @NonNull TextView tradersPasswordText, @NonNull TextView verifyCodeText) {
    this.rootView = rootView;
    this.account = account;
    this.editPassword = editPassword;
    this.verifyCodeInput = verifyCodeInput;
    this.brokerLogo = brokerLogo;
    this.closeButton = closeButton;
    this.resetPasswordIcon = resetPasswordIcon;
    this.verifyCodeIcon = verifyCodeIcon;
    this.titleContainer = titleContainer;
    this.verifyCodeContainer = verifyCodeContainer;
    this.loginButton = loginButton;
    this.loginInputContainer = loginInputContainer;
    this.merchantText = merchantText;
    this.numberErrorText = numberErrorText;
    this.okText = okText;
    this.tradersPasswordText = tradersPasswordText;
    this.verifyCodeText = verifyCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTradePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the inflated root are not applied by the
    // inflater, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTradePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through, so the inflater returns the layout root that bind
    // expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_trade_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTradePwdBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an id on the root itself is not matched. Its
      // result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.editText_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both et_verifycode_brokelogin and tv_ok are
      // missing, only et_verifycode_brokelogin is named, because it is checked first.
      id = R.id.et_verifycode_brokelogin;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.id_broker_logo;
      ImageView brokerLogo = ViewBindings.findChildViewById(rootView, id);
      if (brokerLogo == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView resetPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_verifycode;
      ImageView verifyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeIcon == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.ll_verifycode;
      LinearLayout verifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_input_container;
      LinearLayout loginInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView merchantText = ViewBindings.findChildViewById(rootView, id);
      if (merchantText == null) {
        break missingId;
      }

      id = R.id.tv_number_error;
      TextView numberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorText == null) {
        break missingId;
      }

      // R.id.tv_ok is one app-wide constant that other bindings also look up. The search is
      // limited to this root, so only this dialog's view can match.
      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_traders_password;
      TextView tradersPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tradersPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_verifycode;
      TextView verifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeText == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a non-LinearLayout root
      // would throw ClassCastException.
      return new DialogConfirmTradePwdBinding((LinearLayout) rootView, account, editPassword,
          verifyCodeInput, brokerLogo, closeButton, resetPasswordIcon, verifyCodeIcon,
          titleContainer, verifyCodeContainer, loginButton, loginInputContainer, merchantText,
          numberErrorText, okText, tradersPasswordText, verifyCodeText);
    }
    // The name has the form package:id/entry. For example, an absent close image is reported with
    // a name ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
