/*
 * Binds the email-login screen, whose NestedScrollView root holds a plain guide view and three
 * included sub-layouts. bind finds each child by id and wraps each included sub-layout in its own
 * binding by calling that type's bind on the found view. A missing child stops the lookup with a
 * NullPointerException naming its id, and a nested bind can also throw for a view missing inside
 * its sub-layout. inflate only builds the tree and defers everything else to bind.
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

public final class FragmentLoginWithEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Kept as a plain View because only its presence is checked, not any widget type.
   */
  @NonNull
  public final View guideView;

  /**
   * A nested binding, not a view; its own root is the view that bind found under
   * layout_login_3_way_login.
   */
  @NonNull
  public final LayoutLogin3WayLoginBinding layoutLogin3WayLogin;

  @NonNull
  public final LoginErrorWithConfirmBinding layoutLoginErrorWithConfirm;

  @NonNull
  public final EmailLoginInputBinding layoutLoginInputBox;

  /**
   * Takes the three nested bindings already built, so a constructed object never holds a
   * half-bound sub-layout.
   */
  private FragmentLoginWithEmailBinding(@NonNull NestedScrollView rootView, @NonNull View guideView,
      @NonNull LayoutLogin3WayLoginBinding layoutLogin3WayLogin,
      @NonNull LoginErrorWithConfirmBinding layoutLoginErrorWithConfirm,
      @NonNull EmailLoginInputBinding layoutLoginInputBox) {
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
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_with_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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
      // Runs right after the view is found, so a failure inside this sub-layout is thrown by the
      // nested bind before the remaining ids of this screen are checked.
      LayoutLogin3WayLoginBinding binding_layoutLogin3WayLogin = LayoutLogin3WayLoginBinding.bind(layoutLogin3WayLogin);

      id = R.id.layout_login_error_with_confirm;
      View layoutLoginErrorWithConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginErrorWithConfirm == null) {
        break missingId;
      }
      // Same pattern: the included view is found first and then bound as a whole, throwing from
      // inside the nested bind if any of its children is missing.
      LoginErrorWithConfirmBinding binding_layoutLoginErrorWithConfirm = LoginErrorWithConfirmBinding.bind(layoutLoginErrorWithConfirm);

      id = R.id.layout_login_input_box;
      View layoutLoginInputBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInputBox == null) {
        break missingId;
      }
      // The last sub-layout; once it binds, all four lookups and three nested binds have
      // succeeded.
      EmailLoginInputBinding binding_layoutLoginInputBox = EmailLoginInputBinding.bind(layoutLoginInputBox);

      // The cast requires a NestedScrollView root and throws ClassCastException otherwise.
      return new FragmentLoginWithEmailBinding((NestedScrollView) rootView, guideView,
          binding_layoutLogin3WayLogin, binding_layoutLoginErrorWithConfirm,
          binding_layoutLoginInputBox);
    }
    // Only failures of this screen's own four lookups reach here; exceptions from the nested bind
    // calls propagate directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
