/*
 * Binds the views of the layout_register_step_three layout into typed, non-null fields. inflate
 * builds the layout and hands its root to bind. bind resolves eleven child views by id in a fixed
 * order, stops at the first one that is missing, and calls the private constructor only after all
 * are found. The root must be an AutoKeyboardConstraintLayout, and getRoot returns it as that
 * type, so callers can use its own methods without casting.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.AutoKeyboardConstraintLayout;
import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.R;

public final class RegisterStepThreeBinding implements ViewBinding {
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  /**
   * The two EyeEdittextLayout fields are held as that type rather than as their inner edit texts,
   * so callers go through that layout's own API for the entered text.
   */
  @NonNull
  public final EyeEdittextLayout eyeLayoutConfirmPassword;

  @NonNull
  public final EyeEdittextLayout eyeLayoutPassword;

  @NonNull
  public final AppCompatImageView imgIconLockGray;

  @NonNull
  public final TextView tvAllInformation;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final TextView tvCreatePasswordAccountStr;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPassword;

  /**
   * view1 and viewOther are held as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewOther;

  /**
   * Private so bind is the only source of instances and every field is set exactly once to a view
   * that was found.
   */
  private RegisterStepThreeBinding(@NonNull AutoKeyboardConstraintLayout rootView,
      @NonNull EyeEdittextLayout eyeLayoutConfirmPassword,
      @NonNull EyeEdittextLayout eyeLayoutPassword, @NonNull AppCompatImageView imgIconLockGray,
      @NonNull TextView tvAllInformation, @NonNull TextView tvConfirmPassword,
      @NonNull AppCompatTextView tvContinue, @NonNull TextView tvCreatePasswordAccountStr,
      @NonNull TextView tvHint, @NonNull TextView tvPassword, @NonNull View view1,
      @NonNull View viewOther) {
    this.rootView = rootView;
    this.eyeLayoutConfirmPassword = eyeLayoutConfirmPassword;
    this.eyeLayoutPassword = eyeLayoutPassword;
    this.imgIconLockGray = imgIconLockGray;
    this.tvAllInformation = tvAllInformation;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvContinue = tvContinue;
    this.tvCreatePasswordAccountStr = tvCreatePasswordAccountStr;
    this.tvHint = tvHint;
    this.tvPassword = tvPassword;
    this.view1 = view1;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the returned root has no layout parameters from
    // its XML until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by addView below. That
    // keeps the return value the inflated root rather than the parent, but a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_register_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup below breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. The
    // order runs from eye_layout_confirm_password to view_other. If tv_hint and view1 are both
    // missing, id is R.id.tv_hint when the block is left.
    missingId: {
      id = R.id.eye_layout_confirm_password;
      // findChildViewById is generic, so its result is cast to EyeEdittextLayout on assignment; a
      // view of another class under this id throws ClassCastException here rather than breaking
      // out.
      EyeEdittextLayout eyeLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (eyeLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.eye_layout_password;
      EyeEdittextLayout eyeLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (eyeLayoutPassword == null) {
        break missingId;
      }

      id = R.id.img_icon_lock_gray;
      AppCompatImageView imgIconLockGray = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLockGray == null) {
        break missingId;
      }

      id = R.id.tv_all_information;
      TextView tvAllInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAllInformation == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_create_password_account_str;
      TextView tvCreatePasswordAccountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePasswordAccountStr == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // This id is named view1 in the layout, which is why the field keeps that name.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The root itself is never looked up by id; the cast alone checks it, and a root of another
      // class throws ClassCastException.
      return new RegisterStepThreeBinding((AutoKeyboardConstraintLayout) rootView,
          eyeLayoutConfirmPassword, eyeLayoutPassword, imgIconLockGray, tvAllInformation,
          tvConfirmPassword, tvContinue, tvCreatePasswordAccountStr, tvHint, tvPassword, view1,
          viewOther);
    }
    // The numeric id is turned back into its full resource name, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
