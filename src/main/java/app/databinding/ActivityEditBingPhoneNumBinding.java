/*
 * Binds the activity_edit_bing_phone_num layout and exposes its scroll view, two buttons, two edit
 * fields, two icons, a prefix layout and two text views as final fields. Callers either inflate
 * through an inflate overload or pass an existing root to bind, and both paths end in bind. bind
 * finds all ten children before the private constructor runs, so a binding never exists with an
 * unresolved field. The root is kept private and is returned only through getRoot.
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

public final class ActivityEditBingPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button getVerifyCodeButton;

  @NonNull
  public final ImageView downArrowIcon;

  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final TextView numberErrorText;

  @NonNull
  public final TextView prefixNumberText;

  @NonNull
  public final RelativeLayout prefixNumberLayout;

  @NonNull
  public final ImageView resetUsernameIcon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameter order differs from the field declaration order, and bind passes arguments by
   * position. Swapping two views of the same type, such as the two buttons, the two edit texts,
   * the two icons or the two text views, would still compile but would wire the wrong views, so
   * both lists must be changed together.
   */
  private ActivityEditBingPhoneNumBinding(@NonNull LinearLayout root, @NonNull ScrollView scrollView,
      @NonNull Button finishButton, @NonNull Button getVerifyCodeButton,
      @NonNull EditText usernameEdit, @NonNull EditText verifyCodeEdit,
      @NonNull ImageView downArrowIcon, @NonNull ImageView resetUsernameIcon,
      @NonNull RelativeLayout prefixNumberLayout, @NonNull TextView numberErrorText,
      @NonNull TextView prefixNumberText) {
    this.root = root;
    this.finishButton = finishButton;
    this.getVerifyCodeButton = getVerifyCodeButton;
    this.downArrowIcon = downArrowIcon;
    this.usernameEdit = usernameEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.numberErrorText = numberErrorText;
    this.prefixNumberText = prefixNumberText;
    this.prefixNumberLayout = prefixNumberLayout;
    this.resetUsernameIcon = resetUsernameIcon;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditBingPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBingPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that the view handed to bind is always the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_edit_bing_phone_num, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before any
      // lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBingPhoneNumBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below while id
    // still names the view that was not found. For example, if et_username is absent, the scroll
    // view and both buttons are found, id is set to et_username, and the exception names that ID.
    missingId: {
      id = R.id.ScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bt_finish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.bt_get_verifycode;
      Button getVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeButton == null) {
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
      ImageView downArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_reset_username;
      ImageView resetUsernameIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetUsernameIcon == null) {
        break missingId;
      }

      id = R.id.rl_prefixnumber;
      RelativeLayout prefixNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefixNumberLayout == null) {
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

      // Lookups run in the order above and stop at the first null, so only one missing ID is
      // reported even when several are absent. The root is cast to LinearLayout to match the type
      // getRoot returns.
      return new ActivityEditBingPhoneNumBinding((LinearLayout) rootView, scrollView, finishButton,
          getVerifyCodeButton, usernameEdit, verifyCodeEdit, downArrowIcon, resetUsernameIcon,
          prefixNumberLayout, numberErrorText, prefixNumberText);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources,
    // and that exception would then surface instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
