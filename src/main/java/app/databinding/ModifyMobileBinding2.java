/*
 * Binds the layout_modify_mobile layout to typed fields for its thirteen child views: two buttons,
 * two edit fields, three images, two untyped views named line1 and line2, a RelativeLayout and
 * three text views. inflate builds the tree and passes its root to bind. bind looks each child up
 * by id in a fixed order, stops at the first one that is absent and throws with that id's resource
 * name. Only a complete set reaches the private constructor, so a binding never exposes a null
 * view, and getRoot returns the LinearLayout that the lookups searched.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ModifyMobileBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btGetVerifycode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivResetUsername;

  @NonNull
  public final ImageView ivResetVerifycode;

  /**
   * Declared as a plain View because the lookup result is stored without a cast, so any view class
   * with this id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the view with id rl_prefixnumber cast to RelativeLayout. If a different class has that
   * id, bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlPrefixnumber;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvPrefixnumber;

  @NonNull
  public final TextView tvWarning;

  private ModifyMobileBinding2(@NonNull LinearLayout rootView, @NonNull Button btFinish,
      @NonNull Button btGetVerifycode, @NonNull EditText etUsername, @NonNull EditText etVerifycode,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivResetUsername,
      @NonNull ImageView ivResetVerifycode, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout rlPrefixnumber, @NonNull TextView tvNumberError,
      @NonNull TextView tvPrefixnumber, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btGetVerifycode = btGetVerifycode;
    this.etUsername = etUsername;
    this.etVerifycode = etVerifycode;
    this.ivDownArrow = ivDownArrow;
    this.ivResetUsername = ivResetUsername;
    this.ivResetVerifycode = ivResetVerifycode;
    this.line1 = line1;
    this.line2 = line2;
    this.rlPrefixnumber = rlPrefixnumber;
    this.tvNumberError = tvNumberError;
    this.tvPrefixnumber = tvPrefixnumber;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyMobileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyMobileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added by hand after inflation,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyMobileBinding2 bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's field order, starting with bt_finish. When several ids
      // are absent, the message names only the first.
      id = R.id.bt_finish;
      Button btFinish = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_get_verifycode;
      Button btGetVerifycode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btGetVerifycode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_reset_username;
      ImageView ivResetUsername = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResetUsername == null) {
        break missingId;
      }

      id = R.id.iv_reset_verifycode;
      ImageView ivResetVerifycode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResetVerifycode == null) {
        break missingId;
      }

      // Both untyped lookups still go through the null check, so a layout without line1 or line2
      // fails the same way as one missing a button.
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

      id = R.id.rl_prefixnumber;
      RelativeLayout rlPrefixnumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrefixnumber == null) {
        break missingId;
      }

      id = R.id.tv_number_error;
      TextView tvNumberError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberError == null) {
        break missingId;
      }

      id = R.id.tv_prefixnumber;
      TextView tvPrefixnumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixnumber == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast to LinearLayout last, so a
      // wrong root type shows up only after all thirteen children were found.
      return new ModifyMobileBinding2((LinearLayout) rootView, btFinish, btGetVerifycode,
          etUsername, etVerifycode, ivDownArrow, ivResetUsername, ivResetVerifycode, line1, line2,
          rlPrefixnumber, tvNumberError, tvPrefixnumber, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
