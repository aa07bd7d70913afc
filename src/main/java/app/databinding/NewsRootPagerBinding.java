/*
 * Binds the fragment_news_root_pager layout, rooted in a LinearLayout, to nine child views: image
 * views, a relative and a linear layout, a SlidingTabLayout and a material TabLayout, a ViewPager
 * and two untyped View fields. Inflation goes through bind, which finds each child in turn and
 * throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

public final class NewsRootPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Kept as plain View, so any view class at popwindow_tag_view satisfies the lookup, and callers
   * must cast to reach subclass methods.
   */
  @NonNull
  public final View popwindowTagView;

  /**
   * Bound from the id search, not search_icon.
   */
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Both tab layouts are required, so a layout that declares only one of them fails in bind.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolbar;

  /**
   * Bound from the id viewpager, with no underscore.
   */
  @NonNull
  public final ViewPager viewPager;

  private NewsRootPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManager,
      @NonNull RelativeLayout layoutTitle, @NonNull View popwindowTagView,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchBar,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TabLayout tabLayout,
      @NonNull View toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.layoutTitle = layoutTitle;
    this.popwindowTagView = popwindowTagView;
    this.searchIcon = searchIcon;
    this.searchBar = searchBar;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRootPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRootPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, because attaching makes inflate return the parent.
    // Here the parent only provides layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_news_root_pager, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRootPagerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // On a failed check, break leaves id holding the last id tried. The return inside the block
    // means the lines after it are reached only on failure.
    missingId: {
      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.popwindow_tag_view;
      View popwindowTagView = ViewBindings.findChildViewById(rootView, id);
      if (popwindowTagView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException after all
      // nine lookups succeed.
      return new NewsRootPagerBinding((LinearLayout) rootView, ivManager, layoutTitle,
          popwindowTagView, searchIcon, searchBar, slidingTabLayout, tabLayout, toolbar, viewPager);
    }
    // For an absent tab_layout, the message ends in :id/tab_layout, prefixed by its package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
