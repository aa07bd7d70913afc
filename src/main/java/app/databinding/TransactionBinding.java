package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;

/**
 * Binding for activity_transaction. The title bar is exposed as its own nested binding, not as a
 * plain view.
 */
public final class TransactionBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final StockViewTitleBinding2 titleLayout;

  @i0_2
  public final LinearLayout content;

  @i0_2
  public final SegmentTabLayout tabLayout;

  @i0_2
  public final ViewPager viewPager;

  private TransactionBinding(@i0_2 LinearLayout rootView,
      @i0_2 StockViewTitleBinding2 titleLayout, @i0_2 LinearLayout content,
      @i0_2 SegmentTabLayout tabLayout, @i0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.content = content;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static TransactionBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Either way the inflater itself never attaches
   * the root.
   */
  @i0_2
  public static TransactionBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TransactionBinding bind(@i0_2 View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      View layoutTitle = d_2.a(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The nested bind runs only after layout_title is known to exist, so its absence is reported
      // here by id.
      StockViewTitleBinding2 titleLayout = StockViewTitleBinding2.bind(layoutTitle);

      // content is the root itself, so it needs no lookup and cannot be missing. This cast runs
      // before tab_layout is checked, so a non-LinearLayout root throws ClassCastException first.
      LinearLayout content = (LinearLayout) rootView;

      SegmentTabLayout tabLayout = (SegmentTabLayout) d_2.a(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      ViewPager viewPager = (ViewPager) d_2.a(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      return new TransactionBinding((LinearLayout) rootView, titleLayout, content, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
