/*
 * Binds the layout_account_detail_eachcurrency layout, a LinearLayout root containing a Material
 * Components TabLayout and six text views. inflate builds the view tree and hands the root to
 * bind. bind fetches the seven children by id in a fixed order, stopping at the first one that is
 * absent. A successful bind yields a binding whose fields are all set; otherwise a
 * NullPointerException carries the missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

/**
 * 账户详情——每种货币币种
 */
public final class LayoutAccountDetailEachcurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the Material TabLayout, so the view with id tab_layout must be that class or a
   * subclass for the cast inside findChildViewById to succeed.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAvailableCurrency;

  @NonNull
  public final TextView tvBorrowedCurrency;

  @NonNull
  public final TextView tvFrozenCurrency;

  @NonNull
  public final TextView tvMarketValueCurrency;

  @NonNull
  public final TextView tvNetAssetCurrency;

  @NonNull
  public final TextView tvWithdrawCurrency;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutAccountDetailEachcurrencyBinding(@NonNull LinearLayout root,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAvailableCurrency,
      @NonNull TextView tvBorrowedCurrency, @NonNull TextView tvFrozenCurrency,
      @NonNull TextView tvMarketValueCurrency, @NonNull TextView tvNetAssetCurrency,
      @NonNull TextView tvWithdrawCurrency) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvAvailableCurrency = tvAvailableCurrency;
    this.tvBorrowedCurrency = tvBorrowedCurrency;
    this.tvFrozenCurrency = tvFrozenCurrency;
    this.tvMarketValueCurrency = tvMarketValueCurrency;
    this.tvNetAssetCurrency = tvNetAssetCurrency;
    this.tvWithdrawCurrency = tvWithdrawCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAccountDetailEachcurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailEachcurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, and the inflater returns the layout's own root.
    View root = inflater.inflate(R.layout.layout_account_detail_eachcurrency, parent, false);
    // A true attachToParent requires a non-null parent, to which the root is added by hand before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailEachcurrencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Order is tab_layout, then the available, borrowed, frozen, market value, net asset and
    // withdraw text views. For example, if tab_layout and tv_available_currency are found but
    // tv_borrowed_currency is not, id is R.id.tv_borrowed_currency at the break and the remaining
    // four are never searched.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_available_currency;
      TextView tvAvailableCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCurrency == null) {
        break missingId;
      }

      id = R.id.tv_borrowed_currency;
      TextView tvBorrowedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowedCurrency == null) {
        break missingId;
      }

      id = R.id.tv_frozen_currency;
      TextView tvFrozenCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenCurrency == null) {
        break missingId;
      }

      id = R.id.tv_market_value_currency;
      TextView tvMarketValueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValueCurrency == null) {
        break missingId;
      }

      id = R.id.tv_net_asset_currency;
      TextView tvNetAssetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAssetCurrency == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_currency;
      TextView tvWithdrawCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCurrency == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutAccountDetailEachcurrencyBinding((LinearLayout) rootView, tabLayout,
          tvAvailableCurrency, tvBorrowedCurrency, tvFrozenCurrency, tvMarketValueCurrency,
          tvNetAssetCurrency, tvWithdrawCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
