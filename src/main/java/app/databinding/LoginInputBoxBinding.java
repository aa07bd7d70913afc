/*
 * Binds the login input box: a ConstraintLayout root holding sixteen required child views. These
 * are a BaselineLayout, three EditTexts, six ImageViews, three PathLineViews, a max-height list
 * view, a plain popup View and a prefix TextView. Both inflate overloads inflate
 * layout_login_input_box and then pass the root to bind. bind looks up every child by id in a
 * fixed order and builds the binding in one constructor call. It stops at the first id that is
 * missing, so a binding exists only when all sixteen views were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.ixsaren.jcstock.view.PathLineView;

public final class LoginInputBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etValidateCode;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivResetName;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivValidateCode;

  @NonNull
  public final PathLineView line0;

  @NonNull
  public final PathLineView line1;

  @NonNull
  public final PathLineView line2;

  @NonNull
  public final ListViewWithMaxHeight listView;

  /**
   * Typed as plain View, so callers need a cast to reach any subclass API of the popup view.
   */
  @NonNull
  public final View popupView;

  @NonNull
  public final TextView tvPrefixnumber;

  /**
   * Private, so instances come only from bind, which passes only non-null views; parameter order
   * must match the call at the end of bind.
   */
  private LoginInputBoxBinding(@NonNull ConstraintLayout root, @NonNull BaselineLayout baseLine,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull EditText etValidateCode, @NonNull ImageView ivDownArrow,
      @NonNull ImageView ivResetName, @NonNull ImageView ivResetPassword,
      @NonNull ImageView ivSeePassword, @NonNull ImageView ivShowMore,
      @NonNull ImageView ivValidateCode, @NonNull PathLineView line0, @NonNull PathLineView line1,
      @NonNull PathLineView line2, @NonNull ListViewWithMaxHeight listView,
      @NonNull View popupView, @NonNull TextView tvPrefixnumber) {
    this.root = root;
    this.baseLine = baseLine;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etValidateCode = etValidateCode;
    this.ivDownArrow = ivDownArrow;
    this.ivResetName = ivResetName;
    this.ivResetPassword = ivResetPassword;
    this.ivSeePassword = ivSeePassword;
    this.ivShowMore = ivShowMore;
    this.ivValidateCode = ivValidateCode;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.listView = listView;
    this.popupView = popupView;
    this.tvPrefixnumber = tvPrefixnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no layout params from a parent and stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while attachToRoot is false still lets the inflater derive layout params
    // from parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_login_input_box, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginInputBoxBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every break skips the constructor call and lands on the throw after the block, with id still
    // holding the id that failed. For example, if base_line_0 and et_password are found but
    // et_username is not, the third break fires and the message names et_username. Ids after it
    // are never checked.
    missingId: {
      id = R.id.base_line_0;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      BaselineLayout baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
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

      id = R.id.et_validate_code;
      EditText etValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (etValidateCode == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_reset_name;
      ImageView ivResetName = ViewBindings.findChildViewById(rootView, id);
      if (ivResetName == null) {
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

      id = R.id.iv_show_more;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.iv_validate_code;
      ImageView ivValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateCode == null) {
        break missingId;
      }

      // The three PathLineViews come from separate ids line_0 to line_2, stored in line0, line1
      // and line2 in that order.
      id = R.id.line_0;
      PathLineView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      PathLineView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      PathLineView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListViewWithMaxHeight listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popup_view;
      View popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.tv_prefixnumber;
      TextView tvPrefixnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixnumber == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new LoginInputBoxBinding((ConstraintLayout) rootView, baseLine, etPassword,
          etUsername, etValidateCode, ivDownArrow, ivResetName, ivResetPassword, ivSeePassword,
          ivShowMore, ivValidateCode, line0, line1, line2, listView, popupView, tvPrefixnumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
