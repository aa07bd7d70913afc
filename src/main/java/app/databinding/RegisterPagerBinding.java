/*
 * Binds the first register pager layout: a NestedScrollView root, one plain view and three
 * included sub-layouts, each of which gets its own binding. bind finds each include's top view by
 * id and stops with an exception naming the first id not found. Each found view is passed to that
 * sub-binding's bind, so the result nests three bindings inside this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class RegisterPagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View guideView;

  @NonNull
  public final LoginErrorWithConfirmBinding errorWithConfirm;

  @NonNull
  public final LoginInputBoxForVerifyCodeBinding inputBox;

  @NonNull
  public final Register3WayLoginBinding threeWayLogin;

  /**
   * The parameters take threeWayLogin before errorWithConfirm, which differs from the field order.
   * bind passes them in this parameter order, so the signature and the call must change together.
   */
  private RegisterPagerBinding(@NonNull NestedScrollView rootView, @NonNull View guideView,
      @NonNull Register3WayLoginBinding threeWayLogin,
      @NonNull LoginErrorWithConfirmBinding errorWithConfirm,
      @NonNull LoginInputBoxForVerifyCodeBinding inputBox) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.errorWithConfirm = errorWithConfirm;
    this.inputBox = inputBox;
    this.threeWayLogin = threeWayLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the NestedScrollView root that bind casts.
    // Attaching, if asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_pager_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.layout_login_3_way_login;
      // Checked for null before any sub-binding runs, so a missing include is reported under this
      // id.
      View layout_login_3_way_login = ViewBindings.findChildViewById(rootView, id);
      if (layout_login_3_way_login == null) {
        break missingId;
      }
      // The sub-layout is bound before the next lookup, so its own bind runs while later ids are
      // still unchecked. Its result is kept only if every later lookup also succeeds.
      Register3WayLoginBinding threeWayLogin = Register3WayLoginBinding.bind(layout_login_3_way_login);

      id = R.id.layout_login_error_with_confirm;
      View layout_login_error_with_confirm = ViewBindings.findChildViewById(rootView, id);
      if (layout_login_error_with_confirm == null) {
        break missingId;
      }
      LoginErrorWithConfirmBinding errorWithConfirm = LoginErrorWithConfirmBinding.bind(layout_login_error_with_confirm);

      id = R.id.layout_login_input_box;
      View layout_login_input_box = ViewBindings.findChildViewById(rootView, id);
      if (layout_login_input_box == null) {
        break missingId;
      }
      LoginInputBoxForVerifyCodeBinding inputBox = LoginInputBoxForVerifyCodeBinding.bind(layout_login_input_box);

      // The cast needs the layout's root to be a NestedScrollView, matching the type getRoot
      // returns.
      return new RegisterPagerBinding((NestedScrollView) rootView, guideView, threeWayLogin,
          errorWithConfirm, inputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
