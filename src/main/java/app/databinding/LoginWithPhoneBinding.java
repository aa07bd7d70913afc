/*
 * Binds the phone login screen, whose scrolling root holds a guide view and three included
 * sub-layouts. bind finds each include's root view by id and passes it to that sub-layout's own
 * binding class. So the fields for the includes are bindings rather than views, and their children
 * are reached through them. The flow is to inflate the layout, optionally attach it, then resolve
 * every child or throw.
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

public final class LoginWithPhoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View guideView;

  /**
   * Nested binding for the included three-way login layout; its child views are resolved by
   * LayoutLogin3WayLoginBinding.bind while this class is bound.
   */
  @NonNull
  public final LayoutLogin3WayLoginBinding layoutLogin3WayLogin;

  @NonNull
  public final LoginErrorWithConfirmBinding layoutLoginErrorWithConfirm;

  @NonNull
  public final LoginInputBoxBinding layoutLoginInputBox;

  private LoginWithPhoneBinding(@NonNull NestedScrollView rootView, @NonNull View guideView,
      @NonNull LayoutLogin3WayLoginBinding layoutLogin3WayLogin,
      @NonNull LoginErrorWithConfirmBinding layoutLoginErrorWithConfirm,
      @NonNull LoginInputBoxBinding layoutLoginInputBox) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.layoutLogin3WayLogin = layoutLogin3WayLogin;
    this.layoutLoginErrorWithConfirm = layoutLoginErrorWithConfirm;
    this.layoutLoginInputBox = layoutLoginInputBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_with_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWithPhoneBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is set before each search, so after a break it identifies the absent view.
    missingId: {
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.layout_login_3_way_login;
      View layoutLogin3WayLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin3WayLogin == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A view missing inside this include throws
      // from that bind with its own id, and the later includes are never checked.
      LayoutLogin3WayLoginBinding binding_layoutLogin3WayLogin = LayoutLogin3WayLoginBinding.bind(layoutLogin3WayLogin);

      id = R.id.layout_login_error_with_confirm;
      View layoutLoginErrorWithConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginErrorWithConfirm == null) {
        break missingId;
      }
      // Same pattern: a child absent from the error layout stops binding here with that child's
      // id.
      LoginErrorWithConfirmBinding binding_layoutLoginErrorWithConfirm = LoginErrorWithConfirmBinding.bind(layoutLoginErrorWithConfirm);

      id = R.id.layout_login_input_box;
      View layoutLoginInputBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInputBox == null) {
        break missingId;
      }
      // Last nested bind; once it returns, every required view of the screen and its includes has
      // been found.
      LoginInputBoxBinding binding_layoutLoginInputBox = LoginInputBoxBinding.bind(layoutLoginInputBox);

      // Throws ClassCastException if the inflated root is not a NestedScrollView.
      return new LoginWithPhoneBinding((NestedScrollView) rootView, guideView,
          binding_layoutLogin3WayLogin, binding_layoutLoginErrorWithConfirm,
          binding_layoutLoginInputBox);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
