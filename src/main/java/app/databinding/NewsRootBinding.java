/*
 * Binds the news root layout: a ConstraintLayout holding a drag image, a tab strip, a ViewPager2
 * and two included sub-layouts. bind resolves each child in order. For the two includes it finds
 * the container view by ID and then wraps it in that layout's own binding, so callers reach their
 * children through tipLayout and titleLayout. A missing top-level child stops the build with an
 * error naming its ID.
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

public final class NewsRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragImage;

  /**
   * Nested binding for the included tip layout rather than a raw view; it is built from the view
   * found under layout_tip.
   */
  @NonNull
  public final IncludeTipBinding tipLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included title layout, built from the view found under layout_title.
   */
  @NonNull
  public final TitleCommonBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private NewsRootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dragImage,
      @NonNull IncludeTipBinding tipLayout, @NonNull TitleCommonBinding titleLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dragImage = dragImage;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_drag;
      ImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      // Looked up as a plain View because the include's contents are typed by IncludeTipBinding.
      // The null check must come before the nested bind is called on it.
      View layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      // Built before the remaining lookups run. If a later one fails, this nested binding is
      // dropped along with everything else.
      IncludeTipBinding tipLayout = IncludeTipBinding.bind(layoutTip);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleCommonBinding titleLayout = TitleCommonBinding.bind(layoutTitle);

      // The tab strip and the pager are found independently, and this binding does not link them
      // to each other.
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

      // The ConstraintLayout cast happens only after every lookup and both nested binds succeed.
      return new NewsRootBinding((ConstraintLayout) rootView, dragImage, tipLayout, titleLayout,
          tabLayout, viewPager);
    }
    // id is set before each lookup, including the two include containers, so a missing include is
    // reported as layout_tip or layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
