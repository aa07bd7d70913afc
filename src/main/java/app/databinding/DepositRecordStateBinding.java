/*
 * Holds typed references to the views of a popup layout: a BubbleLayout from an external library,
 * two plain View dividers and eight TextViews. The inflate overloads create the view tree from the
 * layout resource and give its root to bind. bind resolves every child in a fixed order and either
 * builds the object through the private constructor or throws on the first absent id. After
 * construction the object only hands out the stored views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view <code>R.layout.popwindow_deposit_record_state</code>.
 */
public final class DepositRecordStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubblelayout;

  /**
   * line and line1 are typed as plain View, so bind accepts a view of any class with those ids and
   * checks only that it is present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvInout;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvUpplementaryCertificate;

  private DepositRecordStateBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubblelayout, @NonNull View line, @NonNull View line1,
      @NonNull TextView tvAll, @NonNull TextView tvDeal, @NonNull TextView tvDown,
      @NonNull TextView tvFail, @NonNull TextView tvInout, @NonNull TextView tvRefund,
      @NonNull TextView tvRevoke, @NonNull TextView tvUpplementaryCertificate) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.line = line;
    this.line1 = line1;
    this.tvAll = tvAll;
    this.tvDeal = tvDeal;
    this.tvDown = tvDown;
    this.tvFail = tvFail;
    this.tvInout = tvInout;
    this.tvRefund = tvRefund;
    this.tvRevoke = tvRevoke;
    this.tvUpplementaryCertificate = tvUpplementaryCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositRecordStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one. For instance, if both tv_fail and tv_refund are missing, only tv_fail is reported.
      id = R.id.bubblelayout;
      // findChildViewById is generic, so the cast to BubbleLayout happens at this assignment. A
      // view with this id but of another class throws ClassCastException here instead of breaking
      // out.
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_inout;
      TextView tvInout = ViewBindings.findChildViewById(rootView, id);
      if (tvInout == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_upplementary_certificate;
      TextView tvUpplementaryCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpplementaryCertificate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to LinearLayout here,
      // after the children, so a root of the wrong type still passes every lookup first.
      return new DepositRecordStateBinding((LinearLayout) rootView, bubblelayout, line, line1, tvAll,
          tvDeal, tvDown, tvFail, tvInout, tvRefund, tvRevoke, tvUpplementaryCertificate);
    }
    // id still holds the value from the failed lookup, because the break leaves the block right
    // after it was assigned. getResourceName turns that value into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DepositRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own top view. addView runs only for a true
    // flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_deposit_record_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
