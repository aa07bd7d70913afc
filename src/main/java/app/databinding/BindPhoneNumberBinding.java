package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.google.android.material.internal.BaselineLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.ixsaren.jcstock.view.PathLineView;

import l0.c_2;
import l0.d_2;

/**
 * Holds the views of fragment_bind_phone_number. Only bind calls the private constructor, after
 * each view is found, so no field is ever null.
 */
public final class BindPhoneNumberBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final BaselineLayout baseLine0;

  @i0_2
  public final TextView btLogin;

  @i0_2
  public final EditText etPassword;

  @i0_2
  public final EditText etUsername;

  @i0_2
  public final ImageView ivDownArrow;

  @i0_2
  public final TextView ivGetVerifyCode;

  @i0_2
  public final ImageView ivResetName;

  @i0_2
  public final ImageView ivResetPassword;

  @i0_2
  public final ImageView ivShowMore;

  @i0_2
  public final PathLineView line0;

  @i0_2
  public final PathLineView line1;

  @i0_2
  public final ListViewWithMaxHeight listView;

  @i0_2
  public final View popupView;

  @i0_2
  public final TextView tvPrefixnumber;

  @i0_2
  public final TextView tvTopTips;

  @i0_2
  public final TextView tvTopTips2;

  private BindPhoneNumberBinding(@i0_2 LinearLayout rootView, @i0_2 BaselineLayout baseLine0,
      @i0_2 TextView btLogin, @i0_2 EditText etPassword, @i0_2 EditText etUsername,
      @i0_2 ImageView ivDownArrow, @i0_2 TextView ivGetVerifyCode,
      @i0_2 ImageView ivResetName, @i0_2 ImageView ivResetPassword,
      @i0_2 ImageView ivShowMore, @i0_2 PathLineView line0, @i0_2 PathLineView line1,
      @i0_2 ListViewWithMaxHeight listView, @i0_2 View popupView,
      @i0_2 TextView tvPrefixnumber, @i0_2 TextView tvTopTips, @i0_2 TextView tvTopTips2) {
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
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container.
   */
  @i0_2
  public static BindPhoneNumberBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @i0_2
  public static BindPhoneNumberBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_bind_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast runs last, so a wrong root type throws
   * ClassCastException only after every child lookup has succeeded.
   */
  @i0_2
  public static BindPhoneNumberBinding bind(@i0_2 View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null result, so the error names only the
    // first missing view even when several are absent.
    missingId: {
      id = R.id.base_line_0;
      BaselineLayout baseLine0 = (BaselineLayout) d_2.a(rootView, id);
      if (baseLine0 == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = (TextView) d_2.a(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) d_2.a(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) d_2.a(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = (ImageView) d_2.a(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_get_verify_code;
      // Cast to TextView, so the element under this id must be a TextView or a subclass, or bind
      // throws ClassCastException.
      TextView ivGetVerifyCode = (TextView) d_2.a(rootView, id);
      if (ivGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_reset_name;
      ImageView ivResetName = (ImageView) d_2.a(rootView, id);
      if (ivResetName == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ImageView ivResetPassword = (ImageView) d_2.a(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView ivShowMore = (ImageView) d_2.a(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.line_0;
      PathLineView line0 = (PathLineView) d_2.a(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      PathLineView line1 = (PathLineView) d_2.a(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListViewWithMaxHeight listView = (ListViewWithMaxHeight) d_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popup_view;
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      View popupView = d_2.a(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.tv_prefixnumber;
      TextView tvPrefixnumber = (TextView) d_2.a(rootView, id);
      if (tvPrefixnumber == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = (TextView) d_2.a(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tv_top_tips2;
      TextView tvTopTips2 = (TextView) d_2.a(rootView, id);
      if (tvTopTips2 == null) {
        break missingId;
      }

      return new BindPhoneNumberBinding((LinearLayout) rootView, baseLine0, btLogin, etPassword,
          etUsername, ivDownArrow, ivGetVerifyCode, ivResetName, ivResetPassword, ivShowMore,
          line0, line1, listView, popupView, tvPrefixnumber, tvTopTips, tvTopTips2);
    }
    // Reached only through a break. The name comes back in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
