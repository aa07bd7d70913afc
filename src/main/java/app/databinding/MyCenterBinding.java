/*
 * Binds the my-center layout to typed fields: inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up six required children by id and passes them
 * to the private constructor. Three of those children are included layouts, each wrapped by its
 * own binding class's bind, so callers reach their contents through layoutBottom, layoutBusiness
 * and layoutHead. Every field is final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.ixsaren.jcstock.R;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView only after every lookup succeeds, so
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BannerViewPager bannerViewBottom;

  @NonNull
  public final MyCenterNewBinding layoutBottom;

  @NonNull
  public final BusinessLayoutBinding layoutBusiness;

  @NonNull
  public final HeadPortraitBinding layoutHead;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so bind is the only way to build an instance, and only once all six views exist.
   */
  private MyCenterBinding(@NonNull ScrollView rootView, @NonNull BannerViewPager bannerView,
      @NonNull BannerViewPager bannerViewBottom, @NonNull MyCenterNewBinding layoutBottom,
      @NonNull BusinessLayoutBinding layoutBusiness, @NonNull HeadPortraitBinding layoutHead,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerViewBottom = bannerViewBottom;
    this.layoutBottom = layoutBottom;
    this.layoutBusiness = layoutBusiness;
    this.layoutHead = layoutHead;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; a given parent only supplies layout params for the root, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_fragment_mycenter_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_view_bottom;
      BannerViewPager bannerViewBottom = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerViewBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then handed to its own binding
      // class's bind.
      MyCenterNewBinding binding_layoutBottom = MyCenterNewBinding.bind(layoutBottom);

      id = R.id.layout_business;
      View layoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }
      BusinessLayoutBinding binding_layoutBusiness = BusinessLayoutBinding.bind(layoutBusiness);

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      HeadPortraitBinding binding_layoutHead = HeadPortraitBinding.bind(layoutHead);

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new MyCenterBinding((ScrollView) rootView, bannerView, bannerViewBottom,
          binding_layoutBottom, binding_layoutBusiness, binding_layoutHead, viewEmpty);
    }
    // Reached only through a break, with id holding the first id in lookup order that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
