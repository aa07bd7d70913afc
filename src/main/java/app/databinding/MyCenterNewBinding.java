/*
 * Holds typed references to the views of layout_mycenter_new under a LinearLayout root: nine
 * icons, ten row containers, and a funds container with its divider. bind looks up all twenty-one
 * required children one after another. It stops at the first one that is absent and reports it in
 * a NullPointerException. The binding is built only when every lookup succeeds. Both inflate
 * overloads route the new tree through bind, and the constructor is private, so a returned binding
 * never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyCenterNewBinding implements ViewBinding {
  /**
   * fundsLayout and fundsDivider are declared ahead of rootView, but they are filled from the last
   * two constructor arguments. Field order has no effect on lookup or construction order.
   */
  @NonNull
  public final ConstraintLayout fundsLayout;

  /**
   * Typed as plain View, so any widget with id view_funds_divider satisfies the lookup.
   */
  @NonNull
  public final View fundsDivider;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft1;

  @NonNull
  public final ImageView imgLeft2;

  @NonNull
  public final ImageView imgLeft3;

  @NonNull
  public final ImageView imgLeft4;

  @NonNull
  public final ImageView imgLeft5;

  @NonNull
  public final ImageView imgLeft6;

  @NonNull
  public final ImageView imgLeft7;

  @NonNull
  public final ImageView imgLeft8;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ConstraintLayout advanceLevel2Layout;

  @NonNull
  public final ConstraintLayout businessIntroductionLayout;

  @NonNull
  public final ConstraintLayout myBookmarkLayout;

  @NonNull
  public final ConstraintLayout myCardCouponLayout;

  @NonNull
  public final ConstraintLayout myFeeLayout;

  /**
   * myMessageLayout and mySettingLayout are LinearLayouts, while the other row containers are
   * ConstraintLayouts. If a row's type changes in the layout, the matching field, parameter and
   * cast must change here too.
   */
  @NonNull
  public final LinearLayout myMessageLayout;

  @NonNull
  public final ConstraintLayout myOnlineServiceLayout;

  @NonNull
  public final LinearLayout mySettingLayout;

  @NonNull
  public final ConstraintLayout serverAdviserLayout;

  @NonNull
  public final ConstraintLayout suggestionLayout;

  /**
   * Parameters arrive in the order bind finds the views, with the two funds views last. The call
   * in bind must keep this order, because many adjacent parameters share a type, and swapping two
   * of them would still type-check.
   */
  private MyCenterNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft1,
      @NonNull ImageView imgLeft2, @NonNull ImageView imgLeft3, @NonNull ImageView imgLeft4,
      @NonNull ImageView imgLeft5, @NonNull ImageView imgLeft6, @NonNull ImageView imgLeft7,
      @NonNull ImageView imgLeft8, @NonNull ImageView imgRight1,
      @NonNull ConstraintLayout advanceLevel2Layout,
      @NonNull ConstraintLayout businessIntroductionLayout,
      @NonNull ConstraintLayout myBookmarkLayout, @NonNull ConstraintLayout myCardCouponLayout,
      @NonNull ConstraintLayout myFeeLayout, @NonNull LinearLayout myMessageLayout,
      @NonNull ConstraintLayout myOnlineServiceLayout, @NonNull LinearLayout mySettingLayout,
      @NonNull ConstraintLayout serverAdviserLayout, @NonNull ConstraintLayout suggestionLayout, @NonNull ConstraintLayout fundsLayout, @NonNull View fundsDivider) {
    this.fundsLayout = fundsLayout;
    this.fundsDivider = fundsDivider;
    this.rootView = rootView;
    this.imgLeft1 = imgLeft1;
    this.imgLeft2 = imgLeft2;
    this.imgLeft3 = imgLeft3;
    this.imgLeft4 = imgLeft4;
    this.imgLeft5 = imgLeft5;
    this.imgLeft6 = imgLeft6;
    this.imgLeft7 = imgLeft7;
    this.imgLeft8 = imgLeft8;
    this.imgRight1 = imgRight1;
    this.advanceLevel2Layout = advanceLevel2Layout;
    this.businessIntroductionLayout = businessIntroductionLayout;
    this.myBookmarkLayout = myBookmarkLayout;
    this.myCardCouponLayout = myCardCouponLayout;
    this.myFeeLayout = myFeeLayout;
    this.myMessageLayout = myMessageLayout;
    this.myOnlineServiceLayout = myOnlineServiceLayout;
    this.mySettingLayout = mySettingLayout;
    this.serverAdviserLayout = serverAdviserLayout;
    this.suggestionLayout = suggestionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCenterNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, the break leaves
    // id naming exactly that view. Later views are not checked. With several views missing, only
    // the earliest in the sequence, which starts at img_left_1, is reported.
    missingId: {
      id = R.id.img_left_1;
      ImageView imgLeft1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.img_left_2;
      ImageView imgLeft2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft2 == null) {
        break missingId;
      }

      id = R.id.img_left_3;
      ImageView imgLeft3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft3 == null) {
        break missingId;
      }

      id = R.id.img_left_4;
      ImageView imgLeft4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft4 == null) {
        break missingId;
      }

      id = R.id.img_left_5;
      ImageView imgLeft5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft5 == null) {
        break missingId;
      }

      id = R.id.img_left_6;
      ImageView imgLeft6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft6 == null) {
        break missingId;
      }

      id = R.id.img_left_7;
      ImageView imgLeft7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft7 == null) {
        break missingId;
      }

      id = R.id.img_left_8;
      ImageView imgLeft8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft8 == null) {
        break missingId;
      }

      id = R.id.img_right_1;
      ImageView imgRight1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      // The explicit cast means a view under this id that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.ll_advance_level2;
      ConstraintLayout advanceLevel2Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (advanceLevel2Layout == null) {
        break missingId;
      }

      id = R.id.ll_business_introduction;
      ConstraintLayout businessIntroductionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (businessIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_bookmark;
      ConstraintLayout myBookmarkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myBookmarkLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_cardcoupon;
      ConstraintLayout myCardCouponLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myCardCouponLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_fee;
      ConstraintLayout myFeeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myFeeLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_message;
      LinearLayout myMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myMessageLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_online_service;
      ConstraintLayout myOnlineServiceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myOnlineServiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_setting;
      LinearLayout mySettingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mySettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_server_adiver;
      ConstraintLayout serverAdviserLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (serverAdviserLayout == null) {
        break missingId;
      }

      id = R.id.ll_suggesttion;
      ConstraintLayout suggestionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }


      id = R.id.layout_funds;
      // No cast is written here; findChildViewById's generic return type is inferred from the
      // variable. A view of the wrong type still fails with ClassCastException at this assignment.
      ConstraintLayout fundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundsLayout == null) {
        break missingId;
      }

      id = R.id.view_funds_divider;
      View fundsDivider = ViewBindings.findChildViewById(rootView, id);
      if (fundsDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-one children are found. The
      // argument order must match the constructor, with fundsLayout and fundsDivider last.
      return new MyCenterNewBinding((LinearLayout) rootView, imgLeft1, imgLeft2, imgLeft3, imgLeft4,
          imgLeft5, imgLeft6, imgLeft7, imgLeft8, imgRight1, advanceLevel2Layout,
          businessIntroductionLayout, myBookmarkLayout, myCardCouponLayout, myFeeLayout,
          myMessageLayout, myOnlineServiceLayout, mySettingLayout, serverAdviserLayout,
          suggestionLayout, fundsLayout, fundsDivider);
    }
    // Reached only through a break. getResourceName converts id to a name such as
    // package:id/ll_my_fee, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
    // which is what bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_mycenter_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
