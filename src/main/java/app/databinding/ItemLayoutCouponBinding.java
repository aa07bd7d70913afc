package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for item_layout_coupon. All eight views are required, including the guideline, and
 * binding fails if any one is absent.
 */
public final class ItemLayoutCouponBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final Guideline guideline3;

  @i0_2
  public final ImageView imgSelect;

  @i0_2
  public final TextView tvAmount;

  @i0_2
  public final TextView tvAmountDes;

  @i0_2
  public final TextView tvContent;

  @i0_2
  public final TextView tvVoiceContent;

  @i0_2
  public final View viewBottom;

  @i0_2
  public final View viewSelectBg;

  private ItemLayoutCouponBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 Guideline guideline3, @i0_2 ImageView imgSelect, @i0_2 TextView tvAmount,
      @i0_2 TextView tvAmountDes, @i0_2 TextView tvContent, @i0_2 TextView tvVoiceContent,
      @i0_2 View viewBottom, @i0_2 View viewSelectBg) {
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
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ItemLayoutCouponBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemLayoutCouponBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.item_layout_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemLayoutCouponBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // A layout without guideline3 fails to bind even though a guideline draws nothing.
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) d_2.a(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = (ImageView) d_2.a(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) d_2.a(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_des;
      TextView tvAmountDes = (TextView) d_2.a(rootView, id);
      if (tvAmountDes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_content;
      TextView tvVoiceContent = (TextView) d_2.a(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // There is no cast here, so view_bottom may be any View subclass.
      View viewBottom = d_2.a(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      // Like view_bottom, view_select_bg may be any View type.
      View viewSelectBg = d_2.a(rootView, id);
      if (viewSelectBg == null) {
        break missingId;
      }

      // The root cast is reached only after all eight lookups succeed. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemLayoutCouponBinding((ConstraintLayout) rootView, guideline3, imgSelect,
          tvAmount, tvAmountDes, tvContent, tvVoiceContent, viewBottom, viewSelectBg);
    }
    // For example, if only tv_content is absent, id still holds R.id.tv_content here, so the
    // message names that view. The lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
