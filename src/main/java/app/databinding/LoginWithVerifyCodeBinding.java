package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.fragment_login_with_verify_code. Three fields are bindings of included
 * layouts rather than plain views.
 */
public final class LoginWithVerifyCodeBinding implements c_2 {
  @i0_2
  private final NestedScrollView root;

  @i0_2
  public final View guideView;

  @i0_2
  public final LayoutLogin3WayLoginBinding loginThreeWayLogin;

  @i0_2
  public final LoginErrorWithConfirmBinding loginErrorWithConfirm;

  @i0_2
  public final LoginInputBoxForVerifyCodeBinding loginInputBox;

  private LoginWithVerifyCodeBinding(@i0_2 NestedScrollView root, @i0_2 View guideView,
      @i0_2 LayoutLogin3WayLoginBinding loginThreeWayLogin,
      @i0_2 LoginErrorWithConfirmBinding loginErrorWithConfirm,
      @i0_2 LoginInputBoxForVerifyCodeBinding loginInputBox) {
    this.root = root;
    this.guideView = guideView;
    this.loginThreeWayLogin = loginThreeWayLogin;
    this.loginErrorWithConfirm = loginErrorWithConfirm;
    this.loginInputBox = loginInputBox;
  }

  @Override
  @i0_2
  public NestedScrollView getRoot() {
    return root;
  }

  @i0_2
  public static LoginWithVerifyCodeBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LoginWithVerifyCodeBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching is done by hand so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_login_with_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LoginWithVerifyCodeBinding bind(@i0_2 View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    // Only each included layout's root is null-checked here; its contents are left to that binding
    // class's bind. That call runs before the next lookup here, so a failure inside an included
    // layout surfaces before any later missing ID in this layout.
    missingId: {
      id = R.id.guide_view;
      View guideView = d_2.a(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.layout_login_3_way_login;
      View loginThreeWayLogin = d_2.a(rootView, id);
      if (loginThreeWayLogin == null) {
        break missingId;
      }
      LayoutLogin3WayLoginBinding binding_loginThreeWayLogin = LayoutLogin3WayLoginBinding.bind(loginThreeWayLogin);

      id = R.id.layout_login_error_with_confirm;
      View loginErrorWithConfirm = d_2.a(rootView, id);
      if (loginErrorWithConfirm == null) {
        break missingId;
      }
      LoginErrorWithConfirmBinding binding_loginErrorWithConfirm = LoginErrorWithConfirmBinding.bind(loginErrorWithConfirm);

      id = R.id.layout_login_input_box;
      View loginInputBox = d_2.a(rootView, id);
      if (loginInputBox == null) {
        break missingId;
      }
      LoginInputBoxForVerifyCodeBinding binding_loginInputBox = LoginInputBoxForVerifyCodeBinding.bind(loginInputBox);

      // Throws ClassCastException unless the layout root is a NestedScrollView.
      return new LoginWithVerifyCodeBinding((NestedScrollView) rootView, guideView,
          binding_loginThreeWayLogin, binding_loginErrorWithConfirm, binding_loginInputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
