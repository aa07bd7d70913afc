/*
 * Binds the watch list layout: an image, a TabLayout, a ViewPager2 and two included sub-layouts
 * whose views are bound by their own binding classes. bind looks up each id in order and wraps
 * each include's root with that include's bind method. It throws a NullPointerException naming the
 * first id it cannot find.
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
 *  自选
 */
public final class WatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgDrag;

  /**
   * Nested binding for the included tip layout; its views are reached through this object rather
   * than as fields here. titleLayout works the same way.
   */
  @NonNull
  public final IncludeTipBinding tipLayout;

  @NonNull
  public final TitleCommonBinding titleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private WatchListBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgDrag,
      @NonNull IncludeTipBinding tipLayout, @NonNull TitleCommonBinding titleLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.imgDrag = imgDrag;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_drag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      // The include is found as a plain View by id, then passed to IncludeTipBinding.bind, so its
      // children are resolved there. Any error that call raises comes from that method, not from
      // this missingId block.
      id = R.id.layout_tip;
      View layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      IncludeTipBinding tipLayout = IncludeTipBinding.bind(layoutTip);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleCommonBinding titleLayout = TitleCommonBinding.bind(layoutTitle);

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

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all lookups have passed.
      return new WatchListBinding((ConstraintLayout) rootView, imgDrag, tipLayout, titleLayout,
          tabLayout, viewPager);
    }
    // Example: with view_pager absent and all earlier views present, id was last set to
    // R.id.view_pager, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
