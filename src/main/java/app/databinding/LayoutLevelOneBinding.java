/*
 * Inflates or wraps the layout_level_one layout and keeps typed references to five LinearLayouts
 * and eight TextViews, one of the LinearLayouts being the root itself under the name llRoot. bind
 * resolves the twelve descendant views in declaration order and returns only when all are present.
 * Otherwise it throws a NullPointerException naming the first ID it failed to find. Both inflate
 * overloads feed their inflated root into bind, and every field is final and non-null once
 * construction succeeds.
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

public final class LayoutLevelOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuyOne;

  /**
   * Refers to the same object as rootView, so changes through either reference affect the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llLiangbi;

  @NonNull
  public final LinearLayout llSellOne;

  @NonNull
  public final LinearLayout llUpdateLevelOne;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLiangbi;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvUpdateLevelOne;

  /**
   * Private, so every instance comes from bind with all fourteen arguments already resolved.
   */
  private LayoutLevelOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBuyOne,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llLiangbi, @NonNull LinearLayout llSellOne,
      @NonNull LinearLayout llUpdateLevelOne, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvExchange, @NonNull TextView tvHigh, @NonNull TextView tvLiangbi,
      @NonNull TextView tvLow, @NonNull TextView tvOpen, @NonNull TextView tvSellPrice,
      @NonNull TextView tvUpdateLevelOne) {
    this.rootView = rootView;
    this.llBuyOne = llBuyOne;
    this.llRoot = llRoot;
    this.llLiangbi = llLiangbi;
    this.llSellOne = llSellOne;
    this.llUpdateLevelOne = llUpdateLevelOne;
    this.tvBuyPrice = tvBuyPrice;
    this.tvExchange = tvExchange;
    this.tvHigh = tvHigh;
    this.tvLiangbi = tvLiangbi;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.tvSellPrice = tvSellPrice;
    this.tvUpdateLevelOne = tvUpdateLevelOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelOneBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it at the first missing view in this
    // order. If ll_sell_one and tv_high are both absent, the message names ll_sell_one.
    missingId: {
      id = R.id.ll_buy_one;
      LinearLayout llBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (llBuyOne == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, so ll_root can never be reported missing; a
      // root that is not a LinearLayout throws ClassCastException at this point, before any later
      // lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_liangbi;
      LinearLayout llLiangbi = ViewBindings.findChildViewById(rootView, id);
      if (llLiangbi == null) {
        break missingId;
      }

      id = R.id.ll_sell_one;
      LinearLayout llSellOne = ViewBindings.findChildViewById(rootView, id);
      if (llSellOne == null) {
        break missingId;
      }

      id = R.id.ll_update_level_one;
      LinearLayout llUpdateLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateLevelOne == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_liangbi;
      TextView tvLiangbi = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangbi == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_update_level_one;
      TextView tvUpdateLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLevelOne == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same LinearLayout, filling both the private root
      // field and the public llRoot field.
      return new LayoutLevelOneBinding((LinearLayout) rootView, llBuyOne, llRoot, llLiangbi,
          llSellOne, llUpdateLevelOne, tvBuyPrice, tvExchange, tvHigh, tvLiangbi, tvLow, tvOpen,
          tvSellPrice, tvUpdateLevelOne);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name, and the message is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
