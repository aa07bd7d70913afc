/*
 * Binds the activity_stock_list_landscape layout, a ConstraintLayout root with an ImageView, a
 * TabLayout and a ViewPager2 as required children. inflate builds the layout detached, adds it to
 * the parent only when asked and then calls bind. bind finds the three ids in order and throws,
 * naming the first missing one. This class only stores the views; nothing here connects the tab
 * layout to the pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

/**
 * A {@link ViewBinding} for the layout {@code activity_stock_list_landscape}.
 */
public final class StockListLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view with id view_pager must be a ViewPager2; a view of another class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private StockListLandscapeBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView portraitImage, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.portraitImage = portraitImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockListLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock_list_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      ImageView portraitImage = ViewBindings.findChildViewById(rootView, id);
      if (portraitImage == null) {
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

      // Reached only when all three lookups returned views; the root cast follows them.
      return new StockListLandscapeBinding((ConstraintLayout) rootView, portraitImage, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
