/*
 * Binds layout_short_confirm_popupwindow to a LinearLayout root and six TextViews: account,
 * amount, fee, stock code, stock name and way. bind casts the root first, then finds the six
 * TextViews in a fixed order and returns the binding once all exist. The first absent one ends the
 * search with an exception naming it. The root is reachable both through getRoot and through the
 * public rootView_ field, which hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ShortConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, reachable as a public field.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvWay;

  private ShortConfirmPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView_, @NonNull TextView tvAccount, @NonNull TextView tvAmount,
      @NonNull TextView tvFee, @NonNull TextView tvStockCode, @NonNull TextView tvStockName,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.rootView_ = rootView_;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_short_confirm_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortConfirmPopupBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Lookups follow the order tv_account, tv_amount, tv_fee, tv_stock_code, tv_stock_name,
      // tv_way; with tv_fee and tv_way both absent, the error names tv_fee.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      return new ShortConfirmPopupBinding((LinearLayout) rootView, rootView_, tvAccount, tvAmount,
          tvFee, tvStockCode, tvStockName, tvWay);
    }
    // getResourceName renders the id in package:type/name form, so a missing tv_fee gives a
    // message ending in id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
