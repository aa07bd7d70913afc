/*
 * Binds a trade totals panel under a ConstraintLayout root. It holds key and value text views for
 * available, margin most buy, market value and net asset, daily profit views including a
 * TriangleView arrow, currency description text and icon, a refresh ImageView, a venture level
 * text and a divider. inflate creates the layout and hands it to bind. bind resolves eighteen
 * children by id, in alphabetical order of their id names, and builds the binding only if all of
 * them exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.TriangleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView availableKey;

  @NonNull
  public final TextView currencyDes;

  @NonNull
  public final ImageView currencyDesIcon;

  /**
   * This field is filled from R.id.daily_profit. That id is separate from R.id.tv_daily_profit,
   * which fills dailyProfitValue, so keep the two apart when editing.
   */
  @NonNull
  public final TextView dailyProfit;

  @NonNull
  public final TextView dailyProfitPercent;

  /**
   * Typed as TriangleView although it is looked up by R.id.iv_daily_profit. The view under that id
   * must be of that class.
   */
  @NonNull
  public final TriangleView dailyProfitArrow;

  @NonNull
  public final TextView dailyProfitValue;

  @NonNull
  public final LinearLayout dailyProfitLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView marginMostBuy;

  @NonNull
  public final TextView marginMostBuyKey;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView marketValueKey;

  @NonNull
  public final TextView netAsset;

  @NonNull
  public final TextView netAssetKey;

  /**
   * Held as ImageView. The view under R.id.image_button_refresh must be that class or a subclass.
   */
  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TextView ventureLevel;

  /**
   * Eighteen child views follow the root, and most of them are TextView, so argument order is
   * checked only by position. A swapped pair such as netAsset and netAssetKey would compile and
   * show values in the wrong place.
   */
  private TradeTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView available,
      @NonNull TextView availableKey, @NonNull TextView currencyDes,
      @NonNull ImageView currencyDesIcon, @NonNull TextView dailyProfit,
      @NonNull TextView dailyProfitPercent, @NonNull TriangleView dailyProfitArrow,
      @NonNull TextView dailyProfitValue, @NonNull LinearLayout dailyProfitLayout,
      @NonNull View divider1, @NonNull TextView marginMostBuy, @NonNull TextView marginMostBuyKey,
      @NonNull TextView marketValue, @NonNull TextView marketValueKey, @NonNull TextView netAsset,
      @NonNull TextView netAssetKey, @NonNull ImageView refreshButton,
      @NonNull TextView ventureLevel) {
    this.rootView = rootView;
    this.available = available;
    this.availableKey = availableKey;
    this.currencyDes = currencyDes;
    this.currencyDesIcon = currencyDesIcon;
    this.dailyProfit = dailyProfit;
    this.dailyProfitPercent = dailyProfitPercent;
    this.dailyProfitArrow = dailyProfitArrow;
    this.dailyProfitValue = dailyProfitValue;
    this.dailyProfitLayout = dailyProfitLayout;
    this.divider1 = divider1;
    this.marginMostBuy = marginMostBuy;
    this.marginMostBuyKey = marginMostBuyKey;
    this.marketValue = marketValue;
    this.marketValueKey = marketValueKey;
    this.netAsset = netAsset;
    this.netAssetKey = netAssetKey;
    this.refreshButton = refreshButton;
    this.ventureLevel = ventureLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params, and attach stays false here. addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trade_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTotalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step stores the id before looking it up, so a null result jumps past the return with
    // id naming the absent view. Only the first absent view in this order is reported: if
    // tv_net_asset and v_divide1 are both missing, the message names tv_net_asset.
    missingId: {
      id = R.id.daily_profit;
      TextView dailyProfit = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfit == null) {
        break missingId;
      }

      id = R.id.image_button_refresh;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.iv_currency_des;
      ImageView currencyDesIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyDesIcon == null) {
        break missingId;
      }

      id = R.id.iv_daily_profit;
      // The generic lookup casts to the assigned type. A view of another class under this id
      // throws ClassCastException here rather than reaching the missing-view message.
      TriangleView dailyProfitArrow = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitArrow == null) {
        break missingId;
      }

      id = R.id.ll_daily_profit;
      LinearLayout dailyProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitLayout == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.tv_available_key;
      TextView availableKey = ViewBindings.findChildViewById(rootView, id);
      if (availableKey == null) {
        break missingId;
      }

      id = R.id.tv_currency_des;
      TextView currencyDes = ViewBindings.findChildViewById(rootView, id);
      if (currencyDes == null) {
        break missingId;
      }

      // This id fills dailyProfitValue, not dailyProfit.
      id = R.id.tv_daily_profit;
      TextView dailyProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_daily_profit_percent;
      TextView dailyProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitPercent == null) {
        break missingId;
      }

      id = R.id.tv_margin_mostbuy;
      TextView marginMostBuy = ViewBindings.findChildViewById(rootView, id);
      if (marginMostBuy == null) {
        break missingId;
      }

      id = R.id.tv_margin_mostbuy_key;
      TextView marginMostBuyKey = ViewBindings.findChildViewById(rootView, id);
      if (marginMostBuyKey == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.tv_market_value_key;
      TextView marketValueKey = ViewBindings.findChildViewById(rootView, id);
      if (marketValueKey == null) {
        break missingId;
      }

      id = R.id.tv_net_asset;
      TextView netAsset = ViewBindings.findChildViewById(rootView, id);
      if (netAsset == null) {
        break missingId;
      }

      id = R.id.tv_net_asset_key;
      TextView netAssetKey = ViewBindings.findChildViewById(rootView, id);
      if (netAssetKey == null) {
        break missingId;
      }

      id = R.id.tv_venture_level;
      TextView ventureLevel = ViewBindings.findChildViewById(rootView, id);
      if (ventureLevel == null) {
        break missingId;
      }

      id = R.id.v_divide1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Arguments follow constructor order, not
      // the lookup order above.
      return new TradeTotalBinding((ConstraintLayout) rootView, available, availableKey,
          currencyDes, currencyDesIcon, dailyProfit, dailyProfitPercent, dailyProfitArrow,
          dailyProfitValue, dailyProfitLayout, divider1, marginMostBuy, marginMostBuyKey,
          marketValue, marketValueKey, netAsset, netAssetKey, refreshButton, ventureLevel);
    }
    // Reaching here means id holds the failed lookup. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
