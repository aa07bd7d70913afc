/*
 * Binds an email login input box: a ConstraintLayout holding username, password and
 * validation-code fields, their icons, three PathLineView lines, a suggestion list and a popup
 * view. inflate creates the tree and passes it to bind, which resolves fourteen child IDs one by
 * one. The first absent ID aborts with a NullPointerException naming it, so a binding instance
 * exists only when every field is non-null. Fields are public and final and are set once by the
 * private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.ixsaren.jcstock.view.PathLineView;

public final class EmailLoginInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout baseLineLayout;

  @NonNull
  public final EditText passwordInput;

  /**
   * Declared as AutoCompleteTextView, so the view under et_username must be that class or a
   * subclass. A plain EditText there would make bind fail with ClassCastException when it assigns
   * the view.
   */
  @NonNull
  public final AutoCompleteTextView usernameInput;

  @NonNull
  public final EditText validateCodeInput;

  @NonNull
  public final ImageView resetNameButton;

  @NonNull
  public final ImageView resetPasswordButton;

  @NonNull
  public final ImageView seePasswordButton;

  @NonNull
  public final ImageView showMoreButton;

  @NonNull
  public final ImageView validateCodeImage;

  @NonNull
  public final PathLineView firstLine;

  @NonNull
  public final PathLineView secondLine;

  @NonNull
  public final PathLineView thirdLine;

  @NonNull
  public final ListViewWithMaxHeight suggestionList;

  /**
   * Typed only as View, so bind accepts any widget under popup_view. Callers must cast it
   * themselves to use anything beyond View methods.
   */
  @NonNull
  public final View popupView;

  private EmailLoginInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLineLayout, @NonNull EditText passwordInput,
      @NonNull AutoCompleteTextView usernameInput, @NonNull EditText validateCodeInput,
      @NonNull ImageView resetNameButton, @NonNull ImageView resetPasswordButton,
      @NonNull ImageView seePasswordButton, @NonNull ImageView showMoreButton,
      @NonNull ImageView validateCodeImage, @NonNull PathLineView firstLine,
      @NonNull PathLineView secondLine, @NonNull PathLineView thirdLine,
      @NonNull ListViewWithMaxHeight suggestionList, @NonNull View popupView) {
    this.rootView = rootView;
    this.baseLineLayout = baseLineLayout;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.validateCodeInput = validateCodeInput;
    this.resetNameButton = resetNameButton;
    this.resetPasswordButton = resetPasswordButton;
    this.seePasswordButton = seePasswordButton;
    this.showMoreButton = showMoreButton;
    this.validateCodeImage = validateCodeImage;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.suggestionList = suggestionList;
    this.popupView = popupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent-derived layout parameters and stays
   * unattached.
   */
  @NonNull
  public static EmailLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself. With true,
    // LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_login_input_box_for_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailLoginInputBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // id is reassigned just before each lookup, so when a check breaks out of this block, id names
    // the view that was not found. Lookups run in declaration order: if both et_password and
    // line_2 are absent, et_password is the one reported.
    missingId: {
      id = R.id.base_line_0;
      BaselineLayout baseLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLineLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_username;
      AutoCompleteTextView usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.et_validate_code;
      EditText validateCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_reset_name;
      ImageView resetNameButton = ViewBindings.findChildViewById(rootView, id);
      if (resetNameButton == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView seePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (seePasswordButton == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.iv_validate_code;
      ImageView validateCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeImage == null) {
        break missingId;
      }

      // The three PathLineView children map by the digit in their IDs: line_0 to firstLine, line_1
      // to secondLine and line_2 to thirdLine.
      id = R.id.line_0;
      PathLineView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.line_1;
      PathLineView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.line_2;
      PathLineView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.listView;
      ListViewWithMaxHeight suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.popup_view;
      View popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the root is of another type.
      return new EmailLoginInputBinding((ConstraintLayout) rootView, baseLineLayout, passwordInput,
          usernameInput, validateCodeInput, resetNameButton, resetPasswordButton, seePasswordButton,
          showMoreButton, validateCodeImage, firstLine, secondLine, thirdLine, suggestionList,
          popupView);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
