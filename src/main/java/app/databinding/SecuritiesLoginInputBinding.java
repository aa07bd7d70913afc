/*
 * Binds R.layout.layout_login_input_box_for_securities_account, rooted at a ConstraintLayout. Its
 * fourteen required descendants are a BaselineLayout, three EditTexts, five ImageViews, three
 * PathLineViews, a ListViewWithMaxHeight and a plain View. bind looks them up by id in order and
 * throws a NullPointerException naming the first absent one. It builds the binding only when all
 * are found. The inflate overloads create the tree and delegate to bind, so a caller gets either a
 * complete binding or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.internal.BaselineLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.ixsaren.jcstock.view.PathLineView;

public final class SecuritiesLoginInputBinding implements ViewBinding {
  /**
   * Root layout of the input box. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.base_line_0, whose spelling differs from the field name, and typed as the
   * Material BaselineLayout class.
   */
  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etValidateCode;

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

  /**
   * line0, line1 and line2 map to R.id.line_0, line_1 and line_2 in that order. Each must be a
   * PathLineView or a subclass.
   */
  @NonNull
  public final PathLineView line0;

  @NonNull
  public final PathLineView line1;

  @NonNull
  public final PathLineView line2;

  /**
   * Bound from R.id.listView. The view must be a ListViewWithMaxHeight, not just any ListView, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ListViewWithMaxHeight listView;

  /**
   * Kept as a plain View, so any view class under popup_view satisfies the lookup. Callers must
   * cast it themselves to reach anything type-specific.
   */
  @NonNull
  public final View popupView;

  private SecuritiesLoginInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull EditText etValidateCode, @NonNull ImageView ivResetName,
      @NonNull ImageView ivResetPassword, @NonNull ImageView ivSeePassword,
      @NonNull ImageView ivShowMore, @NonNull ImageView ivValidateCode,
      @NonNull PathLineView line0, @NonNull PathLineView line1, @NonNull PathLineView line2,
      @NonNull ListViewWithMaxHeight listView, @NonNull View popupView) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etValidateCode = etValidateCode;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the result is detached until the caller adds
   * getRoot somewhere.
   */
  @NonNull
  public static SecuritiesLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritiesLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the box's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_login_input_box_for_securities_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuritiesLoginInputBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order of checks is the order of the fields. If et_validate_code and iv_show_more were
    // both missing, the first four lookups would pass, the break would happen at et_validate_code,
    // and only that id would be named.
    missingId: {
      id = R.id.base_line_0;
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

      // Casts the root to ConstraintLayout once all fourteen views are found. A root of another
      // class throws ClassCastException here instead of the missing-view exception.
      return new SecuritiesLoginInputBinding((ConstraintLayout) rootView, baseLine, etPassword,
          etUsername, etValidateCode, ivResetName, ivResetPassword, ivSeePassword, ivShowMore,
          ivValidateCode, line0, line1, line2, listView, popupView);
    }
    // getResourceName converts the int id saved at the break into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
