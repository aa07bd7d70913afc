/*
 * Ties the views of a screen layout to typed fields: a title bar, back and refresh controls, a
 * pager, a progress bar and a tab strip. Callers get an instance in one of two ways. inflate
 * builds the view tree from the layout resource and passes its root to bind, or bind is called
 * directly on a tree the caller already has. bind looks up each required child in a fixed order
 * and either builds the binding or throws, so a returned instance has every field set and never
 * changes afterwards.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code activity_conditional_order2} layout.
 */
public final class ConditionalOrderBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts the view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageButtonRefresh;

  @NonNull
  public final ViewPager newStockPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, not a separate child: bind assigns it by casting the root instead of
   * looking it up, so it can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Looked up last, so it is only reported missing once the five earlier views were all found.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private ConditionalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commonTitle, @NonNull ImageButton ibBack,
      @NonNull ImageView imageButtonRefresh, @NonNull ViewPager newStockPager,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout container,
      @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ibBack = ibBack;
    this.imageButtonRefresh = imageButtonRefresh;
    this.newStockPager = newStockPager;
    this.progressBar = progressBar;
    this.container = container;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalOrderBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the first
    // absent view in lookup order; if ib_back and progress_bar are both absent, only ib_back is
    // reported.
    missingId: {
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

      id = R.id.new_stock_pager;
      ViewPager newStockPager = ViewBindings.findChildViewById(rootView, id);
      if (newStockPager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs before the tab-strip lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when sliding_tab_layout is also absent.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      return new ConditionalOrderBinding((LinearLayout) rootView, commonTitle, ibBack,
          imageButtonRefresh, newStockPager, progressBar, container, slidingTabLayout);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConditionalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attachment done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conditional_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
