package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Typed holder for the views of the editable stock list row. Instances come only from bind, so
 * every public field refers to a view that was found under the root.
 */
public final class EditStockListItemBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final ImageView dragHandle;

  @i0_2
  public final ImageView imDeleteSelect;

  @i0_2
  public final ImageView ivWarmBell;

  @i0_2
  public final RelativeLayout ll5;

  @i0_2
  public final LinearLayout ll6;

  @i0_2
  public final LinearLayout ll7;

  @i0_2
  public final RelativeLayout rlStock;

  @i0_2
  public final TextView tvBotName1;

  @i0_2
  public final TextView tvTopName1;

  /**
   * Private so that no instance can exist with a field left unset; bind is the only caller.
   */
  private EditStockListItemBinding(@i0_2 RelativeLayout rootView, @i0_2 ImageView dragHandle,
      @i0_2 ImageView imDeleteSelect, @i0_2 ImageView ivWarmBell,
      @i0_2 RelativeLayout ll5, @i0_2 LinearLayout ll6, @i0_2 LinearLayout ll7,
      @i0_2 RelativeLayout rlStock, @i0_2 TextView tvBotName1,
      @i0_2 TextView tvTopName1) {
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
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static EditStockListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent the row gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static EditStockListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attach set, inflate would return the parent instead of the
    // row, and bind must see the row. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.listitem_edit_stock_list, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static EditStockListItemBinding bind(@i0_2 View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the resource being looked up.
    // If several views are missing, only the first in this order is named.
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = (ImageView) d_2.a(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.im_delete_select;
      ImageView imDeleteSelect = (ImageView) d_2.a(rootView, id);
      if (imDeleteSelect == null) {
        break missingId;
      }

      id = R.id.iv_warm_bell;
      ImageView ivWarmBell = (ImageView) d_2.a(rootView, id);
      if (ivWarmBell == null) {
        break missingId;
      }

      id = R.id.ll_5;
      RelativeLayout ll5 = (RelativeLayout) d_2.a(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = (LinearLayout) d_2.a(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = (LinearLayout) d_2.a(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.rl_stock;
      RelativeLayout rlStock = (RelativeLayout) d_2.a(rootView, id);
      if (rlStock == null) {
        break missingId;
      }

      id = R.id.tv_bot_name_1;
      TextView tvBotName1 = (TextView) d_2.a(rootView, id);
      if (tvBotName1 == null) {
        break missingId;
      }

      id = R.id.tv_top_name_1;
      TextView tvTopName1 = (TextView) d_2.a(rootView, id);
      if (tvTopName1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new EditStockListItemBinding((RelativeLayout) rootView, dragHandle, imDeleteSelect,
          ivWarmBell, ll5, ll6, ll7, rlStock, tvBotName1, tvTopName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
