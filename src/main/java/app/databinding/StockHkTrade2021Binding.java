/*
 * Binds the fragment_stock_hk_trade_2021 layout to typed fields. inflate creates the view tree and
 * hands its root to bind. bind resolves fifteen children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The RelativeLayout root is kept both as the
 * private root and as the public container field. The view_tips child is wrapped in a
 * HolidayTipBinding, so callers reach that section through viewTips rather than as a plain View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.ixsaren.jcstock.view.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StockHkTrade2021Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as container.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageButton ibGift;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ImageButton ibTradeSetting;

  @NonNull
  public final ShadowLayout layoutPhotoid;

  @NonNull
  public final ConstraintLayout layoutPhotoidDialog;

  @NonNull
  public final PagingEnabledViewPager pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A child found by R.id.relativeLayout, not the root; the root is container.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Set from the root itself, so it needs no lookup and cannot trigger the missing-view exception.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Found by R.id.scrollview; the id's casing differs from the field name.
   */
  @NonNull
  public final OverScrollableScrollView scrollView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvPhotoidBtn;

  @NonNull
  public final TextView tvPhotoidTips;

  /**
   * Holds the nested binding built from the view_tips child, not the child view itself.
   */
  @NonNull
  public final HolidayTipBinding viewTips;

  private StockHkTrade2021Binding(@NonNull RelativeLayout root, @NonNull ImageButton ibGift,
      @NonNull ImageButton ibMenu, @NonNull ImageButton ibSearch,
      @NonNull ImageButton ibTradeSetting, @NonNull ShadowLayout layoutPhotoid,
      @NonNull ConstraintLayout layoutPhotoidDialog, @NonNull PagingEnabledViewPager pager,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout container,
      @NonNull OverScrollableScrollView scrollView, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvPhotoidBtn, @NonNull TextView tvPhotoidTips,
      @NonNull HolidayTipBinding viewTips) {
    this.root = root;
    this.ibGift = ibGift;
    this.ibMenu = ibMenu;
    this.ibSearch = ibSearch;
    this.ibTradeSetting = ibTradeSetting;
    this.layoutPhotoid = layoutPhotoid;
    this.layoutPhotoidDialog = layoutPhotoidDialog;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.container = container;
    this.scrollView = scrollView;
    this.slidingTabLayout = slidingTabLayout;
    this.tvPhotoidBtn = tvPhotoidBtn;
    this.tvPhotoidTips = tvPhotoidTips;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockHkTrade2021Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHkTrade2021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params from parent.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_stock_hk_trade_2021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHkTrade2021Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      // Lookups follow field order, except that container is taken from the root between
      // relativeLayout and scrollview.
      id = R.id.ib_gift;
      ImageButton ibGift = ViewBindings.findChildViewById(rootView, id);
      if (ibGift == null) {
        break missingId;
      }

      id = R.id.ib_menu;
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.ib_trade_setting;
      ImageButton ibTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibTradeSetting == null) {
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

      id = R.id.pager;
      PagingEnabledViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Taken between lookups without changing id. The cast throws ClassCastException if the root
      // is not a RelativeLayout, and then scrollview and the later ids are never checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.scrollview;
      OverScrollableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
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

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      // This nested bind runs only after view_tips is known to exist. Any exception it raises
      // propagates out of this method directly instead of reaching the missing-id code below,
      // since it does not break out of the block.
      HolidayTipBinding binding_viewTips = HolidayTipBinding.bind(viewTips);

      return new StockHkTrade2021Binding((RelativeLayout) rootView, ibGift, ibMenu, ibSearch,
          ibTradeSetting, layoutPhotoid, layoutPhotoidDialog, pager, recyclerView, refreshLayout,
          relativeLayout, container, scrollView, slidingTabLayout, tvPhotoidBtn, tvPhotoidTips,
          binding_viewTips);
    }
    // id holds the first failed lookup. For example, with ib_gift through pager present but
    // recyclerView absent, the message names R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
