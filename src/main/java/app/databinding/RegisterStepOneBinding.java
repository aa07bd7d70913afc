/*
 * Holds direct references to the views of the first registration step layout, so callers reach
 * them without repeated lookups. Both inflate methods build the view tree from
 * R.layout.layout_register_step_one and pass its root to bind. bind looks up each required child
 * by id in a fixed order and hands them all to the private constructor. If any child is absent,
 * binding stops with a NullPointerException naming the first missing id, so an instance exists
 * only when every field has been found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.AutoKeyboardConstraintLayout;
import com.base.view.ClearEditText;
import com.ixsaren.jcstock.R;

/**
 *  注册步骤一
 */
public final class RegisterStepOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and returned by getRoot with its concrete
   * AutoKeyboardConstraintLayout type.
   */
  @NonNull
  private final AutoKeyboardConstraintLayout root;

  @NonNull
  public final ClearEditText edtEmailOrPhoneNumber;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references;
   * groupSwitchEmailPhone below works the same way.
   */
  @NonNull
  public final Group groupCountry;

  @NonNull
  public final Group groupSwitchEmailPhone;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgIconLockGray;

  @NonNull
  public final TextView tvAllInformation;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryStr;

  @NonNull
  public final TextView tvEmailOrMobileNumberStr;

  @NonNull
  public final TextView tvInstead;

  @NonNull
  public final AppCompatTextView tvRegisterHeadLine;

  @NonNull
  public final TextView tvRegisterSupplementary;

  @NonNull
  public final TextView tvUsedAsYourLogin;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewInterval;

  @NonNull
  public final View viewOther;

  private RegisterStepOneBinding(@NonNull AutoKeyboardConstraintLayout root,
      @NonNull ClearEditText edtEmailOrPhoneNumber, @NonNull Group groupCountry,
      @NonNull Group groupSwitchEmailPhone, @NonNull ImageView imgIcon,
      @NonNull AppCompatImageView imgIconLockGray, @NonNull TextView tvAllInformation,
      @NonNull TextView tvContinue, @NonNull TextView tvCountry, @NonNull TextView tvCountryStr,
      @NonNull TextView tvEmailOrMobileNumberStr, @NonNull TextView tvInstead,
      @NonNull AppCompatTextView tvRegisterHeadLine, @NonNull TextView tvRegisterSupplementary,
      @NonNull TextView tvUsedAsYourLogin, @NonNull View view1, @NonNull View viewInterval,
      @NonNull View viewOther) {
    this.root = root;
    this.edtEmailOrPhoneNumber = edtEmailOrPhoneNumber;
    this.groupCountry = groupCountry;
    this.groupSwitchEmailPhone = groupSwitchEmailPhone;
    this.imgIcon = imgIcon;
    this.imgIconLockGray = imgIconLockGray;
    this.tvAllInformation = tvAllInformation;
    this.tvContinue = tvContinue;
    this.tvCountry = tvCountry;
    this.tvCountryStr = tvCountryStr;
    this.tvEmailOrMobileNumberStr = tvEmailOrMobileNumberStr;
    this.tvInstead = tvInstead;
    this.tvRegisterHeadLine = tvRegisterHeadLine;
    this.tvRegisterSupplementary = tvRegisterSupplementary;
    this.tvUsedAsYourLogin = tvUsedAsYourLogin;
    this.view1 = view1;
    this.viewInterval = viewInterval;
    this.viewOther = viewOther;
  }

  /**
   * The return type is narrowed, so callers can use AutoKeyboardConstraintLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to turn them into
   * layout params.
   */
  @NonNull
  public static RegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static RegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so the returned view is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_register_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterStepOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so id still holds the failing id when a break
    // leaves the block; the order of checks decides which id is reported if several are missing.
    missingId: {
      id = R.id.edt_email_or_phone_number;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the id; the result takes the type of the variable it is assigned to, so a view of another
      // class with this id fails here with ClassCastException.
      ClearEditText edtEmailOrPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailOrPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_country;
      Group groupCountry = ViewBindings.findChildViewById(rootView, id);
      if (groupCountry == null) {
        break missingId;
      }

      id = R.id.group_switch_email_phone;
      Group groupSwitchEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitchEmailPhone == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_str;
      TextView tvCountryStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryStr == null) {
        break missingId;
      }

      id = R.id.tv_email_or_mobile_number_str;
      TextView tvEmailOrMobileNumberStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOrMobileNumberStr == null) {
        break missingId;
      }

      id = R.id.tv_instead;
      TextView tvInstead = ViewBindings.findChildViewById(rootView, id);
      if (tvInstead == null) {
        break missingId;
      }

      id = R.id.tv_register_head_line;
      AppCompatTextView tvRegisterHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHeadLine == null) {
        break missingId;
      }

      id = R.id.tv_register_supplementary;
      TextView tvRegisterSupplementary = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSupplementary == null) {
        break missingId;
      }

      id = R.id.tv_used_as_your_login;
      TextView tvUsedAsYourLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedAsYourLogin == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_interval;
      View viewInterval = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoKeyboardConstraintLayout; any
      // other root throws ClassCastException here, after every child lookup has passed.
      return new RegisterStepOneBinding((AutoKeyboardConstraintLayout) rootView,
          edtEmailOrPhoneNumber, groupCountry, groupSwitchEmailPhone, imgIcon, imgIconLockGray,
          tvAllInformation, tvContinue, tvCountry, tvCountryStr, tvEmailOrMobileNumberStr,
          tvInstead, tvRegisterHeadLine, tvRegisterSupplementary, tvUsedAsYourLogin, view1,
          viewInterval, viewOther);
    }
    // Example: if tv_country is absent but all earlier views exist, id was last set to
    // R.id.tv_country, and the message ends with its full resource name in package:id/tv_country
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
