package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.ui.login.binddevice.PasswordView;

import l0.c_2;
import l0.d_2;

/**
 * Binding for activity_bind_device. tvVerifycode is a PasswordView, so the layout must declare
 * that class, or a subclass, at tv_verifycode.
 */
public final class ActivityBindDeviceBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout llResend;

  @i0_2
  public final TextView title;

  @i0_2
  public final TextView tvError;

  @i0_2
  public final TextView tvSecond;

  @i0_2
  public final TextView tvTips;

  @i0_2
  public final PasswordView tvVerifycode;

  private ActivityBindDeviceBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout llResend,
      @i0_2 TextView title, @i0_2 TextView tvError, @i0_2 TextView tvSecond,
      @i0_2 TextView tvTips, @i0_2 PasswordView tvVerifycode) {
    this.rootView = rootView;
    this.llResend = llResend;
    this.title = title;
    this.tvError = tvError;
    this.tvSecond = tvSecond;
    this.tvTips = tvTips;
    this.tvVerifycode = tvVerifycode;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ActivityBindDeviceBinding inflate(@i0_2 LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ActivityBindDeviceBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below. A null parent together with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ActivityBindDeviceBinding bind(@i0_2 View rootView) {
    int id;
    // Only the first missing view in this order is reported; the lookups after it are skipped.
    missingId: {
      id = R.id.ll_resend;
      LinearLayout llResend = (LinearLayout) d_2.a(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) d_2.a(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) d_2.a(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) d_2.a(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verifycode;
      // If the view at this id is of another type, this cast throws ClassCastException rather than
      // the missing-view exception.
      PasswordView tvVerifycode = (PasswordView) d_2.a(rootView, id);
      if (tvVerifycode == null) {
        break missingId;
      }

      return new ActivityBindDeviceBinding((LinearLayout) rootView, llResend, title, tvError,
          tvSecond, tvTips, tvVerifycode);
    }
    // id holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
