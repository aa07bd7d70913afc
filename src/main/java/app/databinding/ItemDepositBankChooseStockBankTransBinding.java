package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for item_deposit_bank_choose_stock_bank_trans. container and getRoot() return the same
 * LinearLayout.
 */
public final class ItemDepositBankChooseStockBankTransBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView ivIcon;

  @i0_2
  public final LinearLayout container;

  @i0_2
  public final LinearLayout llBankitem;

  @i0_2
  public final LinearLayout llTips;

  @i0_2
  public final TextView tvName;

  private ItemDepositBankChooseStockBankTransBinding(@i0_2 LinearLayout rootView,
      @i0_2 ImageView ivIcon, @i0_2 LinearLayout container, @i0_2 LinearLayout llBankitem,
      @i0_2 LinearLayout llTips, @i0_2 TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.container = container;
    this.llBankitem = llBankitem;
    this.llTips = llTips;
    this.tvName = tvName;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ItemDepositBankChooseStockBankTransBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemDepositBankChooseStockBankTransBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it here. A second add would fail because the view already has a parent.
    View root = inflater.inflate(R.layout.item_deposit_bank_choose_stock_bank_trans, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemDepositBankChooseStockBankTransBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) d_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // container is the root itself and is never looked up, so it can never be reported missing.
      // A root that is not a LinearLayout throws ClassCastException here, after iv_icon has
      // already been checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_bankitem;
      LinearLayout llBankitem = (LinearLayout) d_2.a(rootView, id);
      if (llBankitem == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) d_2.a(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDepositBankChooseStockBankTransBinding((LinearLayout) rootView, ivIcon,
          container, llBankitem, llTips, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
