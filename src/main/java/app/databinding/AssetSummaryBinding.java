/*
 * Holds typed references to a FrameLayout root and ten TextViews taken from the fragment_blank
 * layout, so callers can reach those views without their own lookups. Both inflate overloads
 * funnel into bind, which finds each child by id and calls the private constructor only when all
 * ten are present. If any is absent, bind throws and names the first missing id. An instance keeps
 * no state beyond these final references, fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AssetSummaryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same View that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is set once from bind's lookup result and is non-null,
   * since bind throws before construction if any child is absent.
   */
  @NonNull
  public final TextView dailyProfitDes;

  @NonNull
  public final TextView tvAviliableTransferMoney;

  @NonNull
  public final TextView tvAviliableTransferMoneyDes;

  @NonNull
  public final TextView tvBlockFundValue;

  @NonNull
  public final TextView tvBlockFundValueDes;

  @NonNull
  public final TextView tvDailyProfit;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMarketValueDes;

  @NonNull
  public final TextView tvTotalAsset;

  @NonNull
  public final TextView tvTotalAssetDes;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private AssetSummaryBinding(@NonNull FrameLayout rootView, @NonNull TextView dailyProfitDes,
      @NonNull TextView tvAviliableTransferMoney, @NonNull TextView tvAviliableTransferMoneyDes,
      @NonNull TextView tvBlockFundValue, @NonNull TextView tvBlockFundValueDes,
      @NonNull TextView tvDailyProfit, @NonNull TextView tvMarketValue,
      @NonNull TextView tvMarketValueDes, @NonNull TextView tvTotalAsset,
      @NonNull TextView tvTotalAssetDes) {
    this.rootView = rootView;
    this.dailyProfitDes = dailyProfitDes;
    this.tvAviliableTransferMoney = tvAviliableTransferMoney;
    this.tvAviliableTransferMoneyDes = tvAviliableTransferMoneyDes;
    this.tvBlockFundValue = tvBlockFundValue;
    this.tvBlockFundValueDes = tvBlockFundValueDes;
    this.tvDailyProfit = tvDailyProfit;
    this.tvMarketValue = tvMarketValue;
    this.tvMarketValueDes = tvMarketValueDes;
    this.tvTotalAsset = tvTotalAsset;
    this.tvTotalAssetDes = tvTotalAssetDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred to the next step, so attachToRoot stays false here and the return value is
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // wanting attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.daily_profit_des;
      TextView dailyProfitDes = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfitDes == null) {
        break missingId;
      }

      id = R.id.tv_aviliable_transfer_money;
      TextView tvAviliableTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAviliableTransferMoney == null) {
        break missingId;
      }

      id = R.id.tv_aviliable_transfer_money_des;
      TextView tvAviliableTransferMoneyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAviliableTransferMoneyDes == null) {
        break missingId;
      }

      id = R.id.tv_block_fund_value;
      TextView tvBlockFundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockFundValue == null) {
        break missingId;
      }

      id = R.id.tv_block_fund_value_des;
      TextView tvBlockFundValueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockFundValueDes == null) {
        break missingId;
      }

      id = R.id.tv_daily_profit;
      TextView tvDailyProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyProfit == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_market_value_des;
      TextView tvMarketValueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValueDes == null) {
        break missingId;
      }

      id = R.id.tv_total_asset;
      TextView tvTotalAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAsset == null) {
        break missingId;
      }

      id = R.id.tv_total_asset_des;
      TextView tvTotalAssetDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetDes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a FrameLayout.
      return new AssetSummaryBinding((FrameLayout) rootView, dailyProfitDes,
          tvAviliableTransferMoney, tvAviliableTransferMoneyDes, tvBlockFundValue,
          tvBlockFundValueDes, tvDailyProfit, tvMarketValue, tvMarketValueDes, tvTotalAsset,
          tvTotalAssetDes);
    }
    // Turns the numeric id left by the last assignment into its resource name. For example, if
    // daily_profit_des is found but tv_aviliable_transfer_money is not, the message names
    // tv_aviliable_transfer_money even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
