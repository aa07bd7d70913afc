/*
 * Binds an inflated fragment_stock_hk_trade_2018 layout to typed references for its views,
 * including a nested ViewTipsBinding for an included layout. The two inflate overloads inflate the
 * layout and pass its root to bind, which may also be called on a view inflated elsewhere. bind
 * looks up each child by id in a fixed order, casts the root to RelativeLayout partway through,
 * and either constructs the binding with every field set or throws a NullPointerException naming
 * the first id it could not find. Both rootView and contentRoot end up pointing at the same root
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.ui.tablayout.TabLayout;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.ixsaren.jcstock.view.ShadowLayout;
import com.ixsaren.jcstock.view.WrapContentHeightViewPager;
import com.meg7.widget.RoundRectangleImageView;

public final class FragmentStockHkTrade2018Binding implements ViewBinding {
  /**
   * The layout root, the same object as contentRoot; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectangleImageView bannerView;

  @NonNull
  public final FrameLayout commonTitleId;

  @NonNull
  public final FrameLayout flClosead;

  @NonNull
  public final ImageView imageButtonRefresh;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final LinearLayout layoutAccountDetail;

  @NonNull
  public final ShadowLayout layoutPhotoid;

  @NonNull
  public final ConstraintLayout layoutPhotoidDialog;

  @NonNull
  public final ConstraintLayout layoutTradeAd;

  @NonNull
  public final LinearLayout llTradeTitlebar;

  @NonNull
  public final PagingEnabledViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not found by id: bind fills it with the root view cast to RelativeLayout, so it is identical
   * to rootView and changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RelativeLayout rootRly;

  @NonNull
  public final OverScrollableScrollView scrollview;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvPhotoidBtn;

  @NonNull
  public final TextView tvPhotoidTips;

  @NonNull
  public final TextView tvTradeTitle;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Typed only as View, so any widget type with this id in the layout is accepted.
   */
  @NonNull
  public final View vAdBottomDivide;

  /**
   * Holds the nested binding produced from the included view with id view_tips, not the raw view;
   * its own children are reached through it.
   */
  @NonNull
  public final ViewTipsBinding viewTips;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  /**
   * Parameters follow the layout's id order, not field meaning; the first and the sixteenth
   * receive the same root object from bind.
   */
  private FragmentStockHkTrade2018Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectangleImageView bannerView, @NonNull FrameLayout commonTitleId,
      @NonNull FrameLayout flClosead, @NonNull ImageView imageButtonRefresh,
      @NonNull ImageButton ivShare, @NonNull LinearLayout layoutAccountDetail,
      @NonNull ShadowLayout layoutPhotoid, @NonNull ConstraintLayout layoutPhotoidDialog,
      @NonNull ConstraintLayout layoutTradeAd, @NonNull LinearLayout llTradeTitlebar,
      @NonNull PagingEnabledViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout contentRoot,
      @NonNull RelativeLayout rootRly, @NonNull OverScrollableScrollView scrollview,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout title, @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvLogoff, @NonNull TextView tvPhotoidBtn, @NonNull TextView tvPhotoidTips,
      @NonNull TextView tvTradeTitle, @NonNull TextView tvUpgrade, @NonNull View vAdBottomDivide,
      @NonNull ViewTipsBinding viewTips,
      @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.commonTitleId = commonTitleId;
    this.flClosead = flClosead;
    this.imageButtonRefresh = imageButtonRefresh;
    this.ivShare = ivShare;
    this.layoutAccountDetail = layoutAccountDetail;
    this.layoutPhotoid = layoutPhotoid;
    this.layoutPhotoidDialog = layoutPhotoidDialog;
    this.layoutTradeAd = layoutTradeAd;
    this.llTradeTitlebar = llTradeTitlebar;
    this.pager = pager;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.contentRoot = contentRoot;
    this.rootRly = rootRly;
    this.scrollview = scrollview;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvLogoff = tvLogoff;
    this.tvPhotoidBtn = tvPhotoidBtn;
    this.tvPhotoidTips = tvPhotoidTips;
    this.tvTradeTitle = tvTradeTitle;
    this.tvUpgrade = tvUpgrade;
    this.vAdBottomDivide = vAdBottomDivide;
    this.viewTips = viewTips;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockHkTrade2018Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockHkTrade2018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching would make the inflater return the parent
    // rather than the layout root that bind requires; when requested, attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_stock_hk_trade_2018, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockHkTrade2018Binding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before looking the view up, so when a null result breaks out of this
    // labelled block, id still holds the missing view's id for the error message, and no later
    // lookup runs.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view of another type under this id throws ClassCastException rather than breaking out.
      RoundRectangleImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      FrameLayout commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }

      id = R.id.fl_closead;
      FrameLayout flClosead = ViewBindings.findChildViewById(rootView, id);
      if (flClosead == null) {
        break missingId;
      }

      id = R.id.image_button_refresh;
      ImageView imageButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRefresh == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_account_detail;
      LinearLayout layoutAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountDetail == null) {
        break missingId;
      }

      id = R.id.layout_photoid;
      ShadowLayout layoutPhotoid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoid == null) {
        break missingId;
      }

      id = R.id.layout_photoid_dialog;
      ConstraintLayout layoutPhotoidDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoidDialog == null) {
        break missingId;
      }

      id = R.id.layout_trade_ad;
      ConstraintLayout layoutTradeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeAd == null) {
        break missingId;
      }

      id = R.id.ll_trade_titlebar;
      LinearLayout llTradeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (llTradeTitlebar == null) {
        break missingId;
      }

      id = R.id.pager;
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id and relativeLayout below use camelCase resource names, unlike the snake_case ids
      // around them; the field names match them directly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the thirteen lookups above have all succeeded; a missing
      // view among those is reported first.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.root_rly;
      RelativeLayout rootRly = ViewBindings.findChildViewById(rootView, id);
      if (rootRly == null) {
        break missingId;
      }

      id = R.id.scrollview;
      OverScrollableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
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

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_photoid_btn;
      TextView tvPhotoidBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoidBtn == null) {
        break missingId;
      }

      id = R.id.tv_photoid_tips;
      TextView tvPhotoidTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoidTips == null) {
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

      id = R.id.v_ad_bottom_divide;
      View vAdBottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (vAdBottomDivide == null) {
        break missingId;
      }

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before viewpager is checked,
      // so its own lookups run even if viewpager later turns out to be missing.
      ViewTipsBinding binding_viewTips = ViewTipsBinding.bind(viewTips);

      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // contentRoot is passed both as the root and as the contentRoot field, which is why the two
      // fields always match.
      return new FragmentStockHkTrade2018Binding(contentRoot, bannerView,
          commonTitleId, flClosead, imageButtonRefresh, ivShare, layoutAccountDetail, layoutPhotoid,
          layoutPhotoidDialog, layoutTradeAd, llTradeTitlebar, pager, progressBar, recyclerView,
          relativeLayout, contentRoot, rootRly, scrollview, slidingTabLayout, tabLayout, title,
          tvAccount, tvAccountName, tvLogoff, tvPhotoidBtn, tvPhotoidTips, tvTradeTitle, tvUpgrade,
          vAdBottomDivide, binding_viewTips, viewpager);
    }
    // Reached only through a break. Example: if tv_logoff is absent, every lookup before it
    // succeeds, id holds R.id.tv_logoff, getResourceName gives a name of the form
    // package:id/tv_logoff, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
