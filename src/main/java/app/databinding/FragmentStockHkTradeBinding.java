/*
 * Holds typed references to the views of the fragment_stock_hk_trade layout in twenty-one public
 * fields under a RelativeLayout root. They include a FrameLayout, an ImageButton, two
 * LinearLayouts, a ProgressBar, a scroll view, two pagers and eleven TextViews. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves twenty children by id in a
 * fixed order, takes one more from the root itself, and only then calls the constructor, so no
 * field of a built instance is null. The first id that cannot be found stops the lookups and is
 * reported by its resource name.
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

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

public final class FragmentStockHkTradeBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; contentLayout below holds this very object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final LinearLayout accountDetailLayout;

  @NonNull
  public final LinearLayout tradeTitleBar;

  /**
   * The two pager fields are distinct. This one is a PagingEnabledViewPager found under id pager,
   * while viewPager is a plain ViewPager found under id viewpager. Because of the typed assignment
   * in bind, a view of another class under either id throws ClassCastException.
   */
  @NonNull
  public final PagingEnabledViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is not found by id. bind fills it from the cast root, so it is identical to
   * rootView and to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * This is a child RelativeLayout looked up under id root_rly, separate from the root object held
   * in rootView and contentLayout.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final OverScrollableScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView actualTradeText;

  @NonNull
  public final TextView hkstockTradeText;

  @NonNull
  public final TextView logoffText;

  @NonNull
  public final TextView simulationTradeText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView sortTypeText;

  @NonNull
  public final TextView tradeTitleText;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final ViewPager viewPager;

  private FragmentStockHkTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout titleLayout, @NonNull ImageButton refreshButton,
      @NonNull LinearLayout accountDetailLayout, @NonNull LinearLayout tradeTitleBar,
      @NonNull PagingEnabledViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout rootRelativeLayout,
      @NonNull OverScrollableScrollView scrollView, @NonNull RelativeLayout titleBar,
      @NonNull TextView accountText, @NonNull TextView accountNameText,
      @NonNull TextView actualTradeText, @NonNull TextView hkstockTradeText,
      @NonNull TextView logoffText, @NonNull TextView simulationTradeText,
      @NonNull TextView sortText, @NonNull TextView sortTypeText, @NonNull TextView tradeTitleText,
      @NonNull TextView upgradeText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.refreshButton = refreshButton;
    this.accountDetailLayout = accountDetailLayout;
    this.tradeTitleBar = tradeTitleBar;
    this.pager = pager;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.accountText = accountText;
    this.accountNameText = accountNameText;
    this.actualTradeText = actualTradeText;
    this.hkstockTradeText = hkstockTradeText;
    this.logoffText = logoffText;
    this.simulationTradeText = simulationTradeText;
    this.sortText = sortText;
    this.sortTypeText = sortTypeText;
    this.tradeTitleText = tradeTitleText;
    this.upgradeText = upgradeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockHkTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockHkTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step
    // through addView. With attachToParent true, parent must be non-null or that call throws.
    View root = inflater.inflate(R.layout.fragment_stock_hk_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockHkTradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is overwritten before each lookup, and the lookups run in the listed order. When several
    // views are absent, the message therefore names the earliest one. For example, with tv_sort
    // and tv_upgrade both gone, it reports tv_sort.
    missingId: {
      id = R.id.common_title_id;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.image_button_refresh;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.layout_account_detail;
      LinearLayout accountDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailLayout == null) {
        break missingId;
      }

      id = R.id.ll_trade_titlebar;
      LinearLayout tradeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitleBar == null) {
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

      // The root is cast to RelativeLayout here, between progress_bar and root_rly. A root of
      // another type throws ClassCastException at this point, so later ids are never checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.root_rly;
      RelativeLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      OverScrollableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.tv_actual_trade;
      TextView actualTradeText = ViewBindings.findChildViewById(rootView, id);
      if (actualTradeText == null) {
        break missingId;
      }

      id = R.id.tv_hkstock_trade;
      TextView hkstockTradeText = ViewBindings.findChildViewById(rootView, id);
      if (hkstockTradeText == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView logoffText = ViewBindings.findChildViewById(rootView, id);
      if (logoffText == null) {
        break missingId;
      }

      id = R.id.tv_simulation_trade;
      TextView simulationTradeText = ViewBindings.findChildViewById(rootView, id);
      if (simulationTradeText == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView sortTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeText == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here; the result is the same object already held in contentLayout.
      return new FragmentStockHkTradeBinding((RelativeLayout) rootView, titleLayout, refreshButton,
          accountDetailLayout, tradeTitleBar, pager, progressBar, contentLayout, rootRelativeLayout,
          scrollView, titleBar, accountText, accountNameText, actualTradeText, hkstockTradeText,
          logoffText, simulationTradeText, sortText, sortTypeText, tradeTitleText, upgradeText,
          viewPager);
    }
    // getResourceName converts the stored int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
