/*
 * Binds the stock-list editing row layout, whose root is a RelativeLayout. Inflation and binding
 * both end in bind. bind resolves nine children: three ImageViews, the containers ll5, ll6, ll7
 * and rlStock, and two TextViews. It stops at the first one that cannot be found. A returned
 * binding therefore has every field set, and a failed bind throws NullPointerException naming the
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class EditStockListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView imDeleteSelect;

  @NonNull
  public final ImageView ivWarmBell;

  @NonNull
  public final RelativeLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final TextView tvBotName1;

  @NonNull
  public final TextView tvTopName1;

  /**
   * Private, so instances come only from bind or the inflate overloads, after all nine views were
   * found.
   */
  private EditStockListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dragHandle,
      @NonNull ImageView imDeleteSelect, @NonNull ImageView ivWarmBell,
      @NonNull RelativeLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
      @NonNull RelativeLayout rlStock, @NonNull TextView tvBotName1,
      @NonNull TextView tvTopName1) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.imDeleteSelect = imDeleteSelect;
    this.ivWarmBell = ivWarmBell;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.rlStock = rlStock;
    this.tvBotName1 = tvBotName1;
    this.tvTopName1 = tvTopName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The row then has no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not the parent, comes back. The optional attach below uses
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_edit_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStockListItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups search below rootView, so the root's own id never satisfies them. A view whose
      // id matches only the root counts as missing.
      id = R.id.drag_handle;
      ImageView dragHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.im_delete_select;
      ImageView imDeleteSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imDeleteSelect == null) {
        break missingId;
      }

      id = R.id.iv_warm_bell;
      ImageView ivWarmBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarmBell == null) {
        break missingId;
      }

      id = R.id.ll_5;
      // ll5 is cast to RelativeLayout, while ll6 and ll7 are LinearLayouts. The casts follow the
      // declared field types, not the shared prefix in the names.
      RelativeLayout ll5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.rl_stock;
      RelativeLayout rlStock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStock == null) {
        break missingId;
      }

      id = R.id.tv_bot_name_1;
      TextView tvBotName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBotName1 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_1;
      TextView tvTopName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopName1 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Swapping two views of the
      // same type would still compile but fill the wrong fields.
      return new EditStockListItemBinding((RelativeLayout) rootView, dragHandle, imDeleteSelect,
          ivWarmBell, ll5, ll6, ll7, rlStock, tvBotName1, tvTopName1);
    }
    // id is the one being checked when the break happened. For example, a missing tv_top_name_1
    // yields a message ending in its resource name, of the form package:id/tv_top_name_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
