/*
 * Binds the fragment_login_with_verify_code layout, whose root is a NestedScrollView, to one plain
 * view and three nested bindings for included layouts. The inflate methods inflate the layout and
 * pass its root to bind. bind finds each include's root by id, passes it to that include's own
 * bind, and then builds the object. A missing id at this level is reported by resource name
 * through a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginWithVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final View guideView;

  /**
   * A nested binding rather than a view: its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutLogin3WayLoginBinding loginThreeWayLogin;

  @NonNull
  public final LoginErrorWithConfirmBinding loginErrorWithConfirm;

  @NonNull
  public final LoginInputBoxForVerifyCodeBinding loginInputBox;

  /**
   * Called only from bind, after every include root was found and bound.
   */
  private LoginWithVerifyCodeBinding(@NonNull NestedScrollView root, @NonNull View guideView,
      @NonNull LayoutLogin3WayLoginBinding loginThreeWayLogin,
      @NonNull LoginErrorWithConfirmBinding loginErrorWithConfirm,
      @NonNull LoginInputBoxForVerifyCodeBinding loginInputBox) {
    this.root = root;
    this.guideView = guideView;
    this.loginThreeWayLogin = loginThreeWayLogin;
    this.loginErrorWithConfirm = loginErrorWithConfirm;
    this.loginInputBox = loginInputBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LoginWithVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root, which bind casts to
    // NestedScrollView; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_login_with_verify_code, parent, false);
    // Needs a non-null parent when true, since the root is added through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWithVerifyCodeBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.layout_login_3_way_login;
      // Only the include's root is found here; the views inside it are resolved by the nested bind
      // call below.
      View loginThreeWayLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginThreeWayLogin == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming an id in the included layout,
      // and never reaches this method's break or message.
      LayoutLogin3WayLoginBinding binding_loginThreeWayLogin = LayoutLogin3WayLoginBinding.bind(loginThreeWayLogin);

      id = R.id.layout_login_error_with_confirm;
      View loginErrorWithConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorWithConfirm == null) {
        break missingId;
      }
      LoginErrorWithConfirmBinding binding_loginErrorWithConfirm = LoginErrorWithConfirmBinding.bind(loginErrorWithConfirm);

      id = R.id.layout_login_input_box;
      View loginInputBox = ViewBindings.findChildViewById(rootView, id);
      if (loginInputBox == null) {
        break missingId;
      }
      LoginInputBoxForVerifyCodeBinding binding_loginInputBox = LoginInputBoxForVerifyCodeBinding.bind(loginInputBox);

      // A root that is not a NestedScrollView fails this cast with ClassCastException, after all
      // nested bindings were already built.
      return new LoginWithVerifyCodeBinding((NestedScrollView) rootView, guideView,
          binding_loginThreeWayLogin, binding_loginErrorWithConfirm, binding_loginInputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
