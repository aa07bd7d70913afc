/*
 * Binds the activity_money_fund layout, exposing its ViewPager and SegmentTabLayout to the screen
 * that uses them. inflate builds the tree and delegates to bind, which requires both children and
 * a LinearLayout root.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;

public final class MoneyFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager newStockPager;

  @NonNull
  public final SegmentTabLayout tabLayout;

  private MoneyFundBinding(@NonNull LinearLayout rootView, @NonNull ViewPager newStockPager,
      @NonNull SegmentTabLayout tabLayout) {
    this.rootView = rootView;
    this.newStockPager = newStockPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. Adding to it is a separate step
    // taken only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_money_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyFundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The pager is checked before the tab layout, so if both are absent the message names
    // new_stock_pager.
    missingId: {
      id = R.id.new_stock_pager;
      ViewPager newStockPager = ViewBindings.findChildViewById(rootView, id);
      if (newStockPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the root cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new MoneyFundBinding((LinearLayout) rootView, newStockPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
