/*
 * Binds a search screen layout made of a back ImageView, a custom SearchEdittextLayout, a
 * TabLayout and a ViewPager2 under a ConstraintLayout root. inflate hands the unattached view to
 * bind, which resolves the four children in order and constructs the binding only when all are
 * present. The binding only holds references; linking the tabs to the pager is left to the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.base.view.SearchEdittextLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A custom view type: the element with id layout_search must be this class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchEdittextLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * ViewPager2 shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private LayoutSearchStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull SearchEdittextLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStockListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    missingId: {
      // Bound as ImageView, so an ImageButton in the layout also satisfies this lookup, since it
      // extends ImageView.
      id = R.id.ib_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout_search;
      SearchEdittextLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutSearchStockListBinding((ConstraintLayout) rootView, backButton, searchLayout,
          tabLayout, viewPager);
    }
    // Reached only via a break, so the message names the first of ib_back, layout_search,
    // tab_layout or view_pager that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
