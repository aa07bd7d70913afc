/*
 * Binds the activity_new_stock_purchase layout: a pager, two tab strips and a tips section that is
 * wrapped in its own HolidayTipBinding. inflate creates the tree and hands it to bind. bind
 * resolves the four children in order and binds the tips child before building the result. If any
 * lookup fails, bind throws a NullPointerException naming the missing id, so it never returns a
 * partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.ui.tablayout.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewStockPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager newStockPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a nested binding rather than a View; the child found under view_tips is reached
   * through this object's getRoot.
   */
  @NonNull
  public final HolidayTipBinding viewTips;

  private ActivityNewStockPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager newStockPager, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TabLayout tabLayout, @NonNull HolidayTipBinding viewTips) {
    this.rootView = rootView;
    this.newStockPager = newStockPager;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStockPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStockPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView keeps the parent's layout parameters either
    // way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_stock_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStockPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast to LinearLayout only in the constructor call at the end, so a root of
      // another type fails there, after all four lookups have passed.
      id = R.id.new_stock_pager;
      ViewPager newStockPager = ViewBindings.findChildViewById(rootView, id);
      if (newStockPager == null) {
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

      id = R.id.view_tips;
      // Looked up as a plain View because it is only the anchor for the nested binding below.
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      // Runs before the result is built; there is no try here, so anything the nested bind throws
      // propagates out of this bind unchanged.
      HolidayTipBinding binding_viewTips = HolidayTipBinding.bind(viewTips);

      return new ActivityNewStockPurchaseBinding((LinearLayout) rootView, newStockPager,
          slidingTabLayout, tabLayout, binding_viewTips);
    }
    // The first lookup in the order above that returned null decides which id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
