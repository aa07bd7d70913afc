/*
 * Binds the item_hk_account_detail_currency layout, a LinearLayout with a FrameLayout and fifteen
 * TextViews, to typed fields. The TextViews form five groups (debt, total asset, usable, value and
 * withdraw), each with three suffixed fields. inflate creates the layout and passes its root to
 * bind. bind resolves every child by id and either returns a complete binding or throws naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class ItemHkAccountDetailCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flSubCurrencyAssets;

  /**
   * Holds the same object as root, because bind assigns it from the root view rather than by an id
   * lookup. Changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The debt fields end in Hkd and Usd while the other groups end in Hk and Us, so each name has
   * to be used exactly as declared.
   */
  @NonNull
  public final TextView tvDebtHkd;

  @NonNull
  public final TextView tvDebtRmb;

  @NonNull
  public final TextView tvDebtUsd;

  @NonNull
  public final TextView tvTotalAssetHk;

  @NonNull
  public final TextView tvTotalAssetRmb;

  @NonNull
  public final TextView tvTotalAssetUs;

  @NonNull
  public final TextView tvUsableHk;

  @NonNull
  public final TextView tvUsableRmb;

  @NonNull
  public final TextView tvUsableUs;

  @NonNull
  public final TextView tvValueHk;

  @NonNull
  public final TextView tvValueRmb;

  @NonNull
  public final TextView tvValueUs;

  @NonNull
  public final TextView tvWithdrawHk;

  @NonNull
  public final TextView tvWithdrawRmb;

  @NonNull
  public final TextView tvWithdrawUs;

  private ItemHkAccountDetailCurrencyBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flSubCurrencyAssets, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDebtHkd, @NonNull TextView tvDebtRmb, @NonNull TextView tvDebtUsd,
      @NonNull TextView tvTotalAssetHk, @NonNull TextView tvTotalAssetRmb,
      @NonNull TextView tvTotalAssetUs, @NonNull TextView tvUsableHk,
      @NonNull TextView tvUsableRmb, @NonNull TextView tvUsableUs, @NonNull TextView tvValueHk,
      @NonNull TextView tvValueRmb, @NonNull TextView tvValueUs, @NonNull TextView tvWithdrawHk,
      @NonNull TextView tvWithdrawRmb, @NonNull TextView tvWithdrawUs) {
    this.root = root;
    this.flSubCurrencyAssets = flSubCurrencyAssets;
    this.llContainer = llContainer;
    this.tvDebtHkd = tvDebtHkd;
    this.tvDebtRmb = tvDebtRmb;
    this.tvDebtUsd = tvDebtUsd;
    this.tvTotalAssetHk = tvTotalAssetHk;
    this.tvTotalAssetRmb = tvTotalAssetRmb;
    this.tvTotalAssetUs = tvTotalAssetUs;
    this.tvUsableHk = tvUsableHk;
    this.tvUsableRmb = tvUsableRmb;
    this.tvUsableUs = tvUsableUs;
    this.tvValueHk = tvValueHk;
    this.tvValueRmb = tvValueRmb;
    this.tvValueUs = tvValueUs;
    this.tvWithdrawHk = tvWithdrawHk;
    this.tvWithdrawRmb = tvWithdrawRmb;
    this.tvWithdrawUs = tvWithdrawUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHkAccountDetailCurrencyBinding bind(@NonNull View view) {
    int id;
    // One FrameLayout lookup and fifteen TextView lookups run in the order written. id is updated
    // before each one, so on a break it names the first that failed.
    missingId: {
      id = R.id.fl_sub_currency_assets;
      FrameLayout flSubCurrencyAssets = ViewBindings.findChildViewById(view, R.id.fl_sub_currency_assets);
      if (flSubCurrencyAssets == null) {
        break missingId;
      }

      // The root view itself is the container.
      LinearLayout llContainer = (LinearLayout) view;

      // Because of the cast just above, a root of another class throws ClassCastException before
      // any TextView is looked up, and no id message is produced.
      id = R.id.tv_debt_hkd;
      TextView tvDebtHkd = ViewBindings.findChildViewById(view, R.id.tv_debt_hkd);
      if (tvDebtHkd == null) {
        break missingId;
      }

      id = R.id.tv_debt_rmb;
      TextView tvDebtRmb = ViewBindings.findChildViewById(view, R.id.tv_debt_rmb);
      if (tvDebtRmb == null) {
        break missingId;
      }

      id = R.id.tv_debt_usd;
      TextView tvDebtUsd = ViewBindings.findChildViewById(view, R.id.tv_debt_usd);
      if (tvDebtUsd == null) {
        break missingId;
      }

      id = R.id.tv_total_asset_hk;
      TextView tvTotalAssetHk = ViewBindings.findChildViewById(view, R.id.tv_total_asset_hk);
      if (tvTotalAssetHk == null) {
        break missingId;
      }

      id = R.id.tv_total_asset_rmb;
      TextView tvTotalAssetRmb = ViewBindings.findChildViewById(view, R.id.tv_total_asset_rmb);
      if (tvTotalAssetRmb == null) {
        break missingId;
      }

      id = R.id.tv_total_asset_us;
      TextView tvTotalAssetUs = ViewBindings.findChildViewById(view, R.id.tv_total_asset_us);
      if (tvTotalAssetUs == null) {
        break missingId;
      }

      id = R.id.tv_usable_hk;
      TextView tvUsableHk = ViewBindings.findChildViewById(view, R.id.tv_usable_hk);
      if (tvUsableHk == null) {
        break missingId;
      }

      id = R.id.tv_usable_rmb;
      TextView tvUsableRmb = ViewBindings.findChildViewById(view, R.id.tv_usable_rmb);
      if (tvUsableRmb == null) {
        break missingId;
      }

      id = R.id.tv_usable_us;
      TextView tvUsableUs = ViewBindings.findChildViewById(view, R.id.tv_usable_us);
      if (tvUsableUs == null) {
        break missingId;
      }

      id = R.id.tv_value_hk;
      TextView tvValueHk = ViewBindings.findChildViewById(view, R.id.tv_value_hk);
      if (tvValueHk == null) {
        break missingId;
      }

      id = R.id.tv_value_rmb;
      TextView tvValueRmb = ViewBindings.findChildViewById(view, R.id.tv_value_rmb);
      if (tvValueRmb == null) {
        break missingId;
      }

      id = R.id.tv_value_us;
      TextView tvValueUs = ViewBindings.findChildViewById(view, R.id.tv_value_us);
      if (tvValueUs == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hk;
      TextView tvWithdrawHk = ViewBindings.findChildViewById(view, R.id.tv_withdraw_hk);
      if (tvWithdrawHk == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_rmb;
      TextView tvWithdrawRmb = ViewBindings.findChildViewById(view, R.id.tv_withdraw_rmb);
      if (tvWithdrawRmb == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_us;
      TextView tvWithdrawUs = ViewBindings.findChildViewById(view, R.id.tv_withdraw_us);
      if (tvWithdrawUs == null) {
        break missingId;
      }

      // The root LinearLayout goes in twice, once as root and once as llContainer, so getRoot()
      // and llContainer return one instance.
      return new ItemHkAccountDetailCurrencyBinding((LinearLayout) view, flSubCurrencyAssets,
          llContainer, tvDebtHkd, tvDebtRmb, tvDebtUsd, tvTotalAssetHk, tvTotalAssetRmb,
          tvTotalAssetUs, tvUsableHk, tvUsableRmb, tvUsableUs, tvValueHk, tvValueRmb, tvValueUs,
          tvWithdrawHk, tvWithdrawRmb, tvWithdrawUs);
    }
    // Only reached through a break. The message carries the resource name of the view whose lookup
    // returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHkAccountDetailCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false yields an unattached root whose layout_ attributes
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkAccountDetailCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root; attachment
    // happens separately just below.
    View root = inflater.inflate(R.layout.item_hk_account_detail_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }
}
