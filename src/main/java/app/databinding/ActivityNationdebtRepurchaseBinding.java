/*
 * Turns a layout rooted in a LinearLayout into a holder of fourteen typed references. These are a
 * scroll view, a paging view pager, a radio group with two radio buttons, an ImageView, the
 * llSwitchTime container, six TextViews and an alias of the root. inflate builds the tree and
 * passes it to bind. bind resolves each id in a fixed order and returns a full holder, or throws
 * on the first id it cannot find. A holder can only come from bind, because the constructor is
 * private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 逆回购
 */
public final class ActivityNationdebtRepurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectorStockMarket;

  @NonNull
  public final LinearLayout llSwitchTime;

  /**
   * Bound from money_available, a different view from tvMoneyAvailable (tv_money_available); the
   * two fields must not be swapped.
   */
  @NonNull
  public final TextView moneyAvailable;

  /**
   * The view found under pager_position is cast to PagingEnabledViewPager, so a plain view with
   * that id in the layout would fail with ClassCastException.
   */
  @NonNull
  public final PagingEnabledViewPager pagerPosition;

  /**
   * Both radio buttons are found by their own ids, separately from rgRepurchase, so each is a
   * direct reference regardless of how the group is nested.
   */
  @NonNull
  public final RadioButton rbShStockMarket;

  @NonNull
  public final RadioButton rbSzStockMarket;

  @NonNull
  public final RadioGroup rgRepurchase;

  /**
   * Points to the same object as rootView; no lookup produces it.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final OverScrollableScrollView scrollview;

  @NonNull
  public final TextView tvLendingWarning;

  @NonNull
  public final TextView tvModifyWarningTips;

  @NonNull
  public final TextView tvMoneyAvailable;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitTime;

  private ActivityNationdebtRepurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectorStockMarket, @NonNull LinearLayout llSwitchTime,
      @NonNull TextView moneyAvailable, @NonNull PagingEnabledViewPager pagerPosition,
      @NonNull RadioButton rbShStockMarket, @NonNull RadioButton rbSzStockMarket,
      @NonNull RadioGroup rgRepurchase, @NonNull LinearLayout rootAlias,
      @NonNull OverScrollableScrollView scrollview, @NonNull TextView tvLendingWarning,
      @NonNull TextView tvModifyWarningTips, @NonNull TextView tvMoneyAvailable,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitTime) {
    this.rootView = rootView;
    this.ivSelectorStockMarket = ivSelectorStockMarket;
    this.llSwitchTime = llSwitchTime;
    this.moneyAvailable = moneyAvailable;
    this.pagerPosition = pagerPosition;
    this.rbShStockMarket = rbShStockMarket;
    this.rbSzStockMarket = rbSzStockMarket;
    this.rgRepurchase = rgRepurchase;
    this.rootAlias = rootAlias;
    this.scrollview = scrollview;
    this.tvLendingWarning = tvLendingWarning;
    this.tvModifyWarningTips = tvModifyWarningTips;
    this.tvMoneyAvailable = tvMoneyAvailable;
    this.tvProfit = tvProfit;
    this.tvProfitTime = tvProfitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationdebtRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationdebtRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attachToParent true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_nationdebt_repurchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationdebtRepurchaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The lookups follow the field order except for rootAlias. For example, if rg_repurchase is
    // found but scrollview is not, id was just set to R.id.scrollview, and that name appears in
    // the message.
    missingId: {
      id = R.id.iv_selector_stock_market;
      ImageView ivSelectorStockMarket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorStockMarket == null) {
        break missingId;
      }

      id = R.id.ll_switch_time;
      LinearLayout llSwitchTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTime == null) {
        break missingId;
      }

      id = R.id.money_available;
      TextView moneyAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyAvailable == null) {
        break missingId;
      }

      id = R.id.pager_position;
      PagingEnabledViewPager pagerPosition = (PagingEnabledViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerPosition == null) {
        break missingId;
      }

      id = R.id.rb_sh_stock_market;
      RadioButton rbShStockMarket = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShStockMarket == null) {
        break missingId;
      }

      id = R.id.rb_sz_stock_market;
      RadioButton rbSzStockMarket = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSzStockMarket == null) {
        break missingId;
      }

      id = R.id.rg_repurchase;
      RadioGroup rgRepurchase = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgRepurchase == null) {
        break missingId;
      }

      // The alias step assigns no id; no break can happen here, so the R.id.rg_repurchase value
      // left in id is never reported.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.scrollview;
      OverScrollableScrollView scrollview = (OverScrollableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_lending_warning;
      TextView tvLendingWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLendingWarning == null) {
        break missingId;
      }

      id = R.id.tv_modify_warning_tips;
      TextView tvModifyWarningTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyWarningTips == null) {
        break missingId;
      }

      id = R.id.tv_money_available;
      TextView tvMoneyAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAvailable == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_time;
      TextView tvProfitTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTime == null) {
        break missingId;
      }

      // All fourteen views are non-null at this point; the root cast assumes a LinearLayout root.
      return new ActivityNationdebtRepurchaseBinding((LinearLayout) rootView, ivSelectorStockMarket,
          llSwitchTime, moneyAvailable, pagerPosition, rbShStockMarket, rbSzStockMarket, rgRepurchase,
          rootAlias, scrollview, tvLendingWarning, tvModifyWarningTips, tvMoneyAvailable, tvProfit,
          tvProfitTime);
    }
    // The failed lookup's resource id becomes its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
