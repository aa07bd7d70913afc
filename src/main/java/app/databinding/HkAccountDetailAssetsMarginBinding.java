/*
 * Binds the margin asset item layout: a title row plus six text views for currency, frozen fund,
 * IPO frozen fund, market value, maximum credit value and net asset. inflate creates the view tree
 * from the item resource and always passes its root on to bind. bind looks up the seven children
 * in a fixed order and either returns a fully filled object or throws with the name of the first
 * missing id. The fields are final and set once in the private constructor, so a binding always
 * refers to the same views.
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

public final class HkAccountDetailAssetsMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMarginFrozenFund;

  @NonNull
  public final TextView tvMarginFrozenFundIpo;

  @NonNull
  public final TextView tvMarginMarketValue;

  @NonNull
  public final TextView tvMarginMaxCreditValue;

  @NonNull
  public final TextView tvMarginNetasset;

  /**
   * Only bind calls this, after every lookup has returned non-null; the root is kept private and
   * exposed through getRoot.
   */
  private HkAccountDetailAssetsMarginBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCurrency,
      @NonNull TextView tvMarginFrozenFund, @NonNull TextView tvMarginFrozenFundIpo,
      @NonNull TextView tvMarginMarketValue, @NonNull TextView tvMarginMaxCreditValue,
      @NonNull TextView tvMarginNetasset) {
    this.root = root;
    this.llTitle = llTitle;
    this.tvCurrency = tvCurrency;
    this.tvMarginFrozenFund = tvMarginFrozenFund;
    this.tvMarginFrozenFundIpo = tvMarginFrozenFundIpo;
    this.tvMarginMarketValue = tvMarginMarketValue;
    this.tvMarginMaxCreditValue = tvMarginMaxCreditValue;
    this.tvMarginNetasset = tvMarginNetasset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating without a parent, so the root is left detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static HkAccountDetailAssetsMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkAccountDetailAssetsMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the item's own root instead of parent. Whether to
    // attach is decided separately by the flag below.
    View root = inflater.inflate(R.layout.item_hk_account_detail_assests_margin, parent, false);
    // With attachToParent true a null parent would fail at addView, so callers that attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkAccountDetailAssetsMarginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block early with id set to the failing lookup. A null from
    // findChildViewById therefore never reaches the constructor and always ends in the exception
    // below.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_margin_frozen_fund;
      TextView tvMarginFrozenFund = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginFrozenFund == null) {
        break missingId;
      }

      id = R.id.tv_margin_frozen_fund_ipo;
      TextView tvMarginFrozenFundIpo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginFrozenFundIpo == null) {
        break missingId;
      }

      id = R.id.tv_margin_market_value;
      TextView tvMarginMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_margin_max_credit_value;
      TextView tvMarginMaxCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMaxCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_margin_netasset;
      TextView tvMarginNetasset = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginNetasset == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new HkAccountDetailAssetsMarginBinding((LinearLayout) rootView, llTitle, tvCurrency,
          tvMarginFrozenFund, tvMarginFrozenFundIpo, tvMarginMarketValue, tvMarginMaxCreditValue,
          tvMarginNetasset);
    }
    // Only reached through a break, so id is always the first of the seven ids whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
