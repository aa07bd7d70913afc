package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AlwaysFocusedTextView;

public final class StockListClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout layoutAdsBottom;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Although the name begins with tv, the field is typed as ImageView, and the view at
   * tv_ads_cancel must match that type.
   */
  @NonNull
  public final ImageView tvAdsCancel;

  @NonNull
  public final AlwaysFocusedTextView tvAdsTitle;

  /**
   * This holds the nested binding for the included tips layout, not the raw view found at
   * view_tips.
   */
  @NonNull
  public final ViewTipsBinding viewTips;

  @NonNull
  public final ViewPager viewpager;

  private StockListClassificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManager,
      @NonNull LinearLayout layoutAdsBottom, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView tvAdsCancel,
      @NonNull AlwaysFocusedTextView tvAdsTitle, @NonNull ViewTipsBinding viewTips,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.layoutAdsBottom = layoutAdsBottom;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.tvAdsCancel = tvAdsCancel;
    this.tvAdsTitle = tvAdsTitle;
    this.viewTips = viewTips;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stock_list_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListClassificationBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child view that is missing.
    int id;
    // Each lookup first records its id, so a break leaves id naming the failed view. The order is
    // the field order, so an absent iv_manager is reported even if other views are also absent.
    missingId: {
      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.layout_ads_bottom;
      LinearLayout layoutAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsBottom == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      // Both tab widgets are looked up and required, and each is cast to its own declared type on
      // assignment.
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ads_cancel;
      ImageView tvAdsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsCancel == null) {
        break missingId;
      }

      id = R.id.tv_ads_title;
      AlwaysFocusedTextView tvAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTitle == null) {
        break missingId;
      }

      id = R.id.view_tips;
      // The included root is looked up as a plain View, so any widget class is accepted here
      // before it is handed to ViewTipsBinding.bind.
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      // ViewTipsBinding.bind runs before the viewpager check, so it is called even when viewpager
      // turns out to be missing.
      ViewTipsBinding binding_viewTips = ViewTipsBinding.bind(viewTips);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The nested binding, not the raw view_tips view, is what the constructor stores.
      return new StockListClassificationBinding((LinearLayout) rootView, ivManager, layoutAdsBottom,
          slidingTabLayout, tabLayout, tvAdsCancel, tvAdsTitle, binding_viewTips, viewpager);
    }
    // The failed id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
