/*
 * Holds typed references to a coupon item laid out in a ConstraintLayout: a guideline, a selection
 * image, four text views and two plain views. The inflate overloads create the tree and delegate
 * to bind. bind tries the eight ids in field order and builds the holder only if all of them
 * resolve. Every field is final and assigned once in the private constructor, so one binding
 * always describes one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper. It is held like any other child and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVoiceContent;

  /**
   * Held as a plain View, so bind stores the lookup result without a cast and callers get only
   * View methods.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewSelectBg;

  private ItemLayoutCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull ImageView imgSelect, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDes, @NonNull TextView tvContent, @NonNull TextView tvVoiceContent,
      @NonNull View viewBottom, @NonNull View viewSelectBg) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.imgSelect = imgSelect;
    this.tvAmount = tvAmount;
    this.tvAmountDes = tvAmountDes;
    this.tvContent = tvContent;
    this.tvVoiceContent = tvVoiceContent;
    this.viewBottom = viewBottom;
    this.viewSelectBg = viewSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the inflated root. Attaching here
    // would make inflate return the parent, which bind cannot search for these ids. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCouponBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // The eight lookups run in field order, and the first null stops the rest. Only one missing id
    // is ever reported, even when several are absent.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_des;
      TextView tvAmountDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView tvVoiceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // No cast is made here, so a view of any class carrying this id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      View viewSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBg == null) {
        break missingId;
      }

      return new ItemLayoutCouponBinding((ConstraintLayout) rootView, guideline3, imgSelect,
          tvAmount, tvAmountDes, tvContent, tvVoiceContent, viewBottom, viewSelectBg);
    }
    // getResourceName turns the numeric id back into a package:type/entry name for the message.
    // For example, the message ends in id/tv_amount_des when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
