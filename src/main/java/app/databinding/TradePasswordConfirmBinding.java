/*
 * Inflates the activity_trade_password_confirm layout and exposes nine required children under a
 * LinearLayout root, among them a GridPasswordView, account and merchant texts, a broker logo and
 * a close button. All creation goes through bind: inflate turns the layout into views, optionally
 * adds them to a parent, then bind resolves each child by id in a fixed order. Any absent child
 * stops construction with a NullPointerException naming that id, so the binding either has every
 * field or does not exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.passwordview.GridPasswordView;

public final class TradePasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView accountText;

  /**
   * GridPasswordView comes from the app's passwordview package; bind casts the looked-up view to
   * it, so the gpv_password element must be of that type.
   */
  @NonNull
  public final GridPasswordView passwordView;

  @NonNull
  public final ImageView brokerLogo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * loginLayout and loginInputContainer are distinct views of different types: a RelativeLayout at
   * login and a LinearLayout at login_input_container.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final LinearLayout loginInputContainer;

  @NonNull
  public final TextView merchantText;

  @NonNull
  public final TextView tipText;

  private TradePasswordConfirmBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView accountText, @NonNull GridPasswordView passwordView,
      @NonNull ImageView brokerLogo, @NonNull ImageView closeButton,
      @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout loginLayout,
      @NonNull LinearLayout loginInputContainer, @NonNull TextView merchantText,
      @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.accountText = accountText;
    this.passwordView = passwordView;
    this.brokerLogo = brokerLogo;
    this.closeButton = closeButton;
    this.titleContainer = titleContainer;
    this.loginLayout = loginLayout;
    this.loginInputContainer = loginInputContainer;
    this.merchantText = merchantText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradePasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the view receives no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradePasswordConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: with every id present, the nine lookups succeed in order account, gpv_password,
    // id_broker_logo, img_close, ll_title_container, login, login_input_container, tv_merchant,
    // tv_tip, and the constructor runs; if img_close were missing, lookups stop after three
    // successes.
    missingId: {
      id = R.id.account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.gpv_password;
      GridPasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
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

      id = R.id.ll_title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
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

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching getRoot's
      // return type.
      return new TradePasswordConfirmBinding((LinearLayout) rootView, accountText, passwordView,
          brokerLogo, closeButton, titleContainer, loginLayout, loginInputContainer, merchantText,
          tipText);
    }
    // Here id holds the last lookup attempted, which is exactly the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
