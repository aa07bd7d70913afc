/*
 * Binds the fragment_new_stock_coupon_menu layout. inflate creates the view tree and passes its
 * root to bind. bind looks up seven children by id in order, stopping at the first missing one and
 * throwing a NullPointerException with its resource name. When all are present, the root is stored
 * twice: as the private root returned by getRoot and as the public container field, so both name
 * the same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.MaxHeightRecyclerView;

public final class NewStockCouponMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root, exposed publicly. It has no id lookup of its own, so it never causes
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivNoCoupon;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final LinearLayout llNoCoupon;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private NewStockCouponMenuBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull Button btnInvite, @NonNull Button btnOk, @NonNull ImageView ivNoCoupon,
      @NonNull LinearLayout llCouponList, @NonNull LinearLayout llNoCoupon,
      @NonNull LinearLayout llTips, @NonNull MaxHeightRecyclerView recyclerView) {
    this.root = root;
    this.container = container;
    this.btnInvite = btnInvite;
    this.btnOk = btnOk;
    this.ivNoCoupon = ivNoCoupon;
    this.llCouponList = llCouponList;
    this.llNoCoupon = llNoCoupon;
    this.llTips = llTips;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewStockCouponMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no layout params are derived
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockCouponMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the addView below is the only place the root joins parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_new_stock_coupon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockCouponMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_no_coupon;
      ImageView ivNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_list;
      LinearLayout llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
        break missingId;
      }

      id = R.id.ll_no_coupon;
      LinearLayout llNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llNoCoupon == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast only after every lookup succeeded, so a missing child is reported before a wrong root
      // type would be. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new NewStockCouponMenuBinding((LinearLayout) rootView, container, btnInvite, btnOk,
          ivNoCoupon, llCouponList, llNoCoupon, llTips, recyclerView);
    }
    // Reached only through a break, with id holding the last value assigned. For example, if
    // btn_invite through ll_no_coupon were found but ll_tips was not, the message names
    // R.id.ll_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
