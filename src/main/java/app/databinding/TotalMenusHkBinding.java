/*
 * Binds the root LinearLayout of a menu screen to five RelativeLayout rows and two RecyclerViews.
 * It also exposes the root a second time as the field rootLayout. inflate builds the tree and
 * calls bind. bind resolves each child in order, takes rootLayout directly from the root without a
 * search, and throws on the first child id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TotalMenusHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountFlowLayout;

  @NonNull
  public final RelativeLayout billsStockLayout;

  @NonNull
  public final RelativeLayout currencyExchangeLayout;

  @NonNull
  public final RelativeLayout deoutStockLayout;

  @NonNull
  public final RelativeLayout depositStockLayout;

  /**
   * Holds the same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView otherMenuList;

  @NonNull
  public final RecyclerView tradeMenuList;

  private TotalMenusHkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountFlowLayout, @NonNull RelativeLayout billsStockLayout,
      @NonNull RelativeLayout currencyExchangeLayout, @NonNull RelativeLayout deoutStockLayout,
      @NonNull RelativeLayout depositStockLayout, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView otherMenuList, @NonNull RecyclerView tradeMenuList) {
    this.rootView = rootView;
    this.accountFlowLayout = accountFlowLayout;
    this.billsStockLayout = billsStockLayout;
    this.currencyExchangeLayout = currencyExchangeLayout;
    this.deoutStockLayout = deoutStockLayout;
    this.depositStockLayout = depositStockLayout;
    this.rootLayout = rootLayout;
    this.otherMenuList = otherMenuList;
    this.tradeMenuList = tradeMenuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalMenusHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalMenusHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that this call returns it. It is added to the
    // parent only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_total_menus_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalMenusHkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The five row layouts are checked before the two lists. A missing rl_deposit_stock is
    // therefore reported even if the lists are missing as well.
    missingId: {
      id = R.id.rl_account_flow;
      RelativeLayout accountFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountFlowLayout == null) {
        break missingId;
      }

      id = R.id.rl_bills_stock;
      RelativeLayout billsStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (billsStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_currency_exchange;
      RelativeLayout currencyExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyExchangeLayout == null) {
        break missingId;
      }

      id = R.id.rl_deout_stock;
      RelativeLayout deoutStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (deoutStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_deposit_stock;
      RelativeLayout depositStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositStockLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check, because it is the root itself cast to LinearLayout. id is
      // not updated here, and the cast throws if the root has another type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // From here id again tracks the current lookup, so a missing rv_othermenu is reported by its
      // own name.
      id = R.id.rv_othermenu;
      RecyclerView otherMenuList = ViewBindings.findChildViewById(rootView, id);
      if (otherMenuList == null) {
        break missingId;
      }

      id = R.id.rv_trademenu;
      RecyclerView tradeMenuList = ViewBindings.findChildViewById(rootView, id);
      if (tradeMenuList == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root is cast again for rootView, giving the same
      // reference as rootLayout.
      return new TotalMenusHkBinding((LinearLayout) rootView, accountFlowLayout, billsStockLayout,
          currencyExchangeLayout, deoutStockLayout, depositStockLayout, rootLayout, otherMenuList,
          tradeMenuList);
    }
    // Resolves the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
