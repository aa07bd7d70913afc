/*
 * Turns an inflated view tree whose root is a LinearLayout into one object holding typed, final
 * references to fourteen of its views: a FrameLayout, an ImageButton, an ImageView, a ViewPager, a
 * ProgressBar, a pull-to-refresh scroll view, two tab layouts, two TradeKeyBoard views, a TextView
 * and some LinearLayouts. Callers either use inflate, which builds the tree and passes its root to
 * bind, or call bind on a tree they already hold. bind fetches each child by resource ID in a
 * fixed order and returns a binding only when every one is found; otherwise it throws. The
 * references cannot be reassigned once the binding exists.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.hktrade.trade.keyboard.TradeKeyBoard;
import com.ixsaren.jcstock.ui.tablayout.TabLayout;
import com.ixsaren.jcstock.view.support.PullToRefreshStickyObservableScrollView;

public final class HkStockExchangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it and contentLayout from the same root view, so both
   * fields point at one object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageButtonRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ViewPager pagerPosition;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PullToRefreshStickyObservableScrollView pullToRefreshScrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TradeKeyBoard tradeKeyboardView;

  @NonNull
  public final TradeKeyBoard tradeKeyboardViewBackup;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TradeKeyBoard parameters sit side by side, so the call in bind must keep this order;
   * swapping them would still compile and cross the two fields.
   */
  private HkStockExchangeBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout commonTitle, @NonNull ImageButton ibBack,
      @NonNull ImageView imageButtonRefresh, @NonNull LinearLayout llBottom,
      @NonNull ViewPager pagerPosition, @NonNull ProgressBar progressBar,
      @NonNull PullToRefreshStickyObservableScrollView pullToRefreshScrollView,
      @NonNull LinearLayout contentLayout, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TabLayout tabLayout, @NonNull TradeKeyBoard tradeKeyboardView,
      @NonNull TradeKeyBoard tradeKeyboardViewBackup, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.ibBack = ibBack;
    this.imageButtonRefresh = imageButtonRefresh;
    this.llBottom = llBottom;
    this.pagerPosition = pagerPosition;
    this.progressBar = progressBar;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.contentLayout = contentLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.tradeKeyboardView = tradeKeyboardView;
    this.tradeKeyboardViewBackup = tradeKeyboardViewBackup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HkStockExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkStockExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it derive layout params from parent
    // while still returning the inflated root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_hk_stock_exchange_2018, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes when root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static HkStockExchangeBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when nothing has the ID; id is
      // set before each lookup so the code after the block can name the one that failed.
      id = R.id.common_title_id;
      FrameLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.image_button_refresh;
      ImageView imageButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pager_position;
      ViewPager pagerPosition = ViewBindings.findChildViewById(rootView, id);
      if (pagerPosition == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefreshScrollView;
      PullToRefreshStickyObservableScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      // The root itself, not a lookup: a root that is not a LinearLayout throws ClassCastException
      // here, after the seven lookups above pass but before the five below are tried.
      LinearLayout contentLayout = (LinearLayout) rootView;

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

      id = R.id.trade_keyboard_view;
      TradeKeyBoard tradeKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboardView == null) {
        break missingId;
      }

      id = R.id.trade_keyboard_view_backup;
      TradeKeyBoard tradeKeyboardViewBackup = ViewBindings.findChildViewById(rootView, id);
      if (tradeKeyboardViewBackup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; this cast repeats one that already
      // succeeded, so it cannot fail.
      return new HkStockExchangeBinding((LinearLayout) rootView, commonTitle, ibBack,
          imageButtonRefresh, llBottom, pagerPosition, progressBar, pullToRefreshScrollView,
          contentLayout, slidingTabLayout, tabLayout, tradeKeyboardView, tradeKeyboardViewBackup,
          tvTitle);
    }
    // Runs only after a break, with id holding the failed lookup's ID; getResourceName turns it
    // into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
