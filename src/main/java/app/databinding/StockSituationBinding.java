/*
 * Binds the fragment_stock_situation layout: a LinearLayout root holding a JCNoScrollViewPager and
 * two tab strips, one SlidingTabLayout and one material TabLayout. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent and pass it to bind. bind resolves the
 * pager, the sliding tabs and the tab layout in that order. Only a tree with all three ids
 * produces a binding, and otherwise bind throws with the name of the first id it missed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCNoScrollViewPager;

public final class StockSituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCNoScrollViewPager pagerSituation;

  /**
   * Both tab views are required when binding, so a layout variant that drops either one fails in
   * bind even if the screen uses only the other.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  private StockSituationBinding(@NonNull LinearLayout rootView,
      @NonNull JCNoScrollViewPager pagerSituation, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pagerSituation = pagerSituation;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent,
    // which bind needs for its cast and child searches.
    View root = inflater.inflate(R.layout.fragment_stock_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSituationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_situation;
      JCNoScrollViewPager pagerSituation = ViewBindings.findChildViewById(rootView, id);
      if (pagerSituation == null) {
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

      // The root is cast rather than searched, so bind must receive the layout's root; passing
      // some other view throws ClassCastException unless it is also a LinearLayout.
      return new StockSituationBinding((LinearLayout) rootView, pagerSituation, slidingTabLayout,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
