/*
 * Binds the broker login screen layout to typed, final view references so callers can reach its
 * widgets without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated tree straight to bind.
 * bind resolves 39 child views by resource id in a fixed order and passes them to the private
 * constructor, so a binding object exists only when every lookup has succeeded. A missing id stops
 * construction and surfaces as a NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

/**
 * The constructor is private, so instances come only from bind; every field is therefore non-null
 * for the life of the object.
 */
public final class BrokerLoginBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot; bind gets it by casting the
   * view it was given, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound from the id R.id.ScrollView, which differs from the field name only in its capital first
   * letter; the local variable in bind keeps the id's spelling.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout downArrow;

  /**
   * Account and password entries come from editText_account and editText_password; the field names
   * put the id words in a different order, so a search by field name will not find the layout ids.
   */
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView enterSimulateTradeText;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final ImageView chooseTradeTypeIcon;

  @NonNull
  public final ImageView keepOnlineTenMinutesIcon;

  @NonNull
  public final ImageView openAccountIcon;

  @NonNull
  public final ImageView rememberAccountIcon;

  @NonNull
  public final ImageView resetAccountIcon;

  @NonNull
  public final ImageView resetPasswordIcon;

  @NonNull
  public final ImageView verifyCodeIcon;

  /**
   * The line fields are typed as plain View, so only View members are reachable without a cast;
   * verifyCodeLine comes from the id lineverifycode.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View verifyCodeLine;

  @NonNull
  public final LinearLayout onlineTimeLayout;

  @NonNull
  public final LinearLayout rememberAccountLayout;

  /**
   * Typed RelativeLayout even though its id, ll_remember_keep, has the same ll prefix as the
   * LinearLayout fields around it; treating it as a LinearLayout would fail the cast.
   */
  @NonNull
  public final RelativeLayout rememberKeepLayout;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @NonNull
  public final TextView accountTypeText;

  /**
   * Bound from tv_capita_account_type, which has no l, while capitalAccountText comes from
   * tv_capital_account; these are two separate views.
   */
  @NonNull
  public final TextView capitalAccountTypeText;

  @NonNull
  public final TextView capitalAccountText;

  @NonNull
  public final TextView chooseBrokersText;

  @NonNull
  public final TextView chooseTradeTypeText;

  @NonNull
  public final TextView keepOnlineTenMinutesText;

  @NonNull
  public final TextView loginBrokerAccountText;

  @NonNull
  public final TextView openAccountText;

  @NonNull
  public final TextView openAccountTipsText;

  @NonNull
  public final TextView rememberAccountText;

  @NonNull
  public final TextView securitiesFirmsText;

  @NonNull
  public final TextView tradeTypeText;

  @NonNull
  public final TextView tradersPasswordText;

  @NonNull
  public final TextView verifyCodeText;

  /**
   * Only stores its arguments; the argument order must match the call in bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private BrokerLoginBinding(@NonNull LinearLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull Button button, @NonNull RelativeLayout contentView,
      @NonNull RelativeLayout downArrow, @NonNull EditText accountEdit,
      @NonNull EditText passwordEdit, @NonNull TextView enterSimulateTradeText,
      @NonNull EditText verifyCodeEdit, @NonNull ImageView chooseTradeTypeIcon,
      @NonNull ImageView keepOnlineTenMinutesIcon, @NonNull ImageView openAccountIcon,
      @NonNull ImageView rememberAccountIcon, @NonNull ImageView resetAccountIcon,
      @NonNull ImageView resetPasswordIcon, @NonNull ImageView verifyCodeIcon, @NonNull View line01,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View verifyCodeLine, @NonNull LinearLayout onlineTimeLayout,
      @NonNull LinearLayout rememberAccountLayout, @NonNull RelativeLayout rememberKeepLayout,
      @NonNull LinearLayout verifyCodeLayout, @NonNull TextView accountTypeText,
      @NonNull TextView capitalAccountTypeText, @NonNull TextView capitalAccountText,
      @NonNull TextView chooseBrokersText, @NonNull TextView chooseTradeTypeText,
      @NonNull TextView keepOnlineTenMinutesText, @NonNull TextView loginBrokerAccountText,
      @NonNull TextView openAccountText, @NonNull TextView openAccountTipsText,
      @NonNull TextView rememberAccountText, @NonNull TextView securitiesFirmsText,
      @NonNull TextView tradeTypeText, @NonNull TextView tradersPasswordText,
      @NonNull TextView verifyCodeText) {
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.button = button;
    this.contentView = contentView;
    this.downArrow = downArrow;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.enterSimulateTradeText = enterSimulateTradeText;
    this.verifyCodeEdit = verifyCodeEdit;
    this.chooseTradeTypeIcon = chooseTradeTypeIcon;
    this.keepOnlineTenMinutesIcon = keepOnlineTenMinutesIcon;
    this.openAccountIcon = openAccountIcon;
    this.rememberAccountIcon = rememberAccountIcon;
    this.resetAccountIcon = resetAccountIcon;
    this.resetPasswordIcon = resetPasswordIcon;
    this.verifyCodeIcon = verifyCodeIcon;
    this.line01 = line01;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.verifyCodeLine = verifyCodeLine;
    this.onlineTimeLayout = onlineTimeLayout;
    this.rememberAccountLayout = rememberAccountLayout;
    this.rememberKeepLayout = rememberKeepLayout;
    this.verifyCodeLayout = verifyCodeLayout;
    this.accountTypeText = accountTypeText;
    this.capitalAccountTypeText = capitalAccountTypeText;
    this.capitalAccountText = capitalAccountText;
    this.chooseBrokersText = chooseBrokersText;
    this.chooseTradeTypeText = chooseTradeTypeText;
    this.keepOnlineTenMinutesText = keepOnlineTenMinutesText;
    this.loginBrokerAccountText = loginBrokerAccountText;
    this.openAccountText = openAccountText;
    this.openAccountTipsText = openAccountTipsText;
    this.rememberAccountText = rememberAccountText;
    this.securitiesFirmsText = securitiesFirmsText;
    this.tradeTypeText = tradeTypeText;
    this.tradersPasswordText = tradersPasswordText;
    this.verifyCodeText = verifyCodeText;
  }

  /**
   * Returns the same LinearLayout object that bind received, which is the view to add to a window
   * or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes get no container to resolve
   * against and the view stays detached until the caller adds it.
   */
  @NonNull
  public static BrokerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build layout parameters for the root from
    // it, but attaching is refused here and done below instead; this makes the call return the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_broker_login2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails the view is already in the parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout; after all lookups pass, the final cast
   * throws ClassCastException unless the view is a LinearLayout.
   */
  @NonNull
  public static BrokerLoginBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a break leaves the block, it still holds the id
    // that was not found.
    int id;
    // Labelled block: a full pass returns from inside it, so the code after the block runs only
    // after a break on a null lookup.
    missingId: {
      id = R.id.ScrollView;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id; each null check turns that into a break.
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      RelativeLayout downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.editText_account;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      // Example: if editText_password were absent, the first five lookups succeed, id is
      // R.id.editText_password when the sixth breaks, and no later view is searched.
      id = R.id.editText_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.enter_simulate_trade;
      TextView enterSimulateTradeText = ViewBindings.findChildViewById(rootView, id);
      if (enterSimulateTradeText == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_choose_tradetype;
      ImageView chooseTradeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseTradeTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_keep_online_ten_minutes;
      ImageView keepOnlineTenMinutesIcon = ViewBindings.findChildViewById(rootView, id);
      if (keepOnlineTenMinutesIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_account;
      ImageView openAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (openAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_remember_account;
      ImageView rememberAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (rememberAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_reset_account;
      ImageView resetAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetAccountIcon == null) {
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

      id = R.id.line01;
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.lineverifycode;
      View verifyCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLine == null) {
        break missingId;
      }

      id = R.id.ll_online_time;
      LinearLayout onlineTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_remember_account;
      LinearLayout rememberAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rememberAccountLayout == null) {
        break missingId;
      }

      id = R.id.ll_remember_keep;
      RelativeLayout rememberKeepLayout = ViewBindings.findChildViewById(rootView, id);
      if (rememberKeepLayout == null) {
        break missingId;
      }

      id = R.id.ll_verifycode;
      LinearLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.tv_capita_account_type;
      TextView capitalAccountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (capitalAccountTypeText == null) {
        break missingId;
      }

      id = R.id.tv_capital_account;
      TextView capitalAccountText = ViewBindings.findChildViewById(rootView, id);
      if (capitalAccountText == null) {
        break missingId;
      }

      id = R.id.tv_choose_brokers;
      TextView chooseBrokersText = ViewBindings.findChildViewById(rootView, id);
      if (chooseBrokersText == null) {
        break missingId;
      }

      id = R.id.tv_choose_tradetype;
      TextView chooseTradeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (chooseTradeTypeText == null) {
        break missingId;
      }

      id = R.id.tv_keep_online_ten_minutes;
      TextView keepOnlineTenMinutesText = ViewBindings.findChildViewById(rootView, id);
      if (keepOnlineTenMinutesText == null) {
        break missingId;
      }

      id = R.id.tv_login_broker_account;
      TextView loginBrokerAccountText = ViewBindings.findChildViewById(rootView, id);
      if (loginBrokerAccountText == null) {
        break missingId;
      }

      id = R.id.tv_open_account;
      TextView openAccountText = ViewBindings.findChildViewById(rootView, id);
      if (openAccountText == null) {
        break missingId;
      }

      id = R.id.tv_open_account_tips;
      TextView openAccountTipsText = ViewBindings.findChildViewById(rootView, id);
      if (openAccountTipsText == null) {
        break missingId;
      }

      id = R.id.tv_remember_account;
      TextView rememberAccountText = ViewBindings.findChildViewById(rootView, id);
      if (rememberAccountText == null) {
        break missingId;
      }

      id = R.id.tv_securities_firms;
      TextView securitiesFirmsText = ViewBindings.findChildViewById(rootView, id);
      if (securitiesFirmsText == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tradeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeText == null) {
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

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order one for one.
      return new BrokerLoginBinding((LinearLayout) rootView, ScrollView, button, contentView,
          downArrow, accountEdit, passwordEdit, enterSimulateTradeText, verifyCodeEdit, chooseTradeTypeIcon, keepOnlineTenMinutesIcon, openAccountIcon, rememberAccountIcon, resetAccountIcon, resetPasswordIcon, verifyCodeIcon, line01, line1, line2, line3, line4, verifyCodeLine, onlineTimeLayout, rememberAccountLayout, rememberKeepLayout, verifyCodeLayout, accountTypeText, capitalAccountTypeText, capitalAccountText, chooseBrokersText, chooseTradeTypeText, keepOnlineTenMinutesText, loginBrokerAccountText, openAccountText, openAccountTipsText, rememberAccountText, securitiesFirmsText, tradeTypeText, tradersPasswordText, verifyCodeText);
    }
    // getResourceName turns the integer id into its package:type/name string for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, so after that one is restored, the next
    // missing view shows up on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
