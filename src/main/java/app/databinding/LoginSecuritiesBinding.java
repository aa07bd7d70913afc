/*
 * Binds the fragment_login_with_securities_account screen: a NestedScrollView holding a guide view
 * and three included sub-layouts. inflate feeds the inflated tree to bind, which finds each child
 * in declaration order. For each included layout, bind finds that layout's root by its include id
 * and wraps it with the matching nested binding's own bind. Callers then reach the inner views
 * through fields such as layoutLoginInputBox. A missing id stops the search and is reported by
 * name.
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

public final class LoginSecuritiesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View guideView;

  /**
   * This is a nested binding over the included login layout; its root is the view found under
   * layout_login_3_way_login.
   */
  @NonNull
  public final LayoutLogin3WayLoginBinding layout3wayLogin;

  @NonNull
  public final LoginErrorWithConfirmBinding layoutLoginErrorWithConfirm;

  @NonNull
  public final SecuritiesLoginInputBinding layoutLoginInputBox;

  private LoginSecuritiesBinding(@NonNull NestedScrollView rootView, @NonNull View guideView,
      @NonNull LayoutLogin3WayLoginBinding layout3wayLogin,
      @NonNull LoginErrorWithConfirmBinding layoutLoginErrorWithConfirm,
      @NonNull SecuritiesLoginInputBinding layoutLoginInputBox) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.layout3wayLogin = layout3wayLogin;
    this.layoutLoginErrorWithConfirm = layoutLoginErrorWithConfirm;
    this.layoutLoginInputBox = layoutLoginInputBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSecuritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSecuritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_login_with_securities_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSecuritiesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.layout_login_3_way_login;
      View layout3wayLogin = ViewBindings.findChildViewById(rootView, id);
      if (layout3wayLogin == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so it happens before the later ids are
      // checked. Whatever it throws propagates from here rather than through the missing-id error
      // below.
      LayoutLogin3WayLoginBinding binding_layout3wayLogin = LayoutLogin3WayLoginBinding.bind(layout3wayLogin);

      id = R.id.layout_login_error_with_confirm;
      View layoutLoginErrorWithConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginErrorWithConfirm == null) {
        break missingId;
      }
      LoginErrorWithConfirmBinding binding_layoutLoginErrorWithConfirm = LoginErrorWithConfirmBinding.bind(layoutLoginErrorWithConfirm);

      id = R.id.layout_login_input_box;
      View layoutLoginInputBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInputBox == null) {
        break missingId;
      }
      SecuritiesLoginInputBinding binding_layoutLoginInputBox = SecuritiesLoginInputBinding.bind(layoutLoginInputBox);

      // Three of the constructor arguments are nested bindings rather than views. The root must be
      // a NestedScrollView for the cast to succeed.
      return new LoginSecuritiesBinding((NestedScrollView) rootView, guideView,
          binding_layout3wayLogin, binding_layoutLoginErrorWithConfirm, binding_layoutLoginInputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
