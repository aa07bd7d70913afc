/*
 * Binds layout_common_tablayout_viewpager2_with_title, whose ConstraintLayout root holds an
 * included title, a TabLayout, a divider View and a ViewPager2. bind finds each child by id in
 * order. It wraps the title view in its own StockViewTitleBinding2, so layoutTitle is a binding,
 * not a view. A missing id stops the process with a NullPointerException naming it. inflate
 * creates the view tree and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabLayoutViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found at R.id.layout_title, not the view itself.
   */
  @NonNull
  public final StockViewTitleBinding2 layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  private TabLayoutViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockViewTitleBinding2 layoutTitle, @NonNull TabLayout tabLayout,
      @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the new ConstraintLayout is returned. It is attached by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_tablayout_viewpager2_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutViewPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Looked up as a plain View, since only the wrapping binding is kept in a field.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Called only after the null check, so StockViewTitleBinding2.bind never gets null. Anything
      // it throws leaves this method directly, bypassing the missing-id message below.
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TabLayoutViewPagerBinding((ConstraintLayout) rootView, binding_layoutTitle,
          tabLayout, viewLine, viewPager);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
