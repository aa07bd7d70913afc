/*
 * Binds layout_hk_stock_expandlist_item: a LinearLayout root with five required children, four
 * TextViews plus a BorderTextView tv_limit_flag. inflate creates the tree, and bind resolves each
 * id once. Callers then reuse the final fields instead of searching the tree on every update.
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
import com.ixsaren.jcstock.view.BorderTextView;

public final class LayoutHkStockExpandlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  /**
   * Declared with its own view type, so the layout must supply a BorderTextView for tv_limit_flag;
   * a plain TextView there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final BorderTextView tvLimitFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRiseRate;

  private LayoutHkStockExpandlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCode, @NonNull BorderTextView tvLimitFlag, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRiseRate) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvLimitFlag = tvLimitFlag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRiseRate = tvRiseRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHkStockExpandlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHkStockExpandlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.layout_hk_stock_expandlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHkStockExpandlistItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow field order and stop at the first null; with tv_price and tv_rise_rate both
    // missing, the message names tv_price.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_limit_flag;
      BorderTextView tvLimitFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rise_rate;
      TextView tvRiseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseRate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order must match the constructor, since
      // all but tvLimitFlag share the TextView type and a swap would still compile.
      return new LayoutHkStockExpandlistItemBinding((LinearLayout) rootView, tvCode, tvLimitFlag,
          tvName, tvPrice, tvRiseRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
