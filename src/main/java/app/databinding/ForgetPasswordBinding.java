/*
 * Looks up the views of the activity_forget_password layout once and keeps them in final fields,
 * so callers reach each widget without repeated id searches. Either inflate overload builds the
 * view tree and hands its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind checks the thirteen child ids in a fixed order and stops at the first one that
 * is absent. A binding is only built with every field non-null, and the root view must be a
 * LinearLayout or the cast in bind fails.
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
import com.ixsaren.jcstock.view.PathLineView;

public final class ForgetPasswordBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and reached through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button finishButton;

  /**
   * Typed TextView rather than Button, so bind accepts any TextView subclass carrying the
   * bt_get_verifycode id.
   */
  @NonNull
  public final TextView getVerifyCodeButton;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final ImageView downArrowIcon;

  @NonNull
  public final ImageView resetUsernameIcon;

  @NonNull
  public final ImageView resetVerifyCodeIcon;

  @NonNull
  public final PathLineView line1;

  @NonNull
  public final PathLineView line2;

  @NonNull
  public final RelativeLayout prefixNumberLayout;

  @NonNull
  public final TextView numberErrorText;

  @NonNull
  public final TextView prefixNumberText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ForgetPasswordBinding(@NonNull LinearLayout root, @NonNull ScrollView scrollView,
      @NonNull Button finishButton, @NonNull TextView getVerifyCodeButton,
      @NonNull EditText usernameInput, @NonNull EditText verifyCodeInput,
      @NonNull ImageView downArrowIcon, @NonNull ImageView resetUsernameIcon,
      @NonNull ImageView resetVerifyCodeIcon, @NonNull PathLineView line1,
      @NonNull PathLineView line2, @NonNull RelativeLayout prefixNumberLayout,
      @NonNull TextView numberErrorText, @NonNull TextView prefixNumberText) {
    this.root = root;
    this.scrollView = scrollView;
    this.finishButton = finishButton;
    this.getVerifyCodeButton = getVerifyCodeButton;
    this.usernameInput = usernameInput;
    this.verifyCodeInput = verifyCodeInput;
    this.downArrowIcon = downArrowIcon;
    this.resetUsernameIcon = resetUsernameIcon;
    this.resetVerifyCodeIcon = resetVerifyCodeIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.prefixNumberLayout = prefixNumberLayout;
    this.numberErrorText = numberErrorText;
    this.prefixNumberText = prefixNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root and not the
    // parent. A given parent still supplies layout params, attaching is done by hand below, and
    // bind receives the new root either way.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so on a miss id names exactly the view that was
   * absent. Example: if bt_finish is missing, the ScrollView check passes, id is left holding
   * bt_finish, the labelled block is exited and the exception names that resource.
   */
  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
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
      TextView getVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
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

      id = R.id.iv_reset_verifycode;
      ImageView resetVerifyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetVerifyCodeIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      PathLineView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      PathLineView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      // Reached only when all thirteen lookups found a view. The root is cast rather than looked
      // up, so a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ForgetPasswordBinding((LinearLayout) rootView, scrollView, finishButton,
          getVerifyCodeButton, usernameInput, verifyCodeInput, downArrowIcon, resetUsernameIcon,
          resetVerifyCodeIcon, line1, line2, prefixNumberLayout, numberErrorText, prefixNumberText);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable;
    // Resources throws NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
