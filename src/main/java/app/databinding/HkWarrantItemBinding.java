/*
 * Holds typed references to the views of one warrant list row from list_item_hk_warrant: code and
 * name, price and rise-and-fall rate, ratio, premium, volatility, maturity and volume cells, and a
 * CHScrollView. inflate creates the row and delegates to bind, which finds each required child by
 * ID in a fixed order and hands them to the private constructor. contentLayout is not looked up;
 * bind sets it to the root itself, so it and getRoot() are one LinearLayout. A missing child stops
 * bind with a NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HkWarrantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout IDs: bind maps item_entRatio here, item_implyolatility to
   * tvImplyVolatility, item_lastPx to tvLastPrice and so on, matched by constructor position.
   */
  @NonNull
  public final TextView tvEntRatio;

  @NonNull
  public final TextView tvImplyVolatility;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLeverRatio;

  @NonNull
  public final TextView tvMaturityDay;

  @NonNull
  public final TextView tvOutstandingRatio;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRiseAndFallRate;

  /**
   * Found under ID item_scroll; the lookup result is typed as CHScrollView, so bind throws
   * ClassCastException if that ID belongs to another kind of view.
   */
  @NonNull
  public final CHScrollView chScrollView;

  @NonNull
  public final TextView tvTotalVolumeTrade;

  /**
   * Same object as rootView; bind does not search for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private HkWarrantItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEntRatio,
      @NonNull TextView tvImplyVolatility, @NonNull TextView tvLastPrice,
      @NonNull TextView tvLeverRatio, @NonNull TextView tvMaturityDay,
      @NonNull TextView tvOutstandingRatio, @NonNull TextView tvPremium,
      @NonNull TextView tvRiseAndFallRate, @NonNull CHScrollView chScrollView,
      @NonNull TextView tvTotalVolumeTrade, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvEntRatio = tvEntRatio;
    this.tvImplyVolatility = tvImplyVolatility;
    this.tvLastPrice = tvLastPrice;
    this.tvLeverRatio = tvLeverRatio;
    this.tvMaturityDay = tvMaturityDay;
    this.tvOutstandingRatio = tvOutstandingRatio;
    this.tvPremium = tvPremium;
    this.tvRiseAndFallRate = tvRiseAndFallRate;
    this.chScrollView = chScrollView;
    this.tvTotalVolumeTrade = tvTotalVolumeTrade;
    this.contentLayout = contentLayout;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkWarrantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkWarrantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; if
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_hk_warrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkWarrantItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the exception code below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.item_entRatio;
      TextView itemEntRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemEntRatio == null) {
        break missingId;
      }

      id = R.id.item_implyolatility;
      TextView itemImplyolatility = ViewBindings.findChildViewById(rootView, id);
      if (itemImplyolatility == null) {
        break missingId;
      }

      id = R.id.item_lastPx;
      TextView itemLastPx = ViewBindings.findChildViewById(rootView, id);
      if (itemLastPx == null) {
        break missingId;
      }

      id = R.id.item_leverRatio;
      TextView itemLeverRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemLeverRatio == null) {
        break missingId;
      }

      id = R.id.item_maturityDay;
      TextView itemMaturityDay = ViewBindings.findChildViewById(rootView, id);
      if (itemMaturityDay == null) {
        break missingId;
      }

      id = R.id.item_outstandingRatio;
      TextView itemOutstandingRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemOutstandingRatio == null) {
        break missingId;
      }

      id = R.id.item_premium;
      TextView itemPremium = ViewBindings.findChildViewById(rootView, id);
      if (itemPremium == null) {
        break missingId;
      }

      id = R.id.item_riseAndFallRate;
      TextView itemRiseAndFallRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRiseAndFallRate == null) {
        break missingId;
      }

      id = R.id.item_scroll;
      CHScrollView itemScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemScroll == null) {
        break missingId;
      }

      id = R.id.item_totalVolumeTrade;
      TextView itemTotalVolumeTrade = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalVolumeTrade == null) {
        break missingId;
      }

      // This cast runs before the tv_code and tv_name lookups, so a root that is not a
      // LinearLayout throws ClassCastException here even if later views are also missing.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor: linearLayout fills contentLayout and itemScroll
      // fills chScrollView; swapping same-typed TextViews would compile but bind the wrong cells.
      return new HkWarrantItemBinding((LinearLayout) rootView, itemEntRatio, itemImplyolatility,
          itemLastPx, itemLeverRatio, itemMaturityDay, itemOutstandingRatio, itemPremium,
          itemRiseAndFallRate, itemScroll, itemTotalVolumeTrade, linearLayout, tvCode, tvName);
    }
    // Turns the failing numeric ID into its resource name, for example one ending in
    // id/item_premium, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
