package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import b.i0_2;
import b.j0_2;
import com.ixsaren.jcstock.R;
import l0.c_2;
import l0.d_2;

/**
 * Binding for R.layout.list_item_coupon_list. It is built only when all eight views are present,
 * including both Guidelines, so removing a guideline from the layout makes bind() throw.
 */
public final class CouponListItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final Guideline guideline1;

  @i0_2
  public final Guideline guideline2;

  @i0_2
  public final ImageView ivSelect;

  @i0_2
  public final ConstraintLayout layoutItem;

  @i0_2
  public final TextView tvCurrency;

  @i0_2
  public final TextView tvDate;

  @i0_2
  public final TextView tvName;

  @i0_2
  public final TextView tvPrice;

  private CouponListItemBinding(@i0_2 LinearLayout rootView, @i0_2 Guideline guideline1,
      @i0_2 Guideline guideline2, @i0_2 ImageView ivSelect,
      @i0_2 ConstraintLayout layoutItem,
      @i0_2 TextView tvCurrency, @i0_2 TextView tvDate, @i0_2 TextView tvName,
      @i0_2 TextView tvPrice) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivSelect = ivSelect;
    this.layoutItem = layoutItem;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static CouponListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static CouponListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the returned view; a given parent
    // only supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static CouponListItemBinding bind(@i0_2 View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // The first null breaks out with id naming that view; ids after it are not checked.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = d_2.a(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = d_2.a(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = d_2.a(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = d_2.a(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = d_2.a(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = d_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = d_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CouponListItemBinding((LinearLayout) rootView, guideline1, guideline2, ivSelect,
          layoutItem, tvCurrency, tvDate, tvName, tvPrice);
    }
    // At this point id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
