/*
 * Holds typed references to the phone-number binding screen's views: the username and password
 * fields and their reset icons, the verify-code and login text views, the prefix, list and popup
 * views, and the tip texts. Every instance comes from bind, called directly or through either
 * inflate overload. bind checks sixteen child ids in a fixed order and either returns a holder
 * with every field set or throws, so no field is ever null. The fields are final, so the
 * references cannot be reassigned after creation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.BaselineLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.ixsaren.jcstock.view.PathLineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindPhoneNumberBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot, so the
   * ViewBinding contract returns the same object the holder was built from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaselineLayout baseLine0;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivDownArrow;

  /**
   * Typed as TextView because bind casts the view found under iv_get_verify_code to TextView; a
   * view of another type there throws ClassCastException.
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
   * A custom list type from the app's view package; bind casts the child found under the listView
   * id to it, so the layout must use that class there.
   */
  @NonNull
  public final ListViewWithMaxHeight listView;

  /**
   * Kept as a plain View because bind does no cast for popup_view, so any view type in the layout
   * satisfies it.
   */
  @NonNull
  public final View popupView;

  @NonNull
  public final TextView tvPrefixnumber;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvTopTips2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private BindPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull BaselineLayout baseLine0,
      @NonNull TextView btLogin, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView ivDownArrow, @NonNull TextView ivGetVerifyCode,
      @NonNull ImageView ivResetName, @NonNull ImageView ivResetPassword,
      @NonNull ImageView ivShowMore, @NonNull PathLineView line0, @NonNull PathLineView line1,
      @NonNull ListViewWithMaxHeight listView, @NonNull View popupView,
      @NonNull TextView tvPrefixnumber, @NonNull TextView tvTopTips, @NonNull TextView tvTopTips2) {
    this.rootView = rootView;
    this.baseLine0 = baseLine0;
    this.btLogin = btLogin;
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
    this.tvTopTips = tvTopTips;
    this.tvTopTips2 = tvTopTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation never adds the view itself. The next step
    // attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bind_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: any lookup that finds nothing breaks straight to the error code after the
    // block and skips the constructor call, so the return inside runs only when all sixteen views
    // exist.
    missingId: {
      id = R.id.base_line_0;
      // findChildViewById searches the root's children and their subtrees, so a view with this id
      // on the root itself would not count.
      BaselineLayout baseLine0 = (BaselineLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLine0 == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_get_verify_code;
      TextView ivGetVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_reset_name;
      ImageView ivResetName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResetName == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView ivResetPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView ivShowMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.line_0;
      PathLineView line0 = (PathLineView) ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      PathLineView line1 = (PathLineView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListViewWithMaxHeight listView = (ListViewWithMaxHeight) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popup_view;
      View popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.tv_prefixnumber;
      TextView tvPrefixnumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixnumber == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tv_top_tips2;
      TextView tvTopTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups, so a layout whose
      // top-level view is another type fails with ClassCastException even when every child exists.
      return new BindPhoneNumberBinding((LinearLayout) rootView, baseLine0, btLogin, etPassword,
          etUsername, ivDownArrow, ivGetVerifyCode, ivResetName, ivResetPassword, ivShowMore,
          line0, line1, listView, popupView, tvPrefixnumber, tvTopTips, tvTopTips2);
    }
    // id still holds the first id that was not found. For example, if et_password is missing, the
    // lookups stop there and its resource name, not et_username's, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
