/*
 * Binds the stock-order sharing layout: a LinearLayout root carrying several images, a market tip
 * view, a layout guideline and text labels for the stock, prices, user and time. inflate builds
 * this tree and gives its root to bind, which resolves all seventeen children by id before
 * constructing the object. Any absent view stops binding with an exception that names it. A
 * constructed instance has every field set, and the fields never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;
import com.meg7.widget.CircleImageView;

public final class ShareStockOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.guideline1, not guideline; although it is a ConstraintLayout Guideline, it is
   * found by id like any other descendant of the LinearLayout root.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAppSlogan;

  /**
   * Declared as CircleImageView; a view of an unrelated class under iv_avatar makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNewStockBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivTag1;

  /**
   * Its id is layout_top_title, without the tv prefix the field name carries.
   */
  @NonNull
  public final TextView tvLayoutTopTitle;

  /**
   * The custom StockMarketTipView found under market_tip; like every field here, it is non-null
   * once bind returns.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvBuysell;

  @NonNull
  public final TextView tvNickname;

  /**
   * The two prices are held as separate key and value labels, four fields in all, each with its
   * own id and null check.
   */
  @NonNull
  public final TextView tvPrice1Key;

  @NonNull
  public final TextView tvPrice1Value;

  @NonNull
  public final TextView tvPrice2Key;

  @NonNull
  public final TextView tvPrice2Value;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  private ShareStockOrderBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivAppSlogan, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivNewStockBack, @NonNull ImageView ivQrcode, @NonNull ImageView ivTag1,
      @NonNull TextView tvLayoutTopTitle, @NonNull StockMarketTipView marketTip,
      @NonNull TextView tvBuysell, @NonNull TextView tvNickname, @NonNull TextView tvPrice1Key,
      @NonNull TextView tvPrice1Value, @NonNull TextView tvPrice2Key,
      @NonNull TextView tvPrice2Value, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAppSlogan = ivAppSlogan;
    this.ivAvatar = ivAvatar;
    this.ivNewStockBack = ivNewStockBack;
    this.ivQrcode = ivQrcode;
    this.ivTag1 = ivTag1;
    this.tvLayoutTopTitle = tvLayoutTopTitle;
    this.marketTip = marketTip;
    this.tvBuysell = tvBuysell;
    this.tvNickname = tvNickname;
    this.tvPrice1Key = tvPrice1Key;
    this.tvPrice1Value = tvPrice1Value;
    this.tvPrice2Key = tvPrice2Key;
    this.tvPrice2Value = tvPrice2Value;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off during inflation so the returned view is the layout's own root; with
    // attachToParent true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.layout_share_stock_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStockOrderBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups follow in this order, each assigning id before searching; the first null
    // result breaks out with id still set to that view.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_app_slogan;
      ImageView ivAppSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSlogan == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_new_stock_back;
      ImageView ivNewStockBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewStockBack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      TextView tvLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutTopTitle == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_buysell;
      TextView tvBuysell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuysell == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price1_key;
      TextView tvPrice1Key = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Key == null) {
        break missingId;
      }

      id = R.id.tv_price1_value;
      TextView tvPrice1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1Value == null) {
        break missingId;
      }

      id = R.id.tv_price2_key;
      TextView tvPrice2Key = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Key == null) {
        break missingId;
      }

      id = R.id.tv_price2_value;
      TextView tvPrice2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Value == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast to LinearLayout, which
      // throws ClassCastException for a root of another type.
      return new ShareStockOrderBinding((LinearLayout) rootView, guideline, ivAppSlogan, ivAvatar,
          ivNewStockBack, ivQrcode, ivTag1, tvLayoutTopTitle, marketTip, tvBuysell, tvNickname,
          tvPrice1Key, tvPrice1Value, tvPrice2Key, tvPrice2Value, tvStockCode, tvStockName,
          tvTime);
    }
    // The resource name of the missing view, built from the id left over from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
