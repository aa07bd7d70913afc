/*
 * Binds the registration screen layout, which holds twenty views: the scroll container, two
 * buttons, three text inputs, five image icons, three divider views, the prefix number and service
 * protocol rows, and three texts. inflate builds the tree from the register layout and passes its
 * root to bind, which looks up each view by id in declaration order. Only a fully resolved set is
 * wrapped, so every public field is non-null for the life of the instance. A missing id stops
 * binding with an exception that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the form contents. Its id in the layout is ScrollView, capitalized like the class.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button verifyCodeButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView resetPasswordIcon;

  @NonNull
  public final ImageView resetUsernameIcon;

  @NonNull
  public final ImageView resetVerifyCodeIcon;

  @NonNull
  public final ImageView seePasswordIcon;

  /**
   * line1 to line3 are typed as plain View, so the lookup accepts any view class under those ids
   * without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout serviceProtocolLayout;

  @NonNull
  public final RelativeLayout prefixNumberLayout;

  @NonNull
  public final RelativeLayout serviceProtocolRow;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView numberErrorText;

  @NonNull
  public final TextView prefixNumberText;

  /**
   * Private, so instances come only from bind, which ensures every argument is a found, non-null
   * view.
   */
  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
      @NonNull Button finishButton, @NonNull Button verifyCodeButton,
      @NonNull EditText passwordEdit, @NonNull EditText usernameEdit,
      @NonNull EditText verifyCodeEdit, @NonNull ImageView downArrow,
      @NonNull ImageView resetPasswordIcon, @NonNull ImageView resetUsernameIcon,
      @NonNull ImageView resetVerifyCodeIcon, @NonNull ImageView seePasswordIcon,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout serviceProtocolLayout, @NonNull RelativeLayout prefixNumberLayout,
      @NonNull RelativeLayout serviceProtocolRow, @NonNull TextView describeText,
      @NonNull TextView numberErrorText, @NonNull TextView prefixNumberText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.finishButton = finishButton;
    this.verifyCodeButton = verifyCodeButton;
    this.passwordEdit = passwordEdit;
    this.usernameEdit = usernameEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.downArrow = downArrow;
    this.resetPasswordIcon = resetPasswordIcon;
    this.resetUsernameIcon = resetUsernameIcon;
    this.resetVerifyCodeIcon = resetVerifyCodeIcon;
    this.seePasswordIcon = seePasswordIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.serviceProtocolLayout = serviceProtocolLayout;
    this.prefixNumberLayout = prefixNumberLayout;
    this.serviceProtocolRow = serviceProtocolRow;
    this.describeText = describeText;
    this.numberErrorText = numberErrorText;
    this.prefixNumberText = prefixNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root itself, while passing
    // parent still lets the root's layout parameters match the parent type. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The local below is named ScrollView, which shadows the widget class name inside this
      // block. It is passed on as the scrollView field.
      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      // Each step sets id before the lookup, so after a break id still holds the one that failed.
      // For instance, if et_username is absent, the checks for ScrollView through et_password have
      // passed and id equals R.id.et_username.
      id = R.id.bt_finish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.bt_get_verifycode;
      Button verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView resetPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_reset_username;
      ImageView resetUsernameIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetUsernameIcon == null) {
        break missingId;
      }

      id = R.id.iv_reset_verifycode;
      ImageView resetVerifyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetVerifyCodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView seePasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (seePasswordIcon == null) {
        break missingId;
      }

      // The divider lookups go through the same null check as the widgets, so a layout without all
      // three dividers cannot be bound.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_service_protocol;
      LinearLayout serviceProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocolLayout == null) {
        break missingId;
      }

      id = R.id.rl_prefixnumber;
      RelativeLayout prefixNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefixNumberLayout == null) {
        break missingId;
      }

      id = R.id.rl_service_protocol;
      RelativeLayout serviceProtocolRow = ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocolRow == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_number_error;
      TextView numberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorText == null) {
        break missingId;
      }

      id = R.id.tv_prefixnumber;
      TextView prefixNumberText = ViewBindings.findChildViewById(rootView, id);
      if (prefixNumberText == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order exactly. Many neighbours
      // share a type (two Buttons, three EditTexts, five ImageViews, three Views, two
      // RelativeLayouts, three TextViews), so a reordering would still compile but put the wrong
      // view in a field. The root must also be a LinearLayout for the cast.
      return new RegisterBinding((LinearLayout) rootView, ScrollView, finishButton,
          verifyCodeButton, passwordEdit, usernameEdit, verifyCodeEdit, downArrow,
          resetPasswordIcon, resetUsernameIcon, resetVerifyCodeIcon, seePasswordIcon, line1, line2,
          line3, serviceProtocolLayout, prefixNumberLayout, serviceProtocolRow, describeText,
          numberErrorText, prefixNumberText);
    }
    // Turns the stored numeric id into its resource name so the thrown message identifies the view
    // by name, for example ending in :id/tv_prefixnumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
