/*
 * Wraps a layout whose LinearLayout root holds images, several nested LinearLayout groups and many
 * TextView children, giving each a final typed field. inflate builds the tree and hands its root
 * to bind. bind casts the root once for containerLayout and looks up the other twenty-one views by
 * ID in field order; it returns a binding only when all are found and otherwise throws naming the
 * first missing ID. Two fields use the subclasses CircleImageView and AutoSizeTextView, and a view
 * of another class under either ID fails a cast at assignment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AutoSizeTextView;
import com.meg7.widget.CircleImageView;

public final class ShareMyStockProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgProfitBg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  /**
   * Not a looked-up child: bind assigns the root view itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout llName;

  /**
   * llNewStock and llStockNew are bound to two different IDs, ll_new_stock and ll_stock_new, and
   * the layout must contain both.
   */
  @NonNull
  public final LinearLayout llNewStock;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llStockNew;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvDescripe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AutoSizeTextView tvRelative;

  /**
   * tvStockCode, tvStockName and their partners ending in 1 each have their own ID, so both
   * versions must exist in the layout.
   */
  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockCode1;

  @NonNull
  public final TextView tvStockCost;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockName1;

  @NonNull
  public final TextView tvStockNum1;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvStockTime1;

  @NonNull
  public final TextView tvTag;

  /**
   * Twelve parameters are TextView and seven are LinearLayout, so the call in bind must follow
   * this order exactly; a swap among same-typed ones compiles and silently crosses fields.
   */
  private ShareMyStockProfitBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgProfitBg, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCode,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNewStock, @NonNull LinearLayout llProfit,
      @NonNull LinearLayout llStock, @NonNull LinearLayout llStockNew, @NonNull TextView tvAds,
      @NonNull TextView tvDescripe, @NonNull TextView tvName,
      @NonNull AutoSizeTextView tvRelative, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockCode1, @NonNull TextView tvStockCost,
      @NonNull TextView tvStockName, @NonNull TextView tvStockName1,
      @NonNull TextView tvStockNum1, @NonNull TextView tvStockPrice,
      @NonNull TextView tvStockTime1, @NonNull TextView tvTag) {
    this.rootLayout = rootLayout;
    this.imgProfitBg = imgProfitBg;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.containerLayout = containerLayout;
    this.llName = llName;
    this.llNewStock = llNewStock;
    this.llProfit = llProfit;
    this.llStock = llStock;
    this.llStockNew = llStockNew;
    this.tvAds = tvAds;
    this.tvDescripe = tvDescripe;
    this.tvName = tvName;
    this.tvRelative = tvRelative;
    this.tvStockCode = tvStockCode;
    this.tvStockCode1 = tvStockCode1;
    this.tvStockCost = tvStockCost;
    this.tvStockName = tvStockName;
    this.tvStockName1 = tvStockName1;
    this.tvStockNum1 = tvStockNum1;
    this.tvStockPrice = tvStockPrice;
    this.tvStockTime1 = tvStockTime1;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareMyStockProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMyStockProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned and still gets parent-based layout params;
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_my_stock_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMyStockProfitBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null on no match; with twenty-one
      // lookups, id is set before each so only the first miss, in this order, is reported.
      id = R.id.img_profit_bg;
      ImageView imgProfitBg = ViewBindings.findChildViewById(rootView, id);
      if (imgProfitBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup's result type comes from this variable, so a view under iv_avatar that is not a
      // CircleImageView throws ClassCastException here instead of breaking out of the block.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The root cast comes after three lookups: a missing img_profit_bg, iv_avatar or iv_code is
      // reported first, but if the root is not a LinearLayout the lookups below are never reached.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_new_stock;
      LinearLayout llNewStock = ViewBindings.findChildViewById(rootView, id);
      if (llNewStock == null) {
        break missingId;
      }

      id = R.id.ll_profit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_stock_new;
      LinearLayout llStockNew = ViewBindings.findChildViewById(rootView, id);
      if (llStockNew == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_descripe;
      TextView tvDescripe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      // As with ivAvatar, a view under tv_relative whose class is not AutoSizeTextView fails with
      // ClassCastException at this assignment.
      AutoSizeTextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_code_1;
      TextView tvStockCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode1 == null) {
        break missingId;
      }

      id = R.id.tv_stock_cost;
      TextView tvStockCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCost == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_1;
      TextView tvStockName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName1 == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_1;
      TextView tvStockNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum1 == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_time_1;
      TextView tvStockTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTime1 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast repeats the one that
      // already passed for containerLayout.
      return new ShareMyStockProfitBinding((LinearLayout) rootView, imgProfitBg, ivAvatar, ivCode,
          containerLayout, llName, llNewStock, llProfit, llStock, llStockNew, tvAds, tvDescripe,
          tvName, tvRelative, tvStockCode, tvStockCode1, tvStockCost, tvStockName, tvStockName1,
          tvStockNum1, tvStockPrice, tvStockTime1, tvTag);
    }
    // id still holds the failed lookup's ID; getResourceName maps it to the package:type/entry
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
