/*
 * Binds the verify-code login input box layout. It gives typed access to two EditText fields,
 * several image views, two PathLineView lines, a ListViewWithMaxHeight, a popup view and two text
 * views. inflate builds the tree and hands it to bind, which resolves thirteen children in field
 * order. bind stops at the first absent child with a NullPointerException naming its resource id.
 * On success it passes all thirteen children and the ConstraintLayout root to the private
 * constructor.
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

public final class LoginInputBoxForVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BaselineLayout comes from the Material library's internal package. bind fixes this field to
   * that class, so a layout element of another class fails the cast there.
   */
  @NonNull
  public final BaselineLayout baseLine0;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivDownArrow;

  /**
   * Typed as TextView. bind assigns the lookup result to a TextView, so the layout element at
   * iv_get_verify_code must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivGetVerifyCode;

  @NonNull
  public final ImageView ivResetName;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final PathLineView line0;

  @NonNull
  public final PathLineView line1;

  /**
   * Bound through the id listView, which is written in camel case, while every other child here
   * uses a snake_case id.
   */
  @NonNull
  public final ListViewWithMaxHeight listView;

  /**
   * Held as a plain View, so any view class at popup_view satisfies the lookup and no narrower
   * cast applies.
   */
  @NonNull
  public final View popupView;

  @NonNull
  public final TextView tvPrefixnumber;

  /**
   * Stores the references as given. Only bind can call it, so every instance carries thirteen
   * children that bind has already checked for null.
   */
  private LoginInputBoxForVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine0, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView ivDownArrow, @NonNull TextView ivGetVerifyCode,
      @NonNull ImageView ivResetName, @NonNull ImageView ivResetPassword,
      @NonNull ImageView ivShowMore, @NonNull PathLineView line0, @NonNull PathLineView line1,
      @NonNull ListViewWithMaxHeight listView, @NonNull View popupView,
      @NonNull TextView tvPrefixnumber) {
    this.rootView = rootView;
    this.baseLine0 = baseLine0;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivDownArrow = ivDownArrow;
    this.ivGetVerifyCode = ivGetVerifyCode;
    this.ivResetName = ivResetName;
    this.ivResetPassword = ivResetPassword;
    this.ivShowMore = ivShowMore;
    this.line0 = line0;
    this.line1 = line1;
    this.listView = listView;
    this.popupView = popupView;
    this.tvPrefixnumber = tvPrefixnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInputBoxForVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInputBoxForVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_input_box_for_verify_code, parent, false);
    // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginInputBoxForVerifyCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    // Each step writes id before its lookup, so a break leaves id pointing at the child that
    // failed.
    missingId: {
      id = R.id.base_line_0;
      BaselineLayout baseLine0 = ViewBindings.findChildViewById(rootView, id);
      if (baseLine0 == null) {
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

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_get_verify_code;
      TextView ivGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGetVerifyCode == null) {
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

      id = R.id.iv_show_more;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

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

      // Fails with ClassCastException unless the layout's root element is a ConstraintLayout.
      return new LoginInputBoxForVerifyCodeBinding((ConstraintLayout) rootView, baseLine0,
          etPassword, etUsername, ivDownArrow, ivGetVerifyCode, ivResetName, ivResetPassword,
          ivShowMore, line0, line1, listView, popupView, tvPrefixnumber);
    }
    // Example: if iv_show_more is missing, the seven lookups before it have succeeded and the
    // lookups from line_0 onward are skipped. The resulting message names iv_show_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
