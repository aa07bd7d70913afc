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

public final class HkAccountDetailAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAssetOverview;

  @NonNull
  public final FrameLayout flFrozenWarning;

  @NonNull
  public final FrameLayout flRoboAdvisorQa;

  /**
   * This refers to the root layout rather than to a child, so it is always the view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llAssetsRoot;

  @NonNull
  public final LinearLayout llRoboAdvisor;

  @NonNull
  public final TextView tvAviliableTransferMoney;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMaxCreditValue;

  @NonNull
  public final TextView tvRoboAdvisor;

  @NonNull
  public final TextView tvTotalAsset;

  @NonNull
  public final TextView tvTotalFrozen;

  private HkAccountDetailAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAssetOverview, @NonNull FrameLayout flFrozenWarning,
      @NonNull FrameLayout flRoboAdvisorQa, @NonNull LinearLayout llAssetsRoot,
      @NonNull LinearLayout llRoboAdvisor,
      @NonNull TextView tvAviliableTransferMoney, @NonNull TextView tvCurrency,
      @NonNull TextView tvMarketValue, @NonNull TextView tvMaxCreditValue,
      @NonNull TextView tvRoboAdvisor, @NonNull TextView tvTotalAsset,
      @NonNull TextView tvTotalFrozen) {
    this.rootView = rootView;
    this.flAssetOverview = flAssetOverview;
    this.flFrozenWarning = flFrozenWarning;
    this.flRoboAdvisorQa = flRoboAdvisorQa;
    this.llAssetsRoot = llAssetsRoot;
    this.llRoboAdvisor = llRoboAdvisor;
    this.tvAviliableTransferMoney = tvAviliableTransferMoney;
    this.tvCurrency = tvCurrency;
    this.tvMarketValue = tvMarketValue;
    this.tvMaxCreditValue = tvMaxCreditValue;
    this.tvRoboAdvisor = tvRoboAdvisor;
    this.tvTotalAsset = tvTotalAsset;
    this.tvTotalFrozen = tvTotalFrozen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkAccountDetailAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkAccountDetailAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the next step, not by the inflater; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_hk_account_detail_assests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkAccountDetailAssetsBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // Lookups run in this order, so if tv_currency and tv_total_frozen are both absent, only
    // tv_currency is reported.
    missingId: {
      id = R.id.fl_asset_overview;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view of another class at this id throws ClassCastException here.
      FrameLayout flAssetOverview = ViewBindings.findChildViewById(rootView, id);
      if (flAssetOverview == null) {
        break missingId;
      }

      id = R.id.fl_frozen_warning;
      FrameLayout flFrozenWarning = ViewBindings.findChildViewById(rootView, id);
      if (flFrozenWarning == null) {
        break missingId;
      }

      id = R.id.fl_robo_advisor_qa;
      FrameLayout flRoboAdvisorQa = ViewBindings.findChildViewById(rootView, id);
      if (flRoboAdvisorQa == null) {
        break missingId;
      }

      // The root layout is also exposed as a field of its own.
      LinearLayout llAssetsRoot = (LinearLayout) rootView;

      id = R.id.ll_robo_advisor;
      LinearLayout llRoboAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (llRoboAdvisor == null) {
        break missingId;
      }

      id = R.id.tv_aviliable_transfer_money;
      TextView tvAviliableTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAviliableTransferMoney == null) {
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

      id = R.id.tv_robo_advisor;
      TextView tvRoboAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (tvRoboAdvisor == null) {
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

      // The root is passed twice, as rootView and as llAssetsRoot.
      return new HkAccountDetailAssetsBinding((LinearLayout) rootView, flAssetOverview,
          flFrozenWarning, flRoboAdvisorQa, llAssetsRoot, llRoboAdvisor, tvAviliableTransferMoney,
          tvCurrency, tvMarketValue, tvMaxCreditValue, tvRoboAdvisor, tvTotalAsset, tvTotalFrozen);
    }
    // The failed id is turned into its full resource name so the message shows the name instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
