/*
 * Holds typed references to the views of a password-entry screen built from layout_set_pwd, whose
 * root is a NestedScrollView. The views are a password EditText, two ImageViews, an error
 * TextView, a TextView with ID bt_login and a PathLineView. inflate creates the view tree, and
 * bind resolves each child by ID before the private constructor stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PathLineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final ImageView ivSeePassword;

  /**
   * Found under ID line_0; bind stores that view in this field.
   */
  @NonNull
  public final PathLineView pathLineView;

  private SetPasswordBinding(@NonNull NestedScrollView rootView, @NonNull TextView btLogin,
      @NonNull TextView errorView, @NonNull EditText etPassword,
      @NonNull ImageView ivResetPassword, @NonNull ImageView ivSeePassword,
      @NonNull PathLineView pathLineView) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.errorView = errorView;
    this.etPassword = etPassword;
    this.ivResetPassword = ivResetPassword;
    this.ivSeePassword = ivSeePassword;
    this.pathLineView = pathLineView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a null result it still names the view that could not
    // be found.
    missingId: {
      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.line_0;
      PathLineView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new SetPasswordBinding((NestedScrollView) rootView, btLogin, errorView, etPassword,
          ivResetPassword, ivSeePassword, line0);
    }
    // Resolves the failing ID to its full resource name, so the NullPointerException message
    // identifies the missing view, for example one ending in id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
