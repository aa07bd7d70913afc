/*
 * Binds layout_news_list to a ConstraintLayout root holding an ImageView, a plain View, a
 * TabLayout, a ViewPager2 and two nested sub-layouts, each wrapped in its own binding type. bind
 * finds the children in a fixed order and builds each nested binding as soon as its root is found.
 * It assembles the result only when every lookup succeeded and otherwise throws for the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;

public final class NewsListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDrag;

  /**
   * Built by IncludeTipBinding.bind on the layout_tip child view found in bind.
   */
  @NonNull
  public final IncludeTipBinding layoutTip;

  @NonNull
  public final TitleCommonBinding layoutTitle;

  @NonNull
  public final View popwindowTagView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private NewsListBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDrag,
      @NonNull IncludeTipBinding layoutTip, @NonNull TitleCommonBinding layoutTitle,
      @NonNull View popwindowTagView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgDrag = imgDrag;
    this.layoutTip = layoutTip;
    this.layoutTitle = layoutTitle;
    this.popwindowTagView = popwindowTagView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is created without container
    // layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListBinding2 bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_drag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      // Looked up as a plain View because only the sub-layout's root is needed here; typed access
      // comes from the nested binding built next.
      View layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      // The nested binding is created before layout_title is checked, so any exception from
      // IncludeTipBinding.bind surfaces ahead of a missing-id error for later children.
      IncludeTipBinding binding_layoutTip = IncludeTipBinding.bind(layoutTip);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleCommonBinding binding_layoutTitle = TitleCommonBinding.bind(layoutTitle);

      id = R.id.popwindow_tag_view;
      // Kept as a plain View, so its field exposes only View methods.
      View popwindowTagView = ViewBindings.findChildViewById(rootView, id);
      if (popwindowTagView == null) {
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

      return new NewsListBinding2((ConstraintLayout) rootView, imgDrag, binding_layoutTip,
          binding_layoutTitle, popwindowTagView, tabLayout, viewPager);
    }
    // id holds the last id assigned before the break. For example, with img_drag and layout_tip
    // present but layout_title absent, the message names layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
