/*
 * Binds the layout_account_detail_assets layout: a LinearLayout root plus eight required children,
 * an ImageView, a nested LinearLayout and six TextViews. inflate builds the tree from that
 * resource and delegates to bind. bind looks up each id in turn and either returns a binding
 * holding all eight references or throws, naming the first id it could not find. Fields are final,
 * so a binding always refers to the same views.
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

public final class LayoutAccountDetailAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout layoutCurrency;

  @NonNull
  public final TextView tvAvailableTransferMoney;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMaxCreditValue;

  @NonNull
  public final TextView tvTotalAsset;

  @NonNull
  public final TextView tvTotalFrozen;

  /**
   * Private; the only path to an instance is bind, which has already checked every view for null.
   */
  private LayoutAccountDetailAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout layoutCurrency,
      @NonNull TextView tvAvailableTransferMoney, @NonNull TextView tvCurrency,
      @NonNull TextView tvMarketValue, @NonNull TextView tvMaxCreditValue,
      @NonNull TextView tvTotalAsset, @NonNull TextView tvTotalFrozen) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.layoutCurrency = layoutCurrency;
    this.tvAvailableTransferMoney = tvAvailableTransferMoney;
    this.tvCurrency = tvCurrency;
    this.tvMarketValue = tvMarketValue;
    this.tvMaxCreditValue = tvMaxCreditValue;
    this.tvTotalAsset = tvTotalAsset;
    this.tvTotalFrozen = tvTotalFrozen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent, while parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_account_detail_assets, parent, false);
    if (attachToParent) {
      // Done after inflation when requested; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailAssetsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order matters only for the error: with eight required views the first null wins, so
    // if tv_currency and tv_total_frozen are both missing the message reports tv_currency.
    missingId: {
      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.layout_currency;
      LinearLayout layoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrency == null) {
        break missingId;
      }

      // The resource id is tv_aviliable_transfer_money while the field is
      // tvAvailableTransferMoney; renaming the id in the layout means changing this R.id reference
      // too.
      id = R.id.tv_aviliable_transfer_money;
      TextView tvAvailableTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTransferMoney == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_max_credit_value;
      TextView tvMaxCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_total_asset;
      TextView tvTotalAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAsset == null) {
        break missingId;
      }

      id = R.id.tv_total_frozen;
      TextView tvTotalFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFrozen == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments must stay in constructor order, since
      // swapping two TextViews would compile and bind the wrong widgets.
      return new LayoutAccountDetailAssetsBinding((LinearLayout) rootView, ivCurrency,
          layoutCurrency, tvAvailableTransferMoney, tvCurrency, tvMarketValue, tvMaxCreditValue,
          tvTotalAsset, tvTotalFrozen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
