/*
 * Wraps one inflated screen layout and holds direct references to its account, phone and
 * verification-code fields, its buttons, its divider views and its scroll and content containers.
 * The static inflate methods build the view tree from R.layout.activity_binding_device and pass
 * its root to bind. bind looks up every required child by id and only then calls the private
 * constructor. If any child is absent, bind throws an exception instead of returning, so a binding
 * that exists has every field filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ActivityBindingDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; typed as LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btGetVerifycode;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final ImageView ivResetVerifycode;

  /**
   * The three line views are held as plain View, so callers can use only View methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Filled from the view whose id is R.id.ScrollView, which bind looks up first.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBindingByEmail;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field.
   */
  private ActivityBindingDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btFinish,
      @NonNull Button btGetVerifycode, @NonNull LinearLayout contentLayout, @NonNull EditText etAccount,
      @NonNull EditText etPhone, @NonNull EditText etVerifycode, @NonNull ImageView ivResetVerifycode,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull ScrollView scrollView,
      @NonNull TextView tvBindingByEmail, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btGetVerifycode = btGetVerifycode;
    this.contentLayout = contentLayout;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.etVerifycode = etVerifycode;
    this.ivResetVerifycode = ivResetVerifycode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.scrollView = scrollView;
    this.tvBindingByEmail = tvBindingByEmail;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; adding it is left to the explicit addView call below.
    View root = inflater.inflate(R.layout.activity_binding_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingDeviceBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after an early exit it still names the view that
    // was not found.
    int id;
    // Each break leaves this labeled block, skips the return and falls through to the error path
    // after the block.
    missingId: {
      id = R.id.ScrollView;
      // Lookups stop at the first null. For example, if both ScrollView and bt_finish are absent,
      // the message names only ScrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_get_verifycode;
      Button btGetVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (btGetVerifycode == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_reset_verifycode;
      ImageView ivResetVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (ivResetVerifycode == null) {
        break missingId;
      }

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

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_binding_by_email;
      TextView tvBindingByEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingByEmail == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is a different type makes this throw
      // ClassCastException, not the missing-view exception.
      return new ActivityBindingDeviceBinding((LinearLayout) rootView, btFinish, btGetVerifycode,
          contentLayout, etAccount, etPhone, etVerifycode, ivResetVerifycode, line1, line2, line3,
          scrollView, tvBindingByEmail, tvDescribe);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
