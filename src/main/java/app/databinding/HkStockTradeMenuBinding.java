/*
 * Binds the meun_hk_stock_trade layout, exposing a bottom button row, five icons, five row layouts
 * and one text view as final fields. Both inflate overloads end in bind, which looks up the twelve
 * ids in a fixed order, icons before row layouts, and stops at the first one that is absent. Only
 * a complete set produces an instance; otherwise a NullPointerException carries the resource name
 * of the failed id, which points straight at the layout element to restore.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HkStockTradeMenuBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; bind requires the passed root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final ImageView buyStockIcon;

  @NonNull
  public final ImageView ipoStockIcon;

  @NonNull
  public final ImageView moneyFundIcon;

  @NonNull
  public final ImageView moneyFundRecommendIcon;

  @NonNull
  public final ImageView moreStockIcon;

  @NonNull
  public final RelativeLayout buyStockLayout;

  @NonNull
  public final RelativeLayout depositStockLayout;

  @NonNull
  public final RelativeLayout ipoStockLayout;

  @NonNull
  public final RelativeLayout moneyFundLayout;

  @NonNull
  public final RelativeLayout moreStockLayout;

  @NonNull
  public final TextView moneyFundText;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private HkStockTradeMenuBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomButtonLayout, @NonNull ImageView buyStockIcon,
      @NonNull ImageView ipoStockIcon, @NonNull ImageView moneyFundIcon,
      @NonNull ImageView moneyFundRecommendIcon, @NonNull ImageView moreStockIcon,
      @NonNull RelativeLayout buyStockLayout, @NonNull RelativeLayout depositStockLayout,
      @NonNull RelativeLayout ipoStockLayout, @NonNull RelativeLayout moneyFundLayout,
      @NonNull RelativeLayout moreStockLayout, @NonNull TextView moneyFundText) {
    this.root = root;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buyStockIcon = buyStockIcon;
    this.ipoStockIcon = ipoStockIcon;
    this.moneyFundIcon = moneyFundIcon;
    this.moneyFundRecommendIcon = moneyFundRecommendIcon;
    this.moreStockIcon = moreStockIcon;
    this.buyStockLayout = buyStockLayout;
    this.depositStockLayout = depositStockLayout;
    this.ipoStockLayout = ipoStockLayout;
    this.moneyFundLayout = moneyFundLayout;
    this.moreStockLayout = moreStockLayout;
    this.moneyFundText = moneyFundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HkStockTradeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkStockTradeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so bind receives the layout root and not the parent an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.meun_hk_stock_trade, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkStockTradeMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is rewritten before every lookup, so at a break it holds the id that returned null; for
    // example, if rl_deposit_stock is absent, the six lookups before it succeed and
    // R.id.rl_deposit_stock is reported.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_buy_stock;
      ImageView buyStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyStockIcon == null) {
        break missingId;
      }

      id = R.id.iv_ipo_stock;
      ImageView ipoStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ipoStockIcon == null) {
        break missingId;
      }

      id = R.id.iv_money_fund;
      ImageView moneyFundIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyFundIcon == null) {
        break missingId;
      }

      id = R.id.iv_money_fund_recommend;
      ImageView moneyFundRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyFundRecommendIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_stock;
      ImageView moreStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreStockIcon == null) {
        break missingId;
      }

      // The row layouts are looked up only after all icons, so when an icon and a row are both
      // absent the icon's id is the one reported.
      id = R.id.rl_buy_stock;
      RelativeLayout buyStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_deposit_stock;
      RelativeLayout depositStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_ipo_stock;
      RelativeLayout ipoStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipoStockLayout == null) {
        break missingId;
      }

      id = R.id.rl_money_fund;
      RelativeLayout moneyFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyFundLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_stock;
      RelativeLayout moreStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreStockLayout == null) {
        break missingId;
      }

      id = R.id.tv_money_fund;
      TextView moneyFundText = ViewBindings.findChildViewById(rootView, id);
      if (moneyFundText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView must be a LinearLayout or the
      // cast throws.
      return new HkStockTradeMenuBinding((LinearLayout) rootView, bottomButtonLayout, buyStockIcon,
          ipoStockIcon, moneyFundIcon, moneyFundRecommendIcon, moreStockIcon, buyStockLayout,
          depositStockLayout, ipoStockLayout, moneyFundLayout, moreStockLayout, moneyFundText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
