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

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Holds the views of layout_modify_mobile. Every field is final and set once in bind, so views
 * swapped into the tree later are not seen here.
 */
public final class ModifyMobileBinding2 implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final Button btFinish;

  @i0_2
  public final Button btGetVerifycode;

  @i0_2
  public final EditText etUsername;

  @i0_2
  public final EditText etVerifycode;

  @i0_2
  public final ImageView ivDownArrow;

  @i0_2
  public final ImageView ivResetUsername;

  @i0_2
  public final ImageView ivResetVerifycode;

  @i0_2
  public final View line1;

  @i0_2
  public final View line2;

  @i0_2
  public final RelativeLayout rlPrefixnumber;

  @i0_2
  public final TextView tvNumberError;

  @i0_2
  public final TextView tvPrefixnumber;

  @i0_2
  public final TextView tvWarning;

  private ModifyMobileBinding2(@i0_2 LinearLayout rootView, @i0_2 Button btFinish,
      @i0_2 Button btGetVerifycode, @i0_2 EditText etUsername, @i0_2 EditText etVerifycode,
      @i0_2 ImageView ivDownArrow, @i0_2 ImageView ivResetUsername,
      @i0_2 ImageView ivResetVerifycode, @i0_2 View line1, @i0_2 View line2,
      @i0_2 RelativeLayout rlPrefixnumber, @i0_2 TextView tvNumberError,
      @i0_2 TextView tvPrefixnumber, @i0_2 TextView tvWarning) {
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
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ModifyMobileBinding2 inflate(@i0_2 LayoutInflater inflater) {
    // Same as passing no parent. The root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ModifyMobileBinding2 inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params and
    // attaching happens through addView below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ModifyMobileBinding2 bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_finish;
      Button btFinish = (Button) d_2.a(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_get_verifycode;
      Button btGetVerifycode = (Button) d_2.a(rootView, id);
      if (btGetVerifycode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) d_2.a(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = (EditText) d_2.a(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = (ImageView) d_2.a(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_reset_username;
      ImageView ivResetUsername = (ImageView) d_2.a(rootView, id);
      if (ivResetUsername == null) {
        break missingId;
      }

      id = R.id.iv_reset_verifycode;
      ImageView ivResetVerifycode = (ImageView) d_2.a(rootView, id);
      if (ivResetVerifycode == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are kept as plain View with no cast, so any view type under these ids
      // passes.
      View line1 = d_2.a(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = d_2.a(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_prefixnumber;
      RelativeLayout rlPrefixnumber = (RelativeLayout) d_2.a(rootView, id);
      if (rlPrefixnumber == null) {
        break missingId;
      }

      id = R.id.tv_number_error;
      TextView tvNumberError = (TextView) d_2.a(rootView, id);
      if (tvNumberError == null) {
        break missingId;
      }

      id = R.id.tv_prefixnumber;
      TextView tvPrefixnumber = (TextView) d_2.a(rootView, id);
      if (tvPrefixnumber == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) d_2.a(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ModifyMobileBinding2((LinearLayout) rootView, btFinish, btGetVerifycode,
          etUsername, etVerifycode, ivDownArrow, ivResetUsername, ivResetVerifycode, line1, line2,
          rlPrefixnumber, tvNumberError, tvPrefixnumber, tvWarning);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // "<package>:id/bt_finish" when the finish button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch failures by type must
    // catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
