/*
 * Binds the account detail layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up each required child by id and wraps three included
 * sections in their own bindings. Any missing child stops construction with a NullPointerException
 * naming that id, so a returned instance always has every field set. The root LinearLayout is both
 * returned by getRoot and exposed as container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class AccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAccountDetailAssetsBinding assetLayout;

  @NonNull
  public final LayoutAccountDetailBuyingpowerBinding buyingPowerLayout;

  @NonNull
  public final ConstraintLayout dueLayout;

  @NonNull
  public final LayoutAccountDetailEachcurrencyBinding eachCurrencyLayout;

  /**
   * Holds the same object that getRoot returns, since bind casts the root for both; it is not a
   * separate child found by id.
   */
  @NonNull
  public final LinearLayout container;

  private AccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAccountDetailAssetsBinding assetLayout,
      @NonNull LayoutAccountDetailBuyingpowerBinding buyingPowerLayout,
      @NonNull ConstraintLayout dueLayout,
      @NonNull LayoutAccountDetailEachcurrencyBinding eachCurrencyLayout,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.assetLayout = assetLayout;
    this.buyingPowerLayout = buyingPowerLayout;
    this.dueLayout = dueLayout;
    this.eachCurrencyLayout = eachCurrencyLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. Attachment happens below
    // only when asked, and then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_detail2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.layout_asset;
      View layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw its own missing-view error
      // before the later ids here are tried.
      LayoutAccountDetailAssetsBinding assetLayout = LayoutAccountDetailAssetsBinding.bind(layoutAsset);

      id = R.id.layout_buying_power;
      View layoutBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyingPower == null) {
        break missingId;
      }
      LayoutAccountDetailBuyingpowerBinding buyingPowerLayout = LayoutAccountDetailBuyingpowerBinding.bind(layoutBuyingPower);

      id = R.id.layout_due;
      // Unlike the other three sections, this one stays a plain ConstraintLayout. If the view at
      // this id is another class, the assignment throws ClassCastException rather than taking the
      // missing-id path.
      ConstraintLayout dueLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueLayout == null) {
        break missingId;
      }

      id = R.id.layout_each_currency;
      View layoutEachCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutEachCurrency == null) {
        break missingId;
      }
      LayoutAccountDetailEachcurrencyBinding eachCurrencyLayout = LayoutAccountDetailEachcurrencyBinding.bind(layoutEachCurrency);

      LinearLayout container = (LinearLayout) rootView;

      // Both casts require the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new AccountDetailBinding((LinearLayout) rootView, assetLayout, buyingPowerLayout,
          dueLayout, eachCurrencyLayout, container);
    }
    // For example "com.ixsaren.jcstock:id/layout_each_currency" when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
