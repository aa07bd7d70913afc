/*
 * Holds typed references to the views of the activity_bind_device layout so callers skip repeated
 * id lookups. Either inflate method builds the view tree and hands it to bind, which finds six
 * required child views in a fixed order and stops at the first absent one with a
 * NullPointerException naming its id. Instances come only from bind, so every public field is
 * non-null once a binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.ui.login.binddevice.PasswordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindDeviceBinding implements ViewBinding {
  /**
   * Root LinearLayout of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTips;

  /**
   * bind casts the view found under tv_verifycode to PasswordView, so a different class there
   * raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PasswordView tvVerifycode;

  /**
   * Private so that bind, after checking each lookup, is the only place that creates a binding.
   */
  private ActivityBindDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResend,
      @NonNull TextView title, @NonNull TextView tvError, @NonNull TextView tvSecond,
      @NonNull TextView tvTips, @NonNull PasswordView tvVerifycode) {
    this.rootView = rootView;
    this.llResend = llResend;
    this.title = title;
    this.tvError = tvError;
    this.tvSecond = tvSecond;
    this.tvTips = tvTips;
    this.tvVerifycode = tvVerifycode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params, but attaches later by
    // hand; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first absent
    // view; if both tv_error and tv_tips are missing, the message names tv_error.
    missingId: {
      id = R.id.ll_resend;
      LinearLayout llResend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verifycode;
      PasswordView tvVerifycode = (PasswordView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerifycode == null) {
        break missingId;
      }

      return new ActivityBindDeviceBinding((LinearLayout) rootView, llResend, title, tvError,
          tvSecond, tvTips, tvVerifycode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
