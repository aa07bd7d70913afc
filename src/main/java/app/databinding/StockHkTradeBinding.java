/*
 * Binds a trade screen whose LinearLayout root contains a title area, account details, a tab strip
 * with a pager, a progress bar and several text controls, and exposes nineteen child references.
 * inflate builds the screen layout and forwards its root to bind; bind may also be called on a
 * view that is already inflated. bind resolves the children one by one in the order of the
 * constructor's parameters. It creates the object only if every lookup succeeds, and otherwise
 * throws an exception naming the first missing id. All references are final, so none change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

public final class StockHkTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout but looked up by common_title_id, so the field name and the id differ.
   */
  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton imageButtonRefresh;

  @NonNull
  public final LinearLayout layoutAccountDetail;

  @NonNull
  public final CollapsingToolbarLayout layoutTitle;

  @NonNull
  public final LinearLayout llTradeTitlebar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout rootView1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout title;

  /**
   * Kept as a plain View, so any view type carrying the toolbar id satisfies the lookup.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvActualTrade;

  @NonNull
  public final TextView tvHkstockTrade;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvSimulationTrade;

  @NonNull
  public final TextView tvTradeTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this private constructor, and it does so after every lookup has returned
   * non-null, which is what backs the NonNull annotations on the fields.
   */
  private StockHkTradeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout commonTitle,
      @NonNull ImageButton imageButtonRefresh, @NonNull LinearLayout layoutAccountDetail,
      @NonNull CollapsingToolbarLayout layoutTitle, @NonNull LinearLayout llTradeTitlebar,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout rootView1,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout title, @NonNull View toolbar,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName, @NonNull TextView tvActualTrade,
      @NonNull TextView tvHkstockTrade, @NonNull TextView tvLogoff,
      @NonNull TextView tvSimulationTrade, @NonNull TextView tvTradeTitle,
      @NonNull TextView tvUpgrade, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.imageButtonRefresh = imageButtonRefresh;
    this.layoutAccountDetail = layoutAccountDetail;
    this.layoutTitle = layoutTitle;
    this.llTradeTitlebar = llTradeTitlebar;
    this.progressBar = progressBar;
    this.rootView1 = rootView1;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvActualTrade = tvActualTrade;
    this.tvHkstockTrade = tvHkstockTrade;
    this.tvLogoff = tvLogoff;
    this.tvSimulationTrade = tvSimulationTrade;
    this.tvTradeTitle = tvTradeTitle;
    this.tvUpgrade = tvUpgrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHkTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHkTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added once, by
    // the addView call below; parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_stock_hk_trade_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHkTradeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first missing child
      // is reported. If tab_layout were absent, the seven views before it would be found, the
      // eleven after it would never be searched, and the message would name tab_layout.
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.image_button_refresh;
      ImageButton imageButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRefresh == null) {
        break missingId;
      }

      id = R.id.layout_account_detail;
      LinearLayout layoutAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CollapsingToolbarLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_trade_titlebar;
      LinearLayout llTradeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTradeTitlebar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id root_view is looked up among the descendants like any other child, so rootView1 is
      // a different object from the view passed into bind and returned by getRoot.
      id = R.id.root_view;
      CoordinatorLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_actual_trade;
      TextView tvActualTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTrade == null) {
        break missingId;
      }

      id = R.id.tv_hkstock_trade;
      TextView tvHkstockTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHkstockTrade == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_simulation_trade;
      TextView tvSimulationTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes last, so a root of the wrong type fails only
      // after all nineteen children have been found.
      return new StockHkTradeBinding((LinearLayout) rootView, commonTitle, imageButtonRefresh,
          layoutAccountDetail, layoutTitle, llTradeTitlebar, progressBar, rootView1, tabLayout,
          title, toolbar, tvAccount, tvAccountName, tvActualTrade, tvHkstockTrade, tvLogoff,
          tvSimulationTrade, tvTradeTitle, tvUpgrade, viewPager);
    }
    // getResourceName turns the stored id into its full package, type and entry name for the
    // message. If the id has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
