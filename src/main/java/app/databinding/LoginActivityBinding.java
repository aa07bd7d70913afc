/*
 * Binds the login screen's inflated layout to typed, final references to its views so callers
 * reach each control without repeated lookups. A caller can inflate the layout through either
 * inflate method, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required view under the root in a fixed order. It builds the instance only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first absent
 * id. The root must be a LinearLayout, because getRoot and the llRoot field both hand back that
 * same object cast to that type.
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
 * 登陆界面。
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very object bind received, and llRoot holds the same reference,
   * so a change to the root's type affects both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding keeps pointing at
   * the same views for its whole life; binding a different root means calling bind again for a new
   * instance.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btQqlogin;

  @NonNull
  public final Button btWeixinlogin;

  @NonNull
  public final Button btWeibologin;

  @NonNull
  public final RelativeLayout downArrow;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginLogoBg;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final ImageView ivVerificationCodeNum;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout ll3rdpartyLogin;

  @NonNull
  public final RelativeLayout llLoginLogo;

  /**
   * Not found by id: bind sets it to the root itself, so it is the same reference that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LinearLayout loginLlBack;

  @NonNull
  public final RelativeLayout rlLoginCenter;

  @NonNull
  public final RelativeLayout rlLoginHead;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGuestLogin;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final LinearLayout use3rdpartyLogin;

  /**
   * Only bind calls this, after each argument has passed its null check. The argument order must
   * match the call in bind exactly, since many parameters share a type, such as ImageView or
   * TextView, and a swapped pair would still compile but wire the wrong views.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
      @NonNull Button btLogin,
      @NonNull Button btQqlogin, @NonNull Button btWeixinlogin, @NonNull Button btWeibologin,
      @NonNull RelativeLayout downArrow,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivLoginLogo,
      @NonNull ImageView ivLoginLogoBg, @NonNull ImageView ivPassword, @NonNull ImageView ivReset,
      @NonNull ImageView ivResetPassword, @NonNull ImageView ivSeePassword,
      @NonNull ImageView ivUsername, @NonNull ImageView ivVerificationCode,
      @NonNull ImageView ivVerificationCodeNum, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout ll3rdpartyLogin,
      @NonNull RelativeLayout llLoginLogo, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llVerificationCode,
      @NonNull LinearLayout loginLlBack, @NonNull RelativeLayout rlLoginCenter,
      @NonNull RelativeLayout rlLoginHead,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGuestLogin,
      @NonNull TextView tvNoLogin, @NonNull TextView tvRegist,
      @NonNull LinearLayout use3rdpartyLogin) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.btLogin = btLogin;
    this.btQqlogin = btQqlogin;
    this.btWeixinlogin = btWeixinlogin;
    this.btWeibologin = btWeibologin;
    this.downArrow = downArrow;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etVerificationCode = etVerificationCode;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginLogoBg = ivLoginLogoBg;
    this.ivPassword = ivPassword;
    this.ivReset = ivReset;
    this.ivResetPassword = ivResetPassword;
    this.ivSeePassword = ivSeePassword;
    this.ivUsername = ivUsername;
    this.ivVerificationCode = ivVerificationCode;
    this.ivVerificationCodeNum = ivVerificationCodeNum;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.ll3rdpartyLogin = ll3rdpartyLogin;
    this.llLoginLogo = llLoginLogo;
    this.llRoot = llRoot;
    this.llVerificationCode = llVerificationCode;
    this.loginLlBack = loginLlBack;
    this.rlLoginCenter = rlLoginCenter;
    this.rlLoginHead = rlLoginHead;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGuestLogin = tvGuestLogin;
    this.tvNoLogin = tvNoLogin;
    this.tvRegist = tvRegist;
    this.use3rdpartyLogin = use3rdpartyLogin;
  }

  /**
   * Returns the object bind was given, typed as LinearLayout; for a binding made by inflate this
   * is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any parent and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the root; a
   * null parent then fails with a NullPointerException before any binding takes place.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs in order to cast it to LinearLayout; a non-null parent still supplies layout
    // parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well. Every id checked below must exist somewhere under
   * the root, and the root itself must be a LinearLayout.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The lookups run top to bottom and stop at the first null. If both iv_reset and tv_regist are
    // absent, the exception names iv_reset, because it is checked first.
    missingId: {
      id = R.id.ScrollView;
      // findChildViewById searches the root's descendants and returns null when the id is not
      // present rather than throwing, which is why each result is tested before use.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_QQlogin;
      Button btQqlogin = ViewBindings.findChildViewById(rootView, id);
      if (btQqlogin == null) {
        break missingId;
      }

      id = R.id.bt_weiXinlogin;
      Button btWeixinlogin = ViewBindings.findChildViewById(rootView, id);
      if (btWeixinlogin == null) {
        break missingId;
      }

      id = R.id.bt_weibologin;
      Button btWeibologin = ViewBindings.findChildViewById(rootView, id);
      if (btWeibologin == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      RelativeLayout downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_logo_bg;
      ImageView ivLoginLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogoBg == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView ivResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.iv_verification_code;
      ImageView ivVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_verification_code_num;
      ImageView ivVerificationCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCodeNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.ll_3rdparty_login;
      RelativeLayout ll3rdpartyLogin = ViewBindings.findChildViewById(rootView, id);
      if (ll3rdpartyLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_logo;
      RelativeLayout llLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLogo == null) {
        break missingId;
      }

      // The root is taken as it stands, with no lookup or null check, so a root of another type
      // fails here with a ClassCastException rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.login_ll_back;
      LinearLayout loginLlBack = ViewBindings.findChildViewById(rootView, id);
      if (loginLlBack == null) {
        break missingId;
      }

      id = R.id.rl_login_center;
      RelativeLayout rlLoginCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginCenter == null) {
        break missingId;
      }

      id = R.id.rl_login_head;
      RelativeLayout rlLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginHead == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_guest_login;
      TextView tvGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_login;
      TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.use_3rdparty_login;
      LinearLayout use3rdpartyLogin = ViewBindings.findChildViewById(rootView, id);
      if (use3rdpartyLogin == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again here and stored as
      // rootView, while llRoot carries the same object as a public field.
      return new LoginActivityBinding((LinearLayout) rootView, scrollView, btLogin, btQqlogin,
          btWeixinlogin, btWeibologin, downArrow, etPassword, etUsername, etVerificationCode,
          ivLoginLogo, ivLoginLogoBg,
          ivPassword, ivReset, ivResetPassword, ivSeePassword, ivUsername, ivVerificationCode,
          ivVerificationCodeNum, line, line1, line2, ll3rdpartyLogin, llLoginLogo, llRoot,
          llVerificationCode, loginLlBack,
          rlLoginCenter, rlLoginHead, tvForgetPassword, tvGuestLogin, tvNoLogin, tvRegist,
          use3rdpartyLogin);
    }
    // getResourceName turns the numeric id left by the break into its package-qualified resource
    // name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull fields: no instance is ever
    // built while a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
